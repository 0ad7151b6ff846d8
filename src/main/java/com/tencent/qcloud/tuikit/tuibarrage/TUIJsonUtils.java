/*
 * Reads typed values out of fastjson JSONObject and JSONArray trees and falls back to a default
 * instead of throwing, and sorts arrays of objects by one field. The object getters check
 * containsKey and the stored value's runtime type. Native types are returned directly, while
 * strings and other types go through the TUIUtils parsers (getInteger, getDouble, getFloat,
 * getBoolean, checkStringNull). The index getters reject negative or out-of-range indexes before
 * touching the array. Each of the three sort methods copies the elements into a list, runs
 * Collections.sort, and builds a new JSONArray, so the input array keeps its order.
 */
package com.tencent.qcloud.tuikit.tuibarrage;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TUIJsonUtils {

    /**
     * Created lazily by get(); the private constructor leaves get() as the only way to obtain it.
     */
    private static TUIJsonUtils instance;

    private TUIJsonUtils() {

    }

    /**
     * Double-checked creation: the outer check skips locking once the instance exists, and the
     * inner check stops two threads that both saw null from each creating one.
     */
    public static TUIJsonUtils get() {
        if (instance == null) {
            synchronized (TUIJsonUtils.class) {
                if (instance == null) {
                    instance = new TUIJsonUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 判断某key对应的值是否为空
     */
    public boolean isNullKey(JSONObject j, String key) {
        // True when the key is absent or maps to JSON null; an empty string or 0 counts as
        // present. Unlike the getters below, j must not be null.
        if (!j.containsKey(key) || j.get(key) == null) {
            return true;
        }
        return false;
    }

    /**
     * 根据key 对JsonArray排序
     */
    public JSONArray sort(JSONArray data, final String key) {
        // Elements are collected into a separate list so the input array's order is left
        // untouched.
        List<JSONObject> jsons = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            jsons.add(getJsonObject(data, i));
        }
        Collections.sort(jsons, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                // Subtracting a's value from b's sorts by the integer field in descending order,
                // so 3, 9, 5 come out as 9, 5, 3; missing or unparsable fields read as 0 and sort
                // among the other zeros.
                return getJsonInteger(b, key) - getJsonInteger(a, key);
            }
        });
        JSONArray out = new JSONArray();
        for (int i = 0; i < jsons.size(); i++) {
            out.add(jsons.get(i));
        }
        return out;
    }

    /**
     * Empty input and malformed JSON both yield a new empty array; parse errors are only printed.
     */
    public JSONArray parseJsonArray(String str_array) {
        if (TextUtils.isEmpty(str_array))
            return new JSONArray();
        try {
            return JSONArray.parseArray(str_array);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new JSONArray();
    }

    /**
     * Empty input and malformed JSON both yield a new empty object; parse errors are only printed.
     */
    public JSONObject parseJsonObject(String str_ob) {
        if (TextUtils.isEmpty(str_ob))
            return new JSONObject();
        try {
            return JSONObject.parseObject(str_ob);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    /**
     * The stored array is returned only if the value is already a JSONArray; a missing key, JSON
     * null or another type, such as a string holding array text, gives a new empty array.
     */
    public JSONArray getJsonArray(JSONObject j, String key) {
        if (j == null) {
            return new JSONArray();
        }
        if (j.containsKey(key) && j.get(key) instanceof JSONArray) {
            return j.getJSONArray(key) == null ? new JSONArray() : j.getJSONArray(key);
        }
        return new JSONArray();
    }

    /**
     * A negative index, an empty array or index >= size returns a new empty array; with size 3,
     * index 3 takes this path.
     */
    public JSONArray getJsonArray(JSONArray j, int index) {
        if (index < 0 || j == null || j.size() == 0 || j.size() <= index)
            return new JSONArray();
        return j.getJSONArray(index);
    }

    /**
     * The stored object is returned only if the value is already a JSONObject; otherwise a new
     * empty object is returned.
     */
    public JSONObject getJsonObject(JSONObject j, String key) {
        if (j == null) {
            return new JSONObject();
        }
        if (j.containsKey(key) && j.get(key) instanceof JSONObject) {
            return j.getJSONObject(key) == null ? new JSONObject() : j.getJSONObject(key);
        }
        return new JSONObject();
    }

    /**
     * Same index guard as the array form; the sort methods read their elements through this.
     */
    public JSONObject getJsonObject(JSONArray j, int index) {
        if (index < 0 || j == null || j.size() == 0 || j.size() <= index)
            return new JSONObject();
        return j.getJSONObject(index);
    }

    /**
     * Strings go through checkStringNull, so "" or the text null becomes "". Integer and Boolean
     * are rendered as text (7 -> "7", true -> "true"). JSON null and a missing key give "". Other
     * types such as Long or BigDecimal fall back to String.valueOf.
     */
    public String getJsonString(JSONObject j, String key) {
        if (j == null) {
            return "";
        }
        if (j.containsKey(key)) {
            if (j.get(key) instanceof String) {
                return TUIUtils.get().checkStringNull(j.getString(key));
            }
            if (j.get(key) instanceof Integer) {
                return "" + j.getInteger(key);
            }
            if (j.get(key) instanceof Boolean) {
                return "" + j.getBoolean(key);
            }
            if (j.get(key) == null) {
                return "";
            }
            return String.valueOf(j.get(key));
        }
        return "";
    }

    /**
     * Same coercion, but each empty outcome returns def instead of "", including a stored "" or
     * "null" via the two-argument checkStringNull.
     */
    public String getJsonString(JSONObject j, String key, String def) {
        if (j == null)
            return def;
        if (j.containsKey(key)) {
            if (j.get(key) instanceof String) {
                return TUIUtils.get().checkStringNull(j.getString(key), def);
            }
            if (j.get(key) instanceof Integer) {
                return String.valueOf(j.getIntValue(key));
            }
            if (j.get(key) instanceof Boolean) {
                return String.valueOf(j.getBooleanValue(key));
            }
            if (j.get(key) == null) {
                return def;
            }
            return String.valueOf(j.get(key));
        }
        return def;
    }

    /**
     * An out-of-range index gives ""; otherwise fastjson's string form of the element is returned
     * without checkStringNull.
     */
    public String getJsonString(JSONArray j, int index) {
        if (index < 0 || j == null || j.size() == 0 || j.size() <= index)
            return "";
        return j.getString(index);
    }

    /**
     * 循环尝试从数组中获取，直到获取有值为止
     */
    public String getJsonString(JSONObject j, String[] keys) {
        // Keys are tried in order and the first non-empty result wins. For keys {"a", "b"} with a
        // mapped to "" and b to "x", the result is "x". If every lookup is empty, or keys is
        // empty, "" is returned.
        String value = "";
        for (String key : keys) {
            value = getJsonString(j, key);
            if (!TextUtils.isEmpty(value))
                return value;
        }
        return value;
    }

    /**
     * Integers are returned directly. Strings and other types go through TUIUtils.getInteger with
     * default 0, so "1,200" gives 1200 and "3.9" gives 3. A Long such as 5000000000 fails
     * Integer.parseInt and gives 0.
     */
    public int getJsonInteger(JSONObject j, String key) {
        if (j == null) {
            return 0;
        }
        if (j.containsKey(key)) {
            if (j.get(key) instanceof Integer) {
                return j.getInteger(key);
            }
            if (j.get(key) instanceof String) {
                return TUIUtils.get().getInteger(j.getString(key), 0);
            }
            if (j.get(key) == null) {
                return 0;
            }
            return TUIUtils.get().getInteger(String.valueOf(j.get(key)), 0);
        }
        return 0;
    }

    /**
     * An out-of-range index gives 0; otherwise fastjson's getIntValue converts the element.
     */
    public int getJsonInteger(JSONArray j, int index) {
        if (index < 0 || j == null || j.size() == 0 || j.size() <= index)
            return 0;
        return j.getIntValue(index);
    }

    /**
     * def replaces 0 for a null object, a missing key, JSON null, empty text or text that fails to
     * parse ("abc" with def 5 gives 5). Text containing a dot is parsed as a double, so "x.y"
     * gives 0 rather than def.
     */
    public int getJsonInteger(JSONObject j, String key, int def) {
        if (j == null) {
            return def;
        }
        if (j.containsKey(key)) {
            if (j.get(key) instanceof Integer) {
                return j.getInteger(key);
            }
            if (j.get(key) instanceof String) {
                return TUIUtils.get().getInteger(j.getString(key), def);
            }
            if (j.get(key) == null) {
                return def;
            }
            return TUIUtils.get().getInteger(String.valueOf(j.get(key)), def);
        }
        return def;
    }

    public long getJsonLong(JSONObject j, String key) {
        if (j == null) {
            return 0L;
        }
        // Long and Integer values are read directly. Strings and other types pass through
        // getDouble and are truncated toward zero, so values beyond int range are kept.
        if (j.containsKey(key)) {
            if (j.get(key) instanceof Long) {
                return j.getLong(key);
            }
            if (j.get(key) instanceof Integer) {
                return j.getInteger(key);
            }
            if (j.get(key) instanceof String) {
                return (long) TUIUtils.get().getDouble(j.getString(key));
            }
            // JSON null under a present key is treated like a missing key.
            if (j.get(key) == null) {
                return 0L;
            }
            return (long) TUIUtils.get().getDouble(String.valueOf(j.get(key)));
        }
        return 0L;
    }

    /**
     * Double, Float and Integer values are widened directly. Strings go through
     * TUIUtils.getDouble, which strips commas, so "1,234.5" gives 1234.5. Long, BigDecimal and
     * other types are formatted with String.valueOf and reparsed. Missing, null or unparsable
     * values give 0.
     */
    public double getJsonDouble(JSONObject j, String key) {
        if (j == null) {
            return 0.00D;
        }
        if (j.containsKey(key)) {
            if (j.get(key) instanceof Double) {
                return j.getDouble(key);
            }
            if (j.get(key) instanceof String) {
                return TUIUtils.get().getDouble(j.getString(key));
            }
            if (j.get(key) instanceof Float) {
                return j.getFloat(key);
            }
            if (j.get(key) instanceof Integer) {
                return j.getInteger(key);
            }
            if (j.get(key) == null) {
                return 0.00D;
            }
            return TUIUtils.get().getDouble(String.valueOf(j.get(key)));
        }
        return 0.00D;
    }

    /**
     * Mirrors getJsonDouble but narrows to float: a stored Double is read through fastjson's
     * getFloat, and strings use TUIUtils.getFloat.
     */
    public float getJsonFloat(JSONObject j, String key) {
        if (j == null) {
            return 0.00f;
        }
        if (j.containsKey(key)) {
            if (j.get(key) instanceof Double) {
                return j.getFloat(key);
            }
            if (j.get(key) instanceof String) {
                return TUIUtils.get().getFloat(j.getString(key));
            }
            if (j.get(key) instanceof Float) {
                return j.getFloat(key);
            }
            if (j.get(key) instanceof Integer) {
                return j.getInteger(key);
            }
            if (j.get(key) == null) {
                return 0.00f;
            }
            return TUIUtils.get().getFloat(String.valueOf(j.get(key)));
        }
        return 0.00f;
    }

    /**
     * Only Boolean and String values are read; a number such as 1, or any other type, gives false.
     * Strings are true only for "true" in any letter case.
     */
    public boolean getJsonBoolean(JSONObject j, String key) {
        if (j == null) {
            return false;
        }
        if (j.containsKey(key)) {
            if (j.get(key) instanceof Boolean) {
                return j.getBooleanValue(key);
            }
            if (j.get(key) instanceof String) {
                return TUIUtils.get().getBoolean(j.getString(key), false);
            }
        }
        return false;
    }

    /**
     * def is returned for a null object, a missing key, a value of another type or an empty
     * string; non-empty text other than true still gives false, not def.
     */
    public boolean getJsonBoolean(JSONObject j, String key, boolean def) {
        if (j == null) {
            return def;
        }
        if (j.containsKey(key)) {
            if (j.get(key) instanceof Boolean) {
                return j.getBooleanValue(key);
            }
            if (j.get(key) instanceof String) {
                return TUIUtils.get().getBoolean(j.getString(key), def);
            }
        }
        return def;
    }

    /**
     * 根据 key 对JsonArray倒序排列
     */
    public JSONArray jsonArraySort(JSONArray ja, final String key) {
        // Sorts by the field's string value in descending character order, so "9" comes before
        // "10" and objects missing the field read as "" and end up last.
        JSONArray ja2 = new JSONArray();
        List<JSONObject> jsons = new ArrayList<>();
        for (int i = 0; i < ja.size(); i++) {
            jsons.add(getJsonObject(ja, i));
        }
        Collections.sort(jsons, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return -getJsonString(a, key).compareTo(getJsonString(b, key));
            }
        });
        for (int i = 0; i < ja.size(); i++) {
            ja2.add(jsons.get(i));
        }
        return ja2;
    }

    /**
     * Sorts ascending by getJsonDouble, so values 2.5, 10, 1 become 1, 2.5, 10; missing or
     * unparsable fields count as 0.
     */
    public JSONArray jsonArraySortDouble(JSONArray ja, final String key) {
        JSONArray ja2 = new JSONArray();
        List<JSONObject> jsons = new ArrayList<>();
        for (int i = 0; i < ja.size(); i++) {
            jsons.add(getJsonObject(ja, i));
        }
        Collections.sort(jsons, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return Double.compare(getJsonDouble(a, key), getJsonDouble(b, key));
            }
        });
        for (int i = 0; i < ja.size(); i++) {
            ja2.add(jsons.get(i));
        }
        return ja2;
    }

    /**
     * Single-method callback that hands an untyped Object payload to the receiver.
     */
    public interface Callback {
        void onCallback(Object data);
    }
}
