package com.dalvirex.jiakaojl;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.JSONUtils;
import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.dblib.quiz.Quiz;
import com.dalvirex.jiakaojl.bean.LiveBindDTO;
import com.dalvirex.jiakaojl.bean.LoginBean;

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

    public static void setErrorlist(List<Quiz> list) {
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
}
