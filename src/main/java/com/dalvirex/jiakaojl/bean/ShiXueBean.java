/*
 * A data holder that combines the fields inherited from BaseBean with a status string, a list of
 * strings and a nested block of twelve int counters. Every accessor is a plain read or write, with
 * no checks, copies or derived values.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.ArrayList;

public class ShiXueBean extends BaseBean {

    /**
     * This resolves to the nested ShiXueBean.UserStatusBean declared below, which hides the
     * UserStatusBean member class inherited from BaseBean. The field therefore holds only this
     * subclass.
     */
    private UserStatusBean userStatus;
    private String statusX;
    /**
     * The field is typed as ArrayList rather than List, so setData() callers must pass an
     * ArrayList. The reference is stored as given, so later edits to the caller's list show
     * through getData().
     */
    private ArrayList<String> data;

    public UserStatusBean getUserStatus() {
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

    public ArrayList<String> getData() {
        return data;
    }

    public void setData(ArrayList<String> data) {
        this.data = data;
    }

    /**
     * Extends the base status block with three parallel groups of counters named One, Four and
     * Reset. All twelve are primitive ints, so a value that was never set reads as 0 and cannot be
     * told apart from an explicit zero.
     */
    public static class UserStatusBean extends BaseBean.UserStatusBean {

        private int userSubOne;
        private int userSubFour;
        private int userSubReset;
        /**
         * The field name itself starts with get, which gives the doubled getGet and setGet
         * accessor names. Renaming the field to tidy them would also change any key bound by field
         * name.
         */
        private int getPayCardOne;
        private int getPayCardFour;
        private int getPayCardReset;
        private int subOneBadType;
        private int subFourBadType;
        private int subResetBadType;
        private int infoSubOne;
        private int infoSubFour;
        private int infoSubReset;

        public int getUserSubOne() {
            return userSubOne;
        }

        public void setUserSubOne(int userSubOne) {
            this.userSubOne = userSubOne;
        }

        public int getUserSubFour() {
            return userSubFour;
        }

        public void setUserSubFour(int userSubFour) {
            this.userSubFour = userSubFour;
        }

        public int getUserSubReset() {
            return userSubReset;
        }

        public void setUserSubReset(int userSubReset) {
            this.userSubReset = userSubReset;
        }

        public int getGetPayCardOne() {
            return getPayCardOne;
        }

        public void setGetPayCardOne(int getPayCardOne) {
            this.getPayCardOne = getPayCardOne;
        }

        public int getGetPayCardFour() {
            return getPayCardFour;
        }

        public void setGetPayCardFour(int getPayCardFour) {
            this.getPayCardFour = getPayCardFour;
        }

        public int getGetPayCardReset() {
            return getPayCardReset;
        }

        public void setGetPayCardReset(int getPayCardReset) {
            this.getPayCardReset = getPayCardReset;
        }

        public int getSubOneBadType() {
            return subOneBadType;
        }

        public void setSubOneBadType(int subOneBadType) {
            this.subOneBadType = subOneBadType;
        }

        public int getSubFourBadType() {
            return subFourBadType;
        }

        public void setSubFourBadType(int subFourBadType) {
            this.subFourBadType = subFourBadType;
        }

        public int getSubResetBadType() {
            return subResetBadType;
        }

        public void setSubResetBadType(int subResetBadType) {
            this.subResetBadType = subResetBadType;
        }

        public int getInfoSubOne() {
            return infoSubOne;
        }

        public void setInfoSubOne(int infoSubOne) {
            this.infoSubOne = infoSubOne;
        }

        public int getInfoSubFour() {
            return infoSubFour;
        }

        public void setInfoSubFour(int infoSubFour) {
            this.infoSubFour = infoSubFour;
        }

        public int getInfoSubReset() {
            return infoSubReset;
        }

        public void setInfoSubReset(int infoSubReset) {
            this.infoSubReset = infoSubReset;
        }
    }
}
