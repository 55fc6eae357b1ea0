/*
 * Shows text as a short Toast; call it on the main thread.
 */
package com.dravevel.utils;

import android.content.Context;
import android.widget.Toast;

public class ShowToast {

    public static void showText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
