/*
 * Keeps three WarZoneListInfo.cityList values, gpsCity, selectCity and historyCityList, each read
 * and replaced independently through plain accessors.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;
import java.util.List;

public class CacheCity implements Serializable {
    private WarZoneListInfo.cityList gpsCity;
    private WarZoneListInfo.cityList selectCity;
    /**
     * The list is kept by reference, so later changes to the caller's list show up here; Java
     * serialization succeeds only if the list implementation and cityList are both Serializable.
     */
    private List<WarZoneListInfo.cityList> historyCityList;

    public  WarZoneListInfo.cityList getGpsCity() {
        return gpsCity;
    }

    public  void setGpsCity( WarZoneListInfo.cityList gpsCity) {
        this.gpsCity = gpsCity;
    }

    public  WarZoneListInfo.cityList getSelectCity() {
        return selectCity;
    }

    public void setSelectCity(WarZoneListInfo.cityList selectCity) {
        this.selectCity = selectCity;
    }

    public  List<WarZoneListInfo.cityList> getHistoryCityList() {
        return historyCityList;
    }

    public  void setHistoryCityList(List<WarZoneListInfo.cityList> historyCityList) {
        this.historyCityList = historyCityList;
    }
}
