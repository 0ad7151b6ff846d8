package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * The red envelopes the user sent.
 */
@Data
public class RedEnvelopeHistoryListBean extends BaseBean {
    private List<String> data;
}
