package com.example.dravevel.healthpassport.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.example.dravevel.healthpassport.helps_gdmap.CompleteFuncData;
import com.example.tomasyb.baselib.base.BaseApplication;

/**
 * 加载框（见 {@link com.dravevel.dialog.ShowDialog}）和确认框
 */
public class ShowDialog extends com.dravevel.dialog.ShowDialog {

    /** 在当前界面上的加载框 */
    public static AlertDialog.Builder getDialog(String message) {
        return getDialog(BaseApplication.getInstance().activity, message);
    }

    /** 确认框：确定回调 "1"，取消回调 "0" */
    public static void showDialog(Context context, String title, String message, final CompleteFuncData callBack) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callBack.success("1");
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callBack.success("0");
                    }
                }).show();
    }
}
