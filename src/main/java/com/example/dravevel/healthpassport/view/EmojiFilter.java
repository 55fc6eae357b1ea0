/*
 * Input filter that rejects a whole insertion if any character in it is a surrogate or falls in
 * 0x2600–0x27BF.
 */
package com.example.dravevel.healthpassport.view;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入框不收表情：含表情（代理对或符号区字符）的输入整段丢弃
 */
public class EmojiFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isSurrogate(c) || c >= 0x2600 && c <= 0x27BF) {
                // Returning an empty string drops the entire insertion, for example a paste of
                // text plus one surrogate pair. Returning null keeps the input as typed.
                return "";
            }
        }
        return null;
    }
}
