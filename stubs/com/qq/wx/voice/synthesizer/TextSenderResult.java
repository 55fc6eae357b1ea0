// Stand-in for WeChat's voice SDK (com.qq.wx.voice.synthesizer.TextSenderResult): what a text request
// gives back.
package com.qq.wx.voice.synthesizer;

public class TextSenderResult {
}
