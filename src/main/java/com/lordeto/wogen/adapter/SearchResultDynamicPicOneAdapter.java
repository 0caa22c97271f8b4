/*
 * Shows a result's picture list one image per row and opens a full-screen image viewer on tap. The
 * constructor copies the given items into its own list. The click handler walks that list to build
 * the viewer's URL list and to find the tapped position.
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

public class SearchResultDynamicPicOneAdapter extends BaseQuickAdapter<SearchResultDynamicInfo.Rows.AlbumList,BaseViewHolder> {
    /**
     * This list is separate from the one handed to the base adapter and is filled once in the
     * constructor, so later changes to that list are not seen when the viewer is opened.
     */
    List<SearchResultDynamicInfo.Rows.AlbumList> data= new ArrayList<>();
    SearchResultDynamicFragment mFragment;
    public SearchResultDynamicPicOneAdapter(int layoutResId, @Nullable List<SearchResultDynamicInfo.Rows.AlbumList> data, SearchResultDynamicFragment mFragment) {
        super(layoutResId, data);
        this.mFragment=mFragment;
        this.data.addAll(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResultDynamicInfo.Rows.AlbumList item) {
        // With no URL the picture is cleared, but a tap on the picture still opens the viewer.
        if(item.getImageUrl()!=null&&!item.getImageUrl().equals("")) {
            Glide.with(mFragment.getContext()).load(item.getImageUrl())
                    .apply(new RequestOptions().error(R.color.gray).placeholder(R.color.gray))
                    .into((ImageView) helper.getView(R.id.iv_item_find_attention_item_picture_list_one));
        } else {
            ImageView picture = helper.getView(R.id.iv_item_find_attention_item_picture_list_one);
            Glide.with(mFragment.getContext()).clear(picture);
            picture.setImageDrawable(null);
        }
        helper.getView(R.id.iv_item_find_attention_item_picture_list_one).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> mlist = new ArrayList<>();
                // The index is found by id, not by row position. With ids a, b and c and b tapped,
                // the index is 1 and three URLs are sent. With no id match it stays -1, and with
                // repeated ids the last match wins, since the loop does not stop early.
                int currentIndex=-1;
                for(int i=0;i<data.size();i++)
                {
                    if(item.getId().equals(data.get(i).getId())){
                        currentIndex=i;
                    }
                    // Every entry's URL is added, even null or empty ones, so positions in the
                    // list line up with currentIndex.
                    mlist.add(data.get(i).getImageUrl());
                }
                Intent mIntent = new Intent(mFragment.getContext(), ShowBigImageActivity.class);
                Bundle bundle = new Bundle();
                // The viewer gets the URL list under "data" and the start position under
                // "index_data".
                bundle.putStringArrayList("data",mlist);
                bundle.putInt("index_data",currentIndex);
                mIntent.putExtras(bundle);
                mFragment.startActivity(mIntent);
            }
        });
    }
}
