/*
 * Shows one comment's thumbnails in VenueUserCommentFragment and opens ShowBigImageActivity when
 * one is tapped. Tapping sends the activity every image URL of the comment plus the tapped
 * position. That position is found by matching ids against a private copy of the list taken when
 * the adapter was built.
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
import com.lordeto.wogen.datasource.entity.VenueConmentInfo;
import com.lordeto.wogen.ui.activity.ShowBigImageActivity;
import com.lordeto.wogen.ui.fragment.VenueUserCommentFragment;

import java.util.ArrayList;
import java.util.List;

public class VenueCommentListPicThreeAdapter extends BaseQuickAdapter<VenueConmentInfo.Rows.commentImageList, BaseViewHolder> {
    VenueUserCommentFragment mFragment;
    /**
     * A separate copy of the image list made at construction. The click handler reads this copy,
     * so later changes to the adapter's own data list do not show up in the viewer.
     */
    List<VenueConmentInfo.Rows.commentImageList> data=new ArrayList<>();

    public VenueCommentListPicThreeAdapter(int layoutResId, @Nullable List<VenueConmentInfo.Rows.commentImageList> data, VenueUserCommentFragment fragment) {
        super(layoutResId, data);
        this.mFragment = fragment;
        this.data.addAll(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VenueConmentInfo.Rows.commentImageList item) {
        if(item.getImage_url()!=null&&!item.getImage_url().equals("")) {
            Glide.with(mFragment.getContext()).load(item.getImage_url()).apply(new RequestOptions()
                    .error(R.color.gray).placeholder(R.color.gray)).into((ImageView) helper.getView(R.id.iv_item_find_attention_item_picture_list_more));
        } else {
            // Without a URL the view is cleared of any pending Glide load and painted plain gray,
            // so a recycled cell does not keep another image.
            ImageView imageView = helper.getView(R.id.iv_item_find_attention_item_picture_list_more);
            Glide.with(mFragment.getContext()).clear(imageView);
            imageView.setImageResource(R.color.gray);
        }
        helper.getView(R.id.iv_item_find_attention_item_picture_list_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> imageList= new ArrayList<>();
                int index = -1;
                // The index is the position of the matching id in the copy; if ids repeat, the
                // last match wins, and if none match it stays -1. For three images with the second
                // tapped, index is 1.
                for (int i = 0; i < data.size(); i++) {
                    if(item.getId().equals(data.get(i).getId())){
                        index=i;
                    }
                    // Every entry's URL is added, including null or empty ones, so indexes in
                    // imageList line up one-to-one with positions in data.
                    imageList.add(data.get(i).getImage_url());
                }
                // The activity reads the URL list under "data" and the start position under
                // "index_data", and it is started from the fragment.
                Intent intent=new Intent(mFragment.getContext(), ShowBigImageActivity.class);
                Bundle bundle=new Bundle();
                bundle.putStringArrayList("data",imageList);
                bundle.putInt("index_data",index);
                intent.putExtras(bundle);
                mFragment.startActivity(intent);
            }
        });
    }
}
