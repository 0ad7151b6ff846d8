/*
 * Gson-mapped wallet response with a status string, a DataBean of money totals plus a weixinid and
 * a dated list of income records, and a userStatus block of twelve int flags. The totals are kept
 * as received text, and each total getter passes the stored text through XiaoShuUtils.liangwei
 * before returning it, while setters and the list records keep values untouched. The nested
 * UserStatusBean shadows the inherited BaseBean.UserStatusBean name, so the userStatus field and
 * its accessors use this subclass.
 */
package com.dalvirex.jiakaojl.bean;

import com.google.gson.annotations.SerializedName;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.jiakaojl.utils.XiaoShuUtils;

import java.util.List;

public class MyQianBaoBean extends BaseBean {


    /**
     * data : {"ketixianmoney":600.0,"allmoney":900.18,"yitixianmoney":0,"shenghemoney":300,"list":[{"add_Time":"2019-05-20","money":900.18,"type":"今日拼团收入"},{"add_Time":"2019-05-17","money":900.18,"type":"今日团购收入"}]}
     * status : 1
     * userStatus : {"getPayCardOne":0,"getPayCardFour":0,"getPayCardReset":0,"infoSubOne":1,"infoSubFour":1,"infoSubReset":1,"subOneBadType":0,"subFourBadType":0,"subResetBadType":3,"userSubOne":0,"userSubFour":0,"userSubReset":0}
     */

    private DataBean data;
    /**
     * Bound to the JSON key status; Gson stores a numeric 1 here as the text "1".
     */
    @SerializedName("status")
    private String statusX;
    /**
     * Typed as the nested MyQianBaoBean.UserStatusBean, so Gson creates that subclass and fills
     * its twelve flags; null if the response has no userStatus key.
     */
    private UserStatusBean userStatus;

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

    public String getStatusX() {
        return statusX;
    }

    public void setStatusX(String statusX) {
        this.statusX = statusX;
    }

    /**
     * Money block under data; its four totals are Strings even though the server sends JSON
     * numbers.
     */
    public static class DataBean {
        /**
         * ketixianmoney : 600.0
         * allmoney : 900.18
         * yitixianmoney : 0
         * shenghemoney : 300
         * list : [{"add_Time":"2019-05-20","money":900.18,"type":"今日拼团收入"},{"add_Time":"2019-05-17","money":900.18,"type":"今日团购收入"}]
         */

        private String ketixianmoney;
        /**
         * Gson turns JSON numbers into their text, so the sample's 600.0 is stored as "600.0" and
         * 0 as "0"; any formatting happens only in the getters.
         */
        private String allmoney;
        private String yitixianmoney;
        private String shenghemoney;
        /**
         * Income records in the order the server sends them; null, not an empty list, if the list
         * key is missing.
         */
        private List<ListBean> list;

        /**
         * The weixinid key is not in the sample data, so this returns null unless the server sends
         * it.
         */
        public String getWeixinid() {
            return weixinid;
        }

        public void setWeixinid(String weixinid) {
            this.weixinid = weixinid;
        }

        private String weixinid;

        public String getKetixianmoney() {
            // Returns the liangwei result, not the raw field, so setKetixianmoney("600.0")
            // followed by this getter may not give back "600.0"; the other three total getters
            // work the same way.
            return XiaoShuUtils.liangwei(ketixianmoney);
        }

        public void setKetixianmoney(String ketixianmoney) {
            this.ketixianmoney = ketixianmoney;
        }

        public String getAllmoney() {
            return XiaoShuUtils.liangwei(allmoney);
        }

        public void setAllmoney(String allmoney) {
            this.allmoney = allmoney;
        }

        public String getYitixianmoney() {
            return XiaoShuUtils.liangwei(yitixianmoney);
        }

        public void setYitixianmoney(String yitixianmoney) {
            this.yitixianmoney = yitixianmoney;
        }

        public String getShenghemoney() {
            return  XiaoShuUtils.liangwei(shenghemoney);
        }

        public void setShenghemoney(String shenghemoney) {
            this.shenghemoney = shenghemoney;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One income record; all three fields are Strings filled by exact key name.
         */
        public static class ListBean {
            /**
             * add_Time : 2019-05-20
             * money : 900.18
             * type : 今日拼团收入
             */

            private String add_Time;
            /**
             * Unlike the totals, returned raw: the sample's 900.18 comes back as "900.18" with no
             * liangwei step.
             */
            private String money;
            private String type;

            /**
             * The underscore in add_Time matches the JSON key exactly; renaming the field without
             * a SerializedName annotation leaves it null after parsing.
             */
            public String getAdd_Time() {
                return add_Time;
            }

            public void setAdd_Time(String add_Time) {
                this.add_Time = add_Time;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }

    /**
     * Each flag is an int that stays 0 when its key is missing, so an absent flag reads the same
     * as a sent 0.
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
        private int subResetBadType;
        private int userSubOne;
        private int userSubFour;
        private int userSubReset;

        /**
         * Accessors follow a different order from the fields; they pair by name only, and Gson
         * fills the fields directly, not through these methods.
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
         * The field name already starts with get, so the JavaBean-style getter doubles the prefix
         * to getGetPayCardOne; the Four and Reset flags follow the same pattern.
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
