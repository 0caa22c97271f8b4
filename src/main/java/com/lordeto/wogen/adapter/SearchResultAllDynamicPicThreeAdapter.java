/*
 * Binds album entries in one of two modes fixed at construction. Still pictures load through
 * Picasso and open ShowBigImageActivity on tap. Video entries load their image as a GIF through
 * Glide and open PlayBack2Activity with the entry's video path. The adapter keeps a copy of the
 * list given at construction, and the still-picture click walks that copy to build the viewer's
 * URL list and start index.
 */
package com.lordeto.wogen.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.ClickUtil;
import com.lordeto.wogen.datasource.entity.SearchResultDynamicInfo;
import com.lordeto.wogen.ui.activity.PlayBack2Activity;
import com.lordeto.wogen.ui.activity.ShowBigImageActivity;
import com.lordeto.wogen.ui.fragment.SearchResultAllFragment;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAllDynamicPicThreeAdapter extends BaseQuickAdapter<SearchResultDynamicInfo.Rows.AlbumList, BaseViewHolder> {
    /**
     * Copy of the constructor's list, used only by the still-picture click; a null list leaves it
     * empty.
     */
    List<SearchResultDynamicInfo. Rows.AlbumList> data = new ArrayList<>();
    SearchResultAllFragment mFragment;
    /**
     * Set once in the constructor and applied to every row, so one adapter cannot mix still and
     * video cells.
     */
    private boolean isVideo;

    public SearchResultAllDynamicPicThreeAdapter(int layoutResId, @Nullable List<SearchResultDynamicInfo.Rows.AlbumList> data, SearchResultAllFragment fragment, boolean isVideo) {
        super(layoutResId, data);
        mFragment = fragment;
        if (data != null) {
            this.data.addAll(data);
        }
        this.isVideo = isVideo;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResultDynamicInfo.Rows.AlbumList item) {
        if (! isVideo) {
            // Stills load through Picasso with a gray placeholder and no error image. A null or
            // empty URL shows the gray placeholder.
            if (item.getImageUrl() != null && ! item.getImageUrl().equals("")) {
                Picasso.get()
                        .load(item.getImageUrl())
                        .placeholder(R.color.gray)
                        .into(((ImageView) helper.getView(R.id.iv_item_find_attention_item_picture_list_more)));
            } else {
                // Cancelling first keeps a slower request for a row previously bound to this cell
                // from replacing the gray fill.
                Picasso.get().cancelRequest(((ImageView) helper.getView(R.id.iv_item_find_attention_item_picture_list_more)));
                ((ImageView) helper.getView(R.id.iv_item_find_attention_item_picture_list_more)).setImageResource(R.color.gray);
            }
            helper.getView(R.id.iv_item_find_attention_item_picture_list_more).setOnClickListener(view -> {
                ArrayList<String> data_list = new ArrayList<>();
                // Same search as the one-picture adapter: -1 when no id matches, and the last
                // match wins when ids repeat; every URL, empty ones too, keeps its position.
                int index = -1;
                for (int i = 0; i < data.size(); i++) {
                    if (item.getId().equals(data.get(i).getId())) {
                        index = i;
                    }
                    data_list.add(data.get(i).getImageUrl());
                }

                Intent intent = new Intent(mFragment.getContext(), ShowBigImageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("data", data_list);
                bundle.putInt("index_data", index);
                intent.putExtras(bundle);
                mFragment.startActivity(intent);
            });
        } else {
            // asGif makes Glide decode the source as an animated GIF, with gray covering both
            // loading and failure; with a null or empty URL no load starts here.
            if (item.getImageUrl() != null && ! item.getImageUrl().equals("")) {
                Glide.with(mFragment.getContext())
                        .asGif()
                        .load(item.getImageUrl())
                        .apply(new RequestOptions().error(R.color.gray).placeholder(R.color.gray))
                        .into(((ImageView) helper.getView(R.id.iv_item_find_attention_item_picture_list_more)));
            }
            helper.getView(R.id.iv_item_find_attention_item_picture_list_more).setOnClickListener(view -> {
                // Playback starts only when ClickUtil.isFastClick returns true, so that helper
                // decides for each tap whether it goes through.
                if (ClickUtil.isFastClick()) {
                    // mContext is the context held by the base adapter and is cast to Activity, so
                    // the list must sit in an Activity context or the tap throws
                    // ClassCastException.
                    PlayBack2Activity.start((Activity) mContext, item.getVideoPath());
                }
            });
        }
    }
}
