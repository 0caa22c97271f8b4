/*
 * Holds the details of one activity as a Serializable bean of snake_case fields, each reached
 * through a plain getter and setter with no checks, defaults or links between fields. Every field
 * is a boxed type or a String, so any value never set stays null, and a caller that unboxes a
 * getter result into an int or long gets a NullPointerException. The static nested activityNotice
 * type holds one notice's id, activity id, title, content and two times. Fields are declared at
 * several points in the class body, which Java allows because declaration order does not affect
 * access from methods.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;

/**
 * Each field type here (Integer, Long, Double, Boolean, String) is itself serializable, so a field
 * added later must keep that property or writing the object fails with NotSerializableException.
 */
public class ActivityDetailInfo implements Serializable {


    /**
     * id and activity_id (declared at the end of the class) are independent fields; setting one
     * leaves the other unchanged.
     */
    private Integer id;
    private Integer user_id;
    private Integer admin_id;
    private String title;
    private String image_url;
    private String poster;
    private Integer status;
    /**
     * The three time fields are stored and returned exactly as set, with no unit or zone handling,
     * and nothing checks that the start precedes the end or relates sign_end_time to either.
     */
    private Long activity_start_time;
    private Long activity_end_time;
    private Long sign_end_time;
    /**
     * Integer codes such as sign_verify, is_system, task_type, open_phone, need_pay, online_pay
     * and is_freeze have no constants in this class, so their value meanings are not defined here,
     * and each reads null until set.
     */
    private Integer sign_verify;
    private Integer is_system;
    private Integer team_id;
    private Integer venue_id;
    private Integer vueue_order_id;
    private Integer task_type;
    private String real_name;
    /**
     * id_number is an Integer, so it holds at most 2147483647 and cannot keep leading zeros: 0123
     * is stored as 123.
     */
    private Integer id_number;
    private Integer open_phone;
    private String address;
    /**
     * longitude and latitude are boxed Doubles, so a missing coordinate reads as null, not 0.0;
     * passing them to primitive double parameters such as getRecommendTeam's lat and lng needs a
     * null check first.
     */
    private Double longitude;
    private Double latitude;
    private String contact;
    private String contact_info;
    private Integer need_pay;
    private Integer online_pay;
    /**
     * charge_money, deposit and the fee fields below are Strings, so an amount keeps the exact
     * text that was set, for example "12.50", and must be parsed before any arithmetic; nothing
     * here validates the format.
     */
    private String charge_money;
    private String verify_info;
    private String deposit;
    /**
     * total_sign_num and lowest_sign_num are stored independently; nothing here keeps the lowest
     * count at or below the total.
     */
    private Integer total_sign_num;
    private Integer lowest_sign_num;
    private String medal_name;
    private String medal_image_url;
    private Integer is_freeze;
    private Long create_time;
    private Long delete_time;
    private Integer province;
    private Integer city;
    /**
     * participate_num, visitors_num, pageviews, join_num and the String fields team_join_num and
     * check_in_num are separate counters: setting one never updates another, and the String counts
     * need parsing before they can be compared with the Integer ones.
     */
    private Integer participate_num;
    private Integer visitors_num;
    private Integer war_zone_id;
    private String region;
    private String team_join_num;


    /**
     * book_session_fee, task_session_total_fee and sign_fee are kept as separate texts; no total
     * is computed from the parts in this class.
     */
    private String book_session_fee;
    private String task_session_total_fee;
    private String sign_fee;
    /**
     * qr_code and check_in_qr_code_str hold text as set; no encoding or image generation happens
     * in this class.
     */
    private String qr_code;
    private Integer pageviews;

    /**
     * The Boolean state fields are boxed, so each has three states: true, false, and null when
     * never set; Boolean.TRUE.equals(getIs_sign()) treats null as false without risking a
     * NullPointerException from unboxing.
     */
    private Boolean is_able_sign;
    private Boolean is_sign;
    private Boolean is_check_in;
    private Boolean is_able_check_in;
    private String check_in_qr_code_str;
    private String check_in_num;
    private Boolean is_collection;

    /**
     * Every accessor reads or assigns the field directly, with no copying, defaulting or
     * validation, so any holder of the object can change any value.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Long getActivity_start_time() {
        return activity_start_time;
    }

    public void setActivity_start_time(Long activity_start_time) {
        this.activity_start_time = activity_start_time;
    }

    public Long getActivity_end_time() {
        return activity_end_time;
    }

    public void setActivity_end_time(Long activity_end_time) {
        this.activity_end_time = activity_end_time;
    }

    public Long getSign_end_time() {
        return sign_end_time;
    }

    public void setSign_end_time(Long sign_end_time) {
        this.sign_end_time = sign_end_time;
    }

    /**
     * pay_status sits between accessor blocks; its position has no effect, and like the other
     * codes it stays null until set.
     */
    private Integer pay_status;


    /**
     * Being static, this type can be created without an outer ActivityDetailInfo; unlike the outer
     * class it does not implement Serializable, so storing one in a field of a serialized object
     * would make serialization fail.
     */
    public static class activityNotice {

        private Integer id;
        private Integer activity_id;
        private String title;
        private String content;
        /**
         * create_time and update_time are stored as given; no setter here refreshes update_time
         * automatically.
         */
        private Long create_time;
        private Long update_time;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(Integer activity_id) {
            this.activity_id = activity_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public Long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(Long create_time) {
            this.create_time = create_time;
        }

        public Long getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(Long update_time) {
            this.update_time = update_time;
        }
    }

    public Integer getPay_status() {
        return pay_status;
    }

    public void setPay_status(Integer pay_status) {
        this.pay_status = pay_status;
    }

    public Integer getWar_zone_id() {
        return war_zone_id;
    }

    public void setWar_zone_id(Integer war_zone_id) {
        this.war_zone_id = war_zone_id;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public Integer getParticipate_num() {
        return participate_num;
    }

    public void setParticipate_num(Integer participate_num) {
        this.participate_num = participate_num;
    }

    public Integer getVisitors_num() {
        return visitors_num;
    }

    public void setVisitors_num(Integer visitors_num) {
        this.visitors_num = visitors_num;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public Integer getAdmin_id() {
        return admin_id;
    }

    public void setAdmin_id(Integer admin_id) {
        this.admin_id = admin_id;
    }

    public Integer getSign_verify() {
        return sign_verify;
    }

    public void setSign_verify(Integer sign_verify) {
        this.sign_verify = sign_verify;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public Integer getId_number() {
        return id_number;
    }

    public void setId_number(Integer id_number) {
        this.id_number = id_number;
    }

    public Integer getOpen_phone() {
        return open_phone;
    }

    public void setOpen_phone(Integer open_phone) {
        this.open_phone = open_phone;
    }

    public Integer getNeed_pay() {
        return need_pay;
    }

    public void setNeed_pay(Integer need_pay) {
        this.need_pay = need_pay;
    }

    public Integer getOnline_pay() {
        return online_pay;
    }

    public void setOnline_pay(Integer online_pay) {
        this.online_pay = online_pay;
    }

    public String getCharge_money() {
        return charge_money;
    }

    public void setCharge_money(String charge_money) {
        this.charge_money = charge_money;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public Integer getTotal_sign_num() {
        return total_sign_num;
    }

    public void setTotal_sign_num(Integer total_sign_num) {
        this.total_sign_num = total_sign_num;
    }

    public Integer getLowest_sign_num() {
        return lowest_sign_num;
    }

    public void setLowest_sign_num(Integer lowest_sign_num) {
        this.lowest_sign_num = lowest_sign_num;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContact_info() {
        return contact_info;
    }

    public void setContact_info(String contact_info) {
        this.contact_info = contact_info;
    }

    public String getVerify_info() {
        return verify_info;
    }

    public void setVerify_info(String verify_info) {
        this.verify_info = verify_info;
    }

    public Integer getIs_system() {
        return is_system;
    }

    public void setIs_system(Integer is_system) {
        this.is_system = is_system;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getQr_code() {
        return qr_code;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * content is declared after its accessors, which Java permits because fields are resolved
     * independently of their textual order when used inside methods.
     */
    private String content;
    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getVueue_order_id() {
        return vueue_order_id;
    }

    public void setVueue_order_id(Integer vueue_order_id) {
        this.vueue_order_id = vueue_order_id;
    }

    public Integer getVenue_id() {
        return venue_id;
    }

    public void setVenue_id(Integer venue_id) {
        this.venue_id = venue_id;
    }

    public Integer getTeam_id() {
        return team_id;
    }

    public void setTeam_id(Integer team_id) {
        this.team_id = team_id;
    }

    public Integer getPageviews() {
        return pageviews;
    }

    public void setPageviews(Integer pageviews) {
        this.pageviews = pageviews;
    }

    public Integer getTask_type() {
        return task_type;
    }

    public void setTask_type(Integer task_type) {
        this.task_type = task_type;
    }

    public String getMedal_name() {
        return medal_name;
    }

    public void setMedal_name(String medal_name) {
        this.medal_name = medal_name;
    }

    public String getMedal_image_url() {
        return medal_image_url;
    }

    public void setMedal_image_url(String medal_image_url) {
        this.medal_image_url = medal_image_url;
    }

    public Integer getIs_freeze() {
        return is_freeze;
    }

    public void setIs_freeze(Integer is_freeze) {
        this.is_freeze = is_freeze;
    }

    public Long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Long create_time) {
        this.create_time = create_time;
    }

    public String getBook_session_fee() {
        return book_session_fee;
    }

    public void setBook_session_fee(String book_session_fee) {
        this.book_session_fee = book_session_fee;
    }

    public String getTask_session_total_fee() {
        return task_session_total_fee;
    }

    public void setTask_session_total_fee(String task_session_total_fee) {
        this.task_session_total_fee = task_session_total_fee;
    }

    public String getSign_fee() {
        return sign_fee;
    }

    public void setSign_fee(String sign_fee) {
        this.sign_fee = sign_fee;
    }

    public Long getDelete_time() {
        return delete_time;
    }

    public void setDelete_time(Long delete_time) {
        this.delete_time = delete_time;
    }

    public Integer getProvince() {
        return province;
    }

    public void setProvince(Integer province) {
        this.province = province;
    }

    public Integer getCity() {
        return city;
    }

    public void setCity(Integer city) {
        this.city = city;
    }

    /**
     * join_num is an Integer while team_join_num is a String, so the two can be compared only
     * after converting one side.
     */
    public Integer getJoin_num() {
        return join_num;
    }

    public void setJoin_num(Integer join_num) {
        this.join_num = join_num;
    }

    public Boolean getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(Boolean is_sign) {
        this.is_sign = is_sign;
    }

    public Boolean getIs_able_sign() {
        return is_able_sign;
    }

    public void setIs_able_sign(Boolean is_able_sign) {
        this.is_able_sign = is_able_sign;
    }

    public Boolean getIs_check_in() {
        return is_check_in;
    }

    public void setIs_check_in(Boolean is_check_in) {
        this.is_check_in = is_check_in;
    }

    public Boolean getIs_able_check_in() {
        return is_able_check_in;
    }

    public void setIs_able_check_in(Boolean is_able_check_in) {
        this.is_able_check_in = is_able_check_in;
    }

    public String getCheck_in_qr_code_str() {
        return check_in_qr_code_str;
    }

    public void setCheck_in_qr_code_str(String check_in_qr_code_str) {
        this.check_in_qr_code_str = check_in_qr_code_str;
    }

    public String getCheck_in_num() {
        return check_in_num;
    }

    public void setCheck_in_num(String check_in_num) {
        this.check_in_num = check_in_num;
    }

    public Boolean getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(Boolean is_collection) {
        this.is_collection = is_collection;
    }

    public String getTeam_join_num() {
        return team_join_num;
    }

    public void setTeam_join_num(String team_join_num) {
        this.team_join_num = team_join_num;
    }

    public Integer getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(Integer activity_id) {
        this.activity_id = activity_id;
    }

    private Integer join_num;
    private Integer activity_id;
}
