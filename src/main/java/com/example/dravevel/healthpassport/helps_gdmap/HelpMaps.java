/*
 * Static helpers built around one shared ALocation instance and a set of location values kept in
 * SPUtils. setlntlat creates that instance with a Handler. When the Handler gets a message whose
 * what is 963, it writes the fix's latitude, longitude, address, city and city code under the keys
 * "lastLat", "lastLng", "lastLocName", "lastLocCityName" and "lastLocCityCode". getLastlatlng,
 * getLastPahtname and getLastPahtinfo read those keys back, with fallbacks when they are missing.
 * getLatLngbyString turns a "lat,lng" string, such as the one getLastlatlng returns, into a
 * LatLng. setondestorylocation deactivates the shared instance once it exists.
 */
package com.example.dravevel.healthpassport.helps_gdmap;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import basic.amaputil.ALocation;
import basic.amaputil.zRouteActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.dravevel.utils.Utils;
import com.example.dravevel.healthpassport.application.MyApplication;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.SPUtils;

public class HelpMaps {
    /**
     * Null until setlntlat runs; setondestorylocation checks for this before deactivating.
     */
    static ALocation mALocation;

    public static void setondestorylocation() {
        if (Utils.isnotNull(mALocation)) {
            mALocation.deActivate();
        }

    }

    public static void setlntlat() {
        // Each call replaces the shared instance. The no-argument Handler constructor binds to the
        // calling thread's Looper, so this must run on a thread that has one, such as the main
        // thread.
        mALocation = new ALocation(MyApplication.getAppContext(), "", new Handler() {
            String result = "0.0,0.0";
            @Override
            public void handleMessage(Message msg) {

                switch (msg.what) {
                    case 963:// 获取到定位结果
                        // For what 963 the message object is taken to be an AMapLocation; any
                        // other type would fail this cast.
                        AMapLocation aMapLocation = (AMapLocation) msg.obj;
                        LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                        //设置点位基础参数
                        SPUtils.getInstance().put("lastLat", aMapLocation.getLatitude() + "");
                        SPUtils.getInstance().put("lastLng", aMapLocation.getLongitude() + "");
                        SPUtils.getInstance().put("lastLocName", aMapLocation.getAddress());
                        SPUtils.getInstance().put("lastLocCityName", aMapLocation.getCity());
                        SPUtils.getInstance().put("lastLocCityCode", aMapLocation.getCityCode());
                        result = aMapLocation.getLatitude() + "," + aMapLocation.getLongitude();
                        break;
                    // Only logs, so values saved from an earlier fix stay in SPUtils unchanged.
                    case -963:// 定位超出指定范围
                        LogUtils.e( "定位没有在指定的范围内！");
                        break;
                    case 1:
                        break;
                    default:
                        break;
                }
                super.handleMessage(msg);
            }
        });
    }

    public static LatLng getLatLngbyString(String latlngstr) {
        // Splits on the comma, so "31.2,121.5" gives LatLng(31.2, 121.5). A string without a comma
        // fails at index 1, non-numeric text makes parseDouble throw, and a null argument fails at
        // split.
        LatLng latLng = new LatLng(Double.parseDouble(latlngstr.split(",")[0]), Double.parseDouble(latlngstr.split(",")[1]));
        return latLng;
    }

    public static BitmapDescriptor getMarkerPic(int drawres_id) {
        // Decodes the drawable with the resources of MyApplication.getInstance().activity, so that
        // activity field must be set before this is called.
        Bitmap bitmap = BitmapFactory.decodeResource(MyApplication.getInstance().activity.getResources(), drawres_id);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        return bitmapDescriptor;
    }

    public static String getLastlatlng() {
        // Returns the saved pair only when both keys pass Utils.isnotNull; otherwise it returns
        // "0.0,0.0", which getLatLngbyString parses to (0.0, 0.0).
        return Utils.isnotNull(SPUtils.getInstance().getString("lastLat"))
                && Utils.isnotNull(SPUtils.getInstance().getString("lastLng")) ? SPUtils.getInstance().getString("lastLat")
                + "," + SPUtils.getInstance().getString("lastLng") : "0.0,0.0";
    }

    public static String getLastPahtname() {
        // Falls back to an empty string when no address has been saved.
        String name = Utils.isnotNull(SPUtils.getInstance().getString("lastLocName")) ? SPUtils.getInstance()
                .getString("lastLocName") : "";
        return name;
    }
    /**
     * latingstr reaches zRouteActivity under the "endPoints" key.
     */
    public static void  openGuidRoat(Activity activity,String latingstr){
        Bundle bundle = new Bundle();
        // The route screen reads the destination from this bundle key.
        bundle.putString("endPoints",latingstr);
        Utils.startActivity(activity,new zRouteActivity(),bundle);
    }
    public static String getLastPahtinfo() {
        // Joins address, city and city code, adding a comma before city and code only when each
        // one is present. For example, address "A", city "B" and no code give "A,B", while no
        // address with city "B" gives ",B".
        String result = "";
        String name = Utils.isnotNull(SPUtils.getInstance().getString("lastLocName")) ? SPUtils.getInstance()
                .getString("lastLocName") : "";
        result = name;
        name = Utils.isnotNull(SPUtils.getInstance().getString("lastLocCityName")) ? ","
                + SPUtils.getInstance().getString("lastLocCityName") : "";
        result = result + name;
        name = Utils.isnotNull(SPUtils.getInstance().getString("lastLocCityCode")) ? ","
                + SPUtils.getInstance().getString("lastLocCityCode") : "";
        result = result + name;
        return result;
    }

    /**
     * The parameter hides the static field, so this restarts only the instance passed in: it
     * deactivates it, then reinitializes it with a null argument.
     */
    public static void getLocationMappath(ALocation mALocation) {
        mALocation.deActivate();
        mALocation.initLocation(null);
    }


}
