/*
 * A school's home page reply: data holds one DataBean that groups four lists, which are the logo
 * image strings, a list of titled images, the class types offered and the site navigation entries.
 * Every level implements Serializable and has hand-written getters and setters. Each getter
 * returns the stored list itself, so a caller that edits a returned list edits the bean, and any
 * list the reply leaves out stays null.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;
import java.io.Serializable;
import java.util.List;

/**
 * A school's home page: its logos, class types and site navigation.
 */
public class Home1FenleiBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the four lists. Nothing here fills them in or defaults them, so each one stays null
     * until it is set.
     */
    public static class DataBean implements Serializable {
        /**
         * The logo pictures are plain strings, with no id or title attached.
         */
        private List<String> schoolLogo;
        private List<ListBean> list;
        /**
         * The school's class types, one FindBySchoolIdAndClassTypeBean for each.
         */
        private List<FindBySchoolIdAndClassTypeBean> findBySchoolIdAndClassType;
        /**
         * Venue entries with their address and phone numbers, one SiteNavigationListBean for each.
         */
        private List<SiteNavigationListBean> siteNavigationList;

        public List<String> getSchoolLogo() {
            return schoolLogo;
        }

        public void setSchoolLogo(List<String> schoolLogo) {
            this.schoolLogo = schoolLogo;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<FindBySchoolIdAndClassTypeBean> getFindBySchoolIdAndClassType() {
            return findBySchoolIdAndClassType;
        }

        public void setFindBySchoolIdAndClassType(List<FindBySchoolIdAndClassTypeBean> findBySchoolIdAndClassType) {
            this.findBySchoolIdAndClassType = findBySchoolIdAndClassType;
        }

        public List<SiteNavigationListBean> getSiteNavigationList() {
            return siteNavigationList;
        }

        public void setSiteNavigationList(List<SiteNavigationListBean> siteNavigationList) {
            this.siteNavigationList = siteNavigationList;
        }

        /**
         * An entry of the general list: an int id, a title and an image string.
         */
        public static class ListBean implements Serializable {
            private int id;
            private String title;
            private String image;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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
        }

        /**
         * One class type, holding a name, price, image, licence type, pick-up method, head count
         * and remark. Only the id and the price are numeric, and the other fields arrive as
         * strings.
         */
        public static class FindBySchoolIdAndClassTypeBean implements Serializable {
            private int id;
            private String className;
            /**
             * A double, so a price such as 3980.5 keeps its fraction. Binary floating point cannot
             * hold every decimal exactly (0.1 + 0.2 gives 0.30000000000000004), so sums of prices
             * may need rounding before they are shown.
             */
            private double classPrice;
            private String image;
            private String jiaZhaoLeiXing;
            private String jieSongFangShi;
            /**
             * Kept as a String, so any arithmetic on it needs a parse first, and Integer.parseInt
             * would throw NumberFormatException on a non-numeric value.
             */
            private String peapleNum;
            private String remark;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public double getClassPrice() {
                return classPrice;
            }

            public void setClassPrice(double classPrice) {
                this.classPrice = classPrice;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getJiaZhaoLeiXing() {
                return jiaZhaoLeiXing;
            }

            public void setJiaZhaoLeiXing(String jiaZhaoLeiXing) {
                this.jiaZhaoLeiXing = jiaZhaoLeiXing;
            }

            public String getJieSongFangShi() {
                return jieSongFangShi;
            }

            public void setJieSongFangShi(String jieSongFangShi) {
                this.jieSongFangShi = jieSongFangShi;
            }

            public String getPeapleNum() {
                return peapleNum;
            }

            public void setPeapleNum(String peapleNum) {
                this.peapleNum = peapleNum;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }

        /**
         * One venue, with the same title, address, image, fixed-line and mobile phone fields as a
         * ChangDiDaoHangBean entry plus an int id. The field addresInfo keeps that spelling in
         * both classes.
         */
        public static class SiteNavigationListBean implements Serializable {
            private int id;
            private String title;
            private String image;
            private String addresInfo;
            private String fixedTelephone;
            private String telephone;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public String getAddresInfo() {
                return addresInfo;
            }

            public void setAddresInfo(String addresInfo) {
                this.addresInfo = addresInfo;
            }

            public String getFixedTelephone() {
                return fixedTelephone;
            }

            public void setFixedTelephone(String fixedTelephone) {
                this.fixedTelephone = fixedTelephone;
            }

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }
        }
    }
}
