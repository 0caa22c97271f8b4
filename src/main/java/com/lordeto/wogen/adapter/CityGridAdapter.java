/*
 * Shows one city name per grid cell; CityPickerAdapter uses it for the three-column grid of
 * recently chosen cities.
 */
package com.lordeto.wogen.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.WarZoneListInfo;

import java.util.List;

public class CityGridAdapter extends BaseQuickAdapter<WarZoneListInfo.cityList, BaseViewHolder> {

    public CityGridAdapter(int layoutResId, @Nullable List<WarZoneListInfo.cityList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WarZoneListInfo.cityList item) {
        // A null item sets no text, so the cell keeps whatever the layout or an earlier bind left
        // in it.
        if(item != null){
            helper.setText(R.id.tv_city_grid_name, item.getName());
        }
    }
}
