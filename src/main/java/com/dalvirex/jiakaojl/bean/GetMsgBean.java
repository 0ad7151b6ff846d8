/*
 * Holds an integer data value together with a nested status object of twelve integer fields, all
 * exposed through plain getters and setters with no validation or derived values. The nested class
 * extends the status type nested in BaseBean, so callers get the inherited members plus these
 * twelve fields in one object.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;

public class GetMsgBean extends BaseBean {

    private int data;
    /**
     * Stays null until setUserStatus is called, so callers must check it before reading its
     * fields.
     */
    private UserStatusBean userStatus;

    public UserStatusBean getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(UserStatusBean userStatus) {
        this.userStatus = userStatus;
    }

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }

    /**
     * Reusing the simple name UserStatusBean hides the parent's nested type inside this class, so
     * unqualified references here, such as the userStatus field, mean this subclass.
     */
    public static class UserStatusBean extends BaseBean.UserStatusBean {

        /**
         * Every field below is a primitive int that starts at 0, so a value never set reads as 0
         * and cannot be told apart from an explicit 0.
         */
        private int userSubReset;
        private int infoSubReset;
        private int userSubOne;
        private int userSubFour;
        private int infoSubOne;
        private int infoSubFour;
        private int getPayCardReset;
        private int getPayCardOne;
        private int getPayCardFour;
        private int subResetBadType;
        private int subOneBadType;
        private int subFourBadType;

        public int getUserSubReset() {
            return userSubReset;
        }

        public void setUserSubReset(int userSubReset) {
            this.userSubReset = userSubReset;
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

        public int getInfoSubReset() {
            return infoSubReset;
        }

        public void setInfoSubReset(int infoSubReset) {
            this.infoSubReset = infoSubReset;
        }

        public int getUserSubFour() {
            return userSubFour;
        }

        public void setUserSubFour(int userSubFour) {
            this.userSubFour = userSubFour;
        }

        public int getInfoSubOne() {
            return infoSubOne;
        }

        public void setInfoSubOne(int infoSubOne) {
            this.infoSubOne = infoSubOne;
        }

        public int getSubResetBadType() {
            return subResetBadType;
        }

        public void setSubResetBadType(int subResetBadType) {
            this.subResetBadType = subResetBadType;
        }

        public int getUserSubOne() {
            return userSubOne;
        }

        public void setUserSubOne(int userSubOne) {
            this.userSubOne = userSubOne;
        }

        public int getInfoSubFour() {
            return infoSubFour;
        }

        public void setInfoSubFour(int infoSubFour) {
            this.infoSubFour = infoSubFour;
        }

        /**
         * The doubled prefix comes from adding "get" to a field already named getPayCardOne, so
         * tools that derive property names from getters still see getPayCardOne, matching the
         * field; the same holds for the Four and Reset variants.
         */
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
    }

}
