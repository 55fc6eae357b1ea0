// Stand-in for WeChat's voice SDK (com.qq.wx.voice.synthesizer.SpeechSynthesizerResult): the speech
// made from a text. Nothing is ever synthesized here (see SpeechSynthesizer), so none is ever made.
package com.qq.wx.voice.synthesizer;

public class SpeechSynthesizerResult extends TextSenderResult {

    /** The audio. */
    public byte[] speech;
}
