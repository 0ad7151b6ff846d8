package com.dalvirex.jiakaojl;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.JSONUtils;
import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.dblib.quiz.Quiz;
import com.dalvirex.jiakaojl.bean.LiveBindDTO;
import com.dalvirex.jiakaojl.bean.LightBean;
import com.dalvirex.jiakaojl.bean.LocationInfoBean;
import com.dalvirex.jiakaojl.bean.LoginBean;
import com.dalvirex.jiakaojl.bean.MediaBean;
import com.dalvirex.jiakaojl.bean.SetQueBean;
import com.dalvirex.jiakaojl.bean.SetQueIdBean;

import java.util.ArrayList;
import java.util.List;

public class UserData {
    public static LoginBean loginBean;

    public static boolean isLogin() {
        loginBean = getLogin();
        return (loginBean != null && loginBean.getData() != null);
    }


    public static boolean isSelectDshool() {
        return (
                getLogin() != null
                        && getLogin().getData() != null
                        && getLogin().getData().getSchoolId() != 0
                        && getLogin().getData().getSchoolName() != null
                        && !getLogin().getData().getSchoolName().equals(""));
    }

    public static boolean saveUserStatus(BaseBean.UserStatusBean bean) {
        if (bean == null)
            return false;
        else {
            boolean is = getLogin().changeUserStatus(bean);
            if (is)
                saveLogin();
            return is;
        }
    }

    public static void logout() {
        loginBean = null;
        saveLogin(loginBean);
    }

    public static LoginBean getLogin() {
        if (loginBean == null)
            loginBean = JSONUtils.readValue(SharePreUtils.getUtils().getStringCache("login"), LoginBean.class);
        return loginBean;
    }

    public static void saveLogin(LoginBean b) {
        if (b == null)
            SharePreUtils.getUtils().removeIntCache("login");
        else

            SharePreUtils.getUtils().putStringCache("login", JSONUtils.getJson(b));
    }
    public static void saveLogin() {
        if (loginBean != null)
            saveLogin(loginBean);
    }

    public static List<Quiz> errorlist;

    public static List<Quiz> getErrorlist() {
        return errorlist;
    }

    public static void setErrorlist(List list) {
        if (errorlist != null)
            errorlist.clear();
        errorlist = new ArrayList<>();
        errorlist.addAll(list);
    }

    public static boolean isVip(int type) {
        boolean is = false;
        if (isLogin()) {
            switch (type) {
                case 1:
                    is = getLogin().getUserStatus().getUserSubOne() >= 1 ? true : false;
                    break;
                case 4:
                    is = getLogin().getUserStatus().getUserSubFour() >= 1 ? true : false;
                    break;
                case 5:
                    is = getLogin().getUserStatus().getUserSubReset() >= 1 ? true : false;
                    break;

            }
        }
        return is;
    }


    /**
     * The VIP level (0 none, 1 VIP, 2 SVIP) of subject 1, 4 or 5 (科目一, 科目四, 恢复驾驶资格); 0
     * when logged out.
     */
    public static int getVipState(int type) {
        if (!isLogin() || getLogin().getUserStatus() == null) {
            return 0;
        }
        BaseBean.UserStatusBean status = getLogin().getUserStatus();
        switch (type) {
            case 1:
                return status.getUserSubOne();
            case 4:
                return status.getUserSubFour();
            case 5:
                return status.getUserSubReset();
        }
        return 0;
    }

    public static boolean isNvip(int type) {
        return getVipState(type) == 1;
    }

    public static boolean isSvip(int type) {
        return getVipState(type) == 2;
    }

    /**
     * SVIP (level 2) of subject one or four.
     */
    public static boolean isSvip() {
        return isSvip(1) || isSvip(4);
    }

    /**
     * Keeps the status flags that came with a reply as the login's.
     */
    public static void saveStatusBean(BaseBean.UserStatusBean bean) {
        if (isLogin()) {
            getLogin().setUserStatus(bean);
            saveLogin();
        }
    }

    /*
     * The logged-in user's data; the login must be there.
     */
    public static String getUid() {
        return getLogin().getData().getUid() + "";
    }

    public static String getUserId() {
        return getUid();
    }

    public static String getPhone() {
        return getLogin().getData().getPhone();
    }

    public static String getUserName() {
        return getLogin().getData().getUserName();
    }

    public static String getHeadImage() {
        return getLogin().getData().getHeadImage();
    }

    public static String getSchoolName() {
        return getLogin().getData().getSchoolName();
    }

    /*
     * The user's data when logged in; nothing (0 or null) when not.
     */
    public static int getSchoolId() {
        return isLogin() ? getLogin().getData().getSchoolId() : 0;
    }

    public static String getBaoMingSn() {
        return isLogin() ? getLogin().getData().getBaoMingSn() : null;
    }

    public static String getVipYouHuiQuan() {
        return isLogin() ? getLogin().getData().getVipYouHuiQuan() : null;
    }

    public static String getCoachYouHuiQuan() {
        return isLogin() ? getLogin().getData().getCoachYouHuiQuan() : null;
    }

    public static int getIsNeedBind() {
        return isLogin() ? getLogin().getData().getIsNeedBind() : 0;
    }

    public static int getIsLightAdOpen() {
        return isLogin() ? getLogin().getData().getIsLightAdOpen() : 0;
    }

    public static int getCyksVip() {
        return isLogin() ? getLogin().getData().getCyksVip() : 0;
    }

    /**
     * The licence type of the question bank the user chose ("questions": 1 small car, 2 trucks,
     * 3 buses, 4 restoring the licence), as the question queries name the banks: "C1", "B2", "A1",
     * "D"; "" before a bank is chosen.
     */
    public static String getType() {
        switch (SharePreUtils.getUtils().getIntCache("questions")) {
            case 1:
                return "C1";
            case 2:
                return "B2";
            case 3:
                return "A1";
            case 4:
                return "D";
        }
        return "";
    }

    /**
     * The city and province of the user's account (the local question bank's place), "" when
     * logged out.
     */
    public static String getCityName() {
        return isLogin() && getLogin().getData().getCityName() != null ? getLogin().getData().getCityName() : "";
    }

    public static String getCityNameStr() {
        return getCityName();
    }

    public static String getProvinceNameStr() {
        return isLogin() && getLogin().getData().getProvinceName() != null ? getLogin().getData().getProvinceName() : "";
    }

    /**
     * Whether the local question bank is the province's: its area codes hold a province code
     * (one ending in 0000).
     */
    public static boolean isProvince() {
        for (String code : getCityCode()) {
            if (code.length() == 6 && code.endsWith("0000")) {
                return true;
            }
        }
        return false;
    }

    /**
     * The city the user picked or was located in; an empty one until then.
     */
    public static LocationInfoBean getLocationInfo() {
        LocationInfoBean info = JSONUtils.readValue(SharePreUtils.getUtils().getStringCache("locationInfo"), LocationInfoBean.class);
        return info != null ? info : new LocationInfoBean();
    }

    public static void setLocationInfo(LocationInfoBean info) {
        SharePreUtils.getUtils().putStringCache("locationInfo", JSONUtils.getJson(info));
    }

    /**
     * The area codes whose local questions apply, as the login stored them ("addressCode", comma
     * separated).
     */
    public static List<String> getCityCode() {
        List<String> codes = new ArrayList<>();
        for (String code : SharePreUtils.getUtils().getStringCache("addressCode").split(",")) {
            if (!code.trim().isEmpty()) {
                codes.add(code.trim());
            }
        }
        return codes;
    }

    /**
     * A VIP of subject one or four.
     */
    public static boolean isVip() {
        return isVip(1) || isVip(4);
    }

    // ---------------- live courses: the student bound for the live courses ----------------

    private static LiveBindDTO liveLogin;

    /**
     * The live-course student the user is bound to, or null while unbound.
     */
    public static LiveBindDTO getLiveLogin() {
        if (liveLogin == null)
            liveLogin = JSONUtils.readValue(SharePreUtils.getUtils().getStringCache("liveLogin"), LiveBindDTO.class);
        return liveLogin;
    }

    /**
     * Keeps the bound student; null unbinds.
     */
    public static void saveLiveLogin(LiveBindDTO b) {
        liveLogin = b;
        JKapp.getInstance2().setLiveHours(b);
        if (b == null)
            SharePreUtils.getUtils().removeIntCache("liveLogin");
        else
            SharePreUtils.getUtils().putStringCache("liveLogin", JSONUtils.getJson(b));
    }

    public static boolean isLiveSchool() {
        return getLiveLogin() != null && getLiveLogin().getStuId() != 0;
    }

    public static int getStuId() {
        return isLiveSchool() ? getLiveLogin().getStuId() : 0;
    }

    public static String getStudentName() {
        return isLiveSchool() ? getLiveLogin().getStudentName() : "";
    }

    public static String getHeadUrl() {
        return isLiveSchool() ? getLiveLogin().getHeadUrl() : "";
    }

    /**
     * The IM app of the live rooms.
     */
    public static int getAppId() {
        return GenerateTestUserSig.SDKAPPID;
    }

    /**
     * The question ids of the exam sets of a subject as last fetched, kept for offline use.
     */
    public static void setQueIdBean(SetQueIdBean bean, int examType) {
        SharePreUtils.getUtils().putStringCache("queIdBean" + examType, JSONUtils.getJson(bean));
    }

    public static SetQueIdBean getQueIdBean(int examType) {
        return JSONUtils.readValue(SharePreUtils.getUtils().getStringCache("queIdBean" + examType), SetQueIdBean.class);
    }

    /**
     * The questions of an exam set (by its id) as last fetched, kept for offline use.
     */
    public static void setQueBeann(int id, SetQueBean bean) {
        SharePreUtils.getUtils().putStringCache("queBean" + id, JSONUtils.getJson(bean));
    }

    public static SetQueBean getQueBeann(int id) {
        return JSONUtils.readValue(SharePreUtils.getUtils().getStringCache("queBean" + id), SetQueBean.class);
    }

    private static MediaBean mediaBean;
    private static LightBean lightBean;

    /**
     * The light-simulation voice instructions (filled once).
     */
    public static MediaBean getMediaBean() {
        if (mediaBean == null) {
            mediaBean = new MediaBean();
            mediaBean.initData();
        }
        return mediaBean;
    }

    public static LightBean getLightBean() {
        if (lightBean == null) {
            lightBean = new LightBean();
            lightBean.initData();
        }
        return lightBean;
    }

    private static Object subIdListBean;

    /**
     * The cached list of the user's subject ids; a new login clears it (nothing reads it back).
     */
    public static void setSubIdListBean(Object bean) {
        subIdListBean = bean;
    }
}
