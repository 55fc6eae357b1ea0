// Stand-in for WeChat's voice SDK (com.qq.wx.voice.synthesizer.SpeechSynthesizer): text to speech, done
// by a server that can't be had. Every text is answered with onGetError(ERROR_NO_SERVER), on the main
// thread once it is free; the settings have nothing to act on.
package com.qq.wx.voice.synthesizer;

import android.os.Handler;
import android.os.Looper;

public class SpeechSynthesizer {

    /** The speech server could not be reached. */
    public static final int ERROR_NO_SERVER = -1;

    private static SpeechSynthesizer instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextSenderListener listener;

    public static SpeechSynthesizer shareInstance() {
        if (instance == null) {
            instance = new SpeechSynthesizer();
        }
        return instance;
    }

    public void setListener(TextSenderListener listener) {
        this.listener = listener;
    }

    public void setFormat(int format) {
    }

    public void setVolume(float volume) {
    }

    public void start(String text) {
        final TextSenderListener l = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                l.onGetError(ERROR_NO_SERVER);
            }
        });
    }
}
