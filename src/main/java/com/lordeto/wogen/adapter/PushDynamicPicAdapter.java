/*
 * Shows the pictures picked for a new dynamic post as grid slots. An item with a picture file is
 * drawn with its delete icon visible and the progress bar hidden. An item with id -1 hides both.
 * Delete taps and image taps go to the fragment, and image taps also pass the slot's current
 * position.
 */
package com.lordeto.wogen.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.PushDynamicSaveInfo;
import com.lordeto.wogen.ui.fragment.PushDynamicFragment;

import java.util.List;

/**
 * 发布动态的图片适配器
 */
public class PushDynamicPicAdapter extends BaseQuickAdapter<PushDynamicSaveInfo.pictureTemp, BaseViewHolder> {

    /**
     * Supplies the Glide context and receives delete and add clicks.
     */
    PushDynamicFragment mFragment;

    public PushDynamicPicAdapter(int layoutResId, @Nullable List<PushDynamicSaveInfo.pictureTemp> data, PushDynamicFragment fragment) {
        super(layoutResId, data);
        this.mFragment = fragment;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final PushDynamicSaveInfo.pictureTemp item) {

        // Recycling is off so each holder stays with one item and never carries another slot's
        // image or visibility.
        helper.setIsRecyclable(false);

        // Items without a file skip the load, so the layout's defaults stay in place.
        if (item.getPicFile() != null) {
            Glide.with(mFragment.getContext())
                    .load(item.getPicFile())
                    .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                    .into((ImageView) helper.getView(R.id.iv_item_activity_creat_one_pic));
            helper.getView(R.id.iv_item_activity_creat_one_delete_pic).setVisibility(View.VISIBLE);
            helper.getView(R.id.pb_item_activity_creat_one).setVisibility(View.GONE);
        }
        // Checked after the file branch so it overrides: an id -1 item shows neither delete nor
        // progress, with or without a file.
        if (item.getId() == -1) {

            helper.getView(R.id.iv_item_activity_creat_one_delete_pic).setVisibility(View.GONE);
            helper.getView(R.id.pb_item_activity_creat_one).setVisibility(View.GONE);
        }

        helper.getView(R.id.iv_item_activity_creat_one_delete_pic)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFragment.onClickToDeletePic(item);
                    }
                });
        helper.getView(R.id.iv_item_activity_creat_one_pic)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getLayoutPosition is read when the tap happens, not when the row was
                        // bound, so the fragment gets the slot's position at click time.
                        mFragment.onClickToAddPic(item, helper.getLayoutPosition());
                    }
                });
    }
}
