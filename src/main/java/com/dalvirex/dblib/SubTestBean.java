/*
 * Wraps a list of SubBean rows, each holding a sort_id, a sub_type and a count, with a check for
 * whether the list holds anything.
 */
package com.dalvirex.dblib;

import java.util.List;

public class SubTestBean {

    private List<SubBean> data;

    public List<SubBean> getData() {
        return data;
    }

    public void setData(List<SubBean> data) {
        this.data = data;
    }

    /**
     * SubBean is an inner, non-static class, so it can only be created through an instance of
     * SubTestBean; this method supplies that enclosing instance.
     */
    public SubBean newSubBean(long sort_id,int sub_type,int count) {
        return new SubBean(sort_id, sub_type, count);
    }

    public boolean isEmpty() {
        boolean isEm = false;
        // A null list and a list of size 0 both count as empty.
        if(data == null || data.size() == 0 ) {
            isEm = true;
        }
        return isEm;
    }


    /**
     * Because it is non-static, each SubBean keeps a hidden reference to the SubTestBean that
     * created it.
     */
    public class SubBean {
        private long sort_id;
        private int sub_type;
        private int count;

        public SubBean() {
        }

        public SubBean(long sort_id, int sub_type, int count) {
            this.sort_id = sort_id;
            this.sub_type = sub_type;
            this.count = count;
        }

        public long getSort_id() {
            return sort_id;
        }

        public void setSort_id(long sort_id) {
            this.sort_id = sort_id;
        }

        public int getSub_type() {
            return sub_type;
        }

        public void setSub_type(int sub_type) {
            this.sub_type = sub_type;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

}
