/*
 * Binds each cart entry: the date from the session's timestamp with its start-end times, the head
 * count and the line total. Tapping the delete icon passes the entry to the fragment's
 * onClickToDelete.
 */
package com.lordeto.wogen.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.TimeUtils;
import com.lordeto.wogen.datasource.entity.VenueShopCarInfo;
import com.lordeto.wogen.ui.fragment.VenueShopCarFragment;

import java.math.BigDecimal;
import java.util.List;

public class VenueShopCarAdapter  extends BaseQuickAdapter<VenueShopCarInfo, BaseViewHolder> {

    VenueShopCarFragment mFragment;
    public VenueShopCarAdapter(int layoutResId, @Nullable List<VenueShopCarInfo> data,VenueShopCarFragment fragment) {
        super(layoutResId, data);
        this.mFragment=fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, VenueShopCarInfo item) {
        helper.setText(R.id.tv_shop_car_time, TimeUtils.getTimeByTimeStamp(item.getInfo().getCurrent_time())+" "+item.getInfo().getStart_time()+"-"+item.getInfo().getEnd_time());
        helper.setText(R.id.tv_shop_car_people_number,item.getCount()+"");
        // Count and price go through their string forms into BigDecimal so the product is exact
        // before formatting. For example, 3 × 25.5 gives 76.5, shown as 76.50.
        helper.setText(R.id.tv_shop_car_price,String.format("%.2f",new BigDecimal(String.valueOf(item.getCount())).multiply(new BigDecimal(String.valueOf(item.getInfo().getPrice()))).doubleValue()));
        helper.getView(R.id.iv_shop_car_delete_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragment.onClickToDelete(item);
            }
        });
    }
}
