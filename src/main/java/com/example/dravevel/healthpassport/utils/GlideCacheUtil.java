/*
 * Measures Glide's default disk cache folder by summing file lengths recursively, formats the
 * total with a unit, and clears both Glide caches.
 */
package com.example.dravevel.healthpassport.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Glide 图片缓存的大小与清除
 */
public class GlideCacheUtil {

    private static final String[] UNITS = {"Byte", "KB", "MB", "GB"};

    /** 磁盘缓存大小，如 "0.0Byte"、"1.25MB" */
    public String getCacheSize(Context context) {
        double size = sizeOf(new File(context.getCacheDir(), DiskCache.Factory.DEFAULT_DISK_CACHE_DIR));
        int unit = 0;
        // Divides by 1024 until the value is under 1024 or the unit reaches GB: 1536 bytes gives
        // 1.50KB, and sizes past 1024 GB stay in GB.
        while (size >= 1024 && unit < UNITS.length - 1) {
            size /= 1024;
            unit++;
        }
        // Byte values use Double.toString, so 512 bytes shows as 512.0Byte; larger units get two
        // decimals, rounded half up.
        return (unit == 0 ? String.valueOf(size) : new BigDecimal(size).setScale(2, RoundingMode.HALF_UP).toPlainString()) + UNITS[unit];
    }

    /** 清内存缓存（主线程）和磁盘缓存（后台线程） */
    public void clearImageAllCache(final Context context) {
        Glide.get(context).clearMemory();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Glide requires disk clearing off the main thread, hence the new thread, while
                // clearMemory above has to run on the main thread.
                Glide.get(context).clearDiskCache();
            }
        }).start();
    }

    private static long sizeOf(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null for a missing folder, which therefore counts as zero bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }
}
