// Stand-in for Agora Signaling SDK (io.agora.AgoraAPIOnlySignal): sign-in, presence and call invites
// through Agora's server, which can't be had. Signing in fails (onLoginFailed), and so, not signed in,
// does every request: a status query gets onError("query_user_status", …), an invite onInviteFailed.
// There is no invite to end and no session to log out of. Answers come on the main thread once it is
// free, to the callback set at that time.
package io.agora;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AgoraAPIOnlySignal {

    /** Not signed in. */
    public static final int ECODE_NOT_LOGGED_IN = 1;
    /** The server could not be reached. */
    public static final int ECODE_NO_SERVER = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private NativeAgoraAPI.CallBack callback;

    private AgoraAPIOnlySignal() {
    }

    public static AgoraAPIOnlySignal getInstance(Context context, String appId) {
        return new AgoraAPIOnlySignal();
    }

    public void callbackSet(NativeAgoraAPI.CallBack callback) {
        this.callback = callback;
    }

    public void login2(String appId, String account, String token, int uid, String deviceId,
                       int retryTimeInS, int retryCount) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onLoginFailed(ECODE_NO_SERVER);
                }
            }
        });
    }

    public void logout() {
    }

    public void queryUserStatus(String account) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError("query_user_status", ECODE_NOT_LOGGED_IN, "未登录");
                }
            }
        });
    }

    public void channelInviteUser(final String channelId, final String account, final int uid) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onInviteFailed(channelId, account, uid, ECODE_NOT_LOGGED_IN, "");
                }
            }
        });
    }

    public void channelInviteEnd(String channelId, String account, int uid) {
    }
}
