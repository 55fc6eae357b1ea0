// Stand-in for Vitamio (io.vov.vitamio.utils): only what this app calls.
package io.vov.vitamio.utils;

/** Error log: the message, then the other arguments; a Throwable among them goes in as the cause. */
public class Log {

    public static void e(String msg, Object... args) {
        StringBuilder text = new StringBuilder(msg);
        Throwable cause = null;
        for (Object arg : args) {
            if (arg instanceof Throwable) cause = (Throwable) arg;
            else text.append(' ').append(arg);
        }
        android.util.Log.e("Vitamio", text.toString(), cause);
    }
}
