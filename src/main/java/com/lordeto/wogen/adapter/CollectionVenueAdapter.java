/*
 * Binds venue rows: main picture, logo, title, score, sales, address, rounded distance and a row
 * of tag chips built from the venue's config list. Chips go into a FlowLayout capped at one line;
 * an arrow is shown only when that one line overflows. Each item's showFlag holds whether its
 * chips are expanded, so the arrow click flips the flag, turns the arrow and rebuilds the chips,
 * and later binds restore the same state. Row taps go to the fragment.
 */
package com.lordeto.wogen.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.VenueListInfo;
import com.lordeto.wogen.ui.fragment.CollectionVenueFragment;
import com.lordeto.wogen.view.FlowLayout;

import java.math.BigDecimal;
import java.util.List;

public class CollectionVenueAdapter extends BaseQuickAdapter<VenueListInfo.Rows, BaseViewHolder> {
    CollectionVenueFragment mFragment;
    public CollectionVenueAdapter(int layoutResId, @Nullable List<VenueListInfo.Rows> data,CollectionVenueFragment venueFragment) {
        super(layoutResId, data);
        this.mFragment=venueFragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, VenueListInfo.Rows item) {
        if(item.getBackground_url()!=null&&!item.getBackground_url().equals("")){
            // The gray color serves as both placeholder and error image, so a failed load looks
            // the same as a missing one.
            Glide.with(mFragment.getContext()).load(item.getMain_picture()).apply(new RequestOptions().error(R.color.gray).placeholder(R.color.gray)).into ((ImageView)helper.getView(R.id.iv_item_wzv_pic));
        }else{
            ((ImageView)helper.getView(R.id.iv_item_wzv_pic)).setImageResource(R.color.gray);
        }

        // When the logo is null or empty, nothing is done to this view.
        if(item.getLogo()!=null&&!item.getLogo().equals("")){
            Glide.with(mFragment.getContext()).load(item.getLogo()).apply(new RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar)).into ((ImageView)helper.getView(R.id.iv_wzv_club_avatar));
        }
        helper.setText(R.id.tv_wzv_club_name,item.getTitle());
        helper.setText(R.id.tv_wzv_club_star_number,item.getScore());
        // The count is prefixed by a fixed label.
        helper.setText(R.id.tv_wzv_club_sales_number,"已售"+item.getTotal_sales());
        helper.setText(R.id.tv_wzv_club_address,item.getAddress());
        // String.valueOf keeps the decimal text of the double, so 2.005 rounds half-up to 2.01 and
        // 3.14159 to 3.14; doubleValue then drops trailing zeros, so 2.10 shows as 2.1km.
        helper.setText(R.id.tv_wzv_club_distant,new BigDecimal(String.valueOf(item.getDistance())).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()+"km");
        FlowLayout flowLayout =helper.getView(R.id.fl_wzv_club_label);
        // One LayoutParams instance with pixel margins is shared by all chips built in this bind.
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(10,5,10,5);

        // Old chips are removed because the view may be recycled from another row; the one-line
        // cap is set first so the overflow check below measures against a single line.
        if(flowLayout!=null){
            flowLayout.removeAllViews();
            flowLayout.setMaxLine(1);
        }
        // getVenue_config_list must be non-null; titles that are null or blank after trim produce
        // no chip.
        for (int i = 0; i <item.getVenue_config_list().size() ; i++) {
            if (item.getVenue_config_list().get(i).getTitle() != null && !item.getVenue_config_list().get(i).getTitle().trim().equals("")) {
                TextView textView = new TextView(mFragment.getContext());
                // Padding and margins are raw pixels, not density-scaled.
                textView.setPadding(28, 10, 28, 10);
                textView.setText(item.getVenue_config_list().get(i).getTitle());
                textView.setMaxEms(10);
                textView.setTextColor(mFragment.getContext().getResources().getColor(R.color.white));
                textView.setSingleLine();
                textView.setBackgroundResource(R.drawable.activity_enroll_et_background);
                textView.setLayoutParams(layoutParams);
                flowLayout.addView(textView, layoutParams);
            }
        }
        // The arrow's visibility is decided while the cap is still one line, so it reflects
        // whether the chips fit in one line, not the item's current expansion.
        if(!flowLayout.isExceedingMaxLimit()){
            helper.getView(R.id.iv_wzv_club_label_show_pic).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.iv_wzv_club_label_show_pic).setVisibility(View.VISIBLE);
        }
        // -1 lifts the line cap for an expanded item, 1 keeps it collapsed; the arrow turns 180
        // degrees to match.
        flowLayout.setMaxLine(item.isShowFlag()?-1:1);
        helper.getView(R.id.iv_wzv_club_label_show_pic).setRotation(item.isShowFlag()?180:0);

        // The new state is written to the item before the views change, so a rebind after
        // scrolling shows the same state.
        helper.getView(R.id.iv_wzv_club_label_show_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expanding: the chips are rebuilt with the cap set to -1 so every line of tags
                // can show.
                if(!item.isShowFlag()){
                    item.setShowFlag(true);
                    ((ImageView)helper.getView(R.id.iv_wzv_club_label_show_pic)).setRotation(180);
                    FlowLayout flowLayout =helper.getView(R.id.fl_wzv_club_label);
                    LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(10,5,10,5);
                    if(flowLayout!=null){
                        flowLayout.removeAllViews();
                        flowLayout.setMaxLine(-1);
                    }
                    // Same chip rules as in convert: blank or null titles are skipped.
                    for (int i = 0; i <item.getVenue_config_list().size() ; i++) {
                        if (item.getVenue_config_list().get(i).getTitle() != null && !item.getVenue_config_list().get(i).getTitle().trim().equals("")) {
                            TextView textView = new TextView(mFragment.getContext());
                            textView.setPadding(28, 10, 28, 10);
                            textView.setText(item.getVenue_config_list().get(i).getTitle());
                            textView.setMaxEms(10);
                            textView.setTextColor(mFragment.getContext().getResources().getColor(R.color.white));
                            textView.setSingleLine();
                            textView.setBackgroundResource(R.drawable.activity_enroll_et_background);
                            textView.setLayoutParams(layoutParams);
                            flowLayout.addView(textView, layoutParams);
                        }
                    }
                }else{
                    // Collapsing: flag cleared, arrow reset to 0 degrees, chips rebuilt under the
                    // one-line cap.
                    item.setShowFlag(false);
                    ((ImageView)helper.getView(R.id.iv_wzv_club_label_show_pic)).setRotation(0);
                    FlowLayout flowLayout =helper.getView(R.id.fl_wzv_club_label);
                    LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(10,5,10,5);
                    if(flowLayout!=null){
                        flowLayout.removeAllViews();
                        flowLayout.setMaxLine(1);
                    }
                    for (int i = 0; i <item.getVenue_config_list().size() ; i++) {
                        if (item.getVenue_config_list().get(i).getTitle() != null && !item.getVenue_config_list().get(i).getTitle().trim().equals("")) {
                            TextView textView = new TextView(mFragment.getContext());
                            textView.setPadding(28, 10, 28, 10);
                            textView.setText(item.getVenue_config_list().get(i).getTitle());
                            textView.setMaxEms(10);
                            textView.setTextColor(mFragment.getContext().getResources().getColor(R.color.white));
                            textView.setSingleLine();
                            textView.setBackgroundResource(R.drawable.activity_enroll_et_background);
                            textView.setLayoutParams(layoutParams);
                            flowLayout.addView(textView, layoutParams);
                        }
                    }
                }
            }
        });

        // Row taps pass the bound item to the fragment.
        helper.getView(R.id.rtl_item_wzv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragment.onClickToItem(item);
            }
        });
    }
}
