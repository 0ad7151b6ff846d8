/*
 * Parse failures are logged through LogUtils and come back as null, so callers check for null
 * instead of catching exceptions.
 */
package com.dalvirex.baseproject.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * JSON to beans and back (fastjson). Text that is empty or not JSON reads as null.
 */
public class JSONUtils {

    public static String getJson(Object object) {
        return JSON.toJSONString(object);
    }

    public static <T> T readValue(String json, Class<T> clz) {
        // Null or empty text returns before fastjson is called.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return JSON.parseObject(json, clz);
        } catch (Exception e) {
            LogUtils.e("JSON: " + e);
            return null;
        }
    }

    public static <T> List<T> readListValue(String json, Class<T> clz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return JSON.parseArray(json, clz);
        } catch (Exception e) {
            LogUtils.e("JSON: " + e);
            return null;
        }
    }
}
