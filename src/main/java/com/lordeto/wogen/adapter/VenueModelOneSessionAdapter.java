/*
 * Binds one row per booking session of a venue day, showing its time range, price and remaining
 * places, then picks one of three looks. A session counts as started only when the device clock is
 * past the item's current_time and the current HHmm value is past its start HHmm value. Started
 * and sold-out rows get the grey style, and the rest get the active one. Colors are read through
 * the fragment's context, and tapping the fill-number view hands the item to the fragment's
 * showPop.
 */
package com.lordeto.wogen.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.TimeUtils;
import com.lordeto.wogen.datasource.entity.VenuePeriodStockInfo;
import com.lordeto.wogen.ui.fragment.VenueDetailFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VenueModelOneSessionAdapter extends BaseQuickAdapter<VenuePeriodStockInfo.today, BaseViewHolder> {

    VenueDetailFragment mFragment;

    /**
     * Filled once from the constructor's data and never updated afterwards. The data passed in
     * must be non-null, since addAll on a null collection throws.
     */
    List<VenuePeriodStockInfo.today> mList=new ArrayList<>();
    public VenueModelOneSessionAdapter(int layoutResId, @Nullable List<VenuePeriodStockInfo.today> data,VenueDetailFragment fragment) {
        super(layoutResId, data);
        this.mFragment=fragment;
        mList.addAll(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VenuePeriodStockInfo.today item) {
        // Hides the divider only on the last row: with 3 rows, position 2 equals getItemCount()-1,
        // so its line is hidden.
        helper.setVisible(R.id.view_item_ivmos_bottom_line,helper.getLayoutPosition()!=this.getItemCount()-1);
        helper.setText(R.id.tv_item_ivmos_time,item.getStart_time()+"-"+item.getEnd_time());
        helper.setText(R.id.tv_item_ivmos_price,item.getPrice()+"");
        helper.setText(R.id.tv_item_ivmos_remainder,"剩余位置："+item.getRemaining_stock());
        Date date=new Date();
        // Device time in seconds since the epoch, the unit it is compared in against the item's
        // current_time.
        long time=date.getTime()/(long)1000;
        // Unboxed by the comparison below, so a null current_time throws a NullPointerException.
        Long currentTime=item.getCurrent_time();
        boolean started=false;
        if(time>currentTime){
            // Compare "HH:mm" as HHmm numbers: grey out sessions that have already started
            String currentDateMin=TimeUtils.getHourAndMinByTimeStamp(time);
            String startMin=item.getStart_time();
            // Both strings must be HH:mm with the colon at index 2. For example, now "09:30" gives
            // 930 and start "10:00" gives 1000, so 930 > 1000 is false and the session is not
            // started.
            Integer currentDa=Integer.valueOf(currentDateMin.substring(0,2)+currentDateMin.substring(3,5));
            Integer start=Integer.valueOf(startMin.substring(0,2)+startMin.substring(3,5));
            // The comparison is strict, so a session starting in the current minute still counts
            // as not started.
            if(currentDa>start){
                started=true;
                helper.getView(R.id.tv_item_ivmos_fill_number).setBackgroundResource(R.drawable.activity_enroll_et_background);
                ((TextView) helper.getView(R.id.tv_item_ivmos_time)).setTextColor(mFragment.getContext().getResources().getColor(R.color.find_hot_topic_body));
                ((TextView) helper.getView(R.id.tv_item_ivmos_price)).setTextColor(mFragment.getContext().getResources().getColor(R.color.find_hot_topic_body));
                ((TextView) helper.getView(R.id.tv_item_ivmos_price_pro)).setTextColor(mFragment.getContext().getResources().getColor(R.color.find_hot_topic_body));
                ((TextView) helper.getView(R.id.tv_item_ivmos_fill_number)).setTextColor(mFragment.getContext().getResources().getColor(R.color.find_hot_topic_body));
                ((TextView) helper.getView(R.id.tv_item_ivmos_remainder)).setTextColor(mFragment.getContext().getResources().getColor(R.color.find_hot_topic_body));
                helper.getView(R.id.tv_item_ivmos_remainder).setAlpha((float) 1);
            }
        }
        // Every branch sets the same background, five text colors and remainder alpha, so a
        // recycled holder never keeps the previous row's look.
        if(!started){
            // Sold-out sessions, with zero or negative stock, get the same grey style as started
            // ones.
            if(item.getRemaining_stock()<=0){
                helper.getView(R.id.tv_item_ivmos_fill_number).setBackgroundResource(R.drawable.activity_enroll_et_background);
                ((TextView) helper.getView(R.id.tv_item_ivmos_time)).setTextColor(mFragment.getContext().getResources().getColor(R.color.find_hot_topic_body));
                ((TextView) helper.getView(R.id.tv_item_ivmos_price)).setTextColor(mFragment.getContext().getResources().getColor(R.color.find_hot_topic_body));
                ((TextView) helper.getView(R.id.tv_item_ivmos_price_pro)).setTextColor(mFragment.getContext().getResources().getColor(R.color.find_hot_topic_body));
                ((TextView) helper.getView(R.id.tv_item_ivmos_fill_number)).setTextColor(mFragment.getContext().getResources().getColor(R.color.find_hot_topic_body));
                ((TextView) helper.getView(R.id.tv_item_ivmos_remainder)).setTextColor(mFragment.getContext().getResources().getColor(R.color.find_hot_topic_body));
                helper.getView(R.id.tv_item_ivmos_remainder).setAlpha((float) 1);
            }else{
                helper.getView(R.id.tv_item_ivmos_fill_number).setBackgroundResource(R.drawable.activity_enroll_confirm_background);
                ((TextView) helper.getView(R.id.tv_item_ivmos_time)).setTextColor(mFragment.getContext().getResources().getColor(R.color.white));
                ((TextView) helper.getView(R.id.tv_item_ivmos_price)).setTextColor(mFragment.getContext().getResources().getColor(R.color.message_system_team_refuse));
                ((TextView) helper.getView(R.id.tv_item_ivmos_price_pro)).setTextColor(mFragment.getContext().getResources().getColor(R.color.message_system_team_refuse));
                ((TextView) helper.getView(R.id.tv_item_ivmos_fill_number)).setTextColor(mFragment.getContext().getResources().getColor(R.color.white));
                ((TextView) helper.getView(R.id.tv_item_ivmos_remainder)).setTextColor(mFragment.getContext().getResources().getColor(R.color.white));
                // Active rows dim only the remainder text to 40% opacity, while greyed rows reset
                // it to full opacity.
                helper.getView(R.id.tv_item_ivmos_remainder).setAlpha((float) 0.4);
            }
        }

        // Set on every bind whatever the row's state, so greyed rows also call showPop.
        helper.getView(R.id.tv_item_ivmos_fill_number).setOnClickListener(v -> mFragment.showPop(item));
    }
}
