/*
 * Carries one practice partner's detail answer: a DataBean joins a single PeilianBean describing
 * the partner with a list of ListBean rows for the coaches offered. All three nested classes are
 * Serializable, so the whole DataBean can be written into a Bundle, provided the list's
 * implementation is serializable too. Numbers come in two forms: age, price and ListBean's id are
 * primitives that read 0 when unset, while every other field, discount included, is text.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;
import java.io.Serializable;
import java.util.List;

/**
 * A practice partner's details and the coaches offered.
 */
public class XueCheDetailsBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * A single object, not a list; null until set, and getPeilian returns it without a
         * default.
         */
        private PeilianBean peilian;
        /**
         * getList returns the stored list itself, so edits to it change this bean.
         */
        private List<ListBean> list;

        public PeilianBean getPeilian() {
            return peilian;
        }

        public void setPeilian(PeilianBean peilian) {
            this.peilian = peilian;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Has no id field, unlike ListBean, so nothing in this object identifies the partner for a
         * later request.
         */
        public static class PeilianBean implements Serializable {
            private String name;
            private String address;
            /**
             * Kept as text exactly as received; formatting or comparing it by time needs parsing.
             */
            private String addTime;
            /**
             * Reads 0 when unset, which a screen can't tell apart from a real 0.
             */
            private int age;
            private String carttype;
            private String phone;
            /**
             * A double, so money values can carry binary rounding; for example 0.1 + 0.2 gives
             * 0.30000000000000004, so format before display.
             */
            private double price;
            private String remarks;
            /**
             * sex and smoking are free text, not booleans or enums; no set of values is enforced
             * here.
             */
            private String sex;
            private String smoking;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public String getCarttype() {
                return carttype;
            }

            public void setCarttype(String carttype) {
                this.carttype = carttype;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getSmoking() {
                return smoking;
            }

            public void setSmoking(String smoking) {
                this.smoking = smoking;
            }
        }

        /**
         * A coach row; unlike PeilianBean it has an id and a discount, but no address or car type.
         */
        public static class ListBean implements Serializable {
            private int id;
            private String name;
            private String sex;
            private int age;
            /**
             * Text, while price is a double, so applying a discount needs parsing it first; no
             * format is checked here.
             */
            private String discount;
            private String phone;
            private double price;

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

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }
        }
    }
}
