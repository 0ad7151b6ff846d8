/*
 * Wraps one Serializable DataBean with a list of logo Strings and five text fields for a school.
 * All accessors store and return values as given. No field is checked, trimmed or formatted here.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;
import java.io.Serializable;
import java.util.List;

/**
 * A driving school's details.
 */
public class SchoolBean extends BaseBean {
    /**
     * Null until setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * May be null or empty; code showing the first logo must check both before calling get(0).
         */
        private List<String> schoolLogos;
        private String schoolAddress;
        private String schoolName;
        private String schoolInfo;
        /**
         * phoneContact and phoneNumber are separate Strings set independently, so one can be
         * present without the other.
         */
        private String phoneContact;
        private String phoneNumber;

        public List<String> getSchoolLogos() {
            return schoolLogos;
        }

        public void setSchoolLogos(List<String> schoolLogos) {
            this.schoolLogos = schoolLogos;
        }

        public String getSchoolAddress() {
            return schoolAddress;
        }

        public void setSchoolAddress(String schoolAddress) {
            this.schoolAddress = schoolAddress;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getSchoolInfo() {
            return schoolInfo;
        }

        public void setSchoolInfo(String schoolInfo) {
            this.schoolInfo = schoolInfo;
        }

        public String getPhoneContact() {
            return phoneContact;
        }

        public void setPhoneContact(String phoneContact) {
            this.phoneContact = phoneContact;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }
    }
}
