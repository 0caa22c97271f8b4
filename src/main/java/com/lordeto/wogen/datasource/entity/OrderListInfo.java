/*
 * Models a page of order rows, each combining the order-record fields of OrderDetailInfo with a
 * venue logo and title, a nested line-item list and a join count. Unlike most models here, Rows
 * and its line items expose setters, so callers can build or edit rows in memory as well as
 * receive them populated. Getters and setters cover different subsets of fields, and join_count
 * has no setter, so what is readable and writable differs per field. Static nested classes are
 * Serializable, so the row tree can be Java-serialized if the lists are too.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;
import java.util.List;

public class OrderListInfo implements Serializable {

    /**
     * Null until populated; the outer class has no setter, so rows built by hand cannot be
     * attached here.
     */
    private List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    /**
     * One order row; every scalar field is boxed, so unset values read back as null rather than
     * zero.
     */
    public static class Rows implements Serializable {

        private Integer activity_id;
        private Integer admin_id;
        private Integer after_sale_status;
        private Integer comment_id;
        private String contact;
        private String contact_info;
        /**
         * Boxed Long times with setters; a setter given null stores null, and later unboxing for
         * date math throws NullPointerException.
         */
        private Long create_time;
        private Long end_time;
        private Integer id;
        private Integer is_system;
        /**
         * Venue logo and title sit directly on the row here, while OrderDetailInfo keeps them in a
         * separate VenueBean.
         */
        private String logo;
        /**
         * A list of this row's own orderItemList class, not OrderDetailInfo.orderItemList; the two
         * types cannot be assigned to each other.
         */
        private List<orderItemList> order_item_list;
        private String order_no;
        private Integer pay_status;
        private Integer pay_type;
        private String remark;
        /**
         * Money strings, as in OrderDetailInfo; parse before arithmetic, since text comparison
         * puts 10.00 before 9.00 and a null or blank value fails to parse.
         */
        private String single_money;
        private Long start_time;
        private Integer status;
        private String stock_settlement;
        private String ticket_no;
        private String ticket_use;
        private String title;
        private String total_money;
        private String use_time;
        private Integer user_id;
        private String venue_ids;
        /**
         * Gets its value only from outside population, because it has a getter but no setter.
         */
        private Integer join_count;

        public Integer getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(Integer activity_id) {
            this.activity_id = activity_id;
        }

        public void setAdmin_id(Integer admin_id) {
            this.admin_id = admin_id;
        }

        public Integer getAfter_sale_status() {
            return after_sale_status;
        }

        public void setAfter_sale_status(Integer after_sale_status) {
            this.after_sale_status = after_sale_status;
        }

        public void setComment_id(Integer comment_id) {
            this.comment_id = comment_id;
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

        public Long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(Long create_time) {
            this.create_time = create_time;
        }

        public Long getEnd_time() {
            return end_time;
        }

        public void setEnd_time(Long end_time) {
            this.end_time = end_time;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIs_system(Integer is_system) {
            this.is_system = is_system;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public List<orderItemList> getOrder_item_list() {
            return order_item_list;
        }

        /**
         * Stores the caller's list reference without copying it, so later changes to that list
         * show through this row and the reverse.
         */
        public void setOrder_item_list(List<orderItemList> order_item_list) {
            this.order_item_list = order_item_list;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public void setPay_status(Integer pay_status) {
            this.pay_status = pay_status;
        }

        public void setPay_type(Integer pay_type) {
            this.pay_type = pay_type;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSingle_money() {
            return single_money;
        }

        public void setSingle_money(String single_money) {
            this.single_money = single_money;
        }

        public Long getStart_time() {
            return start_time;
        }

        public void setStart_time(Long start_time) {
            this.start_time = start_time;
        }

        public Integer getStatus() {
            return status;
        }

        /**
         * Overwrites the status in place; other holders of this row object see the change at once.
         */
        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setStock_settlement(String stock_settlement) {
            this.stock_settlement = stock_settlement;
        }

        public void setTicket_no(String ticket_no) {
            this.ticket_no = ticket_no;
        }

        public void setTicket_use(String ticket_use) {
            this.ticket_use = ticket_use;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public void setUse_time(String use_time) {
            this.use_time = use_time;
        }

        public void setUser_id(Integer user_id) {
            this.user_id = user_id;
        }

        public void setVenue_ids(String venue_ids) {
            this.venue_ids = venue_ids;
        }

        /**
         * Boxed; null when the source left out the count, so unboxing to int throws
         * NullPointerException.
         */
        public Integer getJoin_count() {
            return join_count;
        }

        /**
         * Line item of a list row with the same fields as OrderDetailInfo.orderItemList, but with
         * a setter for every field and getters only for end time, start time, people count and
         * price.
         */
        public static class orderItemList implements Serializable {

            private Integer activity_id;
            private Integer activity_task_id;
            private Integer current_people_num;
            private Long end_time;
            private Integer id;
            private String pay_price;
            private Integer people_num;
            /**
             * Price as text; any arithmetic with people_num, such as 2 × 15.50 = 31.00, needs the
             * string parsed first.
             */
            private String price;
            private Long start_time;
            private String total_price;
            private Integer type;
            private Integer venue_id;
            private Integer venue_order_id;
            private Integer venue_period_id;
            private Integer venue_period_stock_id;

            public void setActivity_id(Integer activity_id) {
                this.activity_id = activity_id;
            }

            public void setActivity_task_id(Integer activity_task_id) {
                this.activity_task_id = activity_task_id;
            }

            public void setCurrent_people_num(Integer current_people_num) {
                this.current_people_num = current_people_num;
            }

            public Long getEnd_time() {
                return end_time;
            }

            public void setEnd_time(Long end_time) {
                this.end_time = end_time;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setPay_price(String pay_price) {
                this.pay_price = pay_price;
            }

            public Integer getPeople_num() {
                return people_num;
            }

            public void setPeople_num(Integer people_num) {
                this.people_num = people_num;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public Long getStart_time() {
                return start_time;
            }

            /**
             * Accepts and stores null; nothing here checks that the start time comes before the
             * end time.
             */
            public void setStart_time(Long start_time) {
                this.start_time = start_time;
            }

            public void setTotal_price(String total_price) {
                this.total_price = total_price;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public void setVenue_id(Integer venue_id) {
                this.venue_id = venue_id;
            }

            public void setVenue_order_id(Integer venue_order_id) {
                this.venue_order_id = venue_order_id;
            }

            public void setVenue_period_id(Integer venue_period_id) {
                this.venue_period_id = venue_period_id;
            }

            public void setVenue_period_stock_id(Integer venue_period_stock_id) {
                this.venue_period_stock_id = venue_period_stock_id;
            }
        }
    }
}
