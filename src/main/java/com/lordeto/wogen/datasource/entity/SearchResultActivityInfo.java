/*
 * Holds a list of activity rows from a search, each with a start time, status, payment and
 * participation fields, a poster and a title, and a nested list of user avatars. Rows implement
 * the adapter library's MultiItemEntity, so a multi-type list can ask each row for its view type.
 */
package com.lordeto.wogen.datasource.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class SearchResultActivityInfo implements Serializable {

    private List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public static class Rows implements Serializable, MultiItemEntity {

        private Long activity_start_time;
        private Integer id;
        /**
         * A primitive int with no setter, so a row whose itemType was never filled reports 0 from
         * getItemType, not null.
         */
        private int itemType;
        private Integer need_pay;
        private Integer participate_num;
        private String poster;
        private Integer status;
        private String title;
        private UserListBean user_list;

        public Long getActivity_start_time() {
            return activity_start_time;
        }

        public Integer getId() {
            return id;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public Integer getNeed_pay() {
            return need_pay;
        }

        public Integer getParticipate_num() {
            return participate_num;
        }

        public String getPoster() {
            return poster;
        }

        public Integer getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public UserListBean getUser_list() {
            return user_list;
        }

        /**
         * Wraps its avatars in a further rows list, so reaching one takes
         * getUser_list().getRows().get(i), and either of the first two steps may return null.
         */
        public static class UserListBean implements Serializable {

            private List<RowsBean> rows;

            public List<RowsBean> getRows() {
                return rows;
            }

            public static class RowsBean implements Serializable {

                private String avatar;

                public String getAvatar() {
                    return avatar;
                }
            }
        }
    }
}
