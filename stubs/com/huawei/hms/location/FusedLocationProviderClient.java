// Stand-in for Huawei's com.huawei.hms.location.FusedLocationProviderClient: a device stand-in
// at a fixed test position; each request gets its updates (up to the request's count) on the
// looper it names.
package com.huawei.hms.location;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class FusedLocationProviderClient {
    public static final double TEST_LATITUDE = 30.5728;
    public static final double TEST_LONGITUDE = 104.0668;
    private final Set<LocationCallback> callbacks = new HashSet<>();

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        if (callback == null) {
            return Task.failure(new IllegalArgumentException("callback is null"));
        }
        callbacks.add(callback);
        // Posts one update at the test position whatever the request's count, whereas HMS keeps
        // reporting the device's real position until removed or the count is reached.
        new Handler(looper).post(() -> {
            if (!callbacks.contains(callback)) {
                return;
            }
            Location location = new Location("fused");
            location.setLatitude(TEST_LATITUDE);
            location.setLongitude(TEST_LONGITUDE);
            location.setTime(System.currentTimeMillis());
            if (request.getNumUpdates() == 1) {
                callbacks.remove(callback);
            }
            callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
        });
        return Task.success(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        if (callback == null) {
            return Task.failure(new IllegalArgumentException("callback is null"));
        }
        callbacks.remove(callback);
        return Task.success(null);
    }
}
