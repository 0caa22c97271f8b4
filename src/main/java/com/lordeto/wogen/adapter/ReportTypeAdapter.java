/*
 * Shows each report type's title and description in the fixed item_report_type layout; the adapter
 * is built without a data list, so items must be supplied later, and it sets no click handlers.
 */
package com.lordeto.wogen.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.vo.VenueReportTypeVo;

public class ReportTypeAdapter extends BaseQuickAdapter<VenueReportTypeVo, BaseViewHolder> {
    public ReportTypeAdapter() {
        super(R.layout.item_report_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, VenueReportTypeVo item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_description, item.getDescription());
    }
}
