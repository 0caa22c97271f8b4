/*
 * Models one order in three parts: a list of line items, a venue with a logo and title, and an
 * order record with ids, status codes, times, money strings and contact data. All fields are
 * private with getters only, so the object is read-only after outside population. The static
 * nested classes are Serializable, so the tree can be Java-serialized if the list is too. Its
 * line-item and order-record shapes match those in OrderListInfo, but they are separate classes,
 * so moving data between them means copying field by field.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;
import java.util.List;

public class OrderDetailInfo implements Serializable {

    /**
     * Null rather than empty when the source carried no items, so iterate only after a null check.
     */
    private List<orderItemList> order_item_list;
    private VenueBean venue;
    private VenueOrderBean venue_order;

    public List<orderItemList> getOrder_item_list() {
        return order_item_list;
    }

    public VenueBean getVenue() {
        return venue;
    }

    public VenueOrderBean getVenue_order() {
        return venue_order;
    }

    /**
     * One line item with activity, period and stock ids, people counts, start and end times and
     * three price strings.
     */
    public static class orderItemList implements Serializable {

        private Integer activity_id;
        private Integer activity_task_id;
        /**
         * Boxed count, like people_num below; either may be null, so compare or subtract only
         * after null checks.
         */
        private Integer current_people_num;
        private Long end_time;
        private Integer id;
        /**
         * Prices are kept as Strings, so arithmetic needs parsing, for example with BigDecimal,
         * and a null or non-numeric value makes that parse throw.
         */
        private String pay_price;
        private Integer people_num;
        private String price;
        private Long start_time;
        private String total_price;
        private Integer type;
        private Integer venue_id;
        private Integer venue_order_id;
        private Integer venue_period_id;
        private Integer venue_period_stock_id;

        public Integer getActivity_id() {
            return activity_id;
        }

        public Integer getActivity_task_id() {
            return activity_task_id;
        }

        public Integer getCurrent_people_num() {
            return current_people_num;
        }

        public Long getEnd_time() {
            return end_time;
        }

        public Integer getId() {
            return id;
        }

        public String getPay_price() {
            return pay_price;
        }

        public Integer getPeople_num() {
            return people_num;
        }

        public String getPrice() {
            return price;
        }

        public Long getStart_time() {
            return start_time;
        }

        public String getTotal_price() {
            return total_price;
        }

        public Integer getType() {
            return type;
        }

        public Integer getVenue_id() {
            return venue_id;
        }

        public Integer getVenue_order_id() {
            return venue_order_id;
        }

        public Integer getVenue_period_id() {
            return venue_period_id;
        }

        public Integer getVenue_period_stock_id() {
            return venue_period_stock_id;
        }
    }

    /**
     * Null when the source had no venue object, so check it before reading the logo or title.
     */
    public static class VenueBean implements Serializable {

        private String logo;
        private String title;

        public String getLogo() {
            return logo;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * The order record itself, with user and admin ids, status codes for the order, payment and
     * after-sale, contact strings, times and money strings.
     */
    public static class VenueOrderBean implements Serializable {

        private Integer activity_id;
        private Integer admin_id;
        private Integer after_sale_status;
        private Integer comment_id;
        private String contact;
        private String contact_info;
        /**
         * Boxed Long times; a missing value is null, so check before unboxing for date math.
         */
        private Long create_time;
        private Long end_time;
        private Integer id;
        private Integer is_system;
        private String order_no;
        /**
         * Status-style codes are boxed Integers with no range fixed here; compare them with
         * equals, because == on boxed values compares identity outside the small cached range of
         * -128 to 127.
         */
        private Integer pay_status;
        private Integer pay_type;
        private String remark;
        /**
         * Money is text, as are the item prices; parse it before comparing or summing, because
         * text comparison puts 10.00 before 9.00.
         */
        private String single_money;
        private Long start_time;
        private Integer status;
        private String stock_settlement;
        private String ticket_no;
        private String ticket_use;
        private String total_money;
        private String use_time;
        private Integer user_id;
        private String venue_ids;

        public Integer getActivity_id() {
            return activity_id;
        }

        public Integer getAdmin_id() {
            return admin_id;
        }

        public Integer getAfter_sale_status() {
            return after_sale_status;
        }

        public Integer getComment_id() {
            return comment_id;
        }

        public String getContact() {
            return contact;
        }

        public String getContact_info() {
            return contact_info;
        }

        public Long getCreate_time() {
            return create_time;
        }

        public Long getEnd_time() {
            return end_time;
        }

        public Integer getId() {
            return id;
        }

        public Integer getIs_system() {
            return is_system;
        }

        public String getOrder_no() {
            return order_no;
        }

        public Integer getPay_status() {
            return pay_status;
        }

        public Integer getPay_type() {
            return pay_type;
        }

        public String getRemark() {
            return remark;
        }

        public String getSingle_money() {
            return single_money;
        }

        public Long getStart_time() {
            return start_time;
        }

        public Integer getStatus() {
            return status;
        }

        public String getStock_settlement() {
            return stock_settlement;
        }

        public String getTicket_no() {
            return ticket_no;
        }

        public String getTicket_use() {
            return ticket_use;
        }

        public String getTotal_money() {
            return total_money;
        }

        public String getUse_time() {
            return use_time;
        }

        public Integer getUser_id() {
            return user_id;
        }

        public String getVenue_ids() {
            return venue_ids;
        }
    }
}
