// Stand-in for AMap Navi 1.x (com.amap.api.navi.model.AMapNaviInfo): a guidance event's data. No guidance runs
// here (there is no GPS to follow), so none is ever made.
package com.amap.api.navi.model;

public class AMapNaviInfo {
}
