// Stand-in for WeChat's voice SDK (com.qq.wx.voice.recognizer.VoiceRecognizer): speech recognition,
// done by native code and a server, neither to be had. A start reports the recording started and then
// cancelled, nothing recognized (no result is delivered); the settings have nothing to act on.
// Reports come on the main thread once it is free.
package com.qq.wx.voice.recognizer;

import android.os.Handler;
import android.os.Looper;

public class VoiceRecognizer {

    private static VoiceRecognizer instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private VoiceRecognizerListener listener;

    public static VoiceRecognizer shareInstance() {
        if (instance == null) {
            instance = new VoiceRecognizer();
        }
        return instance;
    }

    public void setListener(VoiceRecognizerListener listener) {
        this.listener = listener;
    }

    public void setSilentTime(int ms) {
    }

    public void setVrDomain(int domain) {
    }

    public void setResultType(int type) {
    }

    public void start() {
        final VoiceRecognizerListener l = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                l.onGetVoiceRecordState(VoiceRecordState.Start);
                l.onGetVoiceRecordState(VoiceRecordState.Canceled);
            }
        });
    }

    public void stop() {
    }
}
