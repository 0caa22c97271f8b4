// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh.layout), which no registry
// serves here: marks the view that SmartRefreshLayout shows above its content while refreshing.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
