/*
 * Holds two boxed integer counts and a nested medal object that carries an image URL string, all
 * readable only through getters.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;

public class MedalDetailInfo implements Serializable {

    private Integer count_user_medal;
    private Integer have_medal_num;
    /**
     * Null when the source had no medal object, so check it before calling getImageUrl.
     */
    private MedalBean medal;

    public Integer getCount_user_medal() {
        return count_user_medal;
    }

    public Integer getHave_medal_num() {
        return have_medal_num;
    }

    public MedalBean getMedal() {
        return medal;
    }

    public static class MedalBean implements Serializable {

        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
