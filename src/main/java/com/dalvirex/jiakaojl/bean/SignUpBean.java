/*
 * Carries a sign-up result. It holds a status block of twelve int counters and a DataBean with an
 * int amount and two order number strings. Both nested objects are stored by reference through
 * plain accessors and stay null until set. The status block matches ShiXueBean's field for field
 * but is a separate type. Moving values between the two means copying each field by hand.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;

public class SignUpBean extends BaseBean {

    private UserStatusBean userStatus;
    private DataBean data;

    /**
     * Returns the stored reference, or null if setUserStatus() was never called.
     */
    public UserStatusBean getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(UserStatusBean userStatus) {
        this.userStatus = userStatus;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Hides BaseBean.UserStatusBean inside this class, so the userStatus field above resolves to
     * this type. Its names and accessors mirror ShiXueBean.UserStatusBean one to one, and keeping
     * the two in step is manual work.
     */
    public static class UserStatusBean extends BaseBean.UserStatusBean {

        private int userSubOne;
        private int userSubFour;
        private int userSubReset;
        /**
         * The doubled get in the accessor names comes from the field name itself. The field name
         * is what a field-based mapper matches, so renaming it changes the expected key.
         */
        private int getPayCardOne;
        private int getPayCardFour;
        private int getPayCardReset;
        private int subOneBadType;
        private int subFourBadType;
        private int subResetBadType;
        /**
         * The info, BadType and PayCard groups each default to 0, the same as the user group, so 0
         * cannot separate "unset" from "zero".
         */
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

    /**
     * A plain nested class that extends nothing, unlike the status block. getData() returns null
     * until setData() is called.
     */
    public static class DataBean {

        /**
         * Because this is an int, the amount holds whole numbers only, such as 1500 but not
         * 1500.5. This class does not define the unit.
         */
        private int amount;//费用
        /**
         * orderSn and baoMingSn are two independent strings with nothing linking them here. Code
         * that looks up or pays an order must choose the right one.
         */
        private String orderSn;//运费订单号
        private String baoMingSn;//订单号

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getBaoMingSn() {
            return baoMingSn;
        }

        public void setBaoMingSn(String baoMingSn) {
            this.baoMingSn = baoMingSn;
        }
    }
}
