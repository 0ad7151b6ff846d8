package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;
import java.io.Serializable;
import lombok.Data;

/**
 * An answer whose data is one string.
 */
@Data
public class StringBean extends BaseBean {
    private String data;
}
