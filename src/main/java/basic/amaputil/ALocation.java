/*
 * Adapts the AMap location service for two uses. As the map's LocationSource it feeds fixes to the
 * map's my-location layer. As a timed locator it posts fixes to a Handler without any map. The
 * first constructor plus initLocation sets up the map path, whose updates start when the map calls
 * activate and stop in deactivate. The second constructor starts network updates at once. Both
 * paths meet in onLocationChanged(AMapLocation), which sends Handler messages whose obj is the fix
 * and whose data Bundle carries the "nowpath", "CITY" and "CITYCODE" keys.
 */
package basic.amaputil;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.location.LocationProviderProxy;
import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;

/**
 * 定位实现类
 */
public class ALocation implements LocationSource, AMapLocationListener {
    private LocationSource.OnLocationChangedListener mListener;
    /**
     * Created lazily in activate and released and nulled in deactivate; used only on the map path.
     */
    private LocationManagerProxy mAMapLocationManager;
    /**
     * Created only by the timed constructor; stopLocation releases it.
     */
    private LocationManagerProxy aMapLocManager = null;
    private AMapLocation aMapLocation;
    private Handler handler = new Handler();
    private Context mContext;
    private String mCity;
    private MapView mMapView;
    /**
     * Static, so shared by every instance: holds the latest successful fix, written on each one
     * that is passed to a handler.
     */
    public static AMapLocation mAMapLocation;
    private Handler mHandler;

    /**
     * Map mode: mHandler stays null until initLocation, so no Handler messages go out before it is
     * called.
     */
    public ALocation(Context context, MapView map) {
        mContext = context;
        mMapView = map;

    }

    /**
     * Updates start here immediately, at most every 8000 ms or 1.2 m of movement, using the
     * network provider. mMapView stays null, which is what selects the timed branch in
     * onLocationChanged.
     */
    public ALocation(Context context, String city, Handler handler) {
        mHandler = handler;
        mCity = city;
        aMapLocManager = LocationManagerProxy.getInstance(context);
        aMapLocManager.requestLocationUpdates(
                LocationProviderProxy.AMapNetwork, 8000, 1.2f, this);
    }

    public void initLocation(Handler handler) {
        // Needs mMapView, so this only works on an instance built with the map constructor.
        AMap aMap = mMapView.getMap();
        // Registering as LocationSource is what makes the map call activate and deactivate on this
        // object.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationType(2);
        mHandler = handler;
    }

    @Override
    public void deactivate() {
        mListener = null;
        if (mAMapLocationManager != null) {
            mAMapLocationManager.removeUpdates(this);
            mAMapLocationManager.destroy();
        }
        mAMapLocationManager = null;
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        // The null check keeps a repeated activate from registering a second manager; the listener
        // is still replaced.
        if (mAMapLocationManager == null) {
            mAMapLocationManager = LocationManagerProxy
                    .getInstance(mContext);
            // Requests a fix every 15 * 1000 = 15000 ms or after 3 m of movement.
            mAMapLocationManager.requestLocationData(
                    LocationProviderProxy.AMapNetwork, 15 * 1000, 3, this);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Plain Android fixes also produce a 963 message with a LatLng obj; the three Bundle keys
        // are set to "" so receivers reading them get empty strings rather than null.
        if (mHandler != null) {
            Message message = new Message();
            message.what = 963;
            message.obj = new LatLng(location.getLatitude(),
                    location.getLongitude());
            Bundle bundle1 = new Bundle();
            bundle1.putString("nowpath", "");
            bundle1.putString("CITY", "");
            bundle1.putString("CITYCODE", "");
            message.setData(bundle1);
            mHandler.sendMessage(message);
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aLocation) {
        //用于定时的请求位置
        if (mHandler != null && mMapView == null) {
            // Timed branch only, because mMapView is null. A fix counts as successful only when
            // its error code is 0; other fixes are dropped without any message.
            if (aLocation != null
                    && aLocation.getAMapException().getErrorCode() == 0) {// 判断是否成功定位

                Bundle Bundle_timed = new Bundle();
                Bundle_timed.putString("nowpath", aLocation.getAddress());
                Bundle_timed.putString("CITY", aLocation.getCity());
                Bundle_timed.putString("CITYCODE", aLocation.getAdCode());
                // When mCity is non-empty and the fix's city does not contain it, a -963 message
                // carrying the same Bundle is sent first. The normal 963 message still follows, so
                // the handler receives both, in that order.
                if (!"".equals(mCity)) {
                    if (!aLocation.getCity().contains(mCity)) {
                        Message m1 = new Message();
                        m1.what = -963;
                        m1.obj = aLocation;
                        m1.setData(Bundle_timed);
                        mHandler.sendMessage(m1);
                    }
                }
                Message m = new Message();

                // The static copy is updated before the message is sent, so the handler can read
                // it while processing.
                mAMapLocation = aLocation;
                m.what = 963;
                m.setData(Bundle_timed);
                m.obj = aLocation;// 定位结果存在obj中
                mHandler.sendMessage(m);
            }
        }

        //用作控制地图上定位的位置
        if (mListener != null && aLocation != null ) {
            // Map branch: mListener is non-null only between activate and deactivate, so this part
            // is skipped in timed mode.
            if (aLocation != null
                    && aLocation.getAMapException().getErrorCode() == 0) {// 判断是否成功定位
                if (mMapView != null) {
                    // Pushing the fix to the map's listener is what moves the blue location dot.
                    mListener.onLocationChanged(aLocation);
                }
                // Sends the same three keys as the timed branch, so one handler can serve both
                // modes.
                if (mHandler != null) {
                    Message m = new Message();

                    mAMapLocation = aLocation;

                    m.what = 963;
                    Bundle bundle = new Bundle();
                    bundle.putString("CITY", aLocation.getCity());// 城市信息
                    bundle.putString("CITYCODE", aLocation.getAdCode());
                    bundle.putString("nowpath", aLocation.getAddress());
                    m.setData(bundle);
                    m.obj = aLocation;// 定位结果存在obj中
                    mHandler.sendMessage(m);
                }
            }

        }
    }

    //定位停止
    private void stopLocation() {
        // Nulling the manager afterwards makes a second call a no-op.
        if (aMapLocManager != null) {
            aMapLocManager.removeUpdates(this);
            aMapLocManager.destory();
        }
        aMapLocManager = null;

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

    // 用于隐藏地图上的定位
    public void deActivate() {
        // deactivate hides the location shown on the map; stopLocation ends the timed updates.
        deactivate();
        stopLocation();
    }


}
