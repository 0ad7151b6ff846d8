package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.jiakaojl.sqlite.bean.Quiz;

import java.util.List;

import lombok.Data;

/**
 * 从业考试试卷: the questions of a qualification-exam paper.
 */
@Data
public class CyksShunxuBean extends BaseBean {

    private List<Quiz> data;
}
