/*
 * Binds each VenueShopCarInfo in a venue-reservation cart to a row showing the slot's date and
 * time range, the head count and the line total.
 */
package com.lordeto.wogen.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.TimeUtils;
import com.lordeto.wogen.datasource.entity.VenueShopCarInfo;
import com.lordeto.wogen.ui.fragment.ActivityCreatVenueReserveFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class ActivityCreatVenueReserveAdapter extends BaseQuickAdapter<VenueShopCarInfo, BaseViewHolder> {

    ActivityCreatVenueReserveFragment mFragment;

    public ActivityCreatVenueReserveAdapter(int layoutResId, @Nullable List<VenueShopCarInfo> data,ActivityCreatVenueReserveFragment mFragment) {
        super(layoutResId, data);
        this.mFragment=mFragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, VenueShopCarInfo item) {
        // The date comes from the current_time timestamp through TimeUtils, followed by start_time
        // and end_time joined by a dash.
        helper.setText(R.id.tv_item_vr_start_time, TimeUtils.getTimeByTimeStamp(item.getInfo().getCurrent_time())+" "+item.getInfo().getStart_time()+"-"+item.getInfo().getEnd_time());
        helper.setText(R.id.tv_item_vr_people_number,item.getCount()+"人");
        // The total is count times price in BigDecimal built from their String forms, rounded
        // half-up to two places and printed without an exponent: a count of 3 and a price of 25.5
        // give "76.50".
        helper.setText(R.id.tv_item_vr_total_price,""+new BigDecimal(String.valueOf(item.getCount())).multiply(new BigDecimal(String.valueOf(item.getInfo().getPrice()))).setScale(2, RoundingMode.HALF_UP).toPlainString());

    }
}
