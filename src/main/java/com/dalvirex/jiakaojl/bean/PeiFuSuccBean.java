/*
 * Gson-mapped response that carries only a status and a userStatus block; unlike MyQianBaoBean it
 * has no data payload. Its nested UserStatusBean has the same twelve int flags as the one in
 * MyQianBaoBean but is a separate class, so a change to the flag set in one is not reflected in
 * the other. Inside this class the name UserStatusBean resolves to the nested subclass, not to
 * BaseBean.UserStatusBean.
 */
package com.dalvirex.jiakaojl.bean;

import com.google.gson.annotations.SerializedName;
import com.dalvirex.baseproject.BaseBean;

public class PeiFuSuccBean extends BaseBean {


    /**
     * status : 1
     * userStatus : {"getPayCardOne":0,"getPayCardFour":0,"getPayCardReset":0,"infoSubOne":1,"infoSubFour":1,"infoSubReset":1,"subOneBadType":0,"subFourBadType":0,"subResetBadType":3,"userSubOne":0,"userSubFour":0,"userSubReset":0}
     */

    @SerializedName("status")
    private String statusX;
    /**
     * Null when the response has no userStatus key; otherwise Gson builds the nested subclass
     * below.
     */
    private UserStatusBean userStatus;

    public UserStatusBean getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(UserStatusBean userStatus) {
        this.userStatus = userStatus;
    }

    /**
     * Returns the text bound from the status key, e.g. "1" for a numeric 1, since the field is a
     * String.
     */
    public String getStatusX() {
        return statusX;
    }

    public void setStatusX(String statusX) {
        this.statusX = statusX;
    }

    /**
     * Twelve int flags in three groups, One, Four and Reset, each with a getPayCard, infoSub,
     * BadType and userSub variant; missing keys leave 0.
     */
    public static class UserStatusBean extends BaseBean.UserStatusBean {
        /**
         * getPayCardOne : 0
         * getPayCardFour : 0
         * getPayCardReset : 0
         * infoSubOne : 1
         * infoSubFour : 1
         * infoSubReset : 1
         * subOneBadType : 0
         * subFourBadType : 0
         * subResetBadType : 3
         * userSubOne : 0
         * userSubFour : 0
         * userSubReset : 0
         */

        private int getPayCardOne;
        private int getPayCardFour;
        private int getPayCardReset;
        private int infoSubOne;
        private int infoSubFour;
        private int infoSubReset;
        private int subOneBadType;
        private int subFourBadType;
        /**
         * The sample value 3 shows these BadType flags are not limited to 0 and 1, so treat them
         * as codes, not booleans.
         */
        private int subResetBadType;
        private int userSubOne;
        private int userSubFour;
        private int userSubReset;

        /**
         * Getters and setters are plain field access with no validation; any int, including a
         * negative one, is stored as given.
         */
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
         * The field name already begins with get, so its JavaBean getter is getGetPayCardOne and
         * its setter setGetPayCardOne.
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
