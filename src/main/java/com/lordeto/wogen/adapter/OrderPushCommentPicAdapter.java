/*
 * Shows the pictures chosen for a comment as grid slots and sends slot clicks back to the owning
 * fragment. Each item is drawn from its local file while its URL is empty, with the progress bar
 * shown, and from its URL once one is set, with the progress bar hidden. An item with id -1 never
 * shows the delete icon or the progress bar. The fragment supplies the Glide context and handles
 * both delete and add clicks.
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
import com.lordeto.wogen.datasource.entity.CreatActivityOnePicInfo;
import com.lordeto.wogen.ui.fragment.OrderPushCommentFragment;

import java.util.List;

/**
 * 发布评论后上传的多图片
 */
public class OrderPushCommentPicAdapter extends BaseQuickAdapter<CreatActivityOnePicInfo, BaseViewHolder> {

    /**
     * Supplies the Context for Glide and receives every delete and add click from this adapter.
     */
    OrderPushCommentFragment mFragment;

    public OrderPushCommentPicAdapter(int layoutResId, @Nullable List<CreatActivityOnePicInfo> data, OrderPushCommentFragment fragment) {
        super(layoutResId, data);
        this.mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CreatActivityOnePicInfo item) {

        // Turning off recycling keeps each holder tied to one item, so one slot never inherits
        // image or visibility state left over from another.
        helper.setIsRecyclable(false);

        // Items with no file skip both loads, leaving the layout's own image and visibility.
        if (item.getFile() != null) {
            // An empty URL means only the local file is available, so the progress bar is shown
            // beside it; a non-empty URL hides it.
            if (item.getUrl().equals("")) {
                Glide.with(mFragment.getContext())
                        .load(item.getFile())
                        .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                        .into((ImageView) helper.getView(R.id.iv_item_activity_creat_one_pic));
                helper.getView(R.id.iv_item_activity_creat_one_delete_pic).setVisibility(View.VISIBLE);
                helper.getView(R.id.pb_item_activity_creat_one).setVisibility(View.VISIBLE);
            } else {
                Glide.with(mFragment.getContext())
                        .load(item.getUrl())
                        .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                        .into((ImageView) helper.getView(R.id.iv_item_activity_creat_one_pic));
                helper.getView(R.id.iv_item_activity_creat_one_delete_pic).setVisibility(View.VISIBLE);
                helper.getView(R.id.pb_item_activity_creat_one).setVisibility(View.GONE);
            }
        }
        // This check runs after the file branch so it wins: an item with id -1 and a file still
        // ends with delete and progress hidden.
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
        // Tapping the image calls onClickToAddPic for every item, including the id -1 slot.
        helper.getView(R.id.iv_item_activity_creat_one_pic)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFragment.onClickToAddPic(item);
                    }
                });
    }
}
