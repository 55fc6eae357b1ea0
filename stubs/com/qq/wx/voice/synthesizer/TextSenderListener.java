// Stand-in for WeChat's voice SDK (com.qq.wx.voice.synthesizer.TextSenderListener).
package com.qq.wx.voice.synthesizer;

public interface TextSenderListener {

    void onGetResult(TextSenderResult result);

    void onGetError(int errorCode);

    void onGetVoiceRecordState(TextSenderState state);
}
