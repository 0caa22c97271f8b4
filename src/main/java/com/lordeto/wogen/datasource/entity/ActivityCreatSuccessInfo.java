/*
 * Serializable holder of an activity wrapper with an id and a needPay number. Only getters exist,
 * so every field stays null until it is filled by something other than these methods.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;

public class ActivityCreatSuccessInfo implements Serializable {

    private ActivityBean activity;
    private Integer needPay;

    public ActivityBean getActivity() {
        return activity;
    }

    public Integer getNeedPay() {
        return needPay;
    }

    public static class ActivityBean implements Serializable {

        private Integer id;

        public Integer getId() {
            return id;
        }
    }
}
