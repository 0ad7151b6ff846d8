package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The ids of the error-prone questions of one exam type.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ErrorProneBean extends BaseBean {

    private List<Integer> data;

    /** The ids as the list that the exercise screen takes under "quizlist". */
    public ArrayList<Integer> getIntegerList() {
        return data == null ? new ArrayList<Integer>() : new ArrayList<>(data);
    }
}
