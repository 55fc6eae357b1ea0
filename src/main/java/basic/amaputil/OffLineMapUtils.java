/*
 * Returns the offline-map cache path, amapsdk/offlineMap under external storage, ending in "/",
 * creating both folders if needed, or an empty string when external storage is not mounted.
 */
package basic.amaputil;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 离线地图工具类
 */
public class OffLineMapUtils {
    public static String getSdCacheDir(Context context) {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            File sdDir = Environment.getExternalStorageDirectory();
            File sdCacheDir = new File(sdDir, "amapsdk");
            if (!sdCacheDir.exists()) {
                // mkdir creates one level only, so the parent must exist before the inner folder
                // is made.
                sdCacheDir.mkdir();

            }
            File cacheFile = new File(sdCacheDir, "offlineMap");
            if (!cacheFile.exists()) {
                cacheFile.mkdir();

            }

            String filepath = cacheFile.toString() + "/";

            return filepath;

        } else {

            return "";
        }
    }


}
