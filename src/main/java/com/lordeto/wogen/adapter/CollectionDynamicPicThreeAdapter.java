/*
 * Binds a grid of album entries whose getItemType() chooses among four layouts that share one
 * image view id. Type 4 entries are animated previews loaded as GIFs through Glide, and a tap
 * opens PlayBack2Activity with their video path. Every other type loads a still image through
 * Picasso, and a tap opens ShowBigImageActivity with every entry's URL and the tapped position. A
 * list copied at construction backs that URL list.
 */
package com.lordeto.wogen.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.ClickUtil;
import com.lordeto.wogen.datasource.entity.SearchResultDynamicInfo;
import com.lordeto.wogen.ui.activity.PlayBack2Activity;
import com.lordeto.wogen.ui.activity.ShowBigImageActivity;
import com.lordeto.wogen.ui.fragment.CollectionDynamicFragment;

import java.util.ArrayList;
import java.util.List;

public class CollectionDynamicPicThreeAdapter extends BaseMultiItemQuickAdapter <SearchResultDynamicInfo.Rows.AlbumList, BaseViewHolder> {

    List<SearchResultDynamicInfo.Rows.AlbumList> data = new ArrayList <>();

    CollectionDynamicFragment mFragment;

    public CollectionDynamicPicThreeAdapter(@Nullable List <SearchResultDynamicInfo.Rows.AlbumList> data, CollectionDynamicFragment fragment) {
        super(data);
        mFragment = fragment;
        addItemType(1, R.layout.item_find_attention_item_picture_list_more);
        addItemType(2, R.layout.item_find_attention_item_picture_list_more2);
        addItemType(3, R.layout.item_find_attention_item_picture_list_more3);
        addItemType(4,R.layout.item_find_attention_item_picture_list_more5);
        // The copy is made after the types are registered and is the list the image viewer's URLs
        // and index are built from.
        this.data.addAll(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResultDynamicInfo.Rows.AlbumList item) {
        switch (item.getItemType()){
            // In this branch, an empty or null URL starts no load.
            case 4:
                if (item.getImageUrl() != null && !item.getImageUrl().equals("")) {
                    Glide.with(mFragment.getContext()).asGif().load(item.getImageUrl()).apply(new RequestOptions().error(R.color.gray).placeholder(R.color.gray))
                            .into((ImageView) helper.getView(R.id.iv_item_find_attention_item_picture_list_more));
                }
                helper.getView(R.id.iv_item_find_attention_item_picture_list_more).setOnClickListener(view -> {
                    // Playback starts only when ClickUtil.isFastClick() returns true.
                    if (ClickUtil.isFastClick()) {
                        // mContext is the base adapter's context; the cast requires it to be an
                        // Activity.
                        PlayBack2Activity.start((Activity) mContext, item.getVideoPath());
                    }
                });
                break;
            // Covers types 1 to 3. They differ only in the layout inflated, and all of them fill
            // the same image view id.
            default:
                if (item.getImageUrl() != null && !item.getImageUrl().equals("")) {
                    Picasso.get().load(item.getImageUrl()).placeholder(R.color.gray)
                            .into((ImageView) helper.getView(R.id.iv_item_find_attention_item_picture_list_more));
                } else {
                    // Cancelling stops a Picasso load started for the view's previous entry from
                    // overwriting the gray fill set next.
                    Picasso.get().cancelRequest((ImageView) helper.getView(R.id.iv_item_find_attention_item_picture_list_more));
                    ((ImageView) helper.getView(R.id.iv_item_find_attention_item_picture_list_more)).setImageResource(R.color.gray);
                }
                helper.getView(R.id.iv_item_find_attention_item_picture_list_more).setOnClickListener(view -> {
                    ArrayList<String> arrData = new ArrayList <>();
                    int index = -1;
                    // The index counts every entry in the copy, type 4 entries included, and their
                    // URLs are added too. For entries [gif, photo1, photo2], tapping photo2 gives
                    // index 2 and a three-URL list.
                    for(int i=0;i<data.size();i++){
                        if(item.getId().equals(data.get(i).getId())){
                            index = i;
                        }
                        arrData.add(data.get(i).getImageUrl());
                    }
                    Intent intent = new Intent(mFragment.getContext(), ShowBigImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("data", arrData);
                    bundle.putInt("index_data", index);
                    intent.putExtras(bundle);
                    mFragment.startActivity(intent);
                });
                break;
        }
    }
}
