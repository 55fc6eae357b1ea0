/*
 * Navigation screen: hosts an AMapNaviView, starts GPS navigation on the shared AMapNavi and has
 * the shared TTSController speak its prompts. The view's lifecycle callbacks are forwarded by
 * hand, and onDestroy stops both navigation and speech.
 */
package basic.amaputil;

import android.app.Activity;
import android.os.Bundle;

import basic.amaputil.tts.TTSController;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewOptions;

/**
 * 导航界面：按 zRouteActivity 已算好的路线开始 GPS 导航并播报，extra "theme" 为导航主题
 */
public class zNaviCustomActivity extends Activity {
    private AMapNaviView naviView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        naviView = new AMapNaviView(this);
        setContentView(naviView);
        naviView.onCreate(savedInstanceState);
        AMapNaviViewOptions options = new AMapNaviViewOptions();
        // Without a "theme" extra, topic 0 is used.
        options.setNaviViewTopic(getIntent().getIntExtra("theme", 0));
        naviView.setViewOptions(options);

        TTSController tts = TTSController.getInstance(this);
        // Speech is switched on and registered as the listener before startNavi, so both are in
        // place when navigation begins.
        tts.startSpeaking();
        AMapNavi navi = AMapNavi.getInstance(this);
        navi.setAMapNaviListener(tts);
        navi.startNavi(AMapNavi.GPSNaviMode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        naviView.onResume();
    }

    @Override
    protected void onPause() {
        naviView.onPause();
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        naviView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        naviView.onDestroy();
        AMapNavi.getInstance(this).stopNavi();
        // Only the flag is cleared; the TTSController and its engine outlive this screen.
        TTSController.getInstance(this).stopSpeaking();
    }
}
