/*
 * Gson-mapped response for a list of flash-sale offers: the top level carries a status and a
 * DataBean, which holds a start flag, a time value and the offer list. Field names double as JSON
 * keys, so renaming a field that has no SerializedName annotation means Gson no longer fills it.
 * The key status is bound to a field named statusX in two places, as a String at the top and as an
 * int inside MiaoListBean. The nested MiaoListBean describes one offer's shape, but the list field
 * is typed to MyTuanMiaoListBean.DataBean, so parsed entries become instances of that class.
 */
package com.dalvirex.jiakaojl.bean;

import com.google.gson.annotations.SerializedName;
import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class MiaoShaListBean extends BaseBean {

    /**
     * data : {"isStart":1,"time":47995,"miaoList":[{"id":2,"mingCheng":"秒杀9.9","type":1,"shuLiang":1,"yiNum":3,"yuanJia":11000,"daZheJia":99,"isBuy":0,"cheXingShow":"C1-手动挡","coachId":58,"banJiTypeShow":"理论练习","startTime1":"02-16 10:40","endTime1":"02-17 00:00","status":1},{"id":1,"mingCheng":"秒杀6.6","type":1,"shuLiang":1,"yiNum":0,"yuanJia":6600,"daZheJia":66,"isBuy":0,"cheXingShow":"C1-手动挡","coachId":56,"banJiTypeShow":"理论练习","startTime1":"02-16 10:40","endTime1":"02-17 00:00","status":0}]}
     * status : 1
     */

    private DataBean data;
    /**
     * Gson reads a numeric status of 1 into this String as "1", so compare it as text, not as a
     * number.
     */
    @SerializedName("status")
    private String statusX;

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
     * Payload under the data key; getData returns null if the response omits that key, so callers
     * must check before dereferencing.
     */
    public static class DataBean {
        /**
         * isStart : 1
         * time : 47995
         * miaoList : [{"id":2,"mingCheng":"秒杀9.9","type":1,"shuLiang":1,"yiNum":3,"yuanJia":11000,"daZheJia":99,"isBuy":0,"cheXingShow":"C1-手动挡","coachId":58,"banJiTypeShow":"理论练习","startTime1":"02-16 10:40","endTime1":"02-17 00:00","status":1},{"id":1,"mingCheng":"秒杀6.6","type":1,"shuLiang":1,"yiNum":0,"yuanJia":6600,"daZheJia":66,"isBuy":0,"cheXingShow":"C1-手动挡","coachId":56,"banJiTypeShow":"理论练习","startTime1":"02-16 10:40","endTime1":"02-17 00:00","status":0}]
         */

        private int isStart;
        /**
         * Kept as the raw int sent, e.g. 47995 in the sample; no unit conversion or countdown
         * happens in this class.
         */
        private int time;
        /**
         * Each element is built as MyTuanMiaoListBean.DataBean, not as the MiaoListBean declared
         * below, so an entry's keys are matched against that class's fields.
         */
        private List<MyTuanMiaoListBean.DataBean> miaoList;


        public int getIsStart() {
            return isStart;
        }

        public void setIsStart(int isStart) {
            this.isStart = isStart;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public List<MyTuanMiaoListBean.DataBean> getMiaoList() {
            return miaoList;
        }

        public void setMiaoList(List<MyTuanMiaoListBean.DataBean> miaoList) {
            this.miaoList = miaoList;
        }

        /**
         * Shape of one offer entry; every int stays 0 and every String stays null when its key is
         * missing from the JSON.
         */
        public static class MiaoListBean {
            /**
             * id : 2
             * mingCheng : 秒杀9.9
             * type : 1
             * shuLiang : 1
             * yiNum : 3
             * yuanJia : 11000
             * daZheJia : 99
             * isBuy : 0
             * cheXingShow : C1-手动挡
             * coachId : 58
             * banJiTypeShow : 理论练习
             * startTime1 : 02-16 10:40
             * endTime1 : 02-17 00:00
             * status : 1
             */

            private int id;
            private String mingCheng;
            private int type;
            private int shuLiang;
            private int yiNum;
            /**
             * Prices are ints, so whole numbers such as 11000 or 99 parse, while a fractional JSON
             * number such as 9.9 makes Gson throw and abandon the whole parse.
             */
            private int yuanJia;
            private int daZheJia;
            private int isBuy;
            /**
             * coachName, schoolName and imgPath are absent from the sample entry, so expect null
             * for them unless the server sends those keys.
             */
            private String coachName;
            private String schoolName;
            private String cheXingShow;
            private int coachId;
            private String banJiTypeShow;
            /**
             * Start and end times stay as display text, e.g. "02-16 10:40" with no year, and are
             * not parsed into dates here.
             */
            private String startTime1;
            private String endTime1;
            /**
             * Unlike the top-level status, this one is an int, so an entry status of 1 reads back
             * as the number 1.
             */
            @SerializedName("status")
            private int statusX;
            private String imgPath;

            public String getImgPath() {
                return imgPath;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getMingCheng() {
                return mingCheng;
            }

            public void setMingCheng(String mingCheng) {
                this.mingCheng = mingCheng;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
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

            public int getYuanJia() {
                return yuanJia;
            }

            public void setYuanJia(int yuanJia) {
                this.yuanJia = yuanJia;
            }

            public int getDaZheJia() {
                return daZheJia;
            }

            public void setDaZheJia(int daZheJia) {
                this.daZheJia = daZheJia;
            }

            public int getIsBuy() {
                return isBuy;
            }

            public void setIsBuy(int isBuy) {
                this.isBuy = isBuy;
            }

            public String getCoachName() {
                return coachName;
            }

            public void setCoachName(String coachName) {
                this.coachName = coachName;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public void setSchoolName(String schoolName) {
                this.schoolName = schoolName;
            }

            public String getCheXingShow() {
                return cheXingShow;
            }

            public void setCheXingShow(String cheXingShow) {
                this.cheXingShow = cheXingShow;
            }

            public int getCoachId() {
                return coachId;
            }

            public void setCoachId(int coachId) {
                this.coachId = coachId;
            }

            public String getBanJiTypeShow() {
                return banJiTypeShow;
            }

            public void setBanJiTypeShow(String banJiTypeShow) {
                this.banJiTypeShow = banJiTypeShow;
            }

            public String getStartTime1() {
                return startTime1;
            }

            public void setStartTime1(String startTime1) {
                this.startTime1 = startTime1;
            }

            public String getEndTime1() {
                return endTime1;
            }

            public void setEndTime1(String endTime1) {
                this.endTime1 = endTime1;
            }

            /**
             * Named after the field statusX, not after the JSON key status it is filled from.
             */
            public int getStatusX() {
                return statusX;
            }

            public void setStatusX(int statusX) {
                this.statusX = statusX;
            }
        }
    }


}
