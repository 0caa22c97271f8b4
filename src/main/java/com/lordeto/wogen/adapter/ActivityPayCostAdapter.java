/*
 * Fills each venue order row of the pay-cost screen with a logo, a title, a time range and prices.
 * Taps on the cooking instruction text or on its picture go back to the host fragment with the
 * row's venue id. Logos load through Picasso, and the fragment is used only for click handling.
 */
package com.lordeto.wogen.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.TimeUtils;
import com.lordeto.wogen.datasource.entity.signUpActivityBackInfo;
import com.lordeto.wogen.ui.fragment.ActivityPayCostFragment;

import java.util.List;

public class ActivityPayCostAdapter extends BaseQuickAdapter<signUpActivityBackInfo.venueOrderItem, BaseViewHolder> {

    /**
     * Host fragment that receives the cooking instruction taps.
     */
    ActivityPayCostFragment mFragment;

    public ActivityPayCostAdapter(int layoutResId, @Nullable List<signUpActivityBackInfo.venueOrderItem> data, ActivityPayCostFragment mFragment) {
        super(layoutResId, data);
        this.mFragment = mFragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, signUpActivityBackInfo.venueOrderItem item) {

        // With no logo URL the default avatar is shown. A failed load shows the default
        // avatar.
        if (item.getLogo() != null && !item.getLogo().equals(""))
            Picasso.get().load(item.getLogo())
                    .placeholder(R.drawable.default_avatar)
                    .error(R.drawable.default_avatar)
                    .into(((ImageView)helper.getView(R.id.iv_apc_avatar)));
        else {
            // Cancelling any pending Picasso request for this recycled view keeps an earlier row's
            // logo from arriving after the default avatar is set.
            Picasso.get().cancelRequest((ImageView) helper.getView(R.id.iv_apc_avatar));
            helper.setImageResource(R.id.iv_apc_avatar, R.drawable.default_avatar);
        }

        helper.setText(R.id.tv_apc_club_name,item.getTitle());
        // The start timestamp goes through one date helper. Only the hour and minute of the end
        // timestamp are appended, after a space.
        helper.setText(R.id.tv_apc_start_time, TimeUtils.getTimeByTimeStamp2(item.getStart_time())
                + " " + TimeUtils.getHourAndMinByTimeStamp(item.getEnd_time()));
        // The people count is fixed text. Both price fields show the same price, turned into a
        // string by concatenation.
        helper.setText(R.id.tv_apc_people_number,"1人");
        helper.setText(R.id.tv_apc_total_price,item.getPrice() + "");
        helper.setText(R.id.tv_apc_real_price, item.getPrice() + "");

        // The text and the picture beside it share one action, keyed by the row's venue id.
        helper.getView(R.id.tv_apc_cooking_instructions).setOnClickListener(v -> {mFragment.onClickToCookingInstruction(item.getVenue_id());});
        helper.getView(R.id.tv_apc_cooking_instructions_pic).setOnClickListener(v -> {mFragment.onClickToCookingInstruction(item.getVenue_id());});
    }
}
