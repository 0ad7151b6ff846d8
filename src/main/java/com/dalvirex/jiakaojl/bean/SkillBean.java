package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 专项练习: the skills of one exam type, each with the ids of its questions.
 */
@Data
public class SkillBean extends BaseBean {

    private List<DataBean> data;

    @Data
    public static class DataBean {
        private int id;
        private String name;
        private int examCount;
        private ArrayList<Integer> subIds;
    }
}
