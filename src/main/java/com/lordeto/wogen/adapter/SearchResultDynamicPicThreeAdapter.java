/*
 * Binds a result's media list row by row, either as still pictures or as video previews, chosen
 * once by the isVideo flag given at construction. Still pictures load through Picasso, and a tap
 * opens the full-screen image viewer with every URL and the tapped position. Video rows load their
 * URL as a GIF through Glide, and a tap starts the playback screen with the item's video path. The
 * adapter keeps its own copy of the items for building the viewer's list, as the one-picture
 * adapter does.
 */
package com.lordeto.wogen.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.lordeto.wogen.ui.fragment.SearchResultDynamicFragment;

import java.util.ArrayList;
import java.util.List;

public class SearchResultDynamicPicThreeAdapter extends BaseQuickAdapter<SearchResultDynamicInfo.Rows.AlbumList,BaseViewHolder> {
    List<SearchResultDynamicInfo.Rows.AlbumList> data= new ArrayList<>();
    SearchResultDynamicFragment mFragment;
    /**
     * Fixed for the adapter's lifetime, so all rows are treated as pictures or all as videos.
     */
    private boolean isVideo;
    public SearchResultDynamicPicThreeAdapter(int layoutResId, @Nullable List<SearchResultDynamicInfo.Rows.AlbumList> data, SearchResultDynamicFragment mFragment,boolean isVideo) {
        super(layoutResId, data);
        this.mFragment=mFragment;
        this.data.addAll(data);
        this.isVideo = isVideo;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResultDynamicInfo.Rows.AlbumList item) {
        if(!isVideo) {
            if (item.getImageUrl() != null && !item.getImageUrl().equals("")) {
                Picasso.get().load(item.getImageUrl()).placeholder(R.color.gray).into((ImageView) helper.getView(R.id.iv_item_find_attention_item_picture_list_more));
            } else {
                // Cancelling first stops an earlier Picasso load for this recycled view from
                // finishing later and replacing the gray fill.
                Picasso.get().cancelRequest((ImageView) helper.getView(R.id.iv_item_find_attention_item_picture_list_more));
                ((ImageView) helper.getView(R.id.iv_item_find_attention_item_picture_list_more)).setImageResource(R.color.gray);
            }
            helper.getView(R.id.iv_item_find_attention_item_picture_list_more).setOnClickListener(view -> {
                ArrayList<String> mlist = new ArrayList<>();
                // Same lookup as the one-picture adapter: the index of the last item whose id
                // equals the tapped one, or -1, alongside every URL in list order.
                int currentIndex = -1;
                for (int i = 0; i < data.size(); i++) {
                    if (item.getId().equals(data.get(i).getId())) {
                        currentIndex = i;
                    }
                    mlist.add(data.get(i).getImageUrl());
                }
                Intent mIntent = new Intent(mFragment.getContext(), ShowBigImageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("data", mlist);
                bundle.putInt("index_data", currentIndex);
                mIntent.putExtras(bundle);
                mFragment.startActivity(mIntent);
            });
        }
        else
        {
            if(item.getImageUrl()!=null&&!item.getImageUrl().equals("")) {
                // asGif decodes the URL as an animated GIF, so a URL that does not yield a GIF
                // fails and shows the gray error image. Gray also covers the time while loading.
                Glide.with(mFragment.getContext()).asGif().load(item.getImageUrl())
                        .apply(new RequestOptions().error(R.color.gray).placeholder(R.color.gray))
                        .into((ImageView) helper.getView(R.id.iv_item_find_attention_item_picture_list_more));
            } else {
                Glide.with(mFragment.getContext()).clear((ImageView) helper.getView(R.id.iv_item_find_attention_item_picture_list_more));
                ((ImageView) helper.getView(R.id.iv_item_find_attention_item_picture_list_more)).setImageResource(R.color.gray);
            }
            helper.getView(R.id.iv_item_find_attention_item_picture_list_more).setOnClickListener(view->{
                // The player starts only when ClickUtil.isFastClick() returns true; otherwise the
                // tap does nothing.
                if (ClickUtil.isFastClick()) {
                    // mContext is cast to Activity, so the list must sit in an Activity context or
                    // the cast throws ClassCastException.
                    PlayBack2Activity.start((Activity) mContext,item.getVideoPath());
                }
            });
        }
    }
}
