/*
 * Starts AMap route calculation for driving or walking and reports failures to a Handler as
 * Messages with what -1 for a route failure or -2 for a location failure. Navi takes the start
 * points from the caller. NaviforGps first requests a network location and uses that fix as the
 * start. A successful route is not reported here; it reaches whatever listener is registered on
 * the AMapNavi instance. Type 0 plans a driving route through the waypoints; type 1 plans a walk
 * between the first start and first end point only.
 */
package basic.amaputil;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.location.LocationProviderProxy;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 具备导航功能的函数工具类
 */
public class AMapNaviUtil {

    /**
     * @param startPoints 起点的位置
     * @param mWayPoints  途经点
     * @param mEndPoints  终点的位置
     * @param naviType    规划路线方式-->0: 驾车; 1: 步行
     * @param handler     将结果返回到对应页面
     */
    public static void Navi(Context context, AMapNavi mAMapNavi, List<NaviLatLng> startPoints, List<NaviLatLng> mWayPoints, List<NaviLatLng> mEndPoints, int naviType, Handler handler) {
        // If either list is null or empty, nothing is calculated and no message is sent; a
        // naviType other than 0 or 1 is ignored the same way.
        if (startPoints != null && mEndPoints != null && mEndPoints.size() >= 1 && startPoints.size() >= 1) {// 设置多个点
            // Driving uses every start, end and way point with the library's default driving
            // strategy.
            if (naviType == 0) {
                // 计算路线
                boolean isSuccess = mAMapNavi.calculateDriveRoute(startPoints,
                        mEndPoints, mWayPoints,
                        AMapNavi.DrivingDefault);
                // Only a false return is reported, as what -1 with no obj, so handler must be
                // non-null here.
                if (!isSuccess) {
                    Message rmsg = new Message();
                    rmsg.what = -1;
                    handler.sendMessage(rmsg);
                }
            } else if (naviType == 1) {
                // 步行
                if (mAMapNavi.calculateWalkRoute(startPoints.get(0), mEndPoints.get(0))) {
                    Log.e("naviType", startPoints.toString() + "-->" + mEndPoints.toString() + "-->" + mAMapNavi.calculateWalkRoute(startPoints.get(0), mEndPoints.get(0)));
                } else {
                    // A failed walk plan sends what -1 and also shows a long toast saying walking
                    // routes only support short distances. Way points and any points after the
                    // first are never used for walking.
                    Message rmsg = new Message();
                    rmsg.what = -1;
                    handler.sendMessage(rmsg);
                    Toast.makeText(context, "提示：步行线路规划仅支持短距离操作！", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * 以当前定位为起点开启导航
     *
     * @param context      上下文
     * @param AMapnaviType 规划路线方式-->0: 驾车; 1: 步行
     * @param mEndPoints   终点的位置
     * @param mWayPoints   途经点
     */
    public static void NaviforGps(final Context context, final AMapNavi mAmapNavi, final List<NaviLatLng> mWayPoints, final List<NaviLatLng> mEndPoints, final int AMapnaviType, final Handler handler) {
        // The listener is anonymous and is not kept, so this method has no way to remove it
        // afterwards.
        LocationManagerProxy locationProxy = LocationManagerProxy.getInstance(context);
        locationProxy.requestLocationData(
                LocationProviderProxy.AMapNetwork, -1, 15, new AMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation location) {
                        // A fix is usable only when it is non-null and its error code is 0;
                        // otherwise the handler gets what -2 and a "location error" toast.
                        if (null != location && location.getAMapException().getErrorCode() == 0) {
                            // The fix becomes a one-element start list, the same shape Navi
                            // expects from its caller.
                            NaviLatLng nSP = new NaviLatLng(location.getLatitude(), location.getLongitude());
                            List<NaviLatLng> sPonit = new ArrayList<>();
                            sPonit.add(nSP);
                            // There is no emptiness check on mEndPoints here, so for walking the
                            // list must hold at least one point before calling.
                            if (AMapnaviType == 0) {// 计算路线
                                boolean isSuccess = mAmapNavi.calculateDriveRoute(sPonit,
                                        mEndPoints, mWayPoints,
                                        AMapNavi.DrivingDefault);
                                if (!isSuccess) {
                                    Message rmsg = new Message();
                                    rmsg.what = -1;
                                    handler.sendMessage(rmsg);
                                    Toast.makeText(context, "线路规划失败", Toast.LENGTH_LONG).show();
                                }
                            } else if (AMapnaviType == 1) {
                                // 步行
                                if (mAmapNavi.calculateWalkRoute(nSP, mEndPoints.get(0))) {
                                    Log.e("AMapnaviType:", AMapnaviType + "-->" + nSP + "-->" + mEndPoints.get(0));
                                } else {
                                    Message rmsg = new Message();
                                    rmsg.what = -1;
                                    handler.sendMessage(rmsg);
                                    Toast.makeText(context, "线路规划失败", Toast.LENGTH_LONG).show();
                                }
                            }
                        } else {
                            Message rmsg = new Message();
                            rmsg.what = -2;
                            handler.sendMessage(rmsg);
                            Toast.makeText(context, "定位出现异常", Toast.LENGTH_LONG).show();
                        }

                    }

                    @Override
                    public void onProviderDisabled(String provider) {

                    }

                    @Override
                    public void onProviderEnabled(String provider) {

                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {

                    }

                    // Plain Android fixes are ignored; only the AMapLocation callback above plans
                    // routes.
                    @Override
                    public void onLocationChanged(Location location) {

                    }

                });
    }

}
