/*
 * Binds one venue card in WarZoneVenueFragment: the background image, the logo, the title, score,
 * sales, address and rounded distance, and a FlowLayout of feature labels. The labels start
 * collapsed to one line. An arrow, shown only when the labels overflow that line, rebuilds the
 * FlowLayout expanded or collapsed and rotates to match. The expand state is kept on the item's
 * showFlag, and whole-card taps go to the fragment's onClickToItem.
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
import com.lordeto.wogen.ui.fragment.WarZoneVenueFragment;
import com.lordeto.wogen.view.FlowLayout;

import java.math.BigDecimal;
import java.util.List;

public class VenueListAdapter  extends BaseQuickAdapter<VenueListInfo.Rows, BaseViewHolder> {
    WarZoneVenueFragment mFragment;
    public VenueListAdapter(int layoutResId, @Nullable List<VenueListInfo.Rows> data, WarZoneVenueFragment fragment) {
        super(layoutResId, data);
        this.mFragment=fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, VenueListInfo.Rows item) {
        // A missing background URL leaves the image plain gray.
        if(item.getBackground_url()!=null&&!item.getBackground_url().equals("")){
            Glide.with(mFragment.getContext()).load(item.getBackground_url()).apply(new RequestOptions()
                    .error(R.color.gray).placeholder(R.color.gray)).into((ImageView) helper.getView(R.id.iv_item_wzv_pic));
        }else {
            ((ImageView) helper.getView(R.id.iv_item_wzv_pic)).setImageResource(R.color.gray);

        }
        if(item.getLogo()!=null&&!item.getLogo().equals("")) {
            Glide.with(mFragment.getContext()).load(item.getLogo()).apply(new RequestOptions()
                    .placeholder(R.drawable.default_avatar)
                    .error(R.drawable.default_avatar)).into((ImageView) helper.getView(R.id.iv_wzv_club_avatar));
        }else {
            Glide.with(mFragment.getContext()).clear((ImageView) helper.getView(R.id.iv_wzv_club_avatar));
            ((ImageView) helper.getView(R.id.iv_wzv_club_avatar)).setImageResource(R.drawable.default_avatar);
        }
        helper.setText(R.id.tv_wzv_club_name,item.getTitle());
        helper.setText(R.id.tv_wzv_club_star_number,item.getScore());
        helper.setText(R.id.tv_wzv_club_sales_number,"已售"+item.getTotal_sales());
        helper.setText(R.id.tv_wzv_club_address,item.getAddress());
        // The distance goes through its String form so that BigDecimal rounds the decimal value
        // shown rather than the binary double. Half-up rounding to two places turns 3.456 into
        // "3.46km", while 2.5 becomes 2.50 and then prints as "2.5km" because it is converted back
        // to double.
        helper.setText(R.id.tv_wzv_club_distant,new BigDecimal(String.valueOf(item.getDistance())).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue() +"km");
        FlowLayout fRL=helper.getView(R.id.fl_wzv_club_label);
        // One set of layout params with 10/5 margins is shared by every label added in this bind.
        LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(10,5,10,5);
        if (fRL != null) {
            fRL.removeAllViews();
            // Clearing the layout first matters because the row is recycled: without it, labels
            // from the venue bound earlier would stay in it. A max of one line is the collapsed
            // state.
            fRL.setMaxLine(1);
        }
        // Each bind resets the item to collapsed and the arrow to its unrotated angle, so the
        // flag, the arrow and the one-line layout built below always agree.
        item.setShowFlag(false);
        helper.getView(R.id.iv_wzv_club_label_show_pic).setRotation(0);
        // Only labels whose title has text after trimming get a chip; blank or null titles are
        // skipped.
        if(item.getVenue_config_list()!=null){
            for (int i = 0; i < item.getVenue_config_list().size(); i++) {
                if(item.getVenue_config_list().get(i).getTitle()!=null&&!item.getVenue_config_list().get(i).getTitle().trim().equals("")) {
                    TextView tv = new TextView(mFragment.getContext());
                    tv.setPadding(28, 10, 28, 10);
                    tv.setText(item.getVenue_config_list().get(i).getTitle());
                    tv.setMaxEms(10);
                    tv.setTextColor(mFragment.getContext().getResources().getColor(R.color.white));
                    tv.setSingleLine();
                    tv.setBackgroundResource(R.drawable.activity_enroll_et_background);
                    tv.setLayoutParams(lp);
                    fRL.addView(tv, lp);
                }
            }
        }
        // The arrow is shown only when the labels don't fit in one line, so venues with few labels
        // have no toggle.
        if(!fRL.isExceedingMaxLimit()){
            helper.getView(R.id.iv_wzv_club_label_show_pic).setVisibility(View.GONE);
        }
        else {
            helper.getView(R.id.iv_wzv_club_label_show_pic).setVisibility(View.VISIBLE);

        }
        // Toggles between showing all labels and a single line of labels
        helper.getView(R.id.iv_wzv_club_label_show_pic).setOnClickListener(v -> {
            // The flag is false after each bind, so the first tap expands and the next collapses.
            // The flag is flipped before the labels are rebuilt.
            if(!item.isShowFlag()){
                item.setShowFlag(true);
                ((ImageView)helper.getView(R.id.iv_wzv_club_label_show_pic)).setRotation(180);
                FlowLayout fRL12=helper.getView(R.id.fl_wzv_club_label);
                LinearLayout.LayoutParams lp12=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                lp12.setMargins(10,5,10,5);
                if (fRL12 != null) {
                    fRL12.removeAllViews();
                    // Passing -1 instead of 1 gives the expanded state; the chips are then built
                    // again with the same style and filter as in the bind.
                    fRL12.setMaxLine(-1);
                }
                for (int i = 0; i < item.getVenue_config_list().size(); i++) {
                    if(item.getVenue_config_list().get(i).getTitle()!=null&&!item.getVenue_config_list().get(i).getTitle().trim().equals("")) {
                        TextView tv12 = new TextView(mFragment.getContext());
                        tv12.setPadding(28, 10, 28, 10);
                        tv12.setText(item.getVenue_config_list().get(i).getTitle());
                        tv12.setMaxEms(10);
                        tv12.setTextColor(mFragment.getContext().getResources().getColor(R.color.white));
                        tv12.setSingleLine();
                        tv12.setBackgroundResource(R.drawable.activity_enroll_et_background);
                        tv12.setLayoutParams(lp12);
                        fRL12.addView(tv12, lp12);
                    }
                }
            }else {
                // Collapsing undoes the expansion: the flag goes back to false, the arrow back to
                // 0 degrees, and the labels are rebuilt under the one-line limit.
                item.setShowFlag(false);
                ((ImageView)helper.getView(R.id.iv_wzv_club_label_show_pic)).setRotation(0);
                FlowLayout fRL13=helper.getView(R.id.fl_wzv_club_label);
                LinearLayout.LayoutParams lp13=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                lp13.setMargins(10,5,10,5);
                if (fRL13 != null) {
                    fRL13.removeAllViews();
                    fRL13.setMaxLine(1);
                }
                for (int i = 0; i < item.getVenue_config_list().size(); i++) {
                    if(item.getVenue_config_list().get(i).getTitle()!=null&&!item.getVenue_config_list().get(i).getTitle().trim().equals("")) {
                        TextView tv12 = new TextView(mFragment.getContext());
                        tv12.setPadding(28, 10, 28, 10);
                        tv12.setText(item.getVenue_config_list().get(i).getTitle());
                        tv12.setMaxEms(10);
                        tv12.setTextColor(mFragment.getContext().getResources().getColor(R.color.white));
                        tv12.setSingleLine();
                        tv12.setBackgroundResource(R.drawable.activity_enroll_et_background);
                        tv12.setLayoutParams(lp13);
                        fRL13.addView(tv12, lp13);
                    }
                }
            }
        });

        // A tap anywhere on the card sends the current item to the fragment.
        helper.getView(R.id.rtl_item_wzv).setOnClickListener(v -> {
            mFragment.onClickToItem(item);
        });
    }
}
