/*
 * A serializable node of a region tree: each node holds an id, a name and a list of child nodes of
 * the same type, so the list can nest to any depth. appCheck and the child list are the only
 * fields with setters; appNearby is set only by the two-argument constructor, and id has no setter
 * or constructor argument here.
 */
package com.lordeto.wogen.datasource.entity.vo;

import java.io.Serializable;
import java.util.List;

public class RegionListVo implements Serializable {

    private Boolean appCheck;
    /**
     * None of the three constructors sets this list, so it is null until setList is called and
     * callers walking the tree must check for null.
     */
    private List<RegionListVo> list;
    private Double appNearby;
    private Integer id;
    private String name;

    public RegionListVo() {
    }

    public RegionListVo(String name) {
        this.name = name;
    }

    public RegionListVo(String name, Double appNearby) {
        this.name = name;
        this.appNearby = appNearby;
    }

    public Boolean getAppCheck() {
        return appCheck;
    }

    public void setAppCheck(Boolean appCheck) {
        this.appCheck = appCheck;
    }

    public List<RegionListVo> getList() {
        return list;
    }

    public void setList(List<RegionListVo> list) {
        this.list = list;
    }

    public Double getAppNearby() {
        return appNearby;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
