/*
 * Binds a list of album pictures, one image per row, and on tap opens ShowBigImageActivity with
 * every picture's URL and the tapped picture's position. The base adapter keeps the list passed
 * in, while the adapter also keeps its own copy made at construction and builds the viewer's URL
 * list from that copy.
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
import com.lordeto.wogen.ui.fragment.CollectionDynamicFragment;

import java.util.ArrayList;
import java.util.List;

public class CollectionDynamicPicOneAdapter extends BaseQuickAdapter <SearchResultDynamicInfo.Rows.AlbumList, BaseViewHolder> {

    /**
     * Snapshot filled in the constructor. Later additions or removals in the list passed to the
     * base adapter are not reflected here, so the viewer's URLs and index come from the items
     * present at construction.
     */
    List<SearchResultDynamicInfo.Rows.AlbumList> data = new ArrayList <>();

    CollectionDynamicFragment mFragment;

    public CollectionDynamicPicOneAdapter(int layoutResId, @Nullable List <SearchResultDynamicInfo.Rows.AlbumList> data, CollectionDynamicFragment fragment) {
        super(layoutResId, data);
        mFragment = fragment;
        this.data.addAll(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResultDynamicInfo.Rows.AlbumList item) {
        // A null or empty URL starts no load; the view is cleared and shows the placeholder colour.
        if (item.getImageUrl() != null && !item.getImageUrl().equals("")) {
            Glide.with(mFragment.getContext()).load(item.getImageUrl()).apply(new RequestOptions().error(R.color.gray).placeholder(R.color.gray))
                    .into((ImageView) helper.getView(R.id.iv_item_find_attention_item_picture_list_one));
        } else {
            // Clearing cancels a load started for the view's previous item before the gray colour
            // is set, so an older image cannot replace it.
            Glide.with(mFragment.getContext()).clear((ImageView) helper.getView(R.id.iv_item_find_attention_item_picture_list_one));
            ((ImageView) helper.getView(R.id.iv_item_find_attention_item_picture_list_one)).setImageResource(R.color.gray);
        }
        helper.getView(R.id.iv_item_find_attention_item_picture_list_one).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> arrData = new ArrayList <>();
                int index = -1;
                // Walks the whole snapshot. Each URL is added in order, null or empty ones
                // included, and the last entry whose id equals the tapped item's id sets index.
                // With ids a, b, c and b tapped, index is 1 and the list holds three URLs; with no
                // match, index stays -1.
                for(int i=0;i<data.size();i++){
                    if(item.getId().equals(data.get(i).getId())){
                        index = i;
                    }
                    arrData.add(data.get(i).getImageUrl());
                }
                Intent intent = new Intent(mFragment.getContext(), ShowBigImageActivity.class);
                Bundle bundle = new Bundle();
                // The keys data and index_data must match the names under which the viewer reads
                // these extras.
                bundle.putStringArrayList("data", arrData);
                bundle.putInt("index_data", index);
                intent.putExtras(bundle);
                mFragment.startActivity(intent);
            }
        });
    }
}
