/*
 * Binds the selectable date chips for one booking mode on the venue detail screen. Each chip shows
 * the item's date and weekday, both derived from the same time value, with a background chosen by
 * its checked flag.
 */
package com.lordeto.wogen.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.CalendarUtils;
import com.lordeto.wogen.common.util.TimeUtils;
import com.lordeto.wogen.datasource.entity.VenueModelDateInfo;
import com.lordeto.wogen.ui.fragment.VenueDetailFragment;

import java.util.List;

public class VenueModelOneDateAdapter extends BaseQuickAdapter<VenueModelDateInfo, BaseViewHolder> {
    VenueDetailFragment mFragment;

    public VenueModelOneDateAdapter(int layoutResId, @Nullable List<VenueModelDateInfo> data, VenueDetailFragment fragment) {
        super(layoutResId, data);
        this.mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, VenueModelDateInfo item) {
        if (item.isChecked()) {
            helper.getView(R.id.rtl_item_ivmod).setBackgroundResource(R.drawable.activity_enroll_confirm_background);
        } else {
            helper.getView(R.id.rtl_item_ivmod).setBackgroundResource(R.drawable.activity_enroll_et_background);
        }
        // Both texts come from item.getTime(); the empty-string prefix turns whatever the helpers
        // return into text.
        helper.setText(R.id.tv_item_ivmod_date, "" + TimeUtils.getTimeByTimeStampSmall(item.getTime()));
        helper.setText(R.id.tv_item_ivmod_week, "" + CalendarUtils.getWhatDay(item.getTime()));
        // Taps are registered as child clicks, so they reach whatever item-child click listener is
        // set on this adapter rather than being handled here, and selection changes are made
        // there.
        helper.addOnClickListener(R.id.rtl_item_ivmod);
    }
}
