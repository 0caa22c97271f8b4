/*
 * Binds one album's pictures. When a picture is tapped, ShowBigImageActivity opens with every
 * picture URL in list order and the position of the tapped one. The click handler reads a private
 * copy of the list taken in the constructor, not the adapter's live data. It finds the position by
 * matching ids, so ids are expected to be unique within an album.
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

public class AttentionPicOneAdapter extends BaseQuickAdapter<AttentionDynamicInfo.Rows.AlbumList, BaseViewHolder> {
    FindAttentionFragment mFragment;
    /**
     * A copy filled once in the constructor. Items added to or removed from the adapter later are
     * not reflected in what the viewer receives.
     */
    List<AttentionDynamicInfo.Rows.AlbumList> data = new ArrayList<>();
    public AttentionPicOneAdapter(int layoutResId, @Nullable List<AttentionDynamicInfo.Rows.AlbumList> data,FindAttentionFragment mFragment) {
        super(layoutResId, data);
        this.mFragment = mFragment;
        this.data.addAll(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AttentionDynamicInfo.Rows.AlbumList item) {
        // With a null or empty URL, no load is started; the view is cleared and shows the gray
        // placeholder.
        if (item.getImageUrl() != null && !item.getImageUrl().equals("")){
            Glide.with(mFragment.getContext()).load(item.getImageUrl()).apply(new RequestOptions().error(R.color.gray).placeholder(R.color.gray)).into((ImageView) helper.getView(R.id.iv_item_find_attention_item_picture_list_one));
        }else {
            Glide.with(mFragment.getContext()).clear((ImageView) helper.getView(R.id.iv_item_find_attention_item_picture_list_one));
            ((ImageView) helper.getView(R.id.iv_item_find_attention_item_picture_list_one)).setImageResource(R.color.gray);
        }

        // The listener is replaced on every bind, so a recycled view always refers to the item it
        // currently shows.
        helper.getView(R.id.iv_item_find_attention_item_picture_list_one).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> images = new ArrayList<>();
                // Stays -1 if the tapped item's id is not in the copy, for example when it was
                // added to the adapter after construction.
                int index = -1;
                for (int i = 0; i < data.size(); i++) {
                    // The loop does not stop at a match, so the last equal id wins. With ids [5,
                    // 8, 5], tapping either 5 yields index 2.
                    if (item.getId().equals(data.get(i).getId())){
                        index = i;
                    }
                    // Every URL is added, including null or empty ones, so positions in the list
                    // line up with the index.
                    images.add(data.get(i).getImageUrl());
                }
                Intent intent = new Intent(mFragment.getContext(), ShowBigImageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("data", images);
                bundle.putInt("index_data", index);
                intent.putExtras(bundle);
                mFragment.startActivity(intent);
            }
        });
    }
}
