/*
 * Response model that adds a nested DataBean payload to the BaseBean fields used by doStatus. The
 * payload holds six integers, exam1 to exam6, each with a plain getter and setter.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;

public class SetQueIdBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each exam field starts at 0 until it is set, so a value that was never assigned reads as 0.
     */
    public static class DataBean {

        private int exam1;
        private int exam2;
        private int exam3;
        private int exam4;
        private int exam5;
        private int exam6;

        public int getExam6() {
            return exam6;
        }

        public void setExam6(int exam6) {
            this.exam6 = exam6;
        }

        public int getExam5() {
            return exam5;
        }

        public void setExam5(int exam5) {
            this.exam5 = exam5;
        }

        public int getExam4() {
            return exam4;
        }

        public void setExam4(int exam4) {
            this.exam4 = exam4;
        }

        public int getExam3() {
            return exam3;
        }

        public void setExam3(int exam3) {
            this.exam3 = exam3;
        }

        public int getExam2() {
            return exam2;
        }

        public void setExam2(int exam2) {
            this.exam2 = exam2;
        }

        public int getExam1() {
            return exam1;
        }

        public void setExam1(int exam1) {
            this.exam1 = exam1;
        }
    }
}
