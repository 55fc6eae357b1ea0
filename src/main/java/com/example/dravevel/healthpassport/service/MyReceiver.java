/*
 * Brings the main screen up when a broadcast arrives while MyApplication reports the app is not in
 * the foreground; otherwise the broadcast is ignored.
 */
package com.example.dravevel.healthpassport.service;

import android.content.Context;
import android.content.Intent;

import com.example.dravevel.healthpassport.MainActivity;
import com.example.dravevel.healthpassport.application.MyApplication;
import com.today.step.lib.BaseClickBroadcast;

public class MyReceiver extends BaseClickBroadcast {
    private static final String TAG = "MyReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // 应用不在前台时打开主界面
        boolean isForeground = ((MyApplication) context.getApplicationContext()).isForeground();
        if (!isForeground) {
            Intent i = new Intent(context, MainActivity.class);
            // NEW_TASK is required to start an activity from a receiver's context. CLEAR_TOP
            // closes any activities above an existing MainActivity in its task.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(i);
        }
    }

}
