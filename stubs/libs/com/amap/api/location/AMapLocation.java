// Stand-in for the AMap location SDK's fix (com.amap.api.location): an Android Location with
// the SDK's error code (0 when the fix is good).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    public static final int ERROR_CODE_FAILURE_NOWIFIANDAP = 13;

    private final int errorCode;

    AMapLocation(int errorCode) {
        super("lbs");
        this.errorCode = errorCode;
    }

    AMapLocation(Location fix) {
        super(fix);
        this.errorCode = LOCATION_SUCCESS;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
