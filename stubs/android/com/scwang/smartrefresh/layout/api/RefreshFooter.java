// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh.layout), which no registry
// serves here: the view that SmartRefreshLayout shows below its content while loading more.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {

    void onLoadingStarted();

    /** Returns how long (ms) the footer stays visible to show the result. */
    int onLoadingFinished(boolean success);

    void setNoMoreData(boolean noMoreData);
}
