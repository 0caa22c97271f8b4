/*
 * Carries the result of placing an order: an activity id and a venue order id, plus payment data
 * in two forms, a single string and a nested bean of string fields. There are no setters or
 * constructors, so every value arrives by reflection or deserialization, and a fresh instance
 * returns null from every getter.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;

public class PayOrderInfo implements Serializable {

    private Integer activity_id;
    private String aliPay;
    private Integer venue_order_id;
    private WeChatPayBean weChatPay;

    public Integer getActivity_id() {
        return activity_id;
    }

    public String getAliPay() {
        return aliPay;
    }

    public Integer getVenue_order_id() {
        return venue_order_id;
    }

    public WeChatPayBean getWeChatPay() {
        return weChatPay;
    }

    /**
     * Every field here, timestamp included, is a String, so a caller that needs a number must
     * parse it itself.
     */
    public static class WeChatPayBean implements Serializable {

        private String appid;
        private String noncestr;
        private String packageValue;
        private String partnerid;
        private String prepayid;
        private String sign;
        private String timestamp;

        public String getAppid() {
            return appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getSign() {
            return sign;
        }

        public String getTimestamp() {
            return timestamp;
        }
    }
}
