/*
 * Binds each album entry of a followed-user post into one cell of a two-image layout and opens a
 * full-screen image viewer on tap. Glide loads each URL through the owning fragment's context with
 * gray as placeholder and error image, and clears the view when the URL is missing. On tap, the
 * handler rebuilds the full URL list and the tapped index from the list copied at construction. It
 * then starts ShowBigImageActivity through the fragment.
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
import com.lordeto.wogen.datasource.entity.AttentionDynamicInfo;
import com.lordeto.wogen.ui.activity.ShowBigImageActivity;
import com.lordeto.wogen.ui.fragment.FindAttentionFragment;

import java.util.ArrayList;
import java.util.List;

public class AttentionPicTwoAdapter extends BaseQuickAdapter<AttentionDynamicInfo.Rows.AlbumList, BaseViewHolder> {
    FindAttentionFragment mFragment;
    /**
     * Copy of the constructor's list; tap positions are computed against it rather than against
     * the adapter's current items.
     */
    List<AttentionDynamicInfo.Rows.AlbumList> data = new ArrayList<>();

    public AttentionPicTwoAdapter(int layoutResId, @Nullable List<AttentionDynamicInfo.Rows.AlbumList> data, FindAttentionFragment
            fragment) {
        super(layoutResId, data);
        mFragment = fragment;
        this.data.addAll(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttentionDynamicInfo.Rows.AlbumList item) {
        // A null or empty URL skips the load for this row and shows the gray placeholder.
        if (item.getImageUrl() != null && !item.getImageUrl().equals("")) {
            Glide.with(mFragment.getContext())
                    .load(item.getImageUrl())
                    .apply(new RequestOptions()
                            .error(R.color.gray)
                            .placeholder(R.color.gray))
                    .into((ImageView) helper.getView(R.id.iv_item_find_attention_item_picture_list_two));
        } else {
            // Cancels any load still bound to this recycled view before showing gray, so an older
            // image cannot arrive afterwards.
            Glide.with(mFragment.getContext()).clear((ImageView) helper.getView(R.id.iv_item_find_attention_item_picture_list_two));
            ((ImageView) helper.getView(R.id.iv_item_find_attention_item_picture_list_two)).setImageResource(R.color.gray);
        }
        helper.getView(R.id.iv_item_find_attention_item_picture_list_two).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ArrayList<String> clickList = new ArrayList<>();
                        // Remains -1 when no entry shares the tapped item's id. With duplicate ids
                        // the last match is used, because the loop has no break. For ids [x, y]
                        // and a tap on y, the viewer opens at 1.
                        int position = -1;
                        for (int i = 0; i < data.size(); i++) {
                            if(item.getId().equals(data.get(i).getId())){
                                position = i;
                            }
                            clickList.add(data.get(i).getImageUrl());
                        }
                        Intent intent = new Intent(mFragment.getContext(), ShowBigImageActivity.class);
                        Bundle bundle = new Bundle();
                        // The extras keys "data" and "index_data" carry the URL list and the start
                        // index to the viewer.
                        bundle.putStringArrayList("data", clickList);
                        bundle.putInt("index_data", position);
                        intent.putExtras(bundle);
                        mFragment.startActivity(intent);
                    }
                }
        );
    }
}
