package com.example.dravevel.healthpassport.common;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import com.example.dravevel.healthpassport.utils.PhotoUtils;

import java.io.File;
import java.io.IOException;

/**
 * 拍照
 */
public class TakePhoto {

    /** 打开相机拍一张，照片存到返回的路径，结果回到 requestCode */
    public static String takePhoto2(Activity activity, int requestCode) throws IOException {
        File file = File.createTempFile("IMG_" + System.currentTimeMillis(), ".jpg",
                activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(activity, Config.AUTHORITIED, file) : Uri.fromFile(file);
        PhotoUtils.takePicture(activity, uri, requestCode);
        return file.getAbsolutePath();
    }
}
