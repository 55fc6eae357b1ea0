/*
 * Button that, once start() is called, disables itself for 60 seconds and shows the remaining
 * seconds each second. It then restores its earlier label and enables itself again.
 */
package com.example.dravevel.healthpassport.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * 获取验证码按钮：start() 后 60 秒内不可点，显示剩余秒数
 */
public class AuthenButton extends AppCompatButton {

    public AuthenButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Captured before the countdown overwrites it, so onFinish can restore whatever label was
        // showing.
        final CharSequence text = getText();
        setEnabled(false);
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, rounded down.
                setText(millisUntilFinished / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                setText(text);
                setEnabled(true);
            }
        }.start();
    }
}
