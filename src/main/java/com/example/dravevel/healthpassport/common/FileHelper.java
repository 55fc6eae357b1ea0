package com.example.dravevel.healthpassport.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.example.tomasyb.baselib.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片保存到相册目录
 */
public class FileHelper {

    private static final FileHelper INSTANCE = new FileHelper();

    public static FileHelper getFileHelper() {
        return INSTANCE;
    }

    /** 存成 Pictures/HealthPassport/时间.jpg，并通知媒体库 */
    public void savePicToSDCrad(Context context, Bitmap bitmap) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "HealthPassport");
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try {
            dir.mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            ToastUtils.showShort("图片已保存到 " + file.getParent());
        } catch (IOException e) {
            ToastUtils.showShort("保存失败");
        }
    }
}
