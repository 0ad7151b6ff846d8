package com.dalvirex.jiakaojl.bean;

import java.io.Serializable;
import lombok.Data;

/**
 * A training ground of a school.
 */
@Data
public class RecommendTrainListBean implements Serializable {
    private String name;
    private String address;
}
