// Stand-in for Agora Signaling SDK (io.agora.NativeAgoraAPI): holds the event callback the app extends.
package io.agora;

public class NativeAgoraAPI {

    /** Signalling events; each does nothing unless overridden. */
    public static class CallBack {

        public void onLoginFailed(int ecode) {
        }

        public void onLogout(int ecode) {
        }

        public void onError(String name, int ecode, String desc) {
        }

        public void onQueryUserStatusResult(String name, String status) {
        }

        public void onChannelLeaved(String channelID, int ecode) {
        }

        public void onInviteReceived(String channelID, String account, int uid, String extra) {
        }

        public void onInviteReceivedByPeer(String channelID, String account, int uid) {
        }

        public void onInviteAcceptedByPeer(String channelID, String account, int uid, String extra) {
        }

        public void onInviteRefusedByPeer(String channelID, String account, int uid, String extra) {
        }

        public void onInviteFailed(String channelID, String account, int uid, int ecode, String extra) {
        }

        public void onInviteEndByPeer(String channelID, String account, int uid, String extra) {
        }

        public void onInviteEndByMyself(String channelID, String account, int uid) {
        }
    }
}
