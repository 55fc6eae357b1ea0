/*
 * Static helpers start asynchronous geocode and reverse-geocode requests on a caller-supplied
 * GeocodeSearch. Instance methods zoom the map in or out by one level with a 100 ms animation,
 * reporting to this object's empty cancel and finish callbacks.
 */
package basic.amaputil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;

/**
 * 地图内各种功能的实现，包括转换地址，经纬度，放大，缩小等功能
 */
public class AMapCommentUtils implements AMap.CancelableCallback {
    //该方法根据填写的地址和城市名称获取经纬度
    public static void getLatlon(final String name, final String cityName,
                                 final GeocodeSearch geocodeSearch) {
        // Nothing is returned. The coordinates arrive only through the listener registered on
        // geocodeSearch, which must be set before calling.
        GeocodeQuery query = new GeocodeQuery(name, cityName);// 第一个参数表示地址，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode，
        geocodeSearch.getFromLocationNameAsyn(query);// 设置异步地理编码请求
    }

    //根据传过来的经纬度求地址
    public static void getAddress(final LatLonPoint latLonPoint, final GeocodeSearch instance) {
        // 第一个参数表示一个Latlng(传入一个经纬度)，第二参数表示范围多少米，第三个参数表示是火星坐标系还是GPS原生坐标系
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        // As with geocoding, the address comes back only through the listener already set on
        // instance.
        instance.getFromLocationAsyn(query);// 设置异步逆地理编码请求
    }

    //地图放大
    public void zoomIn( AMap   aMap) {
        // Passes this object as the callback, so onCancel or onFinish runs when the 100 ms
        // animation ends or is interrupted.
        aMap.animateCamera(CameraUpdateFactory.zoomIn(), 100, this);
    }

    //地图缩小
    public void zoomOut( AMap   aMap) {
        aMap.animateCamera(CameraUpdateFactory.zoomOut(), 100, this);
    }

    // 地图取消时 回调
    @Override
    public void onCancel() {
    }

    // 地图结束时 回调
    @Override
    public void onFinish() {
    }


}
