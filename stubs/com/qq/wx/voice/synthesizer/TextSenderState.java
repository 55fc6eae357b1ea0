// Stand-in for WeChat's voice SDK (com.qq.wx.voice.synthesizer.TextSenderState): progress of a text
// request. Nothing is ever synthesized here (see SpeechSynthesizer), so no state is ever reported.
package com.qq.wx.voice.synthesizer;

public enum TextSenderState {
}
