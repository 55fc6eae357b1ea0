// Stand-in for the AMap location SDK (com.amap.api.location.AMapLocException): the error of a fix.
package com.amap.api.location;

public class AMapLocException {

    private final int errorCode;

    public AMapLocException(int errorCode) {
        this.errorCode = errorCode;
    }

    /** 0 when the fix succeeded. */
    public int getErrorCode() {
        return errorCode;
    }
}
