/*
 * Shows the pictures of one album list as image cells, loading each item's image URL with Glide or
 * blanking the cell when the URL is null or empty. The constructor copies the given list into a
 * private field. Tapping a cell walks that copy to build the full URL list and the tapped
 * position, then starts ShowBigImageActivity from the fragment with both in a Bundle, so the
 * viewer can page through every picture.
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

public class CollectionDynamicPicTwoAdapter extends BaseQuickAdapter<SearchResultDynamicInfo.Rows.AlbumList,BaseViewHolder> {
    /**
     * Private snapshot taken once in the constructor; the click handler reads only this list, so
     * items added to the base adapter later are not part of it. The constructor calls addAll on
     * its argument, so that argument has to be non-null here.
     */
    List<SearchResultDynamicInfo.Rows.AlbumList> data = new ArrayList<>();
    CollectionDynamicFragment mFragment;
    public CollectionDynamicPicTwoAdapter(int layoutResId, @Nullable List<SearchResultDynamicInfo.Rows.AlbumList> data,CollectionDynamicFragment fragment) {
        super(layoutResId, data);
        this.mFragment=fragment;
        this.data.addAll(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResultDynamicInfo.Rows.AlbumList item) {

        if(item.getImageUrl()!=null&&!item.getImageUrl().equals("")){
            Glide.with(mFragment.getContext()).load(item.getImageUrl()).apply(new RequestOptions().error(R.color.gray).placeholder(R.color.gray)).into ((ImageView)helper.getView(R.id.iv_item_find_attention_item_picture_list_two));
        }else{
            // Clearing cancels any pending load on this recycled view, so an image requested for
            // an earlier item cannot arrive after the drawable is nulled.
            Glide.with(mFragment.getContext()).clear((ImageView) helper.getView(R.id.iv_item_find_attention_item_picture_list_two));
            ((ImageView)helper.getView(R.id.iv_item_find_attention_item_picture_list_two)).setImageDrawable(null);
        }

        helper.getView(R.id.iv_item_find_attention_item_picture_list_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> imgs=new ArrayList<>();
                // Stays -1 when no id matches. The loop does not break, so with duplicate ids the
                // last match wins; for ids A, B, C, tapping B gives URLs [A, B, C] and index 1.
                int index=-1;
                for (int i = 0; i <data.size() ; i++) {
                   if(item.getId().equals(data.get(i).getId())){
                       index=i;
                   }
                   // URLs are added as they are, null or empty included, so list positions stay
                   // aligned with the index found above.
                   imgs.add(data.get(i).getImageUrl());
                }
                Intent i =new Intent(mFragment.getContext(), ShowBigImageActivity.class);
                Bundle bundle=new Bundle();
                bundle.putStringArrayList("data",imgs);
                bundle.putInt("index_data",index);
                i.putExtras(bundle);
                mFragment.startActivity(i);
            }
        });
    }
}
