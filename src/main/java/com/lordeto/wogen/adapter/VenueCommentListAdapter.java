/*
 * Binds one comment row for VenueUserCommentFragment in the same way as the venue detail comment
 * list, but with no divider handling. It sets the avatar, time, nickname, star score and text,
 * masks anonymous comments, and passes the nested picture list to the fragment's setPicRV.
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
import com.lordeto.wogen.ui.fragment.VenueUserCommentFragment;

import java.util.List;

public class VenueCommentListAdapter extends  BaseQuickAdapter<VenueConmentInfo.Rows, BaseViewHolder> {
    VenueUserCommentFragment mFragment;

    public VenueCommentListAdapter(int layoutResId, @Nullable List<VenueConmentInfo.Rows> data, VenueUserCommentFragment fragment) {
        super(layoutResId, data);
        this.mFragment=fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, VenueConmentInfo.Rows item) {
        if(item.getAvatar()!=null&&!item.getAvatar().equals("")) {
            Glide.with(mFragment.getContext()).load(item.getAvatar()).apply(new RequestOptions()
                    .placeholder(R.drawable.default_avatar)
                    .error(R.drawable.default_avatar)).into((ImageView) helper.getView(R.id.iv_item_ucb_avatar));
        }else {
            // Cancelling the pending Glide load before setting the default stops an image from a
            // previously bound comment from landing on this recycled avatar.
            Glide.with(mFragment.getContext()).clear((ImageView) helper.getView(R.id.iv_item_ucb_avatar));
            ((ImageView) helper.getView(R.id.iv_item_ucb_avatar)).setImageResource(R.drawable.default_avatar);
        }
        helper.setText(R.id.tv_item_ucb_time, TimeUtils.convert(item.getCreate_time()));
        helper.setText(R.id.tv_item_ucb_nick,item.getNickname());
        if(item.getStar()==5){
            helper.setText(R.id.tv_item_ucb_score,""+item.getStar());
            ((ImageView)helper.getView(R.id.iv_item_ucb_score_pic)).setImageResource(R.drawable.star_pic);
        }else {
            helper.setText(R.id.tv_item_ucb_score,""+item.getStar());
            ((ImageView)helper.getView(R.id.iv_item_ucb_score_pic)).setImageResource(R.drawable.star_half_pic);
        }
        helper.setText(R.id.tv_item_ucb_comment,item.getContent());
        // The anonymous branch runs last so its label and logo override the nickname and avatar
        // written above; the logo is used only when the comment had a real avatar URL.
        if(item.getAnonymous()==1){
            helper.setText(R.id.tv_item_ucb_nick,"匿名用户");
            if(item.getAvatar()!=null&&!item.getAvatar().equals("")) {
                Glide.with(mFragment.getContext()).load(R.drawable.logo).apply(new RequestOptions()
                        .placeholder(R.drawable.default_avatar)
                        .error(R.drawable.default_avatar)).into((ImageView) helper.getView(R.id.iv_item_ucb_avatar));
            }
        }
            // The fragment fills the row's picture list for this comment; skipping this on any
            // bind would leave a recycled row showing another comment's pictures.
            mFragment.setPicRV(item,helper.getView(R.id.rv_item_ucb_pic));

    }
}
