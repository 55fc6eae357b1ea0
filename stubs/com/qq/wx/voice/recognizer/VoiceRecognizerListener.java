// Stand-in for WeChat's voice SDK (com.qq.wx.voice.recognizer.VoiceRecognizerListener).
package com.qq.wx.voice.recognizer;

public interface VoiceRecognizerListener {

    void onGetResult(VoiceRecognizerResult result);

    void onGetError(int errorCode);

    void onGetVoiceRecordState(VoiceRecordState state);

    void onVolumeChanged(int volume);
}
