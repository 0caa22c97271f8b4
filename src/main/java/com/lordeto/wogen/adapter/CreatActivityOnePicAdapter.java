/*
 * Binds the picture slots of an activity-creation form. An item with a file but an empty URL shows
 * the local file with a delete button and a visible progress bar; once a URL is set, the remote
 * image shows and the progress bar hides. Items with id -1 hide both controls. Taps on the delete
 * icon and on the picture go to the fragment's delete and add handlers with the item.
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
import com.lordeto.wogen.ui.fragment.ActivityCreatOneFragment;

import java.util.List;

public class CreatActivityOnePicAdapter extends BaseQuickAdapter<CreatActivityOnePicInfo,BaseViewHolder> {
    ActivityCreatOneFragment mFragment;
    public CreatActivityOnePicAdapter(int layoutResId, @Nullable List<CreatActivityOnePicInfo> data, ActivityCreatOneFragment fragment) {
        super(layoutResId, data);
        mFragment=fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper,CreatActivityOnePicInfo item) {
        // Holders are not recycled, so every position keeps its own views and the visibility flags
        // set here cannot carry over to another item.
        helper.setIsRecyclable(false);
        // With a null file no image is loaded at all; when a file is set, getUrl must be non-null
        // because equals is called on it.
        if(item.getFile()!=null){
            if(item.getUrl().equals("")){
                Glide.with(mFragment.getContext()).load(item.getFile()).apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray)).into ((ImageView)helper.getView(R.id.iv_item_activity_creat_one_pic));
                helper.getView(R.id.iv_item_activity_creat_one_delete_pic).setVisibility(View.VISIBLE);
                helper.getView(R.id.pb_item_activity_creat_one).setVisibility(View.VISIBLE);

            }else {
                Glide.with(mFragment.getContext()).load(item.getUrl()).apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray)).into ((ImageView)helper.getView(R.id.iv_item_activity_creat_one_pic));
                helper.getView(R.id.iv_item_activity_creat_one_delete_pic).setVisibility(View.VISIBLE);
                helper.getView(R.id.pb_item_activity_creat_one).setVisibility(View.GONE);
            }
        }
        // Runs after the file branch, so id -1 hides the delete button and progress bar even when
        // that branch showed them.
        if(item.getId()==-1) {
            helper.getView(R.id.iv_item_activity_creat_one_delete_pic).setVisibility(View.GONE);
            helper.getView(R.id.pb_item_activity_creat_one).setVisibility(View.GONE);
        }

        helper.getView(R.id.iv_item_activity_creat_one_delete_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragment.onClickToDeletePic(item);
            }
        });
        helper.getView(R.id.iv_item_activity_creat_one_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picture itself forwards to the add handler for every item, including the id
                // -1 slot.
                mFragment.onClickToAddPic(item);
            }
        });
    }
}
