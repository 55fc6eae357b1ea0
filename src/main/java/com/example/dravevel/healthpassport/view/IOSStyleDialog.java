/*
 * Chainable wrapper over AlertDialog.Builder: the setters forward to the builder and return this,
 * and show() builds and shows the dialog. Button listeners are adapted through click(), so callers
 * implement a no-argument onClick. The button setters without a text argument fall back to fixed
 * labels.
 */
package com.example.dravevel.healthpassport.view;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * 标题、内容加“确定 / 取消”两个按钮的提示框，设置方法可链式调用
 */
public class IOSStyleDialog {

    private final AlertDialog.Builder builder;

    public IOSStyleDialog(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public IOSStyleDialog setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public IOSStyleDialog setMessage(String message) {
        builder.setMessage(message);
        return this;
    }

    public IOSStyleDialog setPositiveButton(OnMyDialogButtonClickListener listener) {
        return setPositiveButton("确定", listener);
    }

    public IOSStyleDialog setPositiveButton(String text, OnMyDialogButtonClickListener listener) {
        builder.setPositiveButton(text, click(listener));
        return this;
    }

    public IOSStyleDialog setNegativeButton(OnMyDialogButtonClickListener listener) {
        return setNegativeButton("取消", listener);
    }

    public IOSStyleDialog setNegativeButton(String text, OnMyDialogButtonClickListener listener) {
        builder.setNegativeButton(text, click(listener));
        return this;
    }

    public void show() {
        // Creates a new dialog from the builder on each call.
        builder.show();
    }

    /**
     * Adapts the no-argument listener. listener must not be null, because it is called
     * unconditionally. AlertDialog closes the dialog after the button's listener runs.
     */
    private static DialogInterface.OnClickListener click(final OnMyDialogButtonClickListener listener) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onClick();
            }
        };
    }

    public interface OnMyDialogButtonClickListener {
        void onClick();
    }
}
