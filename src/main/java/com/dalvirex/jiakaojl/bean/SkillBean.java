package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 专项练习: the skills of one exam type, each with the ids of its questions.
 */
public class SkillBean extends BaseBean {

    private List<DataBean> data;

    public static class DataBean {
        private int id;
        private String name;
        private int examCount;
        private ArrayList<Integer> subIds;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getExamCount() {
            return examCount;
        }

        public void setExamCount(int examCount) {
            this.examCount = examCount;
        }

        public ArrayList<Integer> getSubIds() {
            return subIds;
        }

        public void setSubIds(ArrayList<Integer> subIds) {
            this.subIds = subIds;
        }
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
}
