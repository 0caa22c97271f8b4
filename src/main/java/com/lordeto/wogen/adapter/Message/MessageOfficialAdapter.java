/*
 * Binds official messages: a logo image, the description as the title line, the title as the body
 * line, and a date-plus-time stamp. Tapping the row calls the fragment's onClickToJump with the
 * row.
 */
package com.lordeto.wogen.adapter.Message;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.TimeUtils;
import com.lordeto.wogen.datasource.entity.Message.SystemActivityInfo;
import com.lordeto.wogen.ui.fragment.MessageOfficialFragment;

import java.util.List;

public class MessageOfficialAdapter extends BaseQuickAdapter<SystemActivityInfo.Rows, BaseViewHolder> {

    MessageOfficialFragment mFragment;

    public MessageOfficialAdapter(int layoutResId, @Nullable List<SystemActivityInfo.Rows> data,
                                  MessageOfficialFragment fragment) {
        super(layoutResId, data);
        mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemActivityInfo.Rows item) {
        //头像
        if (item.getAvatar() != null&&!item.getAvatar().equals("")) {
            Picasso.get()
                    .load(R.drawable.logo)
                    .placeholder(R.drawable.logo)
                    .error(R.drawable.logo)
                    .into((ImageView) helper.getView(R.id.iv_item_message_official_avatar));
        } else {
            // Cancelling before clearing keeps a pending logo load from an earlier bind from
            // refilling this reused view.
            Picasso.get().cancelRequest((ImageView) helper.getView(R.id.iv_item_message_official_avatar));
            ((ImageView) helper.getView(R.id.iv_item_message_official_avatar)).setImageDrawable(null);
        }

        // Description fills the title view and title fills the body view; each null becomes an
        // empty string.
        if (item.getDescription()!=null){
            helper.setText(R.id.tv_item_message_official_title,item.getDescription());
        }else {
            helper.setText(R.id.tv_item_message_official_title,"");
        }
        if (item.getTitle()!=null){
            helper.setText(R.id.tv_item_message_official_body,item.getTitle());
        }else {
            helper.setText(R.id.tv_item_message_official_body,"");
        }
        // The time line joins getTimeByTimeStampSmall and getHourAndMinByTimeStamp for the same
        // create_time, with one space between them.
        helper.setText(R.id.tv_item_message_official_time, TimeUtils.getTimeByTimeStampSmall(item.getCreate_time())
                + " "+TimeUtils.getHourAndMinByTimeStamp(item.getCreate_time()));

        // Set again on each bind so the tap sends the item now in this reused view.
        helper.getView(R.id.rtl_item_message_official).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFragment.onClickToJump(item);
            }
        });

    }
}
