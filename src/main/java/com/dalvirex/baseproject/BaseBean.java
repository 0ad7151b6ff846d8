/*
 * Holds a message string, an integer status and a nested block of user status values, and tells
 * when that block changes. UserStatusBean carries twelve int flags and three strings.
 * changeUserStatus compares an incoming block with the stored one flag by flag, then stores the
 * incoming block, so the bean always keeps the latest block it was given. Both classes implement
 * Serializable, so every field, including the nested bean, takes part in Java serialization.
 */
package com.dalvirex.baseproject;

import java.io.Serializable;

public class BaseBean implements Serializable {
    private String msg;
    private int status;

    /**
     * Starts as null. changeUserStatus reads every field of it, so setUserStatus or an earlier
     * changeUserStatus must have filled it before the first comparison.
     */
    private BaseBean.UserStatusBean userStatus;


    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public BaseBean.UserStatusBean getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(BaseBean.UserStatusBean userStatus) {
        this.userStatus = userStatus;
    }

    /**
     * A static nested class, so it can be built and deserialized without an enclosing BaseBean.
     * Only its int fields take part in change detection; changeUserStatus ignores the String
     * fields, which are simply carried along.
     */
    public static class UserStatusBean implements Serializable {
        private int userSubOne;
        private int userSubFour;
        private int userSubReset;
        private int infoSubOne;
        private int infoSubFour;
        private int infoSubReset;
        private int subOneBadType;
        private int subFourBadType;
        private int subResetBadType;

        public int getGetPayCardFour() {
            return getPayCardFour;
        }

        public void setGetPayCardFour(int getPayCardFour) {
            this.getPayCardFour = getPayCardFour;
        }

        public int getGetPayCardOne() {
            return getPayCardOne;
        }

        public void setGetPayCardOne(int getPayCardOne) {
            this.getPayCardOne = getPayCardOne;
        }

        public int getGetPayCardReset() {
            return getPayCardReset;
        }

        public void setGetPayCardReset(int getPayCardReset) {
            this.getPayCardReset = getPayCardReset;
        }

        /**
         * These three flags are declared after their accessors, but changeUserStatus compares them
         * just like the nine int fields above.
         */
        private int getPayCardOne;
        private int getPayCardFour;
        private int getPayCardReset;
        /**
         * The sign-up number and the coupons the user holds, sent along with the flags.
         */
        private String baoMingSn;
        private String coachYouHuiQuan;
        private String vipYouHuiQuan;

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

        public int getInfoSubFour() {
            return infoSubFour;
        }

        public void setInfoSubFour(int infoSubFour) {
            this.infoSubFour = infoSubFour;
        }

        public int getInfoSubOne() {
            return infoSubOne;
        }

        public void setInfoSubOne(int infoSubOne) {
            this.infoSubOne = infoSubOne;
        }

        public int getInfoSubReset() {
            return infoSubReset;
        }

        public void setInfoSubReset(int infoSubReset) {
            this.infoSubReset = infoSubReset;
        }

        public int getSubFourBadType() {
            return subFourBadType;
        }

        public void setSubFourBadType(int subFourBadType) {
            this.subFourBadType = subFourBadType;
        }

        public int getSubOneBadType() {
            return subOneBadType;
        }

        public void setSubOneBadType(int subOneBadType) {
            this.subOneBadType = subOneBadType;
        }

        public int getSubResetBadType() {
            return subResetBadType;
        }

        public void setSubResetBadType(int subResetBadType) {
            this.subResetBadType = subResetBadType;
        }

        public int getUserSubFour() {
            return userSubFour;
        }

        public void setUserSubFour(int userSubFour) {
            this.userSubFour = userSubFour;
        }

        public int getUserSubOne() {
            return userSubOne;
        }

        public void setUserSubOne(int userSubOne) {
            this.userSubOne = userSubOne;
        }

        public int getUserSubReset() {
            return userSubReset;
        }

        public void setUserSubReset(int userSubReset) {
            this.userSubReset = userSubReset;
        }


    }

    /**
     * 比较用户状态信息是否改变
     * @param userStatusBean
     * @return
     */
    public boolean changeUserStatus(BaseBean.UserStatusBean userStatusBean) {
        // Each of the twelve comparisons below can only set the flag to true, so the result is the
        // OR of all of them and there is no early return. For example, a stored userSubOne of 0
        // against an incoming 1 gives true even if the other eleven flags match.
        boolean isChange = false;
        if (userStatusBean.getUserSubOne() != this.userStatus.getUserSubOne()) {
            isChange = true;
        }
        if (userStatusBean.getUserSubFour() != this.userStatus.getUserSubFour()) {
            isChange = true;
        }
        if (userStatusBean.getUserSubReset() != this.userStatus.getUserSubReset()) {
            isChange = true;
        }
        if (userStatusBean.getInfoSubOne() != this.userStatus.getInfoSubOne()) {
            isChange = true;
        }
        if (userStatusBean.getInfoSubFour() != this.userStatus.getInfoSubFour()) {
            isChange = true;
        }
        if (userStatusBean.getInfoSubReset() != this.userStatus.getInfoSubReset()) {
            isChange = true;
        }
        if (userStatusBean.getSubOneBadType() != this.userStatus.getSubOneBadType()) {
            isChange = true;
        }
        if (userStatusBean.getSubFourBadType() != this.userStatus.getSubFourBadType()) {
            isChange = true;
        }
        if (userStatusBean.getSubResetBadType() != this.userStatus.getSubResetBadType()) {
            isChange = true;
        }
        if (userStatusBean.getGetPayCardOne() != this.userStatus.getGetPayCardOne()) {
            isChange = true;
        }
        if (userStatusBean.getGetPayCardFour() != this.userStatus.getGetPayCardFour()) {
            isChange = true;
        }
        if (userStatusBean.getGetPayCardReset() != this.userStatus.getGetPayCardReset()) {
            isChange = true;
        }
        // The incoming block replaces the stored one whether or not anything differed, so a second
        // call with the same values returns false. The three String fields are carried over here
        // too, but a difference only in them still returns false. The argument itself is kept
        // rather than a copy, so later edits to it show up in this bean.
        this.userStatus = userStatusBean;
        return isChange;
    }



}
