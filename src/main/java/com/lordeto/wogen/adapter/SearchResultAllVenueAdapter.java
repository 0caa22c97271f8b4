/*
 * Binds each venue search result to a list row. It loads the cover picture and logo with Glide,
 * fills in the title, score, sales count, address and rounded distance, and rebuilds a row of tag
 * chips from the venue's config list. The tag row starts collapsed on every bind. An arrow toggles
 * it between collapsed and expanded by flipping the item's show flag and rebuilding the chips with
 * a different line limit. Taps on the whole row go back to the owning search fragment, which also
 * supplies the context used for image loading, resources and new chip views.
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
import com.lordeto.wogen.ui.fragment.SearchResultAllFragment;
import com.lordeto.wogen.view.FlowLayout;

import java.math.BigDecimal;
import java.util.List;

public class SearchResultAllVenueAdapter extends BaseQuickAdapter<VenueListInfo.Rows, BaseViewHolder> {

    /**
     * The owning fragment. Its context is read for Glide, for colours and for each chip TextView,
     * and it receives row taps through onClickToItem.
     */
    SearchResultAllFragment mFragment;

    /**
     * The fragment must be attached whenever a row binds, because every convert call reads its
     * context.
     */
    public SearchResultAllVenueAdapter(int layoutResId, @Nullable List<VenueListInfo.Rows> data, SearchResultAllFragment fm) {
        super(layoutResId, data);
        mFragment = fm;
    }

    @Override
    protected void convert(BaseViewHolder helper, VenueListInfo.Rows item) {
        // A null or empty picture URL skips the load and shows the placeholder instead, so a
        // recycled row does not keep the image it showed before.
        if(item.getMain_picture() != null && !item.getMain_picture().equals("")){
            // Gray is both the placeholder and the error image, so a failed load looks the same as
            // a missing URL.
            Glide.with(mFragment.getContext()).load(item.getMain_picture()).apply(new RequestOptions().error(R.color.gray).placeholder(R.color.gray)).into((ImageView) helper.getView(R.id.iv_item_wzv_pic));
        } else {
            Glide.with(mFragment.getContext()).clear((ImageView) helper.getView(R.id.iv_item_wzv_pic));
            ((ImageView) helper.getView(R.id.iv_item_wzv_pic)).setImageResource(R.color.gray);
        }
        if(item.getLogo() != null && !item.getLogo().equals("")){
            Glide.with(mFragment.getContext()).load(item.getLogo())
                    .apply(new RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar)).into((ImageView) helper.getView(R.id.iv_wzv_club_avatar));
        } else {
            // Same clear-then-default pattern as the cover picture, but the fallback for the logo
            // is the default avatar drawable.
            Glide.with(mFragment.getContext()).clear((ImageView) helper.getView(R.id.iv_wzv_club_avatar));
            ((ImageView) helper.getView(R.id.iv_wzv_club_avatar)).setImageResource(R.drawable.default_avatar);
        }
        helper.setText(R.id.tv_wzv_club_name, item.getTitle());
        helper.setText(R.id.tv_wzv_club_star_number, item.getScore());
        // The sales count is appended to a fixed text prefix.
        helper.setText(R.id.tv_wzv_club_sales_number, "已售" + item.getTotal_sales());
        helper.setText(R.id.tv_wzv_club_address, item.getAddress());

        // The distance is rounded half-up to two places from its decimal text, then turned back
        // into a double. For example, 1.235 becomes 1.24 and shows as "1.24km", and 2.5 stays
        // "2.5km" because doubleValue drops the trailing zero.
        helper.setText(R.id.tv_wzv_club_distant, new BigDecimal(String.valueOf(item.getDistance())).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "km");
        // 对于Venue点标签部分所使用的自适应流式布局的处理部位

        FlowLayout fl_wzv_club_label = helper.getView(R.id.fl_wzv_club_label);
        // One params object is shared by every chip added in this bind, giving each chip a 10px
        // horizontal and 5px vertical margin.
        LinearLayout.LayoutParams flowlp_tv = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        flowlp_tv.setMargins(10, 5, 10, 5);

        if (fl_wzv_club_label != null) {
            // Old chips are removed first because the row view is recycled and would otherwise
            // still hold the previous venue's tags.
            fl_wzv_club_label.removeAllViews();
            fl_wzv_club_label.setMaxLine(1);
        }
        // The flag and arrow rotation are reset on every bind to match the one-line limit set
        // above, so a row scrolled back into view always starts collapsed.
        item.setShowFlag(false);
        ((ImageView) helper.getView(R.id.iv_wzv_club_label_show_pic)).setRotation(0);
        for (int i = 0; i < item.getVenue_config_list().size(); i++) {
            // Null titles, and titles that are blank after trim, produce no chip. For example, the
            // titles "WiFi", " " and null add one chip.
            if (item.getVenue_config_list().get(i).getTitle() != null && !(item.getVenue_config_list().get(i).getTitle().trim().equals(""))) {
                TextView tag_tv = new TextView(mFragment.getContext());
                tag_tv.setPadding(28, 10, 28, 10);
                tag_tv.setText(item.getVenue_config_list().get(i).getTitle());
                tag_tv.setMaxEms(10);
                tag_tv.setTextColor(mFragment.getContext().getResources().getColor(R.color.white));
                tag_tv.setSingleLine();
                tag_tv.setBackgroundResource(R.drawable.activity_enroll_et_background);
                tag_tv.setLayoutParams(flowlp_tv);
                fl_wzv_club_label.addView(tag_tv, flowlp_tv);
            }
        }
        // This check runs after all chips are added, so the arrow appears only when
        // isExceedingMaxLimit reports true for the filled layout.
        if (!fl_wzv_club_label.isExceedingMaxLimit()) {
            helper.getView(R.id.iv_wzv_club_label_show_pic).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.iv_wzv_club_label_show_pic).setVisibility(View.VISIBLE);
        }

        // The listener captures this bind's item and helper and reads the item's show flag to
        // decide which way to toggle.
        helper.getView(R.id.iv_wzv_club_label_show_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Expanding sets the flag to true, turns the arrow 180 degrees and rebuilds the
                // chips with max line -1 instead of 1. The chip filter and styling are the same as
                // in the bind code above.
                if (!item.isShowFlag()) {
                    item.setShowFlag(true);
                    ((ImageView) helper.getView(R.id.iv_wzv_club_label_show_pic)).setRotation(180);
                    FlowLayout fl_wzv_club_label = helper.getView(R.id.fl_wzv_club_label);
                    LinearLayout.LayoutParams flowlp_tv = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    flowlp_tv.setMargins(10, 5, 10, 5);

                    if (fl_wzv_club_label != null) {
                        fl_wzv_club_label.removeAllViews();
                        fl_wzv_club_label.setMaxLine(-1);
                    }
                    for (int i = 0; i < item.getVenue_config_list().size(); i++) {
                        if (item.getVenue_config_list().get(i).getTitle() != null && !(item.getVenue_config_list().get(i).getTitle().trim().equals(""))) {
                            TextView tag_tv = new TextView(mFragment.getContext());
                            tag_tv.setPadding(28, 10, 28, 10);
                            tag_tv.setText(item.getVenue_config_list().get(i).getTitle());
                            tag_tv.setMaxEms(10);
                            tag_tv.setTextColor(mFragment.getContext().getResources().getColor(R.color.white));
                            tag_tv.setSingleLine();
                            tag_tv.setBackgroundResource(R.drawable.activity_enroll_et_background);
                            tag_tv.setLayoutParams(flowlp_tv);
                            fl_wzv_club_label.addView(tag_tv, flowlp_tv);
                        }
                    }
                } else {
                    // Collapsing reverses the expand branch: the flag goes back to false, the
                    // arrow to 0 degrees, and the chips are rebuilt under the one-line limit.
                    item.setShowFlag(false);
                    ((ImageView) helper.getView(R.id.iv_wzv_club_label_show_pic)).setRotation(0);
                    FlowLayout fl_wzv_club_label = helper.getView(R.id.fl_wzv_club_label);
                    LinearLayout.LayoutParams flowlp_tv = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    flowlp_tv.setMargins(10, 5, 10, 5);

                    if (fl_wzv_club_label != null) {
                        fl_wzv_club_label.removeAllViews();
                        fl_wzv_club_label.setMaxLine(1);
                    }
                    for (int i = 0; i < item.getVenue_config_list().size(); i++) {
                        if (item.getVenue_config_list().get(i).getTitle() != null && !(item.getVenue_config_list().get(i).getTitle().trim().equals(""))) {
                            TextView tag_tv = new TextView(mFragment.getContext());
                            tag_tv.setPadding(28, 10, 28, 10);
                            tag_tv.setText(item.getVenue_config_list().get(i).getTitle());
                            tag_tv.setMaxEms(10);
                            tag_tv.setTextColor(mFragment.getContext().getResources().getColor(R.color.white));
                            tag_tv.setSingleLine();
                            tag_tv.setBackgroundResource(R.drawable.activity_enroll_et_background);
                            tag_tv.setLayoutParams(flowlp_tv);
                            fl_wzv_club_label.addView(tag_tv, flowlp_tv);
                        }
                    }
                }
            }
        });

        helper.getView(R.id.rtl_item_wzv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap anywhere on the row hands the whole item to the fragment.
                mFragment.onClickToItem(item);
            }
        });
    }
}
