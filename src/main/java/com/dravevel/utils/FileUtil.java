package com.dravevel.utils;

/**
 * 文件相关方法
 */
public class FileUtil {

    /**
     * EXIF 的经纬度 "度/1,分/1,秒/100" 转成小数度，ref 为 "S" 或 "W" 时取负；照片没有 GPS 标签时为 0（调用方据此不查地址）
     */
    public static float convertRationalLatLonToFloat(String rational, String ref) {
        if (rational == null) return 0;
        String[] parts = rational.split(",");
        double result = 0;
        for (int i = 0; i < parts.length; i++) {
            String[] pair = parts[i].trim().split("/");
            result += Double.parseDouble(pair[0]) / Double.parseDouble(pair[1]) / Math.pow(60, i);
        }
        return (float) ("S".equals(ref) || "W".equals(ref) ? -result : result);
    }
}
