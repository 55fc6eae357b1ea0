package com.example.tomasyb.baselib.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.example.tomasyb.baselib.base.BaseApplication;

public final class PermissionUtils {

    private PermissionUtils() {
    }

    /** 在当前界面申请权限组 group 的权限，已授予时不再申请。app 只申请相机组。 */
    public static void permission(String group) {
        Activity activity = BaseApplication.getInstance().activity;
        if (Manifest.permission_group.CAMERA.equals(group)
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 0);
        }
    }
}
