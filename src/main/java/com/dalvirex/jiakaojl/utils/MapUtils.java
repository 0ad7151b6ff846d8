/*
 * Requests a high-accuracy device location through the HMS fused location client and passes the
 * coordinates as JSON text to PluginUtils.get().invokeMethod under the name getLocation. One
 * lazily created instance builds the client from PluginUtils.app() and shares a single
 * LocationRequest limited to one update. startLocation first removes the current callback, then
 * creates a fresh one and registers it. When a result arrives, the callback hands the last
 * location to setLocation. checkSettings only logs whether location is usable, and no other method
 * here reads its result.
 */
package com.dalvirex.jiakaojl.utils;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.LocationResult;
import com.huawei.hms.location.LocationServices;
import com.huawei.hms.location.LocationSettingsRequest;
import com.huawei.hms.location.LocationSettingsResponse;
import com.huawei.hms.location.LocationSettingsStates;
import com.huawei.hms.location.SettingsClient;
import com.dalvirex.baseproject.utils.JSONUtils;
import com.dalvirex.jiakaojl.PluginUtils;

/**
 * 华为定位工具
 */
public class MapUtils {
    /**
     * Created only by get(); the second null check inside the lock stops two threads that both saw
     * null from each creating one.
     */
    private static MapUtils instance;
    /**
     * This stays null until setCallback runs. It is replaced on every startLocation, and
     * stopLocation removes whichever callback is current.
     */
    LocationCallback mLocationCallback;
    private FusedLocationProviderClient fusedLocationProviderClient;
    public static MapUtils get() {
        if (instance == null) {
            synchronized (MapUtils.class) {
                if (instance == null) {
                    instance = new MapUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Calling init here means the client and the request are ready before any other method runs,
     * so PluginUtils.app() must be available at the first get().
     */
    private MapUtils() {
        init();
    }

    /**
     * Field initializers run before the constructor body, so this request exists when init
     * configures it.
     */
    LocationRequest mLocationRequest = new LocationRequest();

    /**
     * Calling init again replaces the client, and stopLocation then removes updates only from the
     * new client.
     */
    public void init(){
        // 创建一个FusedLocationProviderClient的实例来获取位置信息
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(PluginUtils.app());
        // 设置请求的位置精度
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // 只执行一次
        mLocationRequest.setNumUpdates(1);
    }

    /**
     * 请求位置信息设置，用于检查基于位置信息请求所需的系统状态。
     */
    public void checkSettings() {
        // 创建一个SettingsClient的实例
        SettingsClient settingsClient = LocationServices.getSettingsClient(PluginUtils.app());
        // The check uses the same shared request, so the settings are judged against high
        // accuracy.
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        // 将位置信息请求对象添加到位置设置请求
        builder.addLocationRequest(mLocationRequest);
        LocationSettingsRequest locationSettingsRequest = builder.build();
        // 检查设备的位置信息设置
        Task<LocationSettingsResponse> locationSettingsResponseTask = settingsClient.checkLocationSettings(locationSettingsRequest);
        // 判断位置信息设置是否满足所需的功能
        locationSettingsResponseTask.addOnSuccessListener(new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                LocationSettingsStates locationSettingsStates = locationSettingsResponse.getLocationSettingsStates();
                // Both flags are only logged. Nothing here stops startLocation when they are
                // false.
                boolean isLocationUsable = locationSettingsStates.isLocationUsable();
                boolean isHMSLocationUsable = locationSettingsStates.isHMSLocationUsable();
                Logs.e("checkLocationSetting onComplete:" +","
                        +"\nisLocationUsable="+isLocationUsable+","
                        +"\nisHMSLocationUsable="+isHMSLocationUsable);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Logs.e("checkLocationSetting onFailure:" + e.getMessage());
            }
        });
    }

    /**
     * 创建一个LocationCallback实例，并使用onLocationResult方法来接收位置结果。
     */
    public void setCallback() {
        // Each call replaces the reference, so an earlier callback that is still registered can no
        // longer be removed by stopLocation.
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult != null) {
                    Logs.e("MapUtils locationResult："+ JSONUtils.getJson(locationResult));
                    if(locationResult.getLastLocation() != null){
                        double latitude = locationResult.getLastLocation().getLatitude();
                        double longitude = locationResult.getLastLocation().getLongitude();
                        // Only the most recent location in the result is forwarded. A result with
                        // no location sends nothing.
                        setLocation(latitude, longitude);
                    }
                }
            }
        };
    }
    /**
     * Both coordinates are stored as doubles, and the JSON text of the object is the only payload
     * sent.
     */
    public void setLocation(double latitude, double longitude){
        JSONObject data = new JSONObject();
        data.put("latitude", latitude);
        data.put("longitude", longitude);
        Logs.e("MapUtils setLocation data："+ data.toString());
        PluginUtils.get().invokeMethod("getLocation", data.toString());
    }

    /**
     * 开始接收位置信息更新
     */
    public void startLocation() {
        // The old callback is handed to the remove call before setCallback replaces it, so
        // repeated starts do not leave it registered.
        stopLocation();
        // The fresh callback is registered on the main looper, so onLocationResult and setLocation
        // run on the main thread.
        setCallback();
        // 调用requestLocationUpdates方法来开始监听位置更新
        fusedLocationProviderClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.getMainLooper())
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        Logs.e("startLocation aVoid："+ aVoid);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Logs.e("startLocation onFailure:" + e.getMessage());
                    }
                });
    }

    /**
     * 取消接收位置信息更新
     */
    public void stopLocation() {
        //调用removeLocationUpdates来取消位置更新
        fusedLocationProviderClient.removeLocationUpdates(mLocationCallback)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // Success is only logged. mLocationCallback keeps its reference until the
                        // next startLocation replaces it.
                        Logs.e("stopLocation aVoid："+ aVoid);
                    }
                }) .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Logs.e("stopLocation onFailure:" + e.getMessage());
                    }
                });
    }

}
