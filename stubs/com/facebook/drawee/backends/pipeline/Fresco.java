// Stand-in for Fresco 1.13 (com.facebook.drawee.backends.pipeline.Fresco). The served Fresco can't
// start here: under Robolectric 4.18.1 (SDK 35) Fresco.initialize(context) fails in SoLoader.init,
// the loader of its native libraries, with a NullPointerException (the app has no native library
// directory on this JVM), so MyApplication, which calls it first thing, could not start. Images go
// through the served Glide 3 instead (see SimpleDraweeView), which needs no set-up.
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

public class Fresco {

    public static void initialize(Context context) {
    }
}
