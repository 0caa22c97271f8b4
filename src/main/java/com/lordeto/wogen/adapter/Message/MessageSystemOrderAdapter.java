/*
 * Binds order messages: the time, the title as a status, an avatar loaded by Glide with a default
 * image, the description as the title line, and an order-number line. Tapping the row passes it to
 * the fragment's onClickToOrderDetail.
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
import com.lordeto.wogen.datasource.entity.Message.SystemOrderMessageInfo;
import com.lordeto.wogen.ui.fragment.MessageSystemOrderFragment;

import java.util.List;

public class MessageSystemOrderAdapter extends BaseQuickAdapter<SystemOrderMessageInfo.Rows, BaseViewHolder> {

    /**
     * Provides the Glide context and handles row taps.
     */
    MessageSystemOrderFragment mFragment;

    public MessageSystemOrderAdapter(int layoutResId, @Nullable List<SystemOrderMessageInfo.Rows> data,
                                     MessageSystemOrderFragment fragment) {
        super(layoutResId, data);
        mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemOrderMessageInfo.Rows item) {
        helper.setText(R.id.tv_item_message_system_order_time, TimeUtils.getTimeByTimeStamp2(item.getCreate_time()));

        // Null becomes an empty string so a reused view drops the previous status.
        if (item.getTitle() != null) {
            helper.setText(R.id.tv_item_message_system_order_status, item.getTitle());
        } else {
            helper.setText(R.id.tv_item_message_system_order_status, "");
        }

        // Only null and "" skip the load, with no trim; a URL that is loaded but fails shows
        // default_avatar through error().
        if (item.getAvatar() != null && !item.getAvatar().equals("")) {
            Glide.with(mFragment.getContext())
                    .load(item.getAvatar())
                    .apply(new RequestOptions().error(R.drawable.default_avatar).placeholder(R.drawable.default_avatar))
                    .into((ImageView) helper.getView(R.id.iv_item_message_system_order_avatar));
        } else {
            // Clearing before the default is set keeps an earlier bind's pending load from
            // replacing it on this reused view.
            ImageView avatarView = helper.getView(R.id.iv_item_message_system_order_avatar);
            Glide.with(mFragment.getContext()).clear(avatarView);
            avatarView.setImageResource(R.drawable.default_avatar);
        }

        // A null description shows as an empty title line.
        helper.setText(R.id.tv_item_message_system_order_title, (item.getDescription() != null) ? item.getDescription() : "");

        // The "订单号：" (order number) prefix always shows, followed by the number, or by nothing
        // when it is null.
        helper.setText(R.id.tv_item_message_system_order_order_number,
                "订单号：" + (item.getOrder_no() != null ? item.getOrder_no() : ""));

        // Replaced on each bind so the tap refers to this row's item.
        helper.getView(R.id.rtl_item_message_system_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFragment.onClickToOrderDetail(item);
            }
        });
    }
}
