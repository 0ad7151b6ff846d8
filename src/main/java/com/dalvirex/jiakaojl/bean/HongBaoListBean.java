/*
 * Holds one list response read from JSON: a status string, a user-status block and a list of
 * entries, all stored as plain strings. Gson fills each field by its own name, or by the
 * @SerializedName key where one is given, so renaming a field changes which JSON key it reads.
 * Getters and setters only pass values through and never check, convert or default them, so a key
 * missing from the JSON leaves its field null.
 */
package com.dalvirex.jiakaojl.bean;

import com.google.gson.annotations.SerializedName;
import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class HongBaoListBean extends BaseBean {

    /**
     * Filled from the JSON key userStatus, since Gson maps by field name; it stays null when that
     * key is absent.
     */
    private UserStatusBean userStatus;
    /**
     * The JSON key status is read into statusX, so the Java name can differ from the key while
     * getStatusX still returns the raw string.
     */
    @SerializedName("status")
    private String statusX;
    /**
     * Null, not an empty list, when the response carries no data key, so code that iterates
     * getData needs a null check first.
     */
    private List<DataBean> data;

    /**
     * The getter's name differs from the field and from setUserStatus; Gson reads and writes the
     * field directly, so this name has no effect on parsing.
     */
    public UserStatusBean getHongBaoUserStatus() {
        return userStatus;
    }

    public void setUserStatus(UserStatusBean userStatus) {
        this.userStatus = userStatus;
    }

    public String getStatusX() {
        return statusX;
    }

    public void setStatusX(String statusX) {
        this.statusX = statusX;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Twelve string fields in four families of three: getPayCard, userSub, sub…BadType and
     * infoSub, each with One, Four and Reset variants. The class only stores them and gives no
     * meaning to their values.
     */
    public static class UserStatusBean {

        /**
         * These field names begin with get, so their accessors become getGetPayCardOne and so on,
         * while the JSON keys stay getPayCardOne, getPayCardFour and getPayCardReset.
         */
        private String getPayCardOne;
        private String getPayCardFour;
        private String getPayCardReset;
        private String userSubOne;
        private String userSubFour;
        private String userSubReset;
        private String subOneBadType;
        private String subFourBadType;
        private String subResetBadType;
        private String infoSubOne;
        private String infoSubFour;
        private String infoSubReset;

        public String getUserSubReset() {
            return userSubReset;
        }

        public void setUserSubReset(String userSubReset) {
            this.userSubReset = userSubReset;
        }

        public String getSubOneBadType() {
            return subOneBadType;
        }

        public void setSubOneBadType(String subOneBadType) {
            this.subOneBadType = subOneBadType;
        }

        public String getSubFourBadType() {
            return subFourBadType;
        }

        public void setSubFourBadType(String subFourBadType) {
            this.subFourBadType = subFourBadType;
        }

        public String getInfoSubReset() {
            return infoSubReset;
        }

        public void setInfoSubReset(String infoSubReset) {
            this.infoSubReset = infoSubReset;
        }

        public String getUserSubFour() {
            return userSubFour;
        }

        public void setUserSubFour(String userSubFour) {
            this.userSubFour = userSubFour;
        }

        public String getInfoSubOne() {
            return infoSubOne;
        }

        public void setInfoSubOne(String infoSubOne) {
            this.infoSubOne = infoSubOne;
        }

        public String getSubResetBadType() {
            return subResetBadType;
        }

        public void setSubResetBadType(String subResetBadType) {
            this.subResetBadType = subResetBadType;
        }

        public String getUserSubOne() {
            return userSubOne;
        }

        public void setUserSubOne(String userSubOne) {
            this.userSubOne = userSubOne;
        }

        public String getInfoSubFour() {
            return infoSubFour;
        }

        public void setInfoSubFour(String infoSubFour) {
            this.infoSubFour = infoSubFour;
        }

        public String getGetPayCardOne() {
            return getPayCardOne;
        }

        public void setGetPayCardOne(String getPayCardOne) {
            this.getPayCardOne = getPayCardOne;
        }

        public String getGetPayCardFour() {
            return getPayCardFour;
        }

        public void setGetPayCardFour(String getPayCardFour) {
            this.getPayCardFour = getPayCardFour;
        }

        public String getGetPayCardReset() {
            return getPayCardReset;
        }

        public void setGetPayCardReset(String getPayCardReset) {
            this.getPayCardReset = getPayCardReset;
        }
    }

    /**
     * One entry of the data list, with eleven fields that are all strings, including uid, schoolid
     * and jlid, so comparing them needs equals rather than ==.
     */
    public static class DataBean {

        private String uid;
        private String tjuserid;
        private String schoolid;
        private String type;
        private String state;
        private String name;
        private String tjname;
        private String schoolname;
        private String jlid;
        private String address;
        private String tjhbstate;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getJlid() {
            return jlid;
        }

        public void setJlid(String jlid) {
            this.jlid = jlid;
        }

        public String getTjhbstate() {
            return tjhbstate;
        }

        public void setTjhbstate(String tjhbstate) {
            this.tjhbstate = tjhbstate;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getTjuserid() {
            return tjuserid;
        }

        public void setTjuserid(String tjuserid) {
            this.tjuserid = tjuserid;
        }

        public String getSchoolid() {
            return schoolid;
        }

        public void setSchoolid(String schoolid) {
            this.schoolid = schoolid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTjname() {
            return tjname;
        }

        public void setTjname(String tjname) {
            this.tjname = tjname;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getSchoolname() {
            return schoolname;
        }

        public void setSchoolname(String schoolname) {
            this.schoolname = schoolname;
        }
    }
}
