// Stand-in for Agora RTC SDK 2.x (io.agora.rtc.IRtcEngineEventHandler): the call events the app hears.
// No call ever connects here (see RtcEngine), so none of them is ever raised.
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onUserMuteVideo(int uid, boolean muted) {
    }
}
