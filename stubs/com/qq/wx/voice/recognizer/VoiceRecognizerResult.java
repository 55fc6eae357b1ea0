// Stand-in for WeChat's voice SDK (com.qq.wx.voice.recognizer.VoiceRecognizerResult): the words heard.
// Nothing is ever recognized here (see VoiceRecognizer), so none is ever made.
package com.qq.wx.voice.recognizer;

import java.util.List;

public class VoiceRecognizerResult {

    public List<Word> words;

    public static class Word {
        public String text;
    }
}
