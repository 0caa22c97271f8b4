/*
 * Binds each venue search result row. It loads the main picture and the logo through Glide, with a
 * gray color or the default avatar when a URL is null or empty, and fills the name, score, sales,
 * address and rounded distance. It then rebuilds a FlowLayout of tag chips from the venue config
 * list. Each bind resets the row to its collapsed state: one line, arrow at 0 degrees and the
 * item's show flag false. The arrow tap toggles that flag, rotates the arrow and rebuilds the
 * chips. A tap on the whole row goes to the fragment's onClickToItem.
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
import com.lordeto.wogen.ui.fragment.SearchResultVenueFragment;
import com.lordeto.wogen.view.FlowLayout;

import java.math.BigDecimal;
import java.util.List;

public class SearchResultVenueAdapter extends BaseQuickAdapter<VenueListInfo.Rows, BaseViewHolder> {

    /**
     * Supplies the Context for Glide and for the chip TextViews, and receives row taps, so it must
     * be attached while rows are bound.
     */
    SearchResultVenueFragment mFragment;
    public SearchResultVenueAdapter(int layoutResId, @Nullable List<VenueListInfo.Rows> data, SearchResultVenueFragment fragment) {
        super(layoutResId, data);
        this.mFragment =fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, VenueListInfo.Rows item) {
        // A null or empty URL skips Glide and sets the gray color resource directly.
        if(item.getMain_picture()!=null&&!item.getMain_picture().equals("")) {
            Glide.with(mFragment.getContext()).load(item.getMain_picture()).apply(new RequestOptions().error(R.color.gray).placeholder(R.color.gray)).into((ImageView)helper.getView(R.id.iv_item_wzv_pic));
        }else {
            ((ImageView)helper.getView(R.id.iv_item_wzv_pic)).setImageResource(R.color.gray);
        }
        // Without a logo URL the default avatar is loaded instead.
        if(item.getLogo()!=null&&!item.getLogo().equals("")){
            // Placeholder and error both use the default avatar, so a failed load looks the same
            // as a missing logo.
            Glide.with(mFragment.getContext()).load(item.getLogo()).apply(new RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar)).into((ImageView) helper.getView(R.id.iv_wzv_club_avatar));
        }else {
            Glide.with(mFragment.getContext()).load(R.drawable.default_avatar).into((ImageView) helper.getView(R.id.iv_wzv_club_avatar));
        }
        helper.setText(R.id.tv_wzv_club_name,item.getTitle());
        helper.setText(R.id.tv_wzv_club_star_number,item.getScore());
        // The sales count is shown after a fixed text prefix, with no number formatting.
        helper.setText(R.id.tv_wzv_club_sales_number,"已售"+item.getTotal_sales());
        helper.setText(R.id.tv_wzv_club_address,item.getAddress());
        // Rounding goes through the value's string form, so BigDecimal rounds the digits as
        // written: 2.005 becomes 2.01 and 3.14159 becomes 3.14. Because doubleValue is then
        // concatenated, trailing zeros are dropped, so 2.50 shows as "2.5km".
        helper.setText(R.id.tv_wzv_club_distant,new BigDecimal(String.valueOf(item.getDistance())).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue()+"km");
        FlowLayout FlExpand = helper.getView(R.id.fl_wzv_club_label);
        // One params object is shared by every chip added in this bind. The margins are in pixels:
        // 10 left and right, 5 top and bottom.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(10,5,10,5);
        //FlowLayout显示领域来这
        if (FlExpand != null){
            // Clears chips that a previous item bound to this recycled holder may have left
            // behind.
            FlExpand.removeAllViews();
            FlExpand.setMaxLine(1);
            // Resets the expand state on every bind, so a row that scrolls out and back in shows
            // collapsed again.
            item.setShowFlag(false);
            ((ImageView)helper.getView(R.id.iv_wzv_club_label_show_pic)).setRotation(0);
        }
        // getVenue_config_list must not be null. Titles that are null or only whitespace are
        // skipped, so the chip count can be lower than the list size.
        for(int i=0;i<item.getVenue_config_list().size();i++){
            if(item.getVenue_config_list().get(i).getTitle()!=null&&!item.getVenue_config_list().get(i).getTitle().trim().equals("")){
                // Each chip is a single-line white label capped at 10 ems, with 28 px horizontal
                // and 10 px vertical padding.
                TextView mFlView = new TextView(mFragment.getContext());
                mFlView.setPadding(28,10,28,10);
                mFlView.setText(item.getVenue_config_list().get(i).getTitle());
                mFlView.setMaxEms(10);
                mFlView.setTextColor(mFragment.getContext().getResources().getColor(R.color.white));
                mFlView.setSingleLine();
                mFlView.setBackgroundResource(R.drawable.activity_enroll_et_background);
                mFlView.setLayoutParams(params);
                FlExpand.addView(mFlView,params);
            }
        }
        //是否显示展开控制按钮
        Boolean mExpandFlag = FlExpand.isExceedingMaxLimit();
        // The arrow appears only when the FlowLayout reports that the chips exceed its one-line
        // limit. Rows whose chips fit in one line get no toggle.
        if (!mExpandFlag){
            helper.getView(R.id.iv_wzv_club_label_show_pic).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.iv_wzv_club_label_show_pic).setVisibility(View.VISIBLE);
        }
        //点击控制展开隐藏
        helper.getView(R.id.iv_wzv_club_label_show_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is replaced on every bind, so it acts on the item and holder bound
                // now. A true flag means expanded: this branch collapses to one line and resets
                // the arrow. The chips are rebuilt the same way as in convert.
                if (item.isShowFlag()){
                    item.setShowFlag(false);
                    ((ImageView)helper.getView(R.id.iv_wzv_club_label_show_pic)).setRotation(0);
                    FlowLayout FlExpand = helper.getView(R.id.fl_wzv_club_label);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(10,5,10,5);
                    //FlowLayout显示领域来这
                    if (FlExpand != null){
                        FlExpand.removeAllViews();
                        // Rebuilding from scratch with a one-line limit is how the row collapses;
                        // views are not hidden one by one.
                        FlExpand.setMaxLine(1);
                    }
                    for(int i=0;i<item.getVenue_config_list().size();i++){
                        if(item.getVenue_config_list().get(i).getTitle()!=null&&!item.getVenue_config_list().get(i).getTitle().trim().equals("")){
                            TextView mFlView = new TextView(mFragment.getContext());
                            mFlView.setPadding(28,10,28,10);
                            mFlView.setText(item.getVenue_config_list().get(i).getTitle());
                            mFlView.setMaxEms(10);
                            mFlView.setTextColor(mFragment.getContext().getResources().getColor(R.color.white));
                            mFlView.setSingleLine();
                            mFlView.setBackgroundResource(R.drawable.activity_enroll_et_background);
                            mFlView.setLayoutParams(params);
                            FlExpand.addView(mFlView,params);
                        }
                    }

                }else {
                    // Expands the row: the flag becomes true and the arrow turns 180 degrees.
                    item.setShowFlag(true);
                    ((ImageView)helper.getView(R.id.iv_wzv_club_label_show_pic)).setRotation(180);
                    FlowLayout FlExpand = helper.getView(R.id.fl_wzv_club_label);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(10,5,10,5);
                    //FlowLayout显示领域来这
                    if (FlExpand != null){
                        FlExpand.removeAllViews();
                        // -1 is the max-line value this code uses for the expanded state, in place
                        // of the collapsed value 1.
                        FlExpand.setMaxLine(-1);
                    }
                    for(int i=0;i<item.getVenue_config_list().size();i++){
                        if(item.getVenue_config_list().get(i).getTitle()!=null&&!item.getVenue_config_list().get(i).getTitle().trim().equals("")){
                            TextView mFlView = new TextView(mFragment.getContext());
                            mFlView.setPadding(28,10,28,10);
                            mFlView.setText(item.getVenue_config_list().get(i).getTitle());
                            mFlView.setMaxEms(10);
                            mFlView.setTextColor(mFragment.getContext().getResources().getColor(R.color.white));
                            mFlView.setSingleLine();
                            mFlView.setBackgroundResource(R.drawable.activity_enroll_et_background);
                            mFlView.setLayoutParams(params);
                            FlExpand.addView(mFlView,params);
                        }
                    }
                }
            }
        });
        helper.getView(R.id.rtl_item_wzv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the bound item to the fragment, which decides what a row tap does.
                mFragment.onClickToItem(item);
            }
        });
    }
}
