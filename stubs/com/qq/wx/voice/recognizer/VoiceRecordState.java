// Stand-in for WeChat's voice SDK (com.qq.wx.voice.recognizer.VoiceRecordState): recording started,
// finished and recognized, or cancelled without speech.
package com.qq.wx.voice.recognizer;

public enum VoiceRecordState {
    Start, Complete, Canceled
}
