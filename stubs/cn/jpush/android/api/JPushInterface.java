// Stand-in for JPush (cn.jpush.android.api.JPushInterface): push messages through JPush's server and
// native code, neither to be had. Set-up and the alias are accepted and do nothing; no push arrives.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }
}
