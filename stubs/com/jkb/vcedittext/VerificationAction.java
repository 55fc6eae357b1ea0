// Stand-in for VercodeEditText (com.jkb.vcedittext): only what this app calls.
package com.jkb.vcedittext;

public interface VerificationAction {

    interface OnVerificationCodeChangedListener {
        void onVerCodeChanged(CharSequence s, int start, int before, int count);

        /** The code has all its characters. */
        void onInputCompleted(CharSequence s);
    }
}
