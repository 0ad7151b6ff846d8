/*
 * Wraps the paper's questions on the BaseBean envelope as a list of Quiz from the sqlite bean
 * package, with hand-written accessors.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.jiakaojl.sqlite.bean.Quiz;

import java.util.List;

/**
 * 从业考试试卷: the questions of a qualification-exam paper.
 */
public class CyksShunxuBean extends BaseBean {

    private List<Quiz> data;

    public List<Quiz> getData() {
        return data;
    }

    public void setData(List<Quiz> data) {
        this.data = data;
    }
}
