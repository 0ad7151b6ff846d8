// Stand-in for Huawei's com.huawei.hms.location.LocationSettingsStates.
package com.huawei.hms.location;

public class LocationSettingsStates {
    private final boolean locationUsable;

    LocationSettingsStates(boolean locationUsable) {
        this.locationUsable = locationUsable;
    }

    public boolean isLocationUsable() {
        return locationUsable;
    }

    public boolean isHMSLocationUsable() {
        // Mirrors isLocationUsable, unlike HMS's separate check.
        return locationUsable;
    }
}
