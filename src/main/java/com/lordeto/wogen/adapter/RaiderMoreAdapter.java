/*
 * Fills each raider list row with a cover image, the author's avatar and name, and a title,
 * loading images with Glide through the fragment's context, and sends row taps to
 * RaiderMoreFragment.onClickToJupToRaider. When the avatar URL is missing, the row falls back to a
 * bundled picture and a fixed display name.
 */
package com.lordeto.wogen.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.RaiderListDetailinfo;
import com.lordeto.wogen.ui.fragment.RaiderMoreFragment;

import java.util.List;

public class RaiderMoreAdapter extends BaseQuickAdapter<RaiderListDetailinfo.Rows, BaseViewHolder> {

    RaiderMoreFragment mFragment;

    public RaiderMoreAdapter(int layoutResId, @Nullable List<RaiderListDetailinfo.Rows> data, RaiderMoreFragment fragment) {
        super(layoutResId, data);
        mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, final RaiderListDetailinfo.Rows item) {
        // 图片
        if (item.getImage_url() != null && !item.getImage_url().equals("")) {
            Glide.with(mFragment.getContext()).load(item.getImage_url()).apply(new RequestOptions().error(R.color.gray).placeholder(R.color.gray)).into((ImageView) helper.getView(R.id.iv_item_wzr_img));
        } else {
            Glide.with(mFragment.getContext()).clear((ImageView) helper.getView(R.id.iv_item_wzr_img));
        }
        // 头像
        if (item.getAvatar() != null && !item.getAvatar().equals("")) {
            Glide.with(mFragment.getContext()).load(item.getAvatar()).apply(new RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar)).into((ImageView) helper.getView(R.id.iv_item_wzr_three_avatar));
            helper.setText(R.id.tv_item_wzr_three_name, item.getNickname());
        } else {
            helper.setImageResource(R.id.iv_item_wzr_three_avatar, R.drawable.share_circle_pic);
            helper.setText(R.id.tv_item_wzr_three_name, "救援猫");
        }
        helper.setText(R.id.tv_item_wzr_title, item.getTitle());
        // 议题点击
        helper.getView(R.id.rtl_item_wzr).setOnClickListener(v -> mFragment.onClickToJupToRaider(item));
    }
}
