package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;

import lombok.Data;

/**
 * 下载题: the user's wrong (cuoti) and collected (shoucang) question ids as stored on the server,
 * each a comma-separated list such as "3,7,12".
 */
@Data
public class XiaZaiTiBean extends BaseBean {

    private DataBean data;

    @Data
    public static class DataBean {
        private String cuoti;
        private String shoucang;
    }
}
