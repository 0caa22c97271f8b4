/*
 * Shows each album image of a search-result dynamic in a grid cell, and opens a full-screen image
 * viewer when a cell is tapped. The constructor gives the list to BaseQuickAdapter and also keeps
 * its own copy in data. convert loads the cell image with Glide through the owning fragment's
 * context. The click handler walks that copy to build the URL list and the tapped position for
 * ShowBigImageActivity, which the fragment then starts.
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
import com.lordeto.wogen.ui.fragment.SearchResultDynamicFragment;

import java.util.ArrayList;
import java.util.List;

public class SearchResultDynamicPicTwoAdapter extends BaseQuickAdapter<SearchResultDynamicInfo.Rows.AlbumList, BaseViewHolder> {

    /**
     * Copy of the album list taken at construction. The click handler reads this copy, not the
     * adapter's live data, so later changes to the adapter list do not reach the image viewer.
     */
    List<SearchResultDynamicInfo.Rows.AlbumList> data = new ArrayList<>();

    SearchResultDynamicFragment mFragment;

    public SearchResultDynamicPicTwoAdapter(int layoutResId,@Nullable List<SearchResultDynamicInfo.Rows.AlbumList> list,SearchResultDynamicFragment fragment) {
        super(layoutResId, list);
        this.mFragment = fragment;

        data.addAll(list);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final SearchResultDynamicInfo.Rows.AlbumList item) {

        // A null or empty URL clears the view to gray. Placeholder and error both use the gray color.
        if (item.getImageUrl() != null &&!item.getImageUrl().equals(""))
            Glide.with(mFragment.getContext()).load(item.getImageUrl()).apply(new RequestOptions().error(R.color.gray).placeholder(R.color.gray)).into((ImageView) holder.getView(R.id.iv_item_find_attention_item_picture_list_two));
        else {
            Glide.with(mFragment.getContext()).clear((ImageView) holder.getView(R.id.iv_item_find_attention_item_picture_list_two));
            ((ImageView) holder.getView(R.id.iv_item_find_attention_item_picture_list_two)).setImageResource(R.color.gray);
        }

        holder.getView(R.id.iv_item_find_attention_item_picture_list_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pos stays -1 when no entry has the tapped item's id, and with duplicate ids the
                // last match wins. Example: for ids [a, b, c], tapping b gives pos 1 and all three
                // URLs in order.
                int pos = -1;
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0;i < data.size();i ++){
                    if (item.getId().equals(data.get(i).getId())){
                        pos = i;
                    }
                    list.add(data.get(i).getImageUrl());
                }

                Intent intent = new Intent(mFragment.getContext(), ShowBigImageActivity.class);
                // Both extras travel in one Bundle: the full URL list under data and the start
                // position under index_data.
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("data", list);
                bundle.putInt("index_data",pos);
                intent.putExtras(bundle);
                mFragment.startActivity(intent);
            }
        });
    }
}
