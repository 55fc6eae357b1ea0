// Stand-in for the AMap location SDK (com.amap.api.location.AMapLocationListener): hears the fixes.
package com.amap.api.location;

import android.location.LocationListener;

public interface AMapLocationListener extends LocationListener {

    void onLocationChanged(AMapLocation location);
}
