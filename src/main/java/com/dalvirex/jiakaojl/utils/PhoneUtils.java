package com.dalvirex.jiakaojl.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.jiakaojl.JKapp;

import java.util.UUID;

public class PhoneUtils {

    /**
     * The device's id (ANDROID_ID); a device without one gets a random id, kept from then on.
     */
    public static String getDevicedid() {
        String id = Settings.Secure.getString(JKapp.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            id = SharePreUtils.getUtils().getStringCache("devicedid");
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString().replace("-", "");
                SharePreUtils.getUtils().putStringCache("devicedid", id);
            }
        }
        return id;
    }

    /**
     * Opens the dialler with the number.
     */
    public static void call(String phone, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }
}
