package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;
import java.io.Serializable;
import lombok.Data;

/**
 * Answer to sending a red envelope.
 */
@Data
public class FaHongBaoBean extends BaseBean {
    private String data;
}
