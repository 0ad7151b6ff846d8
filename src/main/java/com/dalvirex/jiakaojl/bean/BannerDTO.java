package com.dalvirex.jiakaojl.bean;

/**
 * A banner of the exam pages: an image URL ("img") or the school's ad for an exam type ("exam").
 */
public class BannerDTO {

    public BannerDTO() {
    }

    public BannerDTO(String type, int examType, int schoolId, String url) {
        this.type = type;
        this.examType = examType;
        this.schoolId = schoolId;
        this.url = url;
    }
    private String type;
    private int examType;
    private int schoolId;
    private String url;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getExamType() {
        return examType;
    }

    public void setExamType(int examType) {
        this.examType = examType;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
