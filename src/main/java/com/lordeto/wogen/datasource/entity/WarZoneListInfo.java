/*
 * Province entry holding its id, name and a city_list. Each cityList is a MultiItemEntity with
 * coordinates as text, pinyin, a first value, a parent id, a war zone id and nested children of
 * the same type, forming a tree. The constructors let code build rows directly, for example header
 * rows tagged with an itemType. The adapter then renders them by view type.
 */
package com.lordeto.wogen.datasource.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class WarZoneListInfo implements Serializable {

    /**
     * May be null when absent. Each entry can nest further cityList children.
     */
    private List<cityList> city_list;
    private Integer province_id;
    private String province_name;

    public List<cityList> getCity_list() {
        return city_list;
    }

    public Integer getProvince_id() {
        return province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public static class cityList implements Serializable, MultiItemEntity {

        /**
         * Same type as its parent, so the nesting can go to any depth; it is null until set.
         */
        private List<cityList> children;
        private String first;
        private Integer id;
        /**
         * Primitive, so rows made by the no-arg or one-arg constructor report view type 0.
         */
        private int itemType;
        /**
         * Coordinates are Strings; Double.parseDouble is needed to use them as numbers, and it
         * throws on null or non-numeric text.
         */
        private String lat;
        private String lng;
        private String name;
        private Integer pid;
        private String pinyin;
        private Integer war_zone_id;

        /**
         * No-arg form used for reflective filling; every field starts null, and itemType starts at
         * 0.
         */
        public cityList() {
        }

        /**
         * Sets only the name; first, itemType and the rest keep their defaults.
         */
        public cityList(String name) {
            this.name = name;
        }

        /**
         * Copies name into first as well. For example, new cityList("A", 1) gives name "A", first
         * "A", itemType 1.
         */
        public cityList(String name, int itemType) {
            this.name = name;
            this.first = name;
            this.itemType = itemType;
        }

        public List<cityList> getChildren() {
            return children;
        }

        public void setChildren(List<cityList> children) {
            this.children = children;
        }

        public String getFirst() {
            return first;
        }

        public Integer getId() {
            return id;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getName() {
            return name;
        }

        public Integer getPid() {
            return pid;
        }

        public String getPinyin() {
            return pinyin;
        }

        public Integer getWar_zone_id() {
            return war_zone_id;
        }
    }
}
