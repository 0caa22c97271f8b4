/*
 * Binds one venue comment row for VenueDetailFragment. It fills in the avatar, time, nickname,
 * star score and text, and hides the divider on the last row. Anonymous comments get a fixed label
 * and the logo in place of the real identity. The comment's pictures are handed back to the
 * fragment through setPicRV, so the fragment owns how the nested picture list is built.
 */
package com.lordeto.wogen.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.TimeUtils;
import com.lordeto.wogen.datasource.entity.VenueConmentInfo;
import com.lordeto.wogen.ui.fragment.VenueDetailFragment;

import java.util.List;

public class VenueCommentAdapter extends  BaseQuickAdapter<VenueConmentInfo.Rows, BaseViewHolder> {
    VenueDetailFragment mFragment;

    public VenueCommentAdapter(int layoutResId, @Nullable List<VenueConmentInfo.Rows> data, VenueDetailFragment fragment) {
        super(layoutResId, data);
        this.mFragment=fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, VenueConmentInfo.Rows item) {
        // The layout position is compared with the adapter's total item count, so only the row in
        // the final adapter position loses its divider. Every other row sets it visible again,
        // which undoes the hidden state a recycled last row would carry.
        if(helper.getLayoutPosition()==getItemCount()-1){
            helper.setVisible(R.id.v_line,false);
        }else {
            helper.setVisible(R.id.v_line,true);
        }
        if(item.getAvatar()!=null&&!item.getAvatar().equals("")) {
            Glide.with(mFragment.getContext()).load(item.getAvatar()).apply(new RequestOptions()
                    .placeholder(R.drawable.default_avatar)
                    .error(R.drawable.default_avatar)).into((ImageView) helper.getView(R.id.iv_item_ucb_avatar));
        } else {
            // Clearing the Glide request first cancels any load still pending for this recycled
            // view, so a late image from an earlier comment cannot replace the default avatar set
            // on the next line.
            Glide.with(mFragment.getContext()).clear((ImageView) helper.getView(R.id.iv_item_ucb_avatar));
            helper.setImageResource(R.id.iv_item_ucb_avatar, R.drawable.default_avatar);
        }
        helper.setText(R.id.tv_item_ucb_time, TimeUtils.convert(item.getCreate_time()));
        helper.setText(R.id.tv_item_ucb_nick,item.getNickname());
        // Only a score of exactly 5 gets the full star; any other value, for example 4, shows "4"
        // beside the half star.
        if(item.getStar()==5){
            helper.setText(R.id.tv_item_ucb_score,""+item.getStar());
            ((ImageView)helper.getView(R.id.iv_item_ucb_score_pic)).setImageResource(R.drawable.star_pic);
        }else {
            helper.setText(R.id.tv_item_ucb_score,""+item.getStar());
            ((ImageView)helper.getView(R.id.iv_item_ucb_score_pic)).setImageResource(R.drawable.star_half_pic);
        }
        helper.setText(R.id.tv_item_ucb_comment,item.getContent());
        // This runs after the nickname and avatar are set, so for anonymous rows it overwrites
        // both. The logo replaces the avatar only when a real avatar URL exists; otherwise the
        // default avatar set above stays.
        if(item.getAnonymous()==1){
            helper.setText(R.id.tv_item_ucb_nick,"匿名用户");
            if(item.getAvatar()!=null&&!item.getAvatar().equals("")) {
                Glide.with(mFragment.getContext()).load(R.drawable.logo).apply(new RequestOptions()
                        .placeholder(R.drawable.default_avatar)
                        .error(R.drawable.default_avatar)).into((ImageView) helper.getView(R.id.iv_item_ucb_avatar));
            }
        }
        // This must run on every bind because the nested picture list belongs to a recycled row
        // and has to be refilled for this item.
        mFragment.setPicRV(item,helper.getView(R.id.rv_item_ucb_pic));

    }
}
