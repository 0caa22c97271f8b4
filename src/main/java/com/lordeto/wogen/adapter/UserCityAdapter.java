/*
 * Draws one city row: a city counts as selected only when its appCheck flag is true, and selected
 * rows get the dark primary background, a visible underline and green text. Unselected rows get a
 * black background, a hidden underline and white text. Both branches set all three properties, so
 * a recycled row never keeps styling from an earlier city.
 */
package com.lordeto.wogen.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.vo.RegionListVo;

public class UserCityAdapter extends BaseQuickAdapter<RegionListVo, BaseViewHolder> {

    public Integer selectIndex = 0;

    public UserCityAdapter() {
        super(R.layout.item_user_city);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegionListVo item) {

        // A null appCheck is treated the same as false, so cities with no flag show as unselected.
        if (item.getAppCheck() != null && item.getAppCheck()) {
            helper.setBackgroundColor(R.id.ll_user_city, ContextCompat.getColor(mContext, R.color.colorPrimaryDark));
            helper.setVisible(R.id.view_line, true);
            helper.setTextColor(R.id.tv_city, ContextCompat.getColor(mContext, R.color.green_1));
        } else {
            helper.setBackgroundColor(R.id.ll_user_city, ContextCompat.getColor(mContext, R.color.black_1));
            helper.setVisible(R.id.view_line, false);
            helper.setTextColor(R.id.tv_city, ContextCompat.getColor(mContext, R.color.white));
        }
        helper.setText(R.id.tv_city, item.getName());


    }
}
