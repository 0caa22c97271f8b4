/*
 * Binds rows of dynamic-like messages: the time from create_time, a title line, the liker's avatar
 * and nickname from user_info, and the liked post's image, nickname and content from
 * associate_arr. Images load through Glide using the fragment's context. Tapping anywhere on the
 * row passes it to the fragment's onClickToDynamicDetail.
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
import com.lordeto.wogen.datasource.entity.Message.MessageDynamicLikeInfo;
import com.lordeto.wogen.ui.fragment.MessageDynamicLikeFragment;

import java.util.List;

public class MessageDynamicLikeAdapter extends BaseQuickAdapter<MessageDynamicLikeInfo.Rows, BaseViewHolder> {

    /**
     * Supplies the context for every Glide call and receives the row taps.
     */
    MessageDynamicLikeFragment mFragment;

    public MessageDynamicLikeAdapter(int layoutResId, @Nullable List<MessageDynamicLikeInfo.Rows> data, MessageDynamicLikeFragment fragment) {
        super(layoutResId, data);
        mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageDynamicLikeInfo.Rows item) {
        // 时间
        helper.setText(R.id.tv_item_mdl_time, TimeUtils.getTimeByTimeStamp2(item.getCreate_time()));
        // 评论
        helper.setText(R.id.tv_item_mdl_comment, (item.getTitle() != null) ? item.getTitle() : "");
        // 获赞信息
        if (item.getUser_info() != null) {
            // 头像
            if (item.getUser_info().getAvatar() != null && !item.getUser_info().getAvatar().isEmpty()) {
                Glide.with(mFragment.getContext())
                        .load(item.getUser_info().getAvatar())
                        .apply(new RequestOptions().error(R.drawable.default_avatar).placeholder(R.drawable.default_avatar))
                        .into((ImageView) helper.getView(R.id.iv_item_mdl_avatar));
            } else {
                // Clearing the view cancels any in-flight load from a previous bind before the
                // default avatar is set, so a late result cannot replace it.
                Glide.with(mFragment.getContext()).clear((ImageView) helper.getView(R.id.iv_item_mdl_avatar));
                helper.setImageResource(R.id.iv_item_mdl_avatar, R.drawable.default_avatar);
            }
            // 名字
            helper.setText(R.id.tv_item_mdl_nickname,
                    (item.getUser_info().getNickname() != null) ? item.getUser_info().getNickname() : "");
        }
        // 动态信息
        if (item.getAssociate_arr() != null) {
            // 图片
            if (item.getAssociate_arr().getImage_url() != null && !item.getAssociate_arr().getImage_url().isEmpty()) {
                // Gray fills the view both while the post image loads and if the load fails.
                Glide.with(mFragment.getContext())
                        .load(item.getAssociate_arr().getImage_url())
                        .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                        .into((ImageView) helper.getView(R.id.iv_item_mdl_imageurl));
            }
            // 标题
            helper.setText(R.id.tv_item_mdl_title, item.getAssociate_arr().getNickname());
            // 文字内容
            helper.setText(R.id.tv_item_mdl_body, item.getAssociate_arr().getContent());

        }
        // 设置 item 点击事件
        helper.getView(R.id.rtl_item_mdl_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFragment.onClickToDynamicDetail(item);
            }
        });
    }

}
