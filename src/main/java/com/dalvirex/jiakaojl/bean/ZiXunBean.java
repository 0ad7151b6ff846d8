/*
 * Carries news items as a list of DataBean rows. Besides the text fields, each row has a slot for
 * an Android View, set and read through setView and getView. Rows implement Serializable.
 */
package com.dalvirex.jiakaojl.bean;

import android.view.View;
import com.dalvirex.baseproject.BaseBean;
import java.io.Serializable;
import java.util.List;

/**
 * News items.
 */
public class ZiXunBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Two identifiers: id is an int and uid is text, and nothing here ties one to the other.
         */
        private int id;
        private String uid;
        private String title;
        private String image;
        /**
         * Text time as received, so sorting by it follows string order unless it is parsed first.
         */
        private String addTime;
        /**
         * A row keeps this View, and the View's Context, reachable for as long as the row itself
         * is held.
         */
        private View view;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public View getView() {
            return view;
        }

        public void setView(View view) {
            this.view = view;
        }
    }
}
