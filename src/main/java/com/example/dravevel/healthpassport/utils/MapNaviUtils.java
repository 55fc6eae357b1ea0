/*
 * Builds a route URI for the first supported map app found installed, checking in a fixed order,
 * and starts it with an explicit package; if neither app is installed, it only shows a toast.
 */
package com.example.dravevel.healthpassport.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.example.tomasyb.baselib.util.ToastUtils;

/**
 * 调起手机上的地图 App 导航：先高德，再百度，都没装时提示。
 */
public class MapNaviUtils {

    private static final String AMAP = "com.autonavi.minimap";
    private static final String BAIDU = "com.baidu.BaiduMap";

    /**
     * 从（slat, slng, sname）导航到（dlat, dlng, address）；终点没有坐标时按地址找
     */
    public static void isMapNaviUtils(Activity activity, double slat, double slng, String sname, String dlat, String dlng, String address) {
        // One empty destination coordinate is enough to treat both as missing and route by address
        // instead.
        boolean noCoordinate = TextUtils.isEmpty(dlat) || TextUtils.isEmpty(dlng);
        String uri;
        String pkg;
        if (Utils.isInstalledApp(activity, AMAP)) {
            pkg = AMAP;
            // Without coordinates, dlat and dlon are left out entirely, so only dname describes
            // the destination.
            uri = "amapuri://route/plan/?sourceApplication=" + activity.getPackageName() + "&slat=" + slat + "&slon=" + slng
                    + "&sname=" + Uri.encode(sname) + (noCoordinate ? "" : "&dlat=" + dlat + "&dlon=" + dlng)
                    + "&dname=" + Uri.encode(address) + "&dev=0&t=0";
        } else if (Utils.isInstalledApp(activity, BAIDU)) {
            pkg = BAIDU;
            // Coordinates are declared as gcj02, and the whole origin and destination values are
            // encoded, including the | separators.
            uri = "baidumap://map/direction?origin=" + Uri.encode("latlng:" + slat + "," + slng + "|name:" + sname)
                    + "&destination=" + Uri.encode(noCoordinate ? address : "latlng:" + dlat + "," + dlng + "|name:" + address)
                    + "&coord_type=gcj02&mode=driving";
        } else {
            ToastUtils.showShort("请先安装高德地图或百度地图");
            return;
        }
        // setPackage keeps the intent from going to any other app that handles the same scheme.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(pkg));
    }
}
