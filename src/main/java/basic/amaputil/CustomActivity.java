/*
 * Hosts a navigation screen. On creation it starts TTS speech, reads the start and end points from
 * the launching Intent and asks AMapNavi for a walking route; GPS navigation starts again when the
 * route succeeds. Seven display and broadcast settings live in fields. setAmapNaviViewOptions
 * applies them to the AMapNaviView, every onResume refreshes them from the Intent's extras, and
 * onNaviSetting hands them to zNaviSettingActivity. The activity forwards its lifecycle calls to
 * the view, and onDestroy detaches the listener, stops navigation and stops speech.
 */
package basic.amaputil;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import basic.amaputil.tts.TTSController;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.autonavi.tbt.TrafficFacilityInfo;

/**
 * 定制的导航相关的地图实现类
 *
 */
public class CustomActivity extends Activity implements
        AMapNaviViewListener, AMapNaviListener {
    private AMapNaviView mAmapAMapNaviView;
    private boolean mDayNightFlag = false; // 日夜模式标示
    private boolean mDeviationFlag = true; // 偏航重算标示
    private boolean mJamFlag = true; // 拥堵重算标示
    private boolean mTrafficFlag = true; // 播报实时路况标示
    private boolean mCameraFlag = true; // 播报摄像头标示
    private boolean mScreenFlag = true; // 是否保持屏幕常亮
    /**
     * Unlike the boolean flags, processBundle resets this to 0 whenever the extras lack the
     * "theme" key.
     */
    private int mThemeStle;//导航主题
    private AMapNaviListener mAmapNaviListener;

    /**
     * 使用自定义导航界面
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.z_activity_navicustom);

        TTSController.getInstance(CustomActivity.this).startSpeaking(); // 开启方法放到startNavi方法之前
        AMapNavi.getInstance(this).startNavi(AMapNavi.GPSNaviMode);
        initView(savedInstanceState);
    }

    private void initView(Bundle savedInstanceState) {

        mAmapAMapNaviView = (AMapNaviView) findViewById(R.id.customnavimap);
        // AMapNaviView needs the activity's lifecycle calls forwarded, starting with onCreate and
        // the saved state.
        mAmapAMapNaviView.onCreate(savedInstanceState);
        mAmapAMapNaviView.setAMapNaviViewListener(this);
        setAmapNaviViewOptions();

        // mAMapNavi is first assigned here; the route callbacks and onDestroy depend on it, so
        // initView must run before them.
        mAMapNavi = AMapNavi.getInstance(this);
        mAMapNavi.startNavi(AMapNavi.GPSNaviMode);
        mAMapNavi.setAMapNaviListener(this);

        // Both extras are "lat,lng" strings, for example "30.1,120.2", which becomes
        // NaviLatLng(30.1, 120.2) by splitting on the comma.
        String mapt=getIntent().getStringExtra("start");
        String mape=getIntent().getStringExtra("end");
        // If either point is an empty string, no route is requested and the view stays without a
        // route.
        if("".equals(mape) || "".equals(mapt))  return;
        NaviLatLng mEndPoint =new NaviLatLng(Double.parseDouble(mape.split(",")[0]), Double.parseDouble(mape.split(",")[1]));
        NaviLatLng mStartPoint =new NaviLatLng(Double.parseDouble(mapt.split(",")[0]), Double.parseDouble(mapt.split(",")[1]));
        // Only a walking route is planned here; success is reported asynchronously through
        // onCalculateRouteSuccess.
        if (mAMapNavi.calculateWalkRoute(mStartPoint,mEndPoint)) {
            Log.e("naviType","11111");
        } else {
            Log.e("naviType","2222");
            Message rmsg = new Message();
            rmsg.what = -1;
            Toast.makeText(this, "提示：步行线路规划仅支持短距离操作！", Toast.LENGTH_LONG).show();
        }
    }

    private AMapNavi mAMapNavi = null;


    /**
     * 设置导航界面参数
     */
    private void setAmapNaviViewOptions() {
        // Guards the call from onResume in case the view was not found.
        if (mAmapAMapNaviView == null) {
            return;
        }
        AMapNaviViewOptions viewOptions = new AMapNaviViewOptions();
        viewOptions.setSettingMenuEnabled(true);
        viewOptions.setNaviNight(mDayNightFlag);
        viewOptions.setReCalculateRouteForYaw(mDeviationFlag);
        viewOptions.setReCalculateRouteForTrafficJam(mJamFlag);
        viewOptions.setTrafficInfoUpdateEnabled(mTrafficFlag);
        viewOptions.setCameraInfoUpdateEnabled(mCameraFlag);
        viewOptions.setScreenAlwaysBright(mScreenFlag);
        viewOptions.setNaviViewTopic(mThemeStle);
        mAmapAMapNaviView.setViewOptions(viewOptions);

    }

    /**
     * 导航相关回调
     */
    @Override
    public void onCalculateRouteFailure(int arg0) {

    }

    @Override
    public void onCalculateRouteSuccess() {
        Log.e("omwalk_success", "success");
        // Navigation is started again once the route exists, so guidance follows the newly
        // calculated walk.
        mAMapNavi.startNavi(AMapNavi.GPSNaviMode);
    }

    @Override
    public void OnUpdateTrafficFacility(
            AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void notifyParallelRoad(int arg0) {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onArrivedWayPoint(int arg0) {

    }

    /**
     * Leaving this empty without calling super means the back key does not close the screen;
     * leaving goes through onNaviCancel instead.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onCalculateMultipleRoutesSuccess(int[] ilRouteIds) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onGetNavigationText(int arg0, String arg1) {

    }

    @Override
    public void onGpsOpenStatus(boolean arg0) {

    }

    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onInitNaviSuccess() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {

    }

    @Override
    public void onLockMap(boolean isLock) {

    }

    @Override
    public boolean onNaviBackClick() {
        return false;
    }

    @Override
    public void onNaviCancel() {
        // Closes the screen with the push-right slide animation.
        finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviinfo) {

    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo naviinfo) {

    }

    @Override
    public void onNaviMapMode(int isLock) {

    }

    @Override
    public void onNaviSetting() {
        // Uses the same keys that processBundle reads, so a Bundle built here can be applied again
        // through processBundle.
        Bundle b = new Bundle();
        b.putInt("theme", mThemeStle);
        b.putBoolean("daynightmode", mDayNightFlag);
        b.putBoolean("deviationrecalculation", mDeviationFlag);
        b.putBoolean("jamrecalculation", mJamFlag);
        b.putBoolean("trafficbroadcast", mTrafficFlag);
        b.putBoolean("camerabroadcast", mCameraFlag);
        b.putBoolean("screenon", mScreenFlag);
        Intent setting = new Intent(this, zNaviSettingActivity.class);
        setting.putExtras(b);
        startActivity(setting);

    }

    @Override
    public void onNaviTurnClick() {

    }

    @Override
    public void onNaviViewLoaded() {

    }


    @Override
    public void onNextRoadClick() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onScanViewButtonClick() {

    }

    @Override
    public void onStartNavi(int arg0) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }


    @Override
    public void showCross(AMapNaviCross arg0) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] arg0, byte[] arg1, byte[] arg2) {

    }

    /*
    * 处理设置信息
    * */
    private void processBundle(Bundle bundle) {
        if (bundle != null) {
            mDayNightFlag = bundle.getBoolean("daynightmode", mDayNightFlag);
            mDeviationFlag = bundle.getBoolean("deviationrecalculation",
                    mDeviationFlag);
            mJamFlag = bundle.getBoolean("jamrecalculation", mJamFlag);
            mTrafficFlag = bundle.getBoolean("trafficbroadcast", mTrafficFlag);
            mCameraFlag = bundle.getBoolean("camerabroadcast", mCameraFlag);
            mScreenFlag = bundle.getBoolean("screenon", mScreenFlag);
            // getInt without a default returns 0 when the key is missing.
            mThemeStle = bundle.getInt("theme");
        }
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes onResume read the new extras; without it getIntent would keep returning
        // the launch Intent and the changed settings would be ignored.
        setIntent(intent);
    }

    /**
     * 保存导航界面状态
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mAmapAMapNaviView.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Settings are read, applied to the view, and only then is the view resumed, on every
        // resume.
        Bundle bundle = getIntent().getExtras();
        processBundle(bundle);
        setAmapNaviViewOptions();
        mAmapAMapNaviView.onResume();

    }

    @Override
    public void onPause() {

        // The view is paused before the activity's own onPause, mirroring the resume order.
        mAmapAMapNaviView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the listener first stops the navigator from calling back into this finishing
        // activity.
        mAMapNavi.removeAMapNaviListener(this);
        mAMapNavi.stopNavi();
        mAmapAMapNaviView.onDestroy();
        // Ends the speech started in onCreate.
        TTSController.getInstance(CustomActivity.this).stopSpeaking();
    }
}
