/*
 * Lists AMap points of interest in a single row layout, showing each point's title and snippet; no
 * click handling is set here.
 */
package com.lordeto.wogen.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;

public class LocationSelectAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    public LocationSelectAdapter() {
        super(R.layout.item_location_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.tv_location, item.getTitle());
        helper.setText(R.id.tv_location_detail, item.getSnippet());
    }
}
