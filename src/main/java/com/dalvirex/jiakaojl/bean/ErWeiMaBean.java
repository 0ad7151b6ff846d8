package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The address of the user's QR code picture.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ErWeiMaBean extends BaseBean {

    private DataBean data;

    @Data
    public static class DataBean {
        private String erweima;
    }
}
