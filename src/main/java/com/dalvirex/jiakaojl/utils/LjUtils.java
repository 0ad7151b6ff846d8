/*
 * Collects stateless static helpers used across the app: null-tolerant text checks, lenient number
 * and boolean parsing, number formatting for display, Intent extra readers, and device queries for
 * brand, model, network state and version. The parsers catch parse failures and fall back to zero
 * or a caller-given default. JsonUtils uses them to convert string values found in JSON. The
 * Context-based helpers do their work immediately on the calling thread.
 */
package com.dalvirex.jiakaojl.utils;

import java.util.List;
import android.net.Uri;
import android.net.NetworkInfo;
import android.net.ConnectivityManager;
import android.content.pm.PackageManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class LjUtils {
    /**
     * 判断手机品牌
     * @return true ： 是华为(包括荣耀)手机
     *         false： 不是华为手机
     */
    public static boolean checkBrand(){
        boolean flag = false;
        // Lower-casing first lets brand strings in any letter case match the two fixed names.
        String brand = Build.BRAND.toLowerCase();
        if("huawei".equals(brand)){
            // 华为手机
            flag = true;
        }else if("honor".equals(brand)){
            // 荣耀手机
            flag = true;
        }
        return flag;
    }

    /**
     * 获取手机型号
     * @return 手机型号
     */
    public static String getModel(){
        String model = android.os.Build.MODEL;
        return model;
    }

    /**
     * 获取意图字段
     * @param intent 意图
     * @param key 字段名称
     * @return 返回字符串
     */
    public static String getIntentString(Intent intent, String key){
        // A null intent throws inside the try and is caught, leaving the result empty.
        String str = "";
        try {
            str = intent.getStringExtra(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A missing extra yields null, which is normalised here to "".
        if(TextUtils.isEmpty(str)){
            str = "";
        }
        return str;
    }

    /**
     * A missing extra or a null intent gives 0.
     */
    public static int getIntentInteger(Intent intent, String key){
        int number = 0;
        try {
            number = intent.getIntExtra(key, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return number;
    }

    /**
     * A missing extra or a null intent gives 0.
     */
    public static long getIntentLong(Intent intent, String key){
        long number = 0;
        try {
            number = intent.getLongExtra(key, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return number;
    }

    /**
     * 检测字符串是否为null
     * @param str 字符串
     * @return 为null返回""
     */
    public static String checkStringNull(String str){
        // The literal text "null" is treated like an empty string.
        if(TextUtils.isEmpty(str) || "null".equals(str)){
            str = "";
        }
        return str;
    }

    /**
     * 字符串是否为空: null, empty or the text "null", as checkStringNull treats them.
     */
    public static boolean isNull(String str){
        return TextUtils.isEmpty(str) || "null".equals(str);
    }

    public static boolean isNotNull(String str){
        return !isNull(str);
    }

    /**
     * null, empty and "null" all become def. Any other text is returned unchanged.
     */
    public static String checkStringNull(String str, String def){
        if(TextUtils.isEmpty(str) || "null".equals(str)){
            str = def;
        }
        return str;
    }

    /**
     * Character.getNumericValue also returns values for letters ('a' gives 10) and -1 for
     * non-digits, so only results from 0 to 9 are kept. For example, '7' gives 7 and 'a' gives 0.
     */
    public static int getInteger(char s) {
        int data = Character.getNumericValue(s);
        if (data >= 0 && data <= 9) {
            return data;
        }
        return 0;
    }

    /**
     * Text without a dot has its commas removed and goes to Integer.parseInt. Non-numeric text, or
     * a value beyond the int range, gives 0.
     */
    public static int getInteger(String s) {
        if (TextUtils.isEmpty(s)) {
            return 0;
        }
        int number = 0;
        if (s.contains(".")) {
            // Text with a dot is parsed as a double and cast, which truncates toward zero ("-3.7"
            // gives -3) and saturates beyond the int range. For example, "12345678901.0" gives
            // 2147483647.
            number = (int) getDouble(s);
        } else {
            // Only one kind of comma is removed: ASCII commas if any are present, otherwise
            // full-width ones. So "1,000，000" still fails and gives 0.
            if (s.contains(",")) {
                s = s.replace(",", "");
            }else if(s.contains("，")){
                s = s.replace("，", "");
            }
            try {
                number = Integer.parseInt(s.trim());
            } catch (Exception e) {
                number = 0;
            }
        }
        return number;
    }

    /**
     * Empty text and failed integer parses give def.
     */
    public static int getInteger(String s, int def) {
        if (TextUtils.isEmpty(s)) {
            return def;
        }
        int number = def;
        // The dot path uses getDouble, which returns 0 rather than def on bad text.
        if (s.contains(".")) {
            number = (int) getDouble(s);
        } else {
            if (s.contains(",")) {
                s = s.replace(",", "");
            }else if(s.contains("，")){
                s = s.replace("，", "");
            }
            try {
                number = Integer.parseInt(s.trim());
            } catch (Exception e) {
                number = def;
            }
        }
        return number;
    }

    /**
     * No commas are stripped, so "1,000" gives 0, and so does any text with a decimal point.
     */
    public static long getLong(String s) {
        if (TextUtils.isEmpty(s)) {
            return 0;
        }
        long number = 0;
        try {
            number = Long.valueOf(s.trim());
        } catch (Exception e) {
            number = 0;
        }
        return number;
    }

    /**
     * Empty or unparseable text gives def.
     */
    public static long getLong(String s, long def) {
        if (TextUtils.isEmpty(s)) {
            return def;
        }
        long number = def;
        try {
            number = Long.valueOf(s.trim());
        } catch (Exception e) {
            number = def;
        }
        return number;
    }

    /**
     * Removes one kind of comma, as getInteger does, then parses. Failures give 0, and "1,234.5"
     * gives 1234.5.
     */
    public static double getDouble(String s) {
        if (TextUtils.isEmpty(s)) {
            return 0;
        }
        if (s.contains(",")) {
            s = s.replace(",", "");
        }else if(s.contains("，")){
            s = s.replace("，", "");
        }
        double number = 0;
        try {
            number = Double.parseDouble(s.trim());
        } catch (Exception e) {
            number = 0;
        }
        return number;
    }

    /**
     * Drops a fraction made only of zeros: 3.0 gives "3", and 2.5 stays "2.5".
     */
    public static String getDoubleValue(double d) {
        String str = d + "";
        if (str.contains("E")) {
            // BigDecimal expands exponent notation into plain digits: "1.0E10" becomes
            // "10000000000", and "1.0E-5" becomes "0.00001", whose fraction is kept.
            str = new BigDecimal(str).stripTrailingZeros().toPlainString();
        }
        if (str.contains(".")) {
            // The digits after the dot are read as an integer, which is zero only when every digit
            // is zero.
            if (getInteger(str.substring(str.lastIndexOf(".") + 1)) == 0) {
                return str.substring(0, str.lastIndexOf("."));
            }
        }
        return str;
    }
    /**
     * The text is parsed by getDouble first, so unparseable text ends up as "0".
     */
    public static String getDoubleValue(String str) {
        str= getDouble(str)+"";
        if (str.contains("E")) {
            str = new BigDecimal(str).stripTrailingZeros().toPlainString();
        }
        if (str.contains(".")) {
            if (getInteger(str.substring(str.lastIndexOf(".") + 1)) == 0) {
                return str.substring(0, str.lastIndexOf("."));
            }
        }
        return str;
    }


    /**
     * Applies the same comma handling and zero fallback as getDouble.
     */
    public static float getFloat(String s) {
        if (TextUtils.isEmpty(s)) {
            return 0;
        }
        if (s.contains(",")) {
            s = s.replace(",", "");
        }else if(s.contains("，")){
            s = s.replace("，", "");
        }
        float number = 0;
        try {
            number = Float.parseFloat(s.trim());
        } catch (Exception e) {
            number = 0;
        }
        return number;
    }

    /**
     * Empty text gives def. Otherwise only "true" in any letter case gives true, and every other
     * text, such as "1", gives false rather than def.
     */
    public static boolean getBoolean(String s, boolean def) {
        if (TextUtils.isEmpty(s)) {
            return def;
        }
        boolean result = false;
        try {
            result = Boolean.valueOf(s.trim());
        } catch (Exception e) {
            result = false;
        }
        return result;
    }

    /**
     * DecimalFormat rounds half-even to one decimal and omits the leading zero for values below 1
     * in magnitude.
     */
    public static String getOneDouble(double data){
        String d = new java.text.DecimalFormat("#.0").format(data);
        int start = d.startsWith("-") ? 1 : 0;
        // Puts back the missing leading zero after any minus sign: 0.5 formats as ".5" and becomes
        // "0.5", while -0.25 formats as "-.2" and becomes "-0.2".
        if(!Character.isDigit(d.charAt(start))) {
            d = d.substring(0, start) + "0" + d.substring(start);
        }
        return d;
    }

    /**
     * Rounds half-even to two decimals and restores the leading zero in the same way: 0.5 gives
     * "0.50", and 3.14159 gives "3.14".
     */
    public static String getTwoDouble(double data) {
        String d = new DecimalFormat("#.00").format(data);
        int start = d.startsWith("-") ? 1 : 0;
        if (!Character.isDigit(d.charAt(start))) {
            d = d.substring(0, start) + "0" + d.substring(start);
        }
        return d;
    }

    /**
     * Subtracts through BigDecimal built from the float's decimal text, which avoids binary noise:
     * 3.75f gives 0.75, and -2.5f gives -0.5 because the int cast truncates toward zero.
     */
    public static float getDecimal(float num){
        String sNum = Float.toString(num);
        BigDecimal bNum = new BigDecimal(sNum);
        String temp = Integer.toString((int)num);
        BigDecimal bTemp = new BigDecimal(temp);
        float dNum = bNum.subtract(bTemp).floatValue();
        return dNum;
    }
    //取整数
    public static int getInteger(float s) {
        // The cast truncates toward zero, so -2.7f gives -2.
        int number = (int) s;
        return number;
    }

    /** Opens the dialer with the number. */
    public static void callPhone(Context context, String phone) {
        // null, empty and "null" numbers do nothing.
        if (isNull(phone)) {
            return;
        }
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK lets a non-Activity context, such as the application context, start the dialer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Whether position is a row of the list. */
    public static boolean checkList(List<?> list, int position) {
        // A null list or a negative position gives false instead of throwing.
        return list != null && position >= 0 && position < list.size();
    }

    /** The text, or the default when the text is empty. */
    public static String checkString(String str, String def) {
        // The text "null" also counts as empty.
        return isNull(str) ? def : str;
    }

    /** The phone number with its middle four digits hidden: 138****8000. */
    public static String hidePhone(String phone) {
        // Text shorter than 11 characters is returned unchanged, and null becomes "".
        if (phone == null || phone.length() < 11) {
            return checkStringNull(phone);
        }
        // Keeps the first 3 characters and everything from index 7, so a 12-character input keeps
        // 5 trailing characters.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** Whether the device is on a network. */
    public static boolean isLianWang(Context context) {
        // A missing connectivity service or no active network both give false.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Gives 0 when the package lookup fails.
     */
    public static int getVerCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Gives "" when the lookup fails or the version name is null.
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * A score as the score lists show it.
     */
    public static String getScore(int score) {
        return String.valueOf(score);
    }
}
