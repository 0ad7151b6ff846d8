/*
 * Holds the login reply as getters and setters with no checks or logic of their own. The outer
 * class adds two things to what BaseBean carries: a nested DataBean with the account fields and an
 * int loginType. Only DataBean declares Serializable here, so the account fields can be written
 * out without the outer reply. Every getter returns exactly what was last stored, and a field
 * never set keeps Java's default: 0 for ints, null for Strings.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * Reply of the login: the user's data (data) and status flags (BaseBean's userStatus); kept by
 * UserData while logged in.
 */
public class LoginBean extends BaseBean {
    /**
     * Stays null until setData is called, so any read of account fields through getData must
     * handle a reply that carried none.
     */
    private DataBean data;
    /**
     * How the user logged in: 0 QQ, 1 WeChat (-1 neither).
     */
    private int loginType;

    /**
     * An unset loginType reads 0, not -1, so a bean built without calling setLoginType looks the
     * same as one whose type was set to 0.
     */
    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The account fields are plain values: each int id or flag reads 0 and each String reads null
     * until its setter runs.
     */
    public static class DataBean implements java.io.Serializable {
        private int uid;
        private String phone;
        private String userName;
        private String headImage;
        private int schoolId;
        private String schoolName;
        /**
         * cityId is an int here, while LocationInfoBean keeps its cityId as a String, so passing a
         * city between the two needs an explicit parse or format.
         */
        private int cityId;
        /**
         * countyId and countyName are set independently, so nothing keeps the id and the name in
         * step; each must be updated together by whoever sets them.
         */
        private int countyId;
        private String countyName;
        private String baoMingSn;
        private String coachYouHuiQuan;
        private String vipYouHuiQuan;
        /**
         * cyksVip is an int rather than a boolean; the bean itself gives no meaning to any of its
         * values.
         */
        private int cyksVip;
        private int coachId;
        private String coachName;
        private String coachPhone;
        private String cityName;
        private String provinceName;

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }
        /**
         * isNeedBind 1: the account has no phone bound yet and must bind one; isLightAdOpen 1: the
         * light-simulation ads are on.
         */
        private int isNeedBind;
        /**
         * An unset flag reads 0, so both flags must be compared against 1 exactly; a reply that
         * omits them reads as neither case from the comment above.
         */
        private int isLightAdOpen;

        public int getIsNeedBind() {
            return isNeedBind;
        }

        public void setIsNeedBind(int isNeedBind) {
            this.isNeedBind = isNeedBind;
        }

        public int getIsLightAdOpen() {
            return isLightAdOpen;
        }

        public void setIsLightAdOpen(int isLightAdOpen) {
            this.isLightAdOpen = isLightAdOpen;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public int getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public int getCountyId() {
            return countyId;
        }

        public void setCountyId(int countyId) {
            this.countyId = countyId;
        }

        public String getCountyName() {
            return countyName;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }

        public String getBaoMingSn() {
            return baoMingSn;
        }

        public void setBaoMingSn(String baoMingSn) {
            this.baoMingSn = baoMingSn;
        }

        public String getCoachYouHuiQuan() {
            return coachYouHuiQuan;
        }

        public void setCoachYouHuiQuan(String coachYouHuiQuan) {
            this.coachYouHuiQuan = coachYouHuiQuan;
        }

        public String getVipYouHuiQuan() {
            return vipYouHuiQuan;
        }

        public void setVipYouHuiQuan(String vipYouHuiQuan) {
            this.vipYouHuiQuan = vipYouHuiQuan;
        }

        public int getCyksVip() {
            return cyksVip;
        }

        public void setCyksVip(int cyksVip) {
            this.cyksVip = cyksVip;
        }

        public int getCoachId() {
            return coachId;
        }

        public void setCoachId(int coachId) {
            this.coachId = coachId;
        }

        public String getCoachName() {
            return coachName;
        }

        public void setCoachName(String coachName) {
            this.coachName = coachName;
        }

        public String getCoachPhone() {
            return coachPhone;
        }

        public void setCoachPhone(String coachPhone) {
            this.coachPhone = coachPhone;
        }
    }
}
