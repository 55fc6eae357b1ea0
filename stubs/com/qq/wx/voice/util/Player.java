// Stand-in for WeChat's voice SDK (com.qq.wx.voice.util.Player): plays synthesized speech. Nothing is
// ever synthesized here, so it plays nothing and never is playing.
package com.qq.wx.voice.util;

import android.content.Context;

public class Player {

    /** Playback state changes. */
    public interface PlayerCallback {
        void onGetPlayerStatePlaying();

        void onGetPlayerStatePause();

        void onGetPlayerStateStop();
    }

    public Player(Context context) {
    }

    public void playFile(String path) {
    }

    public boolean isPlaying() {
        return false;
    }

    public void play() {
    }

    public void pause() {
    }
}
