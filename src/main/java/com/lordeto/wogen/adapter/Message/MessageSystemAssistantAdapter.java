/*
 * Binds activity-assistant messages: a timestamp, a title, an image from the row's avatar URL, a
 * description, and an application remark line shown only when the remark is non-empty. Images load
 * through Glide with the fragment's context, and gray serves as placeholder, error and empty
 * fallback. Tapping the row passes it to the fragment's onClickToActivityDetail.
 */
package com.lordeto.wogen.adapter.Message;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.TimeUtils;
import com.lordeto.wogen.datasource.entity.Message.SystemAssistantMessageInfo;
import com.lordeto.wogen.ui.fragment.MessageSystemAssistantFragment;

import java.util.List;

public class MessageSystemAssistantAdapter extends BaseQuickAdapter<SystemAssistantMessageInfo.Rows, BaseViewHolder> {

    /**
     * Gives Glide its context and receives row taps.
     */
    MessageSystemAssistantFragment mFragment;

    public MessageSystemAssistantAdapter(int layoutResId, @Nullable List<SystemAssistantMessageInfo.Rows> data,
                                         MessageSystemAssistantFragment fragment) {
        super(layoutResId, data);
        mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemAssistantMessageInfo.Rows item) {
        helper.setText(R.id.tv_item_message_system_activity_assistant_time, TimeUtils.getTimeByTimeStamp2(item.getCreate_time()));

        // A null title becomes an empty string so a reused row shows no stale text.
        if (item.getTitle() != null) {
            helper.setText(R.id.tv_item_message_system_activity_assistant_title, item.getTitle());
        } else {
            helper.setText(R.id.tv_item_message_system_activity_assistant_title, "");
        }

        // trim() makes a whitespace-only avatar URL count as empty, so no load starts and gray shows.
        if (item.getAvatar() != null && !item.getAvatar().trim().equals("")) {
            Glide.with(mFragment.getContext())
                    .load(item.getAvatar())
                    .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                    .into((ImageView) helper.getView(R.id.iv_item_message_system_activity_assistant_img));
        } else {
            // Clearing cancels any in-flight load for this reused view, so the gray fallback set
            // next is not overwritten.
            Glide.with(mFragment.getContext()).clear((ImageView) helper.getView(R.id.iv_item_message_system_activity_assistant_img));
            helper.setImageResource(R.id.iv_item_message_system_activity_assistant_img, R.color.gray);
        }

        if (item.getDescription() != null) {
            // The detail id starts with iv_ but goes to setText, which BaseViewHolder applies to a
            // TextView, so the layout must define it as one.
            helper.setText(R.id.iv_item_message_system_activity_assistant_detail, item.getDescription());
        } else {
            helper.setText(R.id.iv_item_message_system_activity_assistant_detail, "");
        }


        // 申请留言
        if (item.getRemark() != null && !item.getRemark().isEmpty()) {
            helper.getView(R.id.iv_item_message_system_activity_assistant_leave_message).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.iv_item_message_system_activity_assistant_leave_message).setVisibility(View.GONE);
        }
        // 设置申请留言内容
        helper.setText(R.id.iv_item_message_system_activity_assistant_leave_message,
                "申请留言内容：" + (item.getRemark() != null && !item.getRemark().isEmpty() ? item.getRemark() : "" ));

        // 设置 Item 点击事件
        helper.getView(R.id.rtl_item_message_system_activity_assistant).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFragment.onClickToActivityDetail(item);
            }
        });
    }
}
