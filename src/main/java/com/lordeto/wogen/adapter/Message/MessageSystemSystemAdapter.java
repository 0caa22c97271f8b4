/*
 * Binds system notices: the title as a status, the description as detail, an optional image and a
 * timestamp. The image view is shown and filled through Glide only when the avatar URL has
 * non-blank text; otherwise it is removed from the layout. Taps on the row go to the fragment's
 * onClickToLayout.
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
import com.lordeto.wogen.datasource.entity.Message.SystemSystemMessageInfo;
import com.lordeto.wogen.ui.fragment.MessageSystemSystemFragment;

import java.util.List;

public class MessageSystemSystemAdapter extends BaseQuickAdapter<SystemSystemMessageInfo.Rows, BaseViewHolder> {

    /**
     * Source of the Glide context and target of row taps.
     */
    MessageSystemSystemFragment mFragment;

    public MessageSystemSystemAdapter(int layoutResId, @Nullable List<SystemSystemMessageInfo.Rows> data, MessageSystemSystemFragment fragment) {
        super(layoutResId, data);
        mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemSystemMessageInfo.Rows item) {
        // Null title and description each become empty strings so reused rows show no stale text.
        if (item.getTitle() != null) {
            helper.setText(R.id.tv_item_message_system_system_status, item.getTitle());
        } else {
            helper.setText(R.id.tv_item_message_system_system_status, "");
        }

        if (item.getDescription() != null) {
            helper.setText(R.id.tv_item_message_system_system_detail, item.getDescription());
        } else {
            helper.setText(R.id.tv_item_message_system_system_detail, "");
        }

        // Trimming makes a blank URL such as "  " count as missing, so the image view is hidden.
        if (item.getAvatar() != null && !item.getAvatar().trim().equals("")) {
            // VISIBLE is set again on each bind because an earlier row without an image may have
            // hidden this reused view.
            helper.getView(R.id.iv_item_message_system_system_avatar).setVisibility(View.VISIBLE);
            // Transparent placeholder and error images keep the view's space empty while loading
            // or after a failure.
            Glide.with(mFragment.getContext())
                    .load(item.getAvatar())
                    .apply(new RequestOptions().error(R.color.transparent).placeholder(R.color.transparent))
                    .into((ImageView) helper.getView(R.id.iv_item_message_system_system_avatar));
        } else {
            // GONE removes the image's space from the row rather than leaving a blank gap.
            helper.getView(R.id.iv_item_message_system_system_avatar).setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_item_message_system_system_time, TimeUtils.getTimeByTimeStamp2(item.getCreate_time()));

        // Set per bind so the callback receives the current row.
        helper.getView(R.id.rtl_item_message_system_system).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFragment.onClickToLayout(item);
            }
        });
    }
}
