/*
 * Reads typed values out of fastjson objects and arrays, falling back to an empty string, zero,
 * false, an empty container or a caller-given default when the container is null, the key is
 * missing or the index is out of range. When a stored value has a different type, the getters
 * convert it, and they pass text to the LjUtils parsers, which strip thousands separators and
 * catch parse failures. The parse methods turn text into a JSONArray or JSONObject. The sort
 * methods copy an array of objects into a new array ordered by one key, reading each key through
 * these same getters.
 */
package com.dalvirex.jiakaojl.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Json转换
 */
public class JsonUtils {
    /**
     * Created only by get(); every other member is static, so the instance carries no state.
     */
    private static JsonUtils instance;

    /**
     * Creates the instance on the first call. The second null check inside the lock stops two
     * threads that both saw null from each creating one.
     */
    public static JsonUtils get() {
        if (instance == null) {
            synchronized (JsonUtils.class) {
                if (instance == null) {
                    instance = new JsonUtils();
                }
            }
        }
        return instance;
    }

    private JsonUtils() {


    }


    /**
     * True when the key is absent or mapped to null. The object must be non-null, because
     * containsKey is called on it directly.
     */
    public static boolean isNullKey(JSONObject object, String key){
        boolean isNull = false;
        if (!object.containsKey(key)) {
            // 不包含key
            isNull = true;
        }else{
            if(object.get(key)==null){
                // 空对象
                isNull = true;
            }
        }
        return isNull;
    }


    //降序
    public static JSONArray sort(JSONArray array, final String key){
        // The array must be non-null, since its size is read without a check.
        List<JSONObject> list = new ArrayList<>();
        for (int i=0; i<array.size(); i++) {
            list.add(getJsonObject(array, i));
        }
        // Collections.sort is stable, so elements with equal key values keep their original
        // relative order.
        Collections.sort(list, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                // Subtracting a from b gives descending order: with a=3 and b=10 the result is 7,
                // so a sorts after b. A missing key counts as 0.
                return getJsonInteger(b, key) - getJsonInteger(a, key);
            }
        });
        JSONArray sort = new JSONArray();
        for (int i=0; i<list.size(); i++) {
            sort.add(list.get(i));
        }
        return sort;
    }

    /**
     * Null or empty text, and text that fails to parse, all return a new empty array. Parse errors
     * are only printed.
     */
    public static JSONArray parseJsonArray(String data){
        JSONArray array = new JSONArray();
        if(TextUtils.isEmpty(data)){
            return array;
        }
        try {
            array = JSONArray.parseArray(data);
        } catch (Exception e) {
            array = new JSONArray();
            e.printStackTrace();
        }
        return array;
    }

    /**
     * Follows the same rules as parseJsonArray: empty or malformed text gives a new empty object.
     */
    public static JSONObject parseJsonObject(String data){
        JSONObject object = new JSONObject();
        if(TextUtils.isEmpty(data)){
            return object;
        }
        try {
            object = JSONObject.parseObject(data);
        } catch (Exception e) {
            object = new JSONObject();
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Returns the stored value only when it really is a JSONArray. A missing key, a null value or
     * any other type, such as a string holding JSON text, yields a new empty array that is not
     * attached to object.
     */
    public static JSONArray getJsonArray(JSONObject object, String key){
        if (object == null) {
            return new JSONArray();
        }
        if (object.containsKey(key)) {
            if(!(object.get(key) instanceof JSONArray)){
                return new JSONArray();
            }
        } else {
            // DTO不包含key
            return new JSONArray();
        }
        return object.getJSONArray(key)==null ? new JSONArray() : object.getJSONArray(key);
    }

    /**
     * A negative index, a null or empty array, or an index at or past the end returns a new empty
     * array. Otherwise array.getJSONArray does the conversion.
     */
    public static JSONArray getJsonArray(JSONArray array, int index){
        if(index<0 || array == null || array.size()==0 || array.size()<=index){
            return new JSONArray();
        }
        return array.getJSONArray(index);
    }

    /**
     * Returns the stored value only when it is a JSONObject. Every other case gives a new empty
     * object that is not attached to object.
     */
    public static JSONObject getJsonObject(JSONObject object, String key){
        if (object == null) {
            return new JSONObject();
        }
        if (object.containsKey(key)) {
            if(!(object.get(key) instanceof JSONObject)){
                return new JSONObject();
            }
        } else {
            // DTO不包含key
            return new JSONObject();
        }
        return object.getJSONObject(key)==null ? new JSONObject() : object.getJSONObject(key);
    }

    /**
     * Uses the same bounds check as the array overload above. Only in-range indexes reach
     * array.getJSONObject.
     */
    public static JSONObject getJsonObject(JSONArray array, int index){
        if(index<0 || array == null || array.size()==0 || array.size()<=index){
            return new JSONObject();
        }
        return array.getJSONObject(index);
    }

    /**
     * Missing keys and null values give "".
     */
    public static String getJsonString(JSONObject object, String key){
        String data = "";
        if (object == null) {
            return data;
        }
        if (object.containsKey(key)) {
            // String values go through checkStringNull, so both empty text and the literal text
            // "null" come back as "". Integers and booleans become their decimal or true/false
            // text, and any other non-null value uses its toString.
            if(object.get(key) instanceof String){
                data = LjUtils.checkStringNull(object.getString(key));
            }else if(object.get(key) instanceof Integer){
                data = ""+object.getInteger(key);
            }else if(object.get(key) instanceof Boolean){
                data = ""+object.getBoolean(key);
            }else if(object.get(key)!=null){
                data = String.valueOf(object.get(key));
            }
        } else {
            // DTO不包含key
        }
        return data;
    }

    /**
     * def is returned for a null object, a missing key, a null value, or a string that is empty or
     * "null". A present Integer or Boolean ignores def.
     */
    public static String getJsonString(JSONObject object, String key, String def){
        String data = def;
        if (object == null) {
            return data;
        }
        if (object.containsKey(key)) {
            if(object.get(key) instanceof String){
                data = LjUtils.checkStringNull(object.getString(key), def);
            }else if(object.get(key) instanceof Integer){
                data = String.valueOf(object.getIntValue(key));
            }else if(object.get(key) instanceof Boolean){
                data = String.valueOf(object.getBooleanValue(key));
            }else if(object.get(key)!=null){
                data = String.valueOf(object.get(key));
            }
        } else {
            // DTO不包含key
        }
        return data;
    }

    /**
     * Unlike the object overloads, the element read here is not passed through checkStringNull.
     */
    public static String getJsonString(JSONArray array, int index){
        String data = "";
        if(index < 0 || array == null || array.size() == 0 || array.size() <= index){
            return data;
        }
        data =  array.getString(index);
        return data;
    }

    /**
     * Returns the first key whose value is non-empty. For example, keys {"name","title"} with name
     * "" and title "A" give "A". The result is "" when no key matches. keys must not be null.
     */
    public static String getJsonString(JSONObject object, String[] keys){
        for(String key :keys){
            String data = getJsonString(object, key);
            if(!TextUtils.isEmpty(data)){
                return data;
            }
        }
        return "";
    }

    /**
     * Missing keys and null values give 0.
     */
    public static int getJsonInteger(JSONObject object, String key){
        int number = 0;
        if(object == null){
            return number;
        }
        if (object.containsKey(key)) {
            if(object.get(key) instanceof Integer){
                number = object.getInteger(key);
            }else if(object.get(key) instanceof String){
                // Text is parsed by LjUtils.getInteger, so "1,234" gives 1234 and "3.9" gives 3.
                // Other types such as Long or Double are parsed from their text: 2.5 gives 2, and
                // a Long beyond the int range gives 0.
                number = LjUtils.getInteger(object.getString(key));
            }else if(object.get(key)!=null){
                number = LjUtils.getInteger(String.valueOf(object.get(key)));
            }
        } else {
            // DTO不包含key
        }
        return number;
    }

    /**
     * array.getIntValue does the conversion, and an out-of-range index gives 0.
     */
    public static int getJsonInteger(JSONArray array, int index){
        int number = 0;
        if(index<0 || array == null || array.size()==0 || array.size()<=index){
            return number;
        }
        number =  array.getIntValue(index);
        return number;
    }

    /**
     * Unparseable text without a dot gives def. Text containing a dot goes through
     * LjUtils.getDouble, which returns 0 rather than def, so "a.b" gives 0.
     */
    public static int getJsonInteger(JSONObject object, String key, int def){
        int data = def;
        if (object == null) {
            return data;
        }
        if (object.containsKey(key)) {
            if(object.get(key) instanceof Integer){
                data = object.getInteger(key);
            }else if(object.get(key) instanceof String){
                data = LjUtils.getInteger(object.getString(key), def);
            }else if(object.get(key)!=null){
                data = LjUtils.getInteger(String.valueOf(object.get(key)), def);
            }
        } else {
            // DTO不包含key
        }
        return data;
    }

    /**
     * Long and Integer values are used directly. Anything else is parsed by parseLongText, so the
     * Double 1.5E10 becomes the text "1.5E10" and then 15000000000.
     */
    public static long getJsonLong(JSONObject object, String key){
        long data = 0;
        if (object == null) {
            return data;
        }
        if (object.containsKey(key)) {
            if(object.get(key) instanceof Long){
                data = object.getLong(key);
            }else if(object.get(key) instanceof Integer){
                data = object.getInteger(key);
            }else if(object.get(key) instanceof String){
                data = parseLongText(object.getString(key));
            }else if(object.get(key)!=null){
                data = parseLongText(String.valueOf(object.get(key)));
            }
        } else {
            // DTO不包含key
        }
        return data;
    }

    /**
     * Removes both ASCII and full-width commas, trims, parses as a BigDecimal and truncates toward
     * zero: "1,234.9" gives 1234. Null or non-numeric text is caught and gives 0.
     */
    private static long parseLongText(String text){
        try {
            return new BigDecimal(text.replace(",", "").replace("，", "").trim()).longValue();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Double, Float and Integer values are widened directly, and text goes through
     * LjUtils.getDouble.
     */
    public static double getJsonDouble(JSONObject object, String key){
        double number = 0;
        if (object == null) {
            return number;
        }
        if (object.containsKey(key)) {
            if(object.get(key) instanceof Double){
                number = object.getDouble(key);
            }else if(object.get(key) instanceof String){
                number = LjUtils.getDouble(object.getString(key));
            }else if(object.get(key) instanceof Float){
                number = object.getFloat(key);
            }else if(object.get(key) instanceof Integer){
                number = object.getInteger(key);
            }else if(object.get(key)!=null){
                // Other types such as Long or BigDecimal are parsed from their text. A Boolean
                // becomes "true", which fails to parse and gives 0.
                number = LjUtils.getDouble(String.valueOf(object.get(key)));
            }
        } else {
            // DTO不包含key
        }
        return number;
    }

    /**
     * Double values are narrowed to float.
     */
    public static float getJsonFloat(JSONObject object, String key){
        float number = 0;
        if (object == null) {
            return number;
        }
        if (object.containsKey(key)) {
            if(object.get(key) instanceof Double){
                number = object.getFloat(key);
            }else if(object.get(key) instanceof String){
                number = LjUtils.getFloat(object.getString(key));
            }else if(object.get(key) instanceof Float){
                number = object.getFloat(key);
            }else if(object.get(key) instanceof Integer){
                number = object.getInteger(key);
            }else if(object.get(key)!=null){
                number = LjUtils.getFloat(String.valueOf(object.get(key)));
            }
        } else {
            // DTO不包含key
        }
        return number;
    }

    /**
     * Only Boolean values and strings are read. Numbers such as 1 give false.
     */
    public static boolean getJsonBoolean(JSONObject object, String key){
        boolean enable = false;
        if (object == null) {
            return enable;
        }
        if (object.containsKey(key)) {
            if(object.get(key) instanceof Boolean){
                enable = object.getBooleanValue(key);
            }else if(object.get(key) instanceof String){
                // With LjUtils.getBoolean, "TRUE" gives true and empty text keeps the current
                // value, false.
                enable = LjUtils.getBoolean(object.getString(key), enable);
            }
        } else {
            // DTO不包含key
        }
        return enable;
    }

    /**
     * def is used only for a null object, a missing or null value, a non-Boolean non-string value,
     * or empty text. Other text such as "yes" gives false, not def.
     */
    public static boolean getJsonBoolean(JSONObject object, String key, boolean def){
        boolean enable = def;
        if (object == null) {
            return enable;
        }
        if (object.containsKey(key)) {
            if(object.get(key) instanceof Boolean){
                enable = object.getBooleanValue(key);
            }else if(object.get(key) instanceof String){
                enable = LjUtils.getBoolean(object.getString(key), enable);
            }
        } else {
            // DTO不包含key
        }
        return enable;
    }

    public static interface Callback{
        void onCallback(Object object);
    }
    /**
     * Orders the elements by the string value of the key, in descending lexicographic order.
     * Numeric text therefore sorts as text: "9", "10" and "2" come out as "9", "2", "10".
     */
    public static JSONArray jsonArraySort(JSONArray array, final String key) {
        JSONArray sort = new JSONArray();
        List<JSONObject> list = new ArrayList<JSONObject>();
        for (int i=0; i<array.size(); i++) {
            list.add(getJsonObject(array, i));
        }
        Collections.sort(list, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                // Negating the comparison reverses the natural ascending string order.
                return -getJsonString(a, key).compareTo(getJsonString(b, key));
            }
        });
        // The list holds exactly one entry per array element, so both have the same size.
        for (int i=0; i<array.size(); i++) {
            sort.add(list.get(i));
        }
        return sort;
    }
    /**
     * Unlike the other two sorts, this one is ascending: values 2.5, 10 and 1 come out as 1, 2.5,
     * 10. Missing keys count as 0.
     */
    public static JSONArray jsonArraySortDouble(JSONArray array, final String key) {
        JSONArray sort = new JSONArray();
        List<JSONObject> list = new ArrayList<JSONObject>();
        for (int i=0; i<array.size(); i++) {
            list.add(getJsonObject(array, i));
        }
        Collections.sort(list, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                // Double.compare also gives NaN and -0.0 a consistent place in the order.
                return Double.compare(getJsonDouble(a, key), getJsonDouble(b, key));
            }
        });
        for (int i=0; i<array.size(); i++) {
            sort.add(list.get(i));
        }
        return sort;
    }

}
