/*
 * Shows one comment's thumbnails on the venue detail screen and opens ShowBigImageActivity on tap.
 * Entries with no URL hide their cell. The viewer gets only the non-empty URLs, with the tapped
 * position counted among those URLs alone, taken from a private copy of the list made at
 * construction.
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
import com.lordeto.wogen.ui.fragment.VenueDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class VenueCommentPicThreeAdapter extends BaseQuickAdapter<VenueConmentInfo.Rows.commentImageList, BaseViewHolder> {
    VenueDetailFragment mFragment;
    List<VenueConmentInfo.Rows.commentImageList> data = new ArrayList<>();

    public VenueCommentPicThreeAdapter(int layoutResId, @Nullable List<VenueConmentInfo.Rows.commentImageList> data, VenueDetailFragment fragment) {
        super(layoutResId, data);
        this.mFragment = fragment;
        this.data.addAll(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VenueConmentInfo.Rows.commentImageList item) {
        if (item.getImage_url() != null && !item.getImage_url().equals("")) {
            Glide.with(mFragment.getContext()).load(item.getImage_url()).apply(new RequestOptions()
                    .error(R.color.gray).placeholder(R.color.gray)).into((ImageView) helper.getView(R.id.iv_item_find_attention_item_picture_list_more));
            // In this helper library setGone shows the frame when passed true and removes it from
            // layout when passed false, so only images with a URL take up space.
            helper.setGone(R.id.rl_item_find_attention_item_picture_list_more, true);
        } else {
            helper.setGone(R.id.rl_item_find_attention_item_picture_list_more, false);
        }
        helper.getView(R.id.iv_item_find_attention_item_picture_list_more).setOnClickListener(v -> {
            ArrayList<String> imageList = new ArrayList<>();
            int index = -1;
            for (int i = 0; i < data.size(); i++) {
                if (item.getId().equals(data.get(i).getId())) {
                    // The index is taken before the current URL is added, so it counts only
                    // earlier non-empty URLs. With URLs [a, "", c] and c tapped, imageList is [a]
                    // at that point, so index is 1 and the final list is [a, c].
                    index = imageList.size();
                }
                // Empty URLs are skipped here to match the hidden cells, so the viewer never gets
                // a blank page.
                if (data.get(i).getImage_url() != null && !data.get(i).getImage_url().equals("")) {
                    imageList.add(data.get(i).getImage_url());
                }
            }
            Intent intent = new Intent(mFragment.getContext(), ShowBigImageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("data", imageList);
            bundle.putInt("index_data", index);
            intent.putExtras(bundle);
            mFragment.startActivity(intent);
        });
    }
}
