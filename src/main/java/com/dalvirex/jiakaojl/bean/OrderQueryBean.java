/*
 * Wraps one DataBean describing an order together with the account it belongs to. Every field is a
 * String except amount, which is a double. The accessors store and return values as given, with no
 * mapping of the coded values named in the field comments. The nested bean is not Serializable,
 * unlike most sibling beans.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * One order found by the lookup keyword, with the account it belongs to.
 */
public class OrderQueryBean extends BaseBean {
    /**
     * Null until setData is called, which is the only state telling an empty lookup apart from a
     * found order.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * head_image and cancel_time keep their underscores, so their accessors are getHead_image
         * and getCancel_time, unlike the camelCase fields around them.
         */
        private String head_image;
        private String userName;
        private String phone;
        /**
         * loginType is a String here while LoginBean stores an int loginType, so the two cannot be
         * compared directly without a conversion.
         */
        private String loginType;
        private String otherLoginType;//weixin, phone, baoguoka, qq, apple
        private String payTime;
        /**
         * Stored as a double; rounding applies as with any floating-point money value.
         */
        private double amount;
        /**
         * The coded fields payType, buyType and examType are Strings, so each code must be
         * compared as text, e.g. "1".equals(payType), not against the int 1.
         */
        private String payType;//1 支付宝 2 微信 3 苹果
        private String buyType;//1 VIP 2 至尊VIP
        private String examType;//1 科目一 4 科目四
        private String cancel_time;//注销时间

        public String getHead_image() {
            return head_image;
        }

        public void setHead_image(String head_image) {
            this.head_image = head_image;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getLoginType() {
            return loginType;
        }

        public void setLoginType(String loginType) {
            this.loginType = loginType;
        }

        public String getOtherLoginType() {
            return otherLoginType;
        }

        public void setOtherLoginType(String otherLoginType) {
            this.otherLoginType = otherLoginType;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getBuyType() {
            return buyType;
        }

        public void setBuyType(String buyType) {
            this.buyType = buyType;
        }

        public String getExamType() {
            return examType;
        }

        public void setExamType(String examType) {
            this.examType = examType;
        }

        public String getCancel_time() {
            return cancel_time;
        }

        public void setCancel_time(String cancel_time) {
            this.cancel_time = cancel_time;
        }
    }
}
