/*
 * Gson-mapped response for a coach detail request. The outer class adds a data payload and a
 * status string to BaseBean. DataBean groups one JlUserInfoBean profile with a list of
 * TeachListBean entries and a list of BanxingListBean entries. Every leaf field is a String,
 * including coordinates, scores and dates, so callers convert values themselves. Fields use the
 * JSON keys as their own names, so Gson binds them by name and an absent key leaves a field null;
 * only statusX has an explicit key mapping.
 */
package com.dalvirex.jiakaojl.bean;

import com.google.gson.annotations.SerializedName;
import com.dalvirex.baseproject.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * The read path is getData() and then one of DataBean's getters; any level may be null if the
 * payload lacks that key, so callers should check each level before reading the next.
 */
public class CoachDetail2Bean extends BaseBean {

    private DataBean data;
    /**
     * Bound to the JSON key "status" rather than to its Java name; removing the annotation would
     * make Gson look for "statusX" and leave this null.
     */
    @SerializedName("status")
    private String statusX;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getStatusX() {
        return statusX;
    }

    public void setStatusX(String statusX) {
        this.statusX = statusX;
    }

    /**
     * Unlike BanxingListBean, this class is not Serializable, so the payload cannot be passed to
     * Bundle.putSerializable as a whole; its BanxingListBean entries can be passed one by one.
     */
    public static class DataBean {

        /**
         * This is a single object, not a list; a JSON array under this key makes Gson fail with
         * JsonSyntaxException when it parses the response.
         */
        private JlUserInfoBean jlUserInfo;
        /**
         * Gson fills List fields with an ArrayList. An empty JSON array gives an empty list and a
         * missing key gives null, so check for both before iterating.
         */
        private List<TeachListBean> teachList;
        /**
         * The same null-or-empty rule as teachList applies here; entries can be passed on one by
         * one because their class is Serializable.
         */
        private List<BanxingListBean> banxingList;

        /**
         * Returns the stored reference, not a copy, so changes made through it also change this
         * bean.
         */
        public JlUserInfoBean getJlUserInfo() {
            return jlUserInfo;
        }

        public void setJlUserInfo(JlUserInfoBean jlUserInfo) {
            this.jlUserInfo = jlUserInfo;
        }

        /**
         * Returns the list itself, so adding or removing entries changes this bean's data.
         */
        public List<TeachListBean> getTeachList() {
            return teachList;
        }

        /**
         * Stores the caller's list without copying it, so later changes to that list also show up
         * here.
         */
        public void setTeachList(List<TeachListBean> teachList) {
            this.teachList = teachList;
        }

        public List<BanxingListBean> getBanxingList() {
            return banxingList;
        }

        public void setBanxingList(List<BanxingListBean> banxingList) {
            this.banxingList = banxingList;
        }

        /**
         * Coach profile record; each value is kept as the raw string from the response, with no
         * validation or conversion here.
         */
        public static class JlUserInfoBean {
            private String city;
            /**
             * State values are plain strings and no allowed set is defined here; compare them with
             * equals() and not ==, since == compares references.
             */
            private String environment_state;
            private String real_name;
            private String school_id;
            private String front_photo;
            /**
             * Kept as text even when it looks numeric, so an id like "007" keeps its leading
             * zeros; compare ids with equals().
             */
            private String id;
            private String sex;
            private String other_side_photo;
            /**
             * Dates arrive as strings in whatever format the server sends, and nothing here parses
             * or checks them.
             */
            private String create_date;
            private String head_portrait;
            /**
             * To use this as a coordinate, parse it with Double.parseDouble. An empty string
             * throws NumberFormatException and null throws NullPointerException, so guard against
             * both.
             */
            private String longitude;
            private String real_name_authentication_state;
            private String entry_time;
            private String registration_point_title;
            private String update_date;
            /**
             * As text, the value keeps a leading + or 0 that a numeric type would drop.
             */
            private String phone;
            private String nick_name;
            private String length_teaching;
            private String school_name;
            /**
             * Kept as text, so any non-digit characters in the value survive unchanged.
             */
            private String id_card;
            /**
             * Parse this the same way as longitude; each key is read on its own, so one can be
             * present while the other is null.
             */
            private String latitude;
            private String city_code;
            /**
             * A value such as "4.5" parses with Double.parseDouble but makes Integer.parseInt
             * throw NumberFormatException, so choose the parser to match the data.
             */
            private String score;
            private String password;
            private String subject;
            private String stu_number;
            private String personal_profile;
            private String registration_point;
            private String registration_point_image;

            /**
             * The accessors are in a different order from the fields; Gson binds by field, so the
             * order and names of accessors do not affect parsing.
             */
            public String getRegistration_point_image() {
                return registration_point_image;
            }

            public void setRegistration_point_image(String registration_point_image) {
                this.registration_point_image = registration_point_image;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public String getStu_number() {
                return stu_number;
            }

            public void setStu_number(String stu_number) {
                this.stu_number = stu_number;
            }

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getId_card() {
                return id_card;
            }

            public void setId_card(String id_card) {
                this.id_card = id_card;
            }

            public String getCity_code() {
                return city_code;
            }

            public void setCity_code(String city_code) {
                this.city_code = city_code;
            }

            public String getReal_name() {
                return real_name;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public String getSchool_id() {
                return school_id;
            }

            public void setSchool_id(String school_id) {
                this.school_id = school_id;
            }

            public String getEnvironment_state() {
                return environment_state;
            }

            public void setEnvironment_state(String environment_state) {
                this.environment_state = environment_state;
            }

            public String getFront_photo() {
                return front_photo;
            }

            public void setFront_photo(String front_photo) {
                this.front_photo = front_photo;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOther_side_photo() {
                return other_side_photo;
            }

            public void setOther_side_photo(String other_side_photo) {
                this.other_side_photo = other_side_photo;
            }

            public String getRegistration_point() {
                return registration_point;
            }

            public void setRegistration_point(String registration_point) {
                this.registration_point = registration_point;
            }

            public String getCreate_date() {
                return create_date;
            }

            public void setCreate_date(String create_date) {
                this.create_date = create_date;
            }

            public String getHead_portrait() {
                return head_portrait;
            }

            public void setHead_portrait(String head_portrait) {
                this.head_portrait = head_portrait;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public String getEntry_time() {
                return entry_time;
            }

            public void setEntry_time(String entry_time) {
                this.entry_time = entry_time;
            }

            public String getRegistration_point_title() {
                return registration_point_title;
            }

            public void setRegistration_point_title(String registration_point_title) {
                this.registration_point_title = registration_point_title;
            }

            public String getReal_name_authentication_state() {
                return real_name_authentication_state;
            }

            public void setReal_name_authentication_state(String real_name_authentication_state) {
                this.real_name_authentication_state = real_name_authentication_state;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getSchool_name() {
                return school_name;
            }

            public void setSchool_name(String school_name) {
                this.school_name = school_name;
            }

            public String getUpdate_date() {
                return update_date;
            }

            public void setUpdate_date(String update_date) {
                this.update_date = update_date;
            }

            public String getPersonal_profile() {
                return personal_profile;
            }

            public void setPersonal_profile(String personal_profile) {
                this.personal_profile = personal_profile;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public String getLength_teaching() {
                return length_teaching;
            }

            public void setLength_teaching(String length_teaching) {
                this.length_teaching = length_teaching;
            }
        }

        /**
         * List entry with four string fields. Unlike BanxingListBean it is not Serializable, so it
         * cannot go into a Bundle as a Serializable extra.
         */
        public static class TeachListBean {

            /**
             * Compared as a plain string; this class defines no set of allowed values.
             */
            private String state;
            private String id;
            private String jl_id;
            private String image_url;

            public String getJl_id() {
                return jl_id;
            }

            public void setJl_id(String jl_id) {
                this.jl_id = jl_id;
            }

            public String getImage_url() {
                return image_url;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }
        }

        /**
         * Serializable, so single entries can be passed through Intent extras or Bundles; every
         * field is a String, which is itself Serializable. No serialVersionUID is declared, so the
         * runtime computes one from the class shape. Adding or removing a field therefore changes
         * it, and instances serialized before the change fail to deserialize.
         */
        public static class BanxingListBean implements Serializable {
            private String people_car;
            private String charging_mode;
            private String transfer_mode;
            private String coach_type;
            private String long_take;
            private String detaile_description;
            private String update_date;
            private String car_type;
            private String jl_id;
            private String suitable_people;
            private String class_type_explain;
            private String class_type;
            /**
             * The capital L is part of the JSON key that Gson matches: a payload using
             * "learning_time" leaves this null, and renaming the field changes the key it reads.
             */
            private String Learning_time;
            private String hailing_mode;
            /**
             * This class has two separate state strings and does not relate them, so each one is
             * read on its own.
             */
            private String active_state;
            private String id;
            private String state;
            private String create_date;
            private String class_free;
            private String special_service;

            public String getPeople_car() {
                return people_car;
            }

            public void setPeople_car(String people_car) {
                this.people_car = people_car;
            }

            public String getCharging_mode() {
                return charging_mode;
            }

            public void setCharging_mode(String charging_mode) {
                this.charging_mode = charging_mode;
            }

            public String getTransfer_mode() {
                return transfer_mode;
            }

            public void setTransfer_mode(String transfer_mode) {
                this.transfer_mode = transfer_mode;
            }

            public String getCoach_type() {
                return coach_type;
            }

            public void setCoach_type(String coach_type) {
                this.coach_type = coach_type;
            }

            public String getLong_take() {
                return long_take;
            }

            public void setLong_take(String long_take) {
                this.long_take = long_take;
            }

            public String getDetaile_description() {
                return detaile_description;
            }

            public void setDetaile_description(String detaile_description) {
                this.detaile_description = detaile_description;
            }

            public String getUpdate_date() {
                return update_date;
            }

            public void setUpdate_date(String update_date) {
                this.update_date = update_date;
            }

            public String getCar_type() {
                return car_type;
            }

            public void setCar_type(String car_type) {
                this.car_type = car_type;
            }

            public String getJl_id() {
                return jl_id;
            }

            public void setJl_id(String jl_id) {
                this.jl_id = jl_id;
            }

            public String getSuitable_people() {
                return suitable_people;
            }

            public void setSuitable_people(String suitable_people) {
                this.suitable_people = suitable_people;
            }

            public String getClass_type_explain() {
                return class_type_explain;
            }

            public void setClass_type_explain(String class_type_explain) {
                this.class_type_explain = class_type_explain;
            }

            public String getClass_type() {
                return class_type;
            }

            public void setClass_type(String class_type) {
                this.class_type = class_type;
            }

            /**
             * The getter name starts in lowercase but reads the capitalized field; Gson ignores
             * accessors, so only the field name decides the key.
             */
            public String getLearning_time() {
                return Learning_time;
            }

            /**
             * The parameter shadows the field, so the this. qualifier is what makes the assignment
             * reach the object.
             */
            public void setLearning_time(String Learning_time) {
                this.Learning_time = Learning_time;
            }

            public String getHailing_mode() {
                return hailing_mode;
            }

            public void setHailing_mode(String hailing_mode) {
                this.hailing_mode = hailing_mode;
            }

            public String getActive_state() {
                return active_state;
            }

            public void setActive_state(String active_state) {
                this.active_state = active_state;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getCreate_date() {
                return create_date;
            }

            public void setCreate_date(String create_date) {
                this.create_date = create_date;
            }

            public String getClass_free() {
                return class_free;
            }

            public void setClass_free(String class_free) {
                this.class_free = class_free;
            }

            public String getSpecial_service() {
                return special_service;
            }

            public void setSpecial_service(String special_service) {
                this.special_service = special_service;
            }
        }
    }
}
