/*
 * Shows one city name per row; CityPickerAdapter nests it under each group heading and attaches
 * its item click listener.
 */
package com.lordeto.wogen.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.WarZoneListInfo;

import java.util.List;

public class CityListAdapter extends BaseQuickAdapter<WarZoneListInfo.cityList, BaseViewHolder> {

    public CityListAdapter(int layoutResId, @Nullable List<WarZoneListInfo.cityList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WarZoneListInfo.cityList item) {
        // Only the name is bound here; taps are handled by the listener that CityPickerAdapter
        // sets on this adapter.
        helper.setText(R.id.tv_city_list_name, item.getName());
    }
}
