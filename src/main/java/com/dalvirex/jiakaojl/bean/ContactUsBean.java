/*
 * Contact reply: data holds three lists of plain strings, one for each channel, with hand-written
 * accessors.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;
import java.io.Serializable;
import java.util.List;

/**
 * Contact channels: online QQ, hot lines, QQ groups.
 */
public class ContactUsBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each getter returns the stored list itself rather than a copy, so adding to a returned list
     * changes the bean. A channel the reply leaves out stays null.
     */
    public static class DataBean implements Serializable {
        private List<String> online;
        private List<String> hotLine;
        private List<String> qqGroup;

        public List<String> getOnline() {
            return online;
        }

        public void setOnline(List<String> online) {
            this.online = online;
        }

        public List<String> getHotLine() {
            return hotLine;
        }

        public void setHotLine(List<String> hotLine) {
            this.hotLine = hotLine;
        }

        public List<String> getQqGroup() {
            return qqGroup;
        }

        public void setQqGroup(List<String> qqGroup) {
            this.qqGroup = qqGroup;
        }
    }
}
