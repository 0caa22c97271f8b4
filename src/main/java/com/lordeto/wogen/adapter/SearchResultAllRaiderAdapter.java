/*
 * Binds guide rows in the combined search results with Glide: a cover image, the author's avatar,
 * a title and a nickname. Taps on the row are sent to the fragment's onClickToJupToRaider. Each
 * image view is either loaded or given a fixed fallback on every bind, because a recycled holder
 * would otherwise keep the previous row's picture.
 */
package com.lordeto.wogen.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.SearchResultRaiderInfo;
import com.lordeto.wogen.ui.fragment.SearchResultAllFragment;

import java.util.List;

public class SearchResultAllRaiderAdapter extends BaseQuickAdapter<SearchResultRaiderInfo.Rows, BaseViewHolder> {
    SearchResultAllFragment mFragment;

    public SearchResultAllRaiderAdapter(int layoutResId, @Nullable List<SearchResultRaiderInfo.Rows> data, SearchResultAllFragment fragment) {
        super(layoutResId, data);
        mFragment = fragment;

    }

    @Override
    protected void convert(BaseViewHolder helper, final SearchResultRaiderInfo.Rows item) {
        if (item.getImage_url() != null && !item.getImage_url().equals("")) {
            Glide.with(mFragment.getContext())
                    .load(item.getImage_url())
                    .apply(new RequestOptions().error(R.color.gray)
                            .placeholder(R.color.gray))
                    .into(((ImageView) helper.getView(R.id.iv_item_wzr_img)));
        } else {
            // Clearing first cancels a load still pending for this view, so that load cannot
            // replace the gray fill set on the next line.
            Glide.with(mFragment.getContext()).clear((ImageView) helper.getView(R.id.iv_item_wzr_img));
            helper.setImageResource(R.id.iv_item_wzr_img, R.color.gray);
        }

        if (item.getAvatar() != null && !item.getAvatar().equals("")) {
            Glide.with(mFragment.getContext())
                    .load(item.getAvatar())
                    .apply(new RequestOptions().placeholder(R.drawable.default_avatar)
                            .error(R.drawable.default_avatar))
                    .into(((ImageView) helper.getView(R.id.iv_item_wzr_three_avatar)));
        } else {
            // A missing avatar shows share_circle_pic. default_avatar appears only as the
            // placeholder and error image of a real load.
            helper.setImageResource(R.id.iv_item_wzr_three_avatar, R.drawable.share_circle_pic);
        }
        helper.setText(R.id.tv_item_wzr_title, item.getTitle());
        helper.setText(R.id.tv_item_wzr_three_name, item.getNickname());
        // The listener is replaced on each bind so that it captures the item now shown in this
        // row.
        helper.getView(R.id.rtl_item_wzr).setOnClickListener((v) -> {
            mFragment.onClickToJupToRaider(item);
        });
    }

}
