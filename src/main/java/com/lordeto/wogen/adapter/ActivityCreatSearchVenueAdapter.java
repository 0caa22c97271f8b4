/*
 * Binds each VenueListInfo.Rows to a venue card in a search list. The card shows the main picture
 * and logo through Glide, the title, score, sales, address and distance, and a row of tag labels
 * built from venue_config_list inside a FlowLayout. Every bind resets the tags to a one-line
 * layout, clears the row's showFlag, and shows an arrow only when the layout reports that the tags
 * exceed that limit. Tapping the arrow flips showFlag, rotates the arrow and rebuilds the tags
 * either with setMaxLine(-1) or back to one line. A tap elsewhere on the card goes to the
 * fragment's onClickToItem.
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
import com.lordeto.wogen.ui.fragment.ActivityCreatSearchVenueFragment;
import com.lordeto.wogen.view.FlowLayout;

import java.math.BigDecimal;
import java.util.List;

public class ActivityCreatSearchVenueAdapter extends BaseQuickAdapter<VenueListInfo.Rows, BaseViewHolder> {

    /**
     * Owning fragment: it provides the Context for Glide and for the tag TextViews, and it
     * receives card taps.
     */
    ActivityCreatSearchVenueFragment mFragment;

    public ActivityCreatSearchVenueAdapter(int layoutResId, @Nullable List<VenueListInfo.Rows> data, ActivityCreatSearchVenueFragment mFragment) {
        super(layoutResId, data);
        this.mFragment = mFragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, VenueListInfo.Rows item) {
        // A picture loads only from a non-null, non-empty URL; gray shows while the main picture
        // loads or fails, and the logo falls back to the default avatar.
        if (item.getMain_picture() != null && !item.getMain_picture().equals("")) {
            Glide.with(mFragment.getContext())
                    .load(item.getMain_picture())
                    .apply(new RequestOptions().error(R.color.gray).placeholder(R.color.gray))
                    .into((ImageView) helper.getView(R.id.iv_item_wzv_pic));
        }
        if (item.getLogo() != null && !item.getLogo().equals("")) {
            Glide.with(mFragment.getContext())
                    .load(item.getLogo())
                    .apply(new RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar))
                    .into((ImageView) helper.getView(R.id.iv_wzv_club_avatar));
        }
        helper.setText(R.id.tv_wzv_club_name, item.getTitle());//俱乐部名字
        helper.setText(R.id.tv_wzv_club_star_number, item.getScore());//俱乐部星星数
        helper.setText(R.id.tv_wzv_club_sales_number, "已售" + item.getTotal_sales());//已售
        helper.setText(R.id.tv_wzv_club_address, item.getAddress());//地址
        // The distance passes through String.valueOf before BigDecimal, so its decimal text is
        // what gets rounded half-up to two places; turning it back into a double drops trailing
        // zeros, so 3.456 shows "3.46km" and 2.5 shows "2.5km".
        helper.setText(R.id.tv_wzv_club_distant, String.valueOf(new BigDecimal(String.valueOf(item.getDistance())).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()) + "km");//距离

// 实例化流式布局
        FlowLayout flowLayout = helper.getView(R.id.fl_wzv_club_label);

        // A single LayoutParams with 10 px side margins and 5 px vertical margins is shared by
        // every tag view added below.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 5, 10, 5);// 4个参数按顺序分别是左上右下
// 设置流式布局的子View

        if (flowLayout != null) {
            // Because this runs on every bind, an expanded state never survives rebinding: a card
            // scrolled back into view returns with a one-line limit, showFlag false and the arrow
            // at rotation 0.
            flowLayout.removeAllViews();
            flowLayout.setMaxLine(1);
            item.setShowFlag(false);
            ((ImageView) helper.getView(R.id.iv_wzv_club_label_show_pic)).setRotation(0);
        }
        // A title that is null or blank after trimming adds no tag; each tag is single-line white
        // text on the enroll-field background with pixel padding. The same steps repeat in both
        // branches of the arrow handler, so style changes belong in all three loops.
        for (int i = 0; i < item.getVenue_config_list().size(); i++) {
            if (item.getVenue_config_list().get(i).getTitle() != null && !item.getVenue_config_list().get(i).getTitle().trim().equals("")) {
                TextView textView = new TextView(mFragment.getContext());
                textView.setPadding(28, 10, 28, 10);// 4个参数按顺序分别是左上右下 设置后子View不会被拉伸
                textView.setText(item.getVenue_config_list().get(i).getTitle());
                textView.setMaxEms(10);//设置文字内容只显示十个
                textView.setTextColor(mFragment.getContext().getResources().getColor(R.color.white));
                textView.setSingleLine();
                textView.setBackgroundResource(R.drawable.activity_enroll_et_background);
                textView.setLayoutParams(params);
                flowLayout.addView(textView, params);
            }
        }

        //判断是否需要上下箭头
        if (flowLayout.isExceedingMaxLimit()) {
            helper.getView(R.id.iv_wzv_club_label_show_pic).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_wzv_club_label_show_pic).setVisibility(View.GONE);
        }

        //点击上下箭头切换状态
        helper.getView(R.id.iv_wzv_club_label_show_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item's showFlag keeps the expanded state between taps; false means the tags
                // are collapsed, so this tap rotates the arrow to 180 and rebuilds the tags with
                // setMaxLine(-1).
                if (!item.isShowFlag()) {
                    item.setShowFlag(true);
                    ((ImageView) helper.getView(R.id.iv_wzv_club_label_show_pic)).setRotation(180);//顺时针旋转180度
/////////////////////上
                    // 实例化流式布局
                    FlowLayout flowLayout = helper.getView(R.id.fl_wzv_club_label);

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(10, 5, 10, 5);// 4个参数按顺序分别是左上右下

                    // 设置流式布局的子View
                    if (flowLayout != null) {
                        flowLayout.removeAllViews();
                        flowLayout.setMaxLine(-1);
                    }
                    for (int i = 0; i < item.getVenue_config_list().size(); i++) {
                        if (item.getVenue_config_list().get(i).getTitle() != null && !item.getVenue_config_list().get(i).getTitle().trim().equals("")) {
                            TextView textView = new TextView(mFragment.getContext());
                            textView.setPadding(28, 10, 28, 10);// 4个参数按顺序分别是左上右下 设置后子View不会被拉伸
                            textView.setText(item.getVenue_config_list().get(i).getTitle());
                            textView.setMaxEms(10);//设置文字内容只显示十个
                            textView.setTextColor(mFragment.getContext().getResources().getColor(R.color.white));
                            textView.setSingleLine();
                            textView.setBackgroundResource(R.drawable.activity_enroll_et_background);
                            textView.setLayoutParams(params);
                            flowLayout.addView(textView, params);
                        }
                    }
                } else {
                    // Collapsing restores showFlag false, rotation 0 and the one-line limit, the
                    // same state every bind starts from.
                    item.setShowFlag(false);
                    ((ImageView) helper.getView(R.id.iv_wzv_club_label_show_pic)).setRotation(0);//顺时针旋转0度
/////////////////////下
                    // 实例化流式布局
                    FlowLayout flowLayout = helper.getView(R.id.fl_wzv_club_label);

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(10, 5, 10, 5);// 4个参数按顺序分别是左上右下

                    // 设置流式布局的子View
                    if (flowLayout != null) {
                        flowLayout.removeAllViews();
                        flowLayout.setMaxLine(1);
                    }
                    for (int i = 0; i < item.getVenue_config_list().size(); i++) {
                        if (item.getVenue_config_list().get(i).getTitle() != null && !item.getVenue_config_list().get(i).getTitle().trim().equals("")) {
                            TextView textView = new TextView(mFragment.getContext());
                            textView.setPadding(28, 10, 28, 10);// 4个参数按顺序分别是左上右下 设置后子View不会被拉伸
                            textView.setText(item.getVenue_config_list().get(i).getTitle());
                            textView.setMaxEms(10);//设置文字内容只显示十个
                            textView.setTextColor(mFragment.getContext().getResources().getColor(R.color.white));
                            textView.setSingleLine();
                            textView.setBackgroundResource(R.drawable.activity_enroll_et_background);
                            textView.setLayoutParams(params);
                            flowLayout.addView(textView, params);
                        }
                    }
                }
            }
        });

//点击整个item跳转
        helper.getView(R.id.rtl_item_wzv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole card forwards its row to the fragment; the listener is set again on
                // each bind, so the row always matches the view.
                mFragment.onClickToItem(item);
            }
        });

    }
}
