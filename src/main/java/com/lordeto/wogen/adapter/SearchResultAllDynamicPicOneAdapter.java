/*
 * Shows one album picture per cell through Glide and, on tap, opens ShowBigImageActivity with the
 * URLs of the whole album and the tapped position. The constructor keeps its own copy of the given
 * list, and each click walks that copy, so the viewer sees the album as it was when the adapter
 * was built.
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

public class SearchResultAllDynamicPicOneAdapter extends BaseQuickAdapter<SearchResultDynamicInfo.Rows.AlbumList, BaseViewHolder> {
    /**
     * Copy taken at construction and read by the click handler; later changes to the list held by
     * the base adapter do not reach it.
     */
    List<SearchResultDynamicInfo.Rows.AlbumList> data = new ArrayList<>();
    SearchResultAllFragment mFragment;

    public SearchResultAllDynamicPicOneAdapter(int layoutResId, @Nullable List<SearchResultDynamicInfo.Rows.AlbumList> data, SearchResultAllFragment fragment) {
        super(layoutResId, data);
        mFragment = fragment;
        // A null list leaves the copy empty, so a tap then sends an empty URL list and index -1.
        if (data != null) {
            this.data.addAll(data);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResultDynamicInfo.Rows.AlbumList item) {
        if (item.getImageUrl() != null && ! item.getImageUrl().equals("")) {
            Glide.with(mFragment.getContext())
                    .load(item.getImageUrl())
                    .apply(new RequestOptions().error(R.color.gray).placeholder(R.color.gray))
                    .into((ImageView) helper.getView(R.id.iv_item_find_attention_item_picture_list_one));
        } else {
            // The pending Glide request is cleared first, so a slower load for a row previously
            // bound to this cell cannot overwrite the gray fill.
            ImageView imageView = helper.getView(R.id.iv_item_find_attention_item_picture_list_one);
            Glide.with(mFragment.getContext()).clear(imageView);
            imageView.setImageResource(R.color.gray);
        }
        helper.getView(R.id.iv_item_find_attention_item_picture_list_one).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> data_list = new ArrayList<>();
                // The index stays -1 if no id matches; when ids repeat, the last match wins, so
                // ids 7, 9, 7 with a tap on id 7 give index 2.
                int index = -1;
                for (int i = 0; i < data.size(); i++) {
                    if (item.getId().equals(data.get(i).getId())) {
                        index = i;
                    }
                    // Every URL is added, null or empty ones included, so list positions stay
                    // aligned with the index.
                    data_list.add(data.get(i).getImageUrl());
                }
                Intent intent = new Intent(mFragment.getContext(), ShowBigImageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("data", data_list);
                bundle.putInt("index_data", index);
                intent.putExtras(bundle);
                mFragment.startActivity(intent);
            }
        });
    }
}
