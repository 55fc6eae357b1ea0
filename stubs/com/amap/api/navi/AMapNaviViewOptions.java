// Stand-in for AMap Navi 1.x (com.amap.api.navi.AMapNaviViewOptions): settings of the guidance view.
// The view draws and says nothing, so only keeping the screen on has an effect; the others (settings
// menu, night mode, re-planning, traffic and camera reports, theme) are accepted and dropped.
package com.amap.api.navi;

public class AMapNaviViewOptions {

    boolean screenAlwaysBright;

    public void setScreenAlwaysBright(boolean on) {
        screenAlwaysBright = on;
    }

    public void setSettingMenuEnabled(boolean enabled) {
    }

    public void setNaviNight(boolean night) {
    }

    public void setReCalculateRouteForYaw(boolean enabled) {
    }

    public void setReCalculateRouteForTrafficJam(boolean enabled) {
    }

    public void setTrafficInfoUpdateEnabled(boolean enabled) {
    }

    public void setCameraInfoUpdateEnabled(boolean enabled) {
    }

    public void setNaviViewTopic(int topic) {
    }
}
