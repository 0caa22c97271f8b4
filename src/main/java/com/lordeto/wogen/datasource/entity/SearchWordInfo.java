/*
 * Holds one search keyword record with its counters and timestamps as a plain serializable bean.
 * Every field is a boxed type, so any value left unset reads back as null, not 0.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;

/**
 * @function:  搜索热词 实体
 */
public class SearchWordInfo implements Serializable {

    private Integer id;
    private String keyword;
    /**
     * sortNum and searchNum can be null, so callers that compare or unbox them must check for null
     * first.
     */
    private Integer sortNum;
    private Integer searchNum;
    private Long createTime;
    /**
     * This flag is an Integer and not a boolean: any stored flag value is read back as given, and
     * a missing one is null.
     */
    private Integer isHot;
    //最后一次搜索
    private Long lastSearchTime;


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public Integer getSortNum() {
        return sortNum;
    }

    public void setSortNum(Integer sortNum) {
        this.sortNum = sortNum;
    }

    public Integer getSearchNum() {
        return searchNum;
    }

    public void setSearchNum(Integer searchNum) {
        this.searchNum = searchNum;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Integer getIsHot() {
        return isHot;
    }

    public void setIsHot(Integer isHot) {
        this.isHot = isHot;
    }

    public Long getLastSearchTime() {
        return lastSearchTime;
    }

    public void setLastSearchTime(Long lastSearchTime) {
        this.lastSearchTime = lastSearchTime;
    }

}
