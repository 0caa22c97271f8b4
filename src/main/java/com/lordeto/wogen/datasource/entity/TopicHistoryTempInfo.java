/*
 * Wraps a list of TopicSearchHistoryInfo in one serializable object. setList keeps the caller's
 * reference, so later edits to that list show through getList.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;
import java.util.List;

public class TopicHistoryTempInfo implements Serializable {

    private List<TopicSearchHistoryInfo> mList;

    public List<TopicSearchHistoryInfo> getList() {
        return mList;
    }

    public void setList(List<TopicSearchHistoryInfo> list) {
        mList = list;
    }
}
