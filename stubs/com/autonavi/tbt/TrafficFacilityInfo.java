// Stand-in for AMap Navi 1.x's engine type com.autonavi.tbt.TrafficFacilityInfo: a guidance event's
// data. No guidance runs here (there is no GPS to follow), so none is ever made.
package com.autonavi.tbt;

public class TrafficFacilityInfo {
}
