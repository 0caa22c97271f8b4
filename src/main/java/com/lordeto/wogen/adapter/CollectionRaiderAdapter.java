/*
 * Binds raider rows: a cover image, an author avatar with nickname, and a title, with gray or
 * fixed fallbacks when images are missing. A tap anywhere on the row passes the item to the
 * fragment.
 */
package com.lordeto.wogen.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.SearchResultRaiderInfo;
import com.lordeto.wogen.ui.fragment.CollectionRaiderFragment;

import java.util.List;

public class CollectionRaiderAdapter extends BaseQuickAdapter<SearchResultRaiderInfo.Rows, BaseViewHolder> {
    CollectionRaiderFragment mFragment;
    public CollectionRaiderAdapter(int layoutResId, @Nullable List<SearchResultRaiderInfo.Rows> data,CollectionRaiderFragment strategyFragment) {
        super(layoutResId, data);
        this.mFragment=strategyFragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResultRaiderInfo.Rows item) {
        if (item.getImage_url()!=null&&!item.getImage_url().equals("")) {
            Glide.with(mFragment.getContext()).load(item.getImage_url()).apply(new RequestOptions().error(R.color.gray).placeholder(R.color.gray)).into((ImageView) helper.getView(R.id.iv_item_wzr_img));
        } else {
            // Cancels any in-flight load for this recycled view before setting the gray fill, so
            // an older request cannot overwrite it.
            Glide.with(mFragment.getContext()).clear((ImageView) helper.getView(R.id.iv_item_wzr_img));
            helper.setImageResource(R.id.iv_item_wzr_img, R.color.gray);
        }
        // The nickname is shown only when an avatar URL exists; otherwise a fixed placeholder
        // avatar and a fixed name are used whatever getNickname returns.
        if(item.getAvatar()!=null&&!item.getAvatar().equals("")){
            Glide.with(mFragment.getContext()).load(item.getAvatar()).apply(new RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar)).into((ImageView) helper.getView(R.id.iv_item_wzr_three_avatar));
            helper.setText(R.id.tv_item_wzr_three_name,item.getNickname());
        }else{
            Glide.with(mFragment.getContext()).clear((ImageView) helper.getView(R.id.iv_item_wzr_three_avatar));
            helper.setImageResource(R.id.iv_item_wzr_three_avatar,R.drawable.share_circle_pic);
            helper.setText(R.id.tv_item_wzr_three_name,"救援猫");
        }
        helper.setText(R.id.tv_item_wzr_title,item.getTitle());


        // The listener is reset on every bind so it captures the item now shown, not the one the
        // view held before recycling.
        helper.getView(R.id.rtl_item_wzr).setOnClickListener(v -> mFragment.onClickToJupToRaider(item));
    }
}
