// Stand-in for AMap Navi 1.x (com.amap.api.navi.enums.PathPlanningStrategy): driving strategies.
package com.amap.api.navi.enums;

public class PathPlanningStrategy {

    public static final int DRIVING_DEFAULT = 0;
}
