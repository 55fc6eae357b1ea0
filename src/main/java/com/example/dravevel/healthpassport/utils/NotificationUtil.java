/*
 * Checks whether this app may post notifications and, if it may not, shows a dialog that offers to
 * open the app's system settings page.
 */
package com.example.dravevel.healthpassport.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;

import com.example.dravevel.healthpassport.view.IOSStyleDialog;

/**
 * 通知权限检查
 */
public class NotificationUtil {

    /** 通知被关掉时提示去应用设置里打开（提醒要靠通知送达） */
    public static void checkNotificationEnable(final Activity activity) {
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            return;
        }
        new IOSStyleDialog(activity).setTitle("通知未开启").setMessage("打开通知后才能按时收到提醒")
                .setPositiveButton("去开启", new IOSStyleDialog.OnMyDialogButtonClickListener() {
                    @Override
                    public void onClick() {
                        // The package URI opens the details page for this app specifically, where
                        // the user can switch notifications on.
                        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null)));
                    }
                }).setNegativeButton(new IOSStyleDialog.OnMyDialogButtonClickListener() {
                    // The negative listener is empty, so declining leaves notifications off and
                    // triggers nothing else.
                    @Override
                    public void onClick() {
                    }
                }).show();
    }
}
