/*
 * Reply with the light clips: data is a list of DataBean, each clip holding an id, a name, a video
 * path and a list of InfoListBean explanations, with hand-written accessors on all three levels.
 * Every field except boFang comes from the reply.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 模拟灯光: the light clips, each with its video path and its explanations.
 */
public class LightListBean extends BaseBean {

    private List<DataBean> data;

    /**
     * One clip. The boFang flag lives on the same object the list holds, so marking a clip changes
     * the bean in place. Nothing here limits the flag to one clip, so clearing the clip that was
     * playing before is left to the caller.
     */
    public static class DataBean {
        private int id;
        private String name;
        private String path;
        /** Set on the screen: this clip is the one playing. */
        private boolean boFang;
        private List<InfoListBean> infoList;

        /**
         * One explanation of a clip: title, answer and detail text, with a list of picture paths.
         */
        public static class InfoListBean {
            private String title;
            private String answer;
            private String detail;
            private List<String> imgPath;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public List<String> getImgPath() {
                return imgPath;
            }

            public void setImgPath(List<String> imgPath) {
                this.imgPath = imgPath;
            }
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        /**
         * Because the field is a boolean, its getter takes the is prefix, isBoFang, rather than
         * getBoFang.
         */
        public boolean isBoFang() {
            return boFang;
        }

        public void setBoFang(boolean boFang) {
            this.boFang = boFang;
        }

        public List<InfoListBean> getInfoList() {
            return infoList;
        }

        public void setInfoList(List<InfoListBean> infoList) {
            this.infoList = infoList;
        }
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
}
