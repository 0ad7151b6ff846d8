/*
 * Wraps one Serializable DataBean with two Strings, a school name and an error ratio. No value is
 * parsed or checked here.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;
import java.io.Serializable;

/**
 * A question's info: the school name and error ratio.
 */
public class QuizInfoBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String schoolName;
        /**
         * Held as text, so any comparison or sum needs a parse first, and parsing throws on null
         * or text with extra symbols such as a percent sign.
         */
        private String errorRatio;

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getErrorRatio() {
            return errorRatio;
        }

        public void setErrorRatio(String errorRatio) {
            this.errorRatio = errorRatio;
        }
    }
}
