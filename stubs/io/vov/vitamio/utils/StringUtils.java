// Stand-in for Vitamio (io.vov.vitamio.utils): only what this app calls.
package io.vov.vitamio.utils;

import android.text.TextUtils;

public class StringUtils {

    /** The parts joined with the separator between them. */
    public static String join(Iterable<?> parts, String separator) {
        return TextUtils.join(separator, parts);
    }
}
