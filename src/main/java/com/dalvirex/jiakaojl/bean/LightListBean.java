package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

import lombok.Data;

/**
 * 模拟灯光: the light clips, each with its video path and its explanations.
 */
@Data
public class LightListBean extends BaseBean {

    private List<DataBean> data;

    @Data
    public static class DataBean {
        private int id;
        private String name;
        private String path;
        /** Set on the screen: this clip is the one playing. */
        private boolean boFang;
        private List<InfoListBean> infoList;

        @Data
        public static class InfoListBean {
            private String title;
            private String answer;
            private String detail;
            private List<String> imgPath;
        }
    }
}
