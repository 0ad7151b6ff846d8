/*
 * Wraps a list of goods entries, each a flat set of ints and Strings with plain accessors. No
 * field is derived from another here: counts, prices and times are stored and returned as set.
 * Because prices and times are Strings, every numeric or time comparison has to parse them first.
 * Each entry is Serializable on its own.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;
import java.io.Serializable;
import java.util.List;

/**
 * Group-buy and flash-sale goods.
 */
public class MyTuanMiaoListBean extends BaseBean {
    /**
     * Null until setData is called, separate from an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private int id;
        /**
         * type, status and the two is-flags are ints whose values this class never checks, so any
         * value passes through unchanged.
         */
        private int type;
        private String mingCheng;
        private String schoolName;
        private String imgPath;
        private String banJiTypeShow;
        private String cheXingShow;
        /**
         * yuanJia and daZheJia are both Strings; computing a difference or percentage between them
         * needs a parse, which throws on null or non-numeric text. For example, "100" and "80"
         * parse to a difference of 20, but "" throws NumberFormatException.
         */
        private String yuanJia;
        private String daZheJia;
        /**
         * The four time fields are independent Strings; nothing here checks that a start comes
         * before an end.
         */
        private String addTime;
        private String startTime1;
        private String endTime;
        private String endTime1;
        private int status;
        /**
         * shuLiang and yiNum are separate ints with no link enforced between them, so one can
         * exceed the other if set that way.
         */
        private int shuLiang;
        private int yiNum;
        /**
         * isBuy and isTuiKuan are int flags, not booleans; an unset one reads 0.
         */
        private int isBuy;
        private int isTuiKuan;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getMingCheng() {
            return mingCheng;
        }

        public void setMingCheng(String mingCheng) {
            this.mingCheng = mingCheng;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public String getBanJiTypeShow() {
            return banJiTypeShow;
        }

        public void setBanJiTypeShow(String banJiTypeShow) {
            this.banJiTypeShow = banJiTypeShow;
        }

        public String getCheXingShow() {
            return cheXingShow;
        }

        public void setCheXingShow(String cheXingShow) {
            this.cheXingShow = cheXingShow;
        }

        public String getYuanJia() {
            return yuanJia;
        }

        public void setYuanJia(String yuanJia) {
            this.yuanJia = yuanJia;
        }

        public String getDaZheJia() {
            return daZheJia;
        }

        public void setDaZheJia(String daZheJia) {
            this.daZheJia = daZheJia;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getStartTime1() {
            return startTime1;
        }

        public void setStartTime1(String startTime1) {
            this.startTime1 = startTime1;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getEndTime1() {
            return endTime1;
        }

        public void setEndTime1(String endTime1) {
            this.endTime1 = endTime1;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getShuLiang() {
            return shuLiang;
        }

        public void setShuLiang(int shuLiang) {
            this.shuLiang = shuLiang;
        }

        public int getYiNum() {
            return yiNum;
        }

        public void setYiNum(int yiNum) {
            this.yiNum = yiNum;
        }

        public int getIsBuy() {
            return isBuy;
        }

        public void setIsBuy(int isBuy) {
            this.isBuy = isBuy;
        }

        public int getIsTuiKuan() {
            return isTuiKuan;
        }

        public void setIsTuiKuan(int isTuiKuan) {
            this.isTuiKuan = isTuiKuan;
        }
    }
}
