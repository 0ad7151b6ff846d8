// Stand-in for Baidu's location SDK com.baidu.location.LocationClient: a device at a fixed test
// position (the same as the Huawei stand-in's); start gives its listeners one fix on the main
// thread (a scan span of 0 asks for one fix only; a longer span is not repeated here).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    public static final double TEST_LATITUDE = 30.5728;
    public static final double TEST_LONGITUDE = 104.0668;
    public static final String TEST_CITY = "成都市";
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!started) {
                return;
            }
            BDLocation location = new BDLocation(TEST_LATITUDE, TEST_LONGITUDE, TEST_CITY);
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        });
    }

    public void stop() {
        started = false;
    }
}
