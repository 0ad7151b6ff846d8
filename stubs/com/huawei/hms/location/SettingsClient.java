// Stand-in for Huawei's com.huawei.hms.location.SettingsClient: the device stand-in has its
// location on.
package com.huawei.hms.location;

public class SettingsClient {
    public com.huawei.hmf.tasks.Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        return com.huawei.hmf.tasks.Task.success(new LocationSettingsResponse(new LocationSettingsStates(true)));
    }
}
