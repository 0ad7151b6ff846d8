// Stand-in for Huawei's com.huawei.hms.location.LocationCallback.
package com.huawei.hms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult locationResult) {
    }
}
