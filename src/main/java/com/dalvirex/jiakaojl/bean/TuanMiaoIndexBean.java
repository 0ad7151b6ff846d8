/*
 * Holds one payload with two independent offer lists, timed-sale entries and group-buy entries,
 * plus a single long end time. Unlike the other beans it extends HttpBean and keeps its payload in
 * body rather than data. MiaoListBean and TuanListBean share many fields (coach, school, prices,
 * counts, a 0/1/2 status) but are unrelated types. Only TuanListBean implements Serializable, so
 * it alone can go through Java object serialization.
 */
package com.dalvirex.jiakaojl.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

//团购，秒杀
public class TuanMiaoIndexBean extends HttpBean {

    /**
     * body has no initializer, so getBody() is null until set. Reaching getMiaoList() or
     * getTuanList() needs a null check on body and then on each list.
     */
    private DataBean body;

    public DataBean getBody() {
        return body;
    }

    public void setBody(DataBean body) {
        this.body = body;
    }

    public static class DataBean {

        /**
         * This endTime is a long, while TuanListBean.endTime is a String. The two are separate
         * values, and comparing them requires parsing. An unset value reads as 0.
         */
        private long endTime;
        private List<MiaoListBean> miaoList;
        private List<TuanListBean> tuanList;

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public List<TuanListBean> getTuanList() {
            return tuanList;
        }

        /**
         * Although the parameter is named tuanId, it receives the whole list and replaces tuanList
         * by reference.
         */
        public void setTuanList(List<TuanListBean> tuanId) {
            this.tuanList = tuanId;
        }

        public List<MiaoListBean> getMiaoList() {
            return miaoList;
        }

        public void setMiaoList(List<MiaoListBean> miaoList) {
            this.miaoList = miaoList;
        }

        /**
         * Does not implement Serializable. Writing an instance with ObjectOutputStream throws
         * NotSerializableException, unlike TuanListBean.
         */
        public static class MiaoListBean {

            private int coachId;
            private String coachName;
            private String daZheJia;
            private int id;
            private String imgPath;
            private String mingCheng;
            private String schoolName;
            /**
             * shuLiang and yiNum are plain ints with no range check between them. Both read 0 when
             * never set.
             */
            private int shuLiang;
            private String startTime;//显示开始时间
            private int yiNum;
            private String yuanJia;
            /**
             * Held as text, so comparing it with a device clock requires parsing it, and this
             * class defines no format for that.
             */
            private String startTime1;//时间，用于比较前台时间
            private String cheXingShow;
            private String banJiTypeShow;
            /**
             * Values outside 0 to 2 are stored unchanged, so a switch over status needs a default
             * branch. The field name matches the JSON key status directly, with no annotation.
             */
            private int status;//0 正常 1 未开始 2 已结束

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getStartTime1() {
                return startTime1;
            }

            public void setStartTime1(String startTime1) {
                this.startTime1 = startTime1;
            }

            public int getYiNum() {
                return yiNum;
            }

            public void setYiNum(int yiNum) {
                this.yiNum = yiNum;
            }

            public int getShuLiang() {
                return shuLiang;
            }

            public void setShuLiang(int shuLiang) {
                this.shuLiang = shuLiang;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getCoachName() {
                return coachName;
            }

            public void setCoachName(String coachName) {
                this.coachName = coachName;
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

            public int getCoachId() {
                return coachId;
            }

            public void setCoachId(int coachId) {
                this.coachId = coachId;
            }

            public String getDaZheJia() {
                return daZheJia;
            }

            public void setDaZheJia(String daZheJia) {
                this.daZheJia = daZheJia;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImgPath() {
                return imgPath;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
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

            public String getYuanJia() {
                return yuanJia;
            }

            public void setYuanJia(String yuanJia) {
                this.yuanJia = yuanJia;
            }
        }

        /**
         * Every field is a String or an int, so serializing an instance needs nothing more. Adding
         * a field of a non-Serializable type would make writeObject throw
         * NotSerializableException. No serialVersionUID is declared, so the runtime computes one
         * from the class shape. Adding or removing fields then changes it and makes previously
         * written instances fail to read with InvalidClassException.
         */
        public static class TuanListBean implements Serializable {

            private String addTime;//添加时间
            /**
             * Each numeric code sits beside a text field ending in Show, such as banJiType with
             * banJiTypeShow and cheXing with cheXingShow. Nothing here derives one from the other,
             * so both must be set for them to agree.
             */
            private int banJiType;//班级类型（1.C1,C2班  2、C3 C4班）
            private String banJiTypeShow;
            private int cheXing;
            private String cheXingShow;
            private int coachId;
            private String coachName;
            private String daZheJia;
            /**
             * endTime and endTime1 are separate strings, and updating one does not touch the
             * other.
             */
            private String endTime;//显示结束时间
            private String endTime1;//结束时间，用于比较前台时间
            private int id;
            private String imgPath;
            private String mingCheng;
            private String schoolName;//驾校名字
            private int shuLiang;//团购人数
            private String startTime;
            private String startTime1;
            /**
             * The annotation keeps the JSON key status while the Java field is statusX.
             * MiaoListBean binds the same key to a field actually named status, so its accessors
             * are getStatus and setStatus, not getStatusX.
             */
            @SerializedName("status")
            private int statusX;//0 正常 1 未开始 2 已结束
            /**
             * type and statusX are separate 0-to-2 codes, and this class does not tie one to the
             * other.
             */
            private int type;//0.团购未到期， 1.快到期. 2.已到期
            private int yiNum;//已报名人员
            private String yuanJia;
            /**
             * The not-refunded value is 100, not 0, so a never-set field reading 0 matches neither
             * listed value. Test for 1 or 100 explicitly rather than for non-zero.
             */
            private int isTuiKuan;//1.已退款 100.未退款
            /**
             * When the value is absent the field stays null, so string operations on
             * getZhiFuTime() must be guarded.
             */
            private String zhiFuTime;//不一定有
            /**
             * An int that reads 0 when absent, the same as an explicit zero.
             */
            private int isBuy;//已购买人数
            /**
             * yanZhengMa and yanZhengTime are free text with no format or presence checks.
             */
            private String yanZhengMa;
            private String yanZhengTime;
            /**
             * Independent of startTime and endTime; no accessor builds it from them.
             */
            private String showTime;

            public int getIsTuiKuan() {
                return isTuiKuan;
            }

            public void setIsTuiKuan(int isTuiKuan) {
                this.isTuiKuan = isTuiKuan;
            }

            public int getIsBuy() {
                return isBuy;
            }

            public void setIsBuy(int isBuy) {
                this.isBuy = isBuy;
            }

            public String getYanZhengTime() {
                return yanZhengTime;
            }

            public void setYanZhengTime(String yanZhengTime) {
                this.yanZhengTime = yanZhengTime;
            }

            public String getYanZhengMa() {
                return yanZhengMa;
            }

            public void setYanZhengMa(String yanZhengMa) {
                this.yanZhengMa = yanZhengMa;
            }

            public String getZhiFuTime() {
                return zhiFuTime;
            }

            public void setZhiFuTime(String zhiFuTime) {
                this.zhiFuTime = zhiFuTime;
            }

            public String getShowTime() {
                return showTime;
            }

            public void setShowTime(String showTime) {
                this.showTime = showTime;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public int getBanJiType() {
                return banJiType;
            }

            public void setBanJiType(int banJiType) {
                this.banJiType = banJiType;
            }

            public String getBanJiTypeShow() {
                return banJiTypeShow;
            }

            public void setBanJiTypeShow(String banJiTypeShow) {
                this.banJiTypeShow = banJiTypeShow;
            }

            public int getCheXing() {
                return cheXing;
            }

            public void setCheXing(int cheXing) {
                this.cheXing = cheXing;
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

            public String getCoachName() {
                return coachName;
            }

            public void setCoachName(String coachName) {
                this.coachName = coachName;
            }

            public String getDaZheJia() {
                return daZheJia;
            }

            public void setDaZheJia(String daZheJia) {
                this.daZheJia = daZheJia;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            /**
             * The value is text, so ordering two end times by plain string comparison can go wrong
             * with unpadded values. For example, "9:00" compares greater than "10:00", so parse
             * before comparing.
             */
            public String getEndTime1() {
                return endTime1;
            }

            public void setEndTime1(String endTime1) {
                this.endTime1 = endTime1;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImgPath() {
                return imgPath;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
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

            public int getShuLiang() {
                return shuLiang;
            }

            public void setShuLiang(int shuLiang) {
                this.shuLiang = shuLiang;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getStartTime1() {
                return startTime1;
            }

            public void setStartTime1(String startTime1) {
                this.startTime1 = startTime1;
            }

            /**
             * Returns the int read from the key status, which is 0 when the key was absent. That
             * is the same value the comment on the field gives for the normal state.
             */
            public int getStatusX() {
                return statusX;
            }

            public void setStatusX(int statusX) {
                this.statusX = statusX;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getYiNum() {
                return yiNum;
            }

            public void setYiNum(int yiNum) {
                this.yiNum = yiNum;
            }

            /**
             * Like daZheJia, the price is returned as text and must be parsed before any
             * arithmetic.
             */
            public String getYuanJia() {
                return yuanJia;
            }

            public void setYuanJia(String yuanJia) {
                this.yuanJia = yuanJia;
            }
        }
    }
}
