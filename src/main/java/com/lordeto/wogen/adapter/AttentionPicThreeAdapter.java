/*
 * Binds each album entry of a followed-user post into one image cell. The cell shows either a
 * still picture that opens a full-screen viewer on tap or, when isVideo is set at construction, an
 * animated GIF with no click listener attached. Images load through Glide with the owning
 * fragment's context, using gray as both placeholder and error image. The constructor copies the
 * supplied list into data. The tap handler builds the viewer's URL list and start index from that
 * copy, not from the adapter's own list.
 */
package com.lordeto.wogen.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.AttentionDynamicInfo;
import com.lordeto.wogen.ui.activity.ShowBigImageActivity;
import com.lordeto.wogen.ui.fragment.FindAttentionFragment;

import java.util.ArrayList;
import java.util.List;

public class AttentionPicThreeAdapter extends BaseQuickAdapter<AttentionDynamicInfo.Rows.AlbumList, BaseViewHolder> {
    FindAttentionFragment mFragment;
    /**
     * Snapshot of the constructor's items; the tap handler reads ids and URLs from it.
     */
    List<AttentionDynamicInfo.Rows.AlbumList> data = new ArrayList<>();
    /**
     * Fixed for the adapter's lifetime, so every row takes the same branch in convert.
     */
    private boolean isVideo;

    public AttentionPicThreeAdapter(int layoutResId, @Nullable List<AttentionDynamicInfo.Rows.AlbumList> data, FindAttentionFragment
            fragment, boolean isVideo) {
        super(layoutResId, data);
        mFragment = fragment;
        // addAll copies the element references into this separate list, so later changes to the
        // adapter's own list do not reach data.
        this.data.addAll(data);
        this.isVideo = isVideo;
    }

    @Override
    protected void convert(BaseViewHolder helper, AttentionDynamicInfo.Rows.AlbumList item) {
        if (!isVideo) {
            // A null or empty URL starts no Glide request for this row and shows the gray
            // placeholder.
            if (item.getImageUrl() != null && !item.getImageUrl().equals("")) {
                Glide.with(mFragment.getContext())
                        .load(item.getImageUrl())
                        .apply(new RequestOptions()
                                .error(R.color.gray)
                                .placeholder(R.color.gray))
                        .into((ImageView) helper.getView(R.id.iv_item_find_attention_item_picture_list_more));
            } else {
                // Clearing any pending Glide request first keeps a recycled view from later
                // receiving an image meant for an earlier row.
                Glide.with(mFragment.getContext()).clear((ImageView) helper.getView(R.id.iv_item_find_attention_item_picture_list_more));
                ((ImageView) helper.getView(R.id.iv_item_find_attention_item_picture_list_more)).setImageResource(R.color.gray);
            }
            helper.getView(R.id.iv_item_find_attention_item_picture_list_more).setOnClickListener(
                    view -> {
                        ArrayList<String> clickList = new ArrayList<>();
                        // Stays -1 if no entry in data shares the tapped item's id. The loop has
                        // no break, so with duplicate ids the last match wins. For example, ids
                        // [a, b, c] and a tap on b give index 1 and a list of all three URLs, null
                        // or empty ones included.
                        int position = -1;
                        for (int i = 0; i < data.size(); i++) {
                            if (item.getId().equals(data.get(i).getId())) {
                                position = i;
                            }
                            clickList.add(data.get(i).getImageUrl());
                        }
                        Intent intent = new Intent(mFragment.getContext(), ShowBigImageActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("data", clickList);
                        // The viewer receives the whole URL list under "data" and the start index
                        // under "index_data".
                        bundle.putInt("index_data", position);
                        intent.putExtras(bundle);
                        mFragment.startActivity(intent);
                    }
            );
        } else {
            if (item.getImageUrl() != null && !item.getImageUrl().equals("")) {
                // asGif decodes the URL as an animated GIF; the rest of the request matches the
                // still-image branch.
                Glide.with(mFragment.getContext())
                        .asGif()
                        .load(item.getImageUrl())
                        .apply(new RequestOptions()
                                .error(R.color.gray)
                                .placeholder(R.color.gray))
                        .into((ImageView) helper.getView(R.id.iv_item_find_attention_item_picture_list_more));
            } else {
                Glide.with(mFragment.getContext()).clear((ImageView) helper.getView(R.id.iv_item_find_attention_item_picture_list_more));
                ((ImageView) helper.getView(R.id.iv_item_find_attention_item_picture_list_more)).setImageResource(R.color.gray);
            }
        }
    }
}
