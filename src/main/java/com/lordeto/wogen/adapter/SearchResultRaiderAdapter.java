/*
 * Binds each guide row of the search results: a cover image, an author avatar with name, and a
 * title. The cover and avatar load with Glide through the owning fragment's context. A tap on the
 * row container passes the row's item to the fragment's onClickToJupToRaider.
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
import com.lordeto.wogen.ui.fragment.SearchResultRaiderFragment;

import java.util.List;

public class SearchResultRaiderAdapter extends BaseQuickAdapter<SearchResultRaiderInfo.Rows, BaseViewHolder> {

    SearchResultRaiderFragment mFragment;

    public SearchResultRaiderAdapter(int layoutResId,@Nullable List<SearchResultRaiderInfo.Rows> list,SearchResultRaiderFragment fragment) {
        super(layoutResId, list);
        this.mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder holder, final SearchResultRaiderInfo.Rows item) {
        // A null or empty cover URL skips loading and shows the gray placeholder instead.
        if (item.getImage_url() != null && !item.getImage_url().equals("")){
            Glide.with(mFragment.getContext()).load(item.getImage_url()).apply(new RequestOptions().error(R.color.gray).placeholder(R.color.gray)).into((ImageView) holder.getView(R.id.iv_item_wzr_img));
        }else {
            // Clearing first stops an earlier Glide load for this recycled view from landing after
            // the gray fill is set.
            Glide.with(mFragment.getContext()).clear((ImageView) holder.getView(R.id.iv_item_wzr_img));
            holder.setImageResource(R.id.iv_item_wzr_img,R.color.gray);
        }

        // The nickname is shown only when an avatar URL is present. Without one, the row shows the
        // default circle picture and a fixed fallback name, whatever nickname the item carries.
        if (item.getAvatar() != null && !item.getAvatar().equals("")){
            Glide.with(mFragment.getContext())
                    .load(item.getAvatar())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.default_avatar)
                            .error(R.drawable.default_avatar))
                    .into((ImageView) holder.getView(R.id.iv_item_wzr_three_avatar));

            holder.setText(R.id.tv_item_wzr_three_name,item.getNickname());
        }else {
            holder.setImageResource(R.id.iv_item_wzr_three_avatar,R.drawable.share_circle_pic);
            holder.setText(R.id.tv_item_wzr_three_name,"救援猫");
        }

        holder.setText(R.id.tv_item_wzr_title,item.getTitle());

        holder.getView(R.id.rtl_item_wzr).setOnClickListener(v-> mFragment.onClickToJupToRaider(item));
    }
}
