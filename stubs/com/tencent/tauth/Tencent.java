// Stand-in for the QQ SDK (com.tencent.tauth.Tencent): signing in with QQ goes through the QQ app and
// server, neither to be had, so every result handed back answers as a user who cancelled: the
// listener hears onCancel.
package com.tencent.tauth;

import android.content.Intent;

public class Tencent {

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        listener.onCancel();
        return true;
    }

    public static boolean handleResultData(Intent data, IUiListener listener) {
        listener.onCancel();
        return true;
    }
}
