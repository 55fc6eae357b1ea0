package com.example.tomasyb.baselib.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

public final class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * 把图片 srcPath 缩到不超过 maxWidth×maxHeight（按 2 的倍数采样），以 JPEG 质量 quality 写到 outPath。
     * 成功返回 outPath，失败返回 ""。
     */
    public static String compressImage(String srcPath, String outPath, int maxWidth, int maxHeight, int quality) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int sample = 1;
        while (options.outWidth / sample > maxWidth || options.outHeight / sample > maxHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return "";
        }
        try (FileOutputStream out = new FileOutputStream(outPath)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            return outPath;
        } catch (IOException e) {
            return "";
        } finally {
            bitmap.recycle();
        }
    }
}
