/*
 * Binds album images for a search-result list. Each row either loads its image URL with Glide or
 * clears the view when the URL is missing. Tapping an image gathers every URL from a copy of the
 * list taken at construction and finds the tapped item's position by id. It then opens
 * ShowBigImageActivity with both.
 */
package com.lordeto.wogen.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.SearchResultDynamicInfo;
import com.lordeto.wogen.ui.activity.ShowBigImageActivity;
import com.lordeto.wogen.ui.fragment.SearchResultAllFragment;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAllDynamicPicTwoAdapter extends BaseQuickAdapter<SearchResultDynamicInfo.Rows.AlbumList, BaseViewHolder> {
    SearchResultAllFragment mFragment;
    /**
     * Snapshot filled once in the constructor. The click handler searches only this list, so items
     * given to the adapter later are neither found nor sent to the viewer.
     */
    List<SearchResultDynamicInfo.Rows.AlbumList> data = new ArrayList<>();

    public SearchResultAllDynamicPicTwoAdapter(int layoutResId, @Nullable List<SearchResultDynamicInfo.Rows.AlbumList> data, SearchResultAllFragment mFragment) {
        super(layoutResId, data);
        this.mFragment = mFragment;
        // The caller must pass a non-null list here, since addAll reads every element of it.
        this.data.addAll(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SearchResultDynamicInfo.Rows.AlbumList item) {
        if (item.getImageUrl() != null && !item.getImageUrl().equals("")) {
            Glide.with(mFragment.getContext())
                    .load(item.getImageUrl())
                    .apply(new RequestOptions().error(R.color.gray)
                            .placeholder(R.color.gray)).into(((ImageView) helper.getView(R.id.iv_item_find_attention_item_picture_list_two)));
        } else {
            // Clearing cancels any load still pending for this recycled view and removes the image
            // left by the previous row.
            Glide.with(mFragment.getContext()).clear((ImageView) helper.getView(R.id.iv_item_find_attention_item_picture_list_two));
        }


        helper.getView(R.id.iv_item_find_attention_item_picture_list_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collect all image URLs and locate the clicked one for the big-image viewer
                ArrayList<String> imageUrls = new ArrayList<String>();
                // Stays -1 when no id matches. The loop has no break, so every URL is added and,
                // with duplicate ids, the last match wins. For example, ids 7, 9, 12 and a tap on
                // 9 give index 1 and three URLs.
                int index = -1;
                for (int i = 0; i < data.size(); i++) {
                    if (item.getId().equals(data.get(i).getId())) {
                        index = i;
                    }
                    imageUrls.add(data.get(i).getImageUrl());
                }

                Intent intent = new Intent(mFragment.getContext(), ShowBigImageActivity.class);
                Bundle bundle = new Bundle();
                // Null or empty URLs are sent as they are, so each position in the list still
                // lines up with index.
                bundle.putStringArrayList("data", imageUrls);
                bundle.putInt("index_data", index);
                intent.putExtras(bundle);
                mFragment.startActivity(intent);
            }
        });
    }

}
