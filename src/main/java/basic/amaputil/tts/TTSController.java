/*
 * Reads navigation prompts aloud: registered as the AMapNavi listener, it passes each navigation
 * text to an Android TextToSpeech engine, but only while the speaking flag set by startSpeaking is
 * on. One process-wide instance holds the engine and the flag, so all screens share one speech
 * queue; every other navigation callback is left empty.
 */
package basic.amaputil.tts;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.NaviInfo;
import com.autonavi.tbt.TrafficFacilityInfo;

/**
 * 导航语音：作为导航监听，startSpeaking 之后用系统的 TextToSpeech 读出导航文字
 */
public class TTSController implements AMapNaviListener {
    private static TTSController instance;
    private final Context context;
    private TextToSpeech tts;
    private boolean speaking;

    private TTSController(Context context) {
        // Keeps the application context, so the static instance holds no reference to the calling
        // Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * The first call creates the instance and later calls ignore their context; synchronized stops
     * two threads from each creating one.
     */
    public static synchronized TTSController getInstance(Context context) {
        if (instance == null) {
            instance = new TTSController(context);
        }
        return instance;
    }

    public void init() {
        if (tts == null) {
            tts = new TextToSpeech(context, null);
        }
    }

    public void startSpeaking() {
        // The engine is created before the flag is raised, so onGetNavigationText never finds
        // speaking true with a null engine.
        init();
        speaking = true;
    }

    public void stopSpeaking() {
        // Clearing the flag stops new prompts from queueing, and stop drops what is queued or
        // playing; the engine is kept for the next start.
        speaking = false;
        if (tts != null) {
            tts.stop();
        }
    }

    @Override
    public void onGetNavigationText(int type, String text) {
        if (speaking) {
            // QUEUE_ADD puts the prompt behind those already queued instead of cutting the current
            // one off.
            tts.speak(text, TextToSpeech.QUEUE_ADD, null, null);
        }
    }

    @Override
    public void onInitNaviFailure() {
    }

    @Override
    public void onInitNaviSuccess() {
    }

    @Override
    public void onStartNavi(int type) {
    }

    @Override
    public void onTrafficStatusUpdate() {
    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {
    }

    @Override
    public void onEndEmulatorNavi() {
    }

    @Override
    public void onArriveDestination() {
    }

    @Override
    public void onCalculateRouteSuccess() {
    }

    @Override
    public void onCalculateRouteFailure(int errorCode) {
    }

    @Override
    public void onReCalculateRouteForYaw() {
    }

    @Override
    public void onReCalculateRouteForTrafficJam() {
    }

    @Override
    public void onArrivedWayPoint(int wayID) {
    }

    @Override
    public void onGpsOpenStatus(boolean enabled) {
    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo naviInfo) {
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo info) {
    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo info) {
    }

    @Override
    public void showCross(AMapNaviCross cross) {
    }

    @Override
    public void hideCross() {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] laneBackgroundInfo, byte[] laneRecommendedInfo) {
    }

    @Override
    public void hideLaneInfo() {
    }

    @Override
    public void onCalculateMultipleRoutesSuccess(int[] routeIds) {
    }

    @Override
    public void notifyParallelRoad(int parallelRoadType) {
    }
}
