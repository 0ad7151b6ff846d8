/*
 * Opens an app store page on Android by mapping the device brand to a store package and firing an
 * ACTION_VIEW intent restricted to that package. getDeviceBrand supplies Build.BRAND, callers
 * uppercase it, and getBrandName turns it into a package, with TENCENT_PACKAGE_NAME as the
 * default. Every plain launch goes through jumpMarket, which retries HONOR_PACKAGE_NAME with
 * HUAWEI_PACKAGE_NAME and rethrows other failures. The public entry points differ in what they do
 * when that throws: only log, fall back to startMarketUrl, or hand appUrl to the plugin method
 * startApkUrl. startMarketComment first tries brand-specific review screens and drops back to the
 * plain details page.
 */
package com.dalvirex.jiakaojl.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.dalvirex.jiakaojl.PluginUtils;

public class MarketUtils {
    /**
     * Shared instance, created by get() on its first call; the class has no instance fields, so
     * every caller works with the same stateless helper.
     */
    private static MarketUtils tools;

    public static MarketUtils get() {
        if (tools == null) {
            tools = new MarketUtils();
        }
        return tools;
    }

    private static final String schemaUrl = "market://details?id=";

    /**
     * Store package names; getBrandName returns one of these, and jumpMarket, jumpHuaweiComment
     * and jumpOppoComment compare against or target these exact strings.
     */
    public static class PACKAGE_NAME {
        public static final String TENCENT_PACKAGE_NAME = "com.tencent.android.qqdownloader";
        public static final String PPZHUSHOU_PACKAGE_NAME = "com.pp.assistant";
        public static final String WANDOUJIA_PACKAGE_NAME = "com.wandoujia.phonenix2";
        public static final String BAIDU_PACKAGE_NAME = "com.baidu.appsearch";
        public static final String HUAWEI_PACKAGE_NAME = "com.huawei.appmarket";
        public static final String HONOR_PACKAGE_NAME = "com.hihonor.appmarket";
        public static final String OPPO_PACKAGE_NAME = "com.oppo.market";
        public static final String XIAOMI_PACKAGE_NAME = "com.xiaomi.market";
        public static final String VIVO_PACKAGE_NAME = "com.bbk.appstore";
        public static final String MEIZU_PACKAGE_NAME = "com.meizu.mstore";
        public static final String LIANXIANG_PACKAGE_NAME = "com.lenovo.leos.appstore";
        public static final String ZTE_PACKAGE_NAME = "zte.com.market";
        public static final String HEYTAP_PACKAGE_NAME = "com.heytap.market"; // OPPO 应用市场
        public static final String SAMSUNG_PACKAGE_NAME = "com.sec.android.app.samsungapps";
        public static final String NIUBIA_PACKAGE_NAME = "com.nubia.neostore";
        public static final String QH360_PACKAGE_NAME = "com.qihoo.appstore";
        public static final String MEITU_PACKAGE_NAME = "com.android.mobile.appstore";
        public static final String ZHUOYI_PACKAGE_NAME = "com.zhuoyi.market";
        public static final String ANZHI_PACKAGE_NAME = "com.goapk.market";
        public static final String GOOGLE_PACKAGE_NAME = "com.android.vending";
    }

    /**
     * Uppercase keys matched with equals, so Build.BRAND must be uppercased first: a brand
     * reported as "Redmi" only matches REDMI_BRAND after toUpperCase().
     */
    public static class BRAND {
        public static final String HUAWEI_BRAND = "HUAWEI";
        public static final String OPPO_BRAND = "OPPO";
        public static final String XIAOMI_BRAND = "XIAOMI";
        public static final String VIVO_BRAND = "VIVO";
        public static final String MEIZU_BRAND = "MEIZU";
        public static final String HTC_BRAND = "HTC";
        public static final String ZUK_BRAND = "ZUK";
        public static final String LENOVO_BRAND = "LENOVO";
        public static final String ONE_PLUS_BRAND = "ONEPLUS";
        public static final String SAMSUNG_BRAND = "SAMSUNG";
        public static final String QH360_BRAND = "360";
        public static final String NIUBIA_BRAND = "NUBIA";
        public static final String ZTE_BRAND = "ZTE";
        public static final String MEITU_BRAND = "MEITU";
        public static final String REDMI_BRAND = "REDMI";
        public static final String HONOR_BRAND = "HONOR";
        public static final String XIAOLAJIAO_BRAND = "XIAOLAJIAO";
        public static final String SONY_BRAND = "SONY";
        public static final String GOOGLE_BRAND = "GOOGLE";
    }

    /**
     * Opens the details page for the package id given in appUrl in the device brand's store. A
     * missing store or any other failure is only logged, so the caller gets no signal that nothing
     * opened.
     */
    public void startMarket(Context context, String appUrl) {
        try {
            String brand = getDeviceBrand().toUpperCase();
            String marketPackage = getBrandName(brand);
            String marketUrl = schemaUrl + appUrl;
            jumpMarket(context, marketPackage, marketUrl);
        } catch (ActivityNotFoundException e) {
            Log.e("startMarket", "要跳转的应用市场不存在!");
        } catch (Exception e) {
            Log.e("startMarket", "其他错误：" + e.getMessage());
        }
    }

    /**
     * Chooses the store package by priority: a non-empty marketPackage wins, else brand
     * (uppercased here, so any case works), else the device brand. The URI is built from this
     * app's own package name, and appUrl is only passed on to startMarketUrl when the launch
     * fails.
     */
    public void startMarket(Context context, String appUrl, String brand, String marketPackage) {
        // 仅在市场包名确定后才记录到日志中
        String resolvedPackage = "";
        try {
            if (TextUtils.isEmpty(marketPackage)) {
                if (TextUtils.isEmpty(brand)) {
                    marketPackage = getBrandName(getDeviceBrand().toUpperCase());
                } else {
                    marketPackage = getBrandName(brand.toUpperCase());
                }
            }
            // Recorded before the launch so the handlers can name the package that failed; for
            // HONOR_PACKAGE_NAME the log still shows the HONOR value even though jumpMarket's
            // retry used HUAWEI_PACKAGE_NAME.
            resolvedPackage = marketPackage;
            // jumpMarket rethrows a failed start, so the handlers below fall back to
            // startMarketUrl.
            jumpMarket(context, marketPackage, schemaUrl + context.getPackageName());
        } catch (ActivityNotFoundException e) {
            Log.e("startMarket", "marketPackage = " + resolvedPackage + ", 要跳转的应用市场不存在!");
            startMarketUrl(context, appUrl);
        } catch (Exception e) {
            Log.e("startMarket", "marketPackage = " + resolvedPackage + ", 其他错误：" + e.getMessage());
            startMarketUrl(context, appUrl);
        }
    }

    /**
     * Second-level fallback: tries the details page for this app's own package in the device
     * brand's store, and if that throws for any reason, both handlers hand appUrl to the plugin
     * method startApkUrl instead.
     */
    public void startMarketUrl(Context context, String appUrl) {
        try {
            String brand = getDeviceBrand().toUpperCase();
            String marketPackage = getBrandName(brand);
            String marketUrl = schemaUrl + context.getPackageName();
            jumpMarket(context, marketPackage, marketUrl);
        } catch (ActivityNotFoundException e) {
            Log.e("startMarket", "appUrl = " + appUrl + ", 要跳转的应用市场不存在!");
            PluginUtils.get().invokeMethod("startApkUrl", appUrl);
        } catch (Exception e) {
            Log.e("startMarket", "appUrl = " + appUrl + ", 要跳转的应用市场不存在!");
            PluginUtils.get().invokeMethod("startApkUrl", appUrl);
        }
    }

    /**
     * Starts the view intent in exactly one store package. A failure with the HONOR package
     * retries once with the HUAWEI package. That retry cannot recurse again because it no longer
     * matches HONOR. Every other failure is rethrown to the caller.
     */
    private void jumpMarket(Context context, String marketPackage, String marketUrl) {
        try {
            Uri uri = Uri.parse(marketUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(marketPackage);
            // NEW_TASK is required because callers may pass a Context that is not an Activity,
            // such as the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            if (PACKAGE_NAME.HONOR_PACKAGE_NAME.equals(marketPackage)) {
                jumpMarket(context, PACKAGE_NAME.HUAWEI_PACKAGE_NAME, marketUrl);
            } else {
                // Rethrowing keeps ActivityNotFoundException visible to the callers, whose catch
                // blocks decide between logging and a fallback.
                throw e;
            }
        }
    }

    /**
     * 根据手机品牌跳转到对应的应用市场进行评论， 目前支持华为、OPPO、VIVO、小米、三星
     */
    public void startMarketComment(Activity activity) {
        try {
            //手机品牌
            String brand = getDeviceBrand().toUpperCase();
            String marketPackage = getBrandName(brand);
            String marketUrl = schemaUrl + activity.getPackageName();
            // Each branch tries a brand-specific review entry first and calls jumpMarket with the
            // plain details URL only when that helper returns false; if jumpMarket then throws,
            // the handlers below just log it.
            if (BRAND.HUAWEI_BRAND.equals(brand) || BRAND.HONOR_BRAND.equals(brand)) {
                //华为应用市场
                if (!jumpHuaweiComment(activity, marketPackage)) {
                    // For an HONOR device where both review intents fail, jumpMarket is called
                    // with HONOR_PACKAGE_NAME and retries HUAWEI_PACKAGE_NAME once more for the
                    // details page.
                    jumpMarket(activity, marketPackage, marketUrl);
                }
            } else if (BRAND.OPPO_BRAND.equals(brand)) {
                //OPPO应用市场
                if (!jumpOppoComment(activity)) {
                    jumpMarket(activity, marketPackage, marketUrl);
                }
            } else if (BRAND.VIVO_BRAND.equals(brand)) {
                //VIVO应用市场
                marketUrl = marketUrl + "&th_name=need_comment";
                jumpMarket(activity, marketPackage, marketUrl);
            } else if (BRAND.XIAOMI_BRAND.equals(brand) | BRAND.REDMI_BRAND.equals(brand)) {
                //小米应用市场
                if (!jumpXiaomiComment(activity, marketPackage)) {
                    jumpMarket(activity, marketPackage, marketUrl);
                }
            } else if (BRAND.SAMSUNG_BRAND.equals(brand)) {
                //三星应用市场
                if (!jumpSamsungMarket(activity, marketPackage)) {
                    jumpMarket(activity, marketPackage, marketUrl);
                }
            } else {
                //其他应用市场
                jumpMarket(activity, marketPackage, marketUrl);
            }
        } catch (ActivityNotFoundException e) {
            Log.e("startMarket", "要跳转的应用市场不存在!");
        } catch (Exception e) {
            Log.e("startMarket", "其他错误：" + e.getMessage());
        }
    }

    /**
     * Needs a store with version code 84000 or higher, checking HEYTAP_PACKAGE_NAME before
     * OPPO_PACKAGE_NAME. A store that is not installed reports -1 and never passes; with neither
     * qualifying the method returns false and the caller opens the details page.
     */
    private boolean jumpOppoComment(Activity activity) {
        String marketUrl = "oaps://mk/developer/comment?pkg=" + activity.getPackageName();
        if (getVersionCode(activity, PACKAGE_NAME.HEYTAP_PACKAGE_NAME) >= 84000) {
            return jumpOppoApp(activity, marketUrl, PACKAGE_NAME.HEYTAP_PACKAGE_NAME);
        } else if (getVersionCode(activity, PACKAGE_NAME.OPPO_PACKAGE_NAME) >= 84000) {
            return jumpOppoApp(activity, marketUrl, PACKAGE_NAME.OPPO_PACKAGE_NAME);
        }
        return false;
    }

    /**
     * 获取到该包名应用的 versionCode
     *
     * @param activity
     * @param PackageName 应用包名
     */
    private long getVersionCode(Activity activity, String PackageName) {
        // 辅助 Android P 进行区分 versionCode
        long verCode = -1;
        try {
            PackageInfo pi = activity.getPackageManager().getPackageInfo(PackageName, PackageManager.GET_META_DATA);
            if (pi != null) {
                // getLongVersionCode exists only from API 28; older releases expose just the int
                // versionCode field, which is widened to long here.
                verCode = Build.VERSION.SDK_INT >= 28 ? pi.getLongVersionCode() : pi.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        // Stays -1 when the package is not installed or no PackageInfo came back, which is below
        // the 84000 threshold jumpOppoComment compares with.
        return verCode;
    }

    /**
     * OPPO 应用内跳转
     *
     * @param activity
     * @param marketUrl scheme跳转路径，必须使用此格式：oaps://mk/developer/comment?pkg=com.your.packageName
     * @param pkgName   跳转到指定的应用市场包名
     */
    private boolean jumpOppoApp(Activity activity, String marketUrl, String pkgName) {
        try {
            Uri uri = Uri.parse(marketUrl);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setPackage(pkgName);
            intent.setData(uri);
            // Started for a result with request code 100 and without NEW_TASK, which is why this
            // path takes an Activity. Reaching return true only means startActivityForResult did
            // not throw; any exception, including a missing store, is printed and becomes false.
            activity.startActivityForResult(intent, 100);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 华为应用市场评论 调转华为应用市场评论 具体使用了华为提供的 Intent ， 如果没找到指定应用市场则调用方会执行跳转到三方应用市场操作
     */
    private boolean jumpHuaweiComment(Context context, String marketPackage) {
        try {
            Intent intent = new Intent("com.huawei.appmarket.intent.action.AppDetail");
            intent.setPackage(marketPackage);
            // 包名
            intent.putExtra("APP_PACKAGENAME", context.getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            // A failure with HONOR_PACKAGE_NAME recurses once with HUAWEI_PACKAGE_NAME and returns
            // that call's result; the nested call cannot recurse again because its package no
            // longer matches HONOR.
            if (PACKAGE_NAME.HONOR_PACKAGE_NAME.equals(marketPackage)) {
                return jumpHuaweiComment(context, PACKAGE_NAME.HUAWEI_PACKAGE_NAME);
            }
            return false;
        }
    }

    /**
     * 三星应用市场评论 无开发者接口
     */
    private boolean jumpSamsungMarket(Activity activity, String marketPackage) {
        try {
            String marketUrl = "http://www.samsungapps.com/appquery/appDetail.as?appId=" + activity.getPackageName();
            Uri uri = Uri.parse(marketUrl);
            Intent intent = new Intent();
            // Targets the explicit component named marketPackage + ".Main" instead of resolving by
            // URI scheme, so the launch throws and this returns false if that class is not
            // present.
            intent.setClassName(marketPackage, marketPackage + ".Main");
            intent.setData(uri);
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 小米应用市场评论
     */
    private boolean jumpXiaomiComment(Activity activity, String marketPackage) {
        String marketUrl = "market://comments?id=" + activity.getPackageName();
        try {
            Uri uri = Uri.parse(marketUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(marketPackage);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Maps an uppercased brand to a store package; any brand not listed, or null, keeps the
     * TENCENT_PACKAGE_NAME default. ONEPLUS maps to OPPO_PACKAGE_NAME, and SONY and GOOGLE both
     * map to GOOGLE_PACKAGE_NAME.
     */
    private String getBrandName(String brand) {
        String marketPackage = PACKAGE_NAME.TENCENT_PACKAGE_NAME;
        if (BRAND.HUAWEI_BRAND.equals(brand)) {
            marketPackage = PACKAGE_NAME.HUAWEI_PACKAGE_NAME;
        } else if (BRAND.HONOR_BRAND.equals(brand)) {
            marketPackage = PACKAGE_NAME.HONOR_PACKAGE_NAME;
        } else if (BRAND.OPPO_BRAND.equals(brand)) {
            // Android 10 (Q) and later get HEYTAP_PACKAGE_NAME, earlier releases
            // OPPO_PACKAGE_NAME; for example SDK_INT 28 yields OPPO_PACKAGE_NAME.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                marketPackage = PACKAGE_NAME.HEYTAP_PACKAGE_NAME;
            } else {
                marketPackage = PACKAGE_NAME.OPPO_PACKAGE_NAME;
            }
        } else if (BRAND.VIVO_BRAND.equals(brand)) {
            marketPackage = PACKAGE_NAME.VIVO_PACKAGE_NAME;
        } else if (BRAND.XIAOMI_BRAND.equals(brand) | BRAND.REDMI_BRAND.equals(brand)) {
            marketPackage = PACKAGE_NAME.XIAOMI_PACKAGE_NAME;
        } else if (BRAND.LENOVO_BRAND.equals(brand)) {
            marketPackage = PACKAGE_NAME.LIANXIANG_PACKAGE_NAME;
        } else if (BRAND.MEIZU_BRAND.equals(brand)) {
            marketPackage = PACKAGE_NAME.MEIZU_PACKAGE_NAME;
        } else if (BRAND.SAMSUNG_BRAND.equals(brand)) {
            marketPackage = PACKAGE_NAME.SAMSUNG_PACKAGE_NAME;
        } else if (BRAND.QH360_BRAND.equals(brand)) {
            marketPackage = PACKAGE_NAME.QH360_PACKAGE_NAME;
        } else if (BRAND.XIAOLAJIAO_BRAND.equals(brand)) {
            marketPackage = PACKAGE_NAME.ZHUOYI_PACKAGE_NAME;
        } else if (BRAND.ZTE_BRAND.equals(brand)) {
            marketPackage = PACKAGE_NAME.ZTE_PACKAGE_NAME;
        } else if (BRAND.NIUBIA_BRAND.equals(brand)) {
            marketPackage = PACKAGE_NAME.NIUBIA_PACKAGE_NAME;
        } else if (BRAND.ONE_PLUS_BRAND.equals(brand)) {
            marketPackage = PACKAGE_NAME.OPPO_PACKAGE_NAME;
        } else if (BRAND.MEITU_BRAND.equals(brand)) {
            marketPackage = PACKAGE_NAME.MEITU_PACKAGE_NAME;
        } else if (BRAND.SONY_BRAND.equals(brand)) {
            marketPackage = PACKAGE_NAME.GOOGLE_PACKAGE_NAME;
        } else if (BRAND.GOOGLE_BRAND.equals(brand)) {
            marketPackage = PACKAGE_NAME.GOOGLE_PACKAGE_NAME;
        }
        return marketPackage;
    }

    private String getDeviceBrand() {
        // Returned as reported; each caller uppercases it before getBrandName, since the BRAND
        // keys are all uppercase.
        String brand = android.os.Build.BRAND;
        return brand;
    }

}
