/*
 * Binds comment notifications on the user's posts. Each row shows the commenter's avatar, nickname
 * and comment text, and a summary of the commented post with its image, @author and body. Missing
 * strings become empty text, and a missing image hides the image view. Taps on the row, the avatar
 * and the reply label pass the row to the owning fragment for the post detail, the profile and
 * commenting.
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
import com.lordeto.wogen.datasource.entity.Message.MessageDynamicCommentInfo;
import com.lordeto.wogen.ui.fragment.MessageDynamicCommentFragment;

import java.util.List;

public class MessageDynamicCommentAdapter extends BaseQuickAdapter<MessageDynamicCommentInfo.Rows, BaseViewHolder> {

    MessageDynamicCommentFragment mFragment;

    public MessageDynamicCommentAdapter(int layoutResId, @Nullable List<MessageDynamicCommentInfo.Rows> data, MessageDynamicCommentFragment fragment) {
        super(layoutResId, data);
        this.mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageDynamicCommentInfo.Rows item) {
        // A null creation time yields empty text instead of being formatted.
        helper.setText(R.id.tv_item_mdc_time, item.getCreate_time() != null ? TimeUtils.getTimeByTimeStamp2(item.getCreate_time().longValue()) : "");
        if(item.getUser_info() != null){
            if(item.getUser_info().getAvatar() != null && !item.getUser_info().getAvatar().isEmpty()){
                Glide.with(mFragment.getContext())
                        .load(item.getUser_info().getAvatar())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.default_avatar)
                                .error(R.drawable.default_avatar))
                        .into((ImageView) helper.getView(R.id.iv_item_mdc_avatar));
            }
            helper.setText(R.id.tv_item_mdc_nickname, item.getUser_info().getNickname() != null ? item.getUser_info().getNickname() : "");
        }
        // The comment text is empty when there is no comment object. A null content becomes "".
        if(item.getComment() != null){
            helper.setText(R.id.tv_item_mdc_comment, item.getComment().getContent() != null ? item.getComment().getContent() : "");
        }else{
            helper.setText(R.id.tv_item_mdc_comment, "");
        }
        if(item.getAssociate_arr() != null){
            // With no image URL the view is hidden, so a recycled row cannot keep an older picture
            // visible.
            if(item.getAssociate_arr().getImage_url() != null && !item.getAssociate_arr().getImage_url().isEmpty()){
                helper.getView(R.id.iv_item_mdc_imageurl).setVisibility(View.VISIBLE);
                Glide.with(mFragment.getContext())
                        .load(item.getAssociate_arr().getImage_url())
                        .apply(new RequestOptions()
                                .placeholder(R.color.gray)
                                .error(R.color.gray))
                        .into((ImageView) helper.getView(R.id.iv_item_mdc_imageurl));
            }else{
                helper.getView(R.id.iv_item_mdc_imageurl).setVisibility(View.GONE);
            }
            // The author gets an @ prefix only when present; otherwise the title is empty.
            helper.setText(R.id.tv_item_mdc_title,
                    item.getAssociate_arr().getNickname() != null ? "@" + item.getAssociate_arr().getNickname() : "");
            helper.setText(R.id.tv_item_mdc_body, item.getAssociate_arr().getContent() != null ? item.getAssociate_arr().getContent() : "");
        }
        // Each bind sets fresh listeners that capture this row, so all three targets report the
        // item now shown.
        helper.getView(R.id.rtl_item_mdc_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragment.onClickToDynamicDetail(item);
            }
        });
        helper.getView(R.id.iv_item_mdc_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragment.onClickToPersonalDetail(item);
            }
        });
        helper.getView(R.id.tv_item_mdc_reply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragment.onClickToComment(item);
            }
        });
    }
}
