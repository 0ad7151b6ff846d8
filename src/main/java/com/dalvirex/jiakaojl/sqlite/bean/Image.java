/*
 * Plain holder for one picture row, filled through the constructor or setters; the two int keys
 * read 0 and the two strings read null until they are set.
 */
package com.dalvirex.jiakaojl.sqlite.bean;

/**
 * 图片: one row of INDEXIMAGE (ImageDao, ImageDb), a picture by exam type and school.
 */
public class Image {
    private int examType;
    private int schoolId;
    private String md5;
    private String img;

    public Image() {
    }

    /**
     * Parameters follow field order; examType and schoolId are both ints, so passing them swapped
     * still compiles.
     */
    public Image(int examType, int schoolId, String md5, String img) {
        this.examType = examType;
        this.schoolId = schoolId;
        this.md5 = md5;
        this.img = img;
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

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

}
