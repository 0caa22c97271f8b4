/*
 * Binds messages in which the user is mentioned. Each row can show the sender's avatar and
 * nickname, the mentioned post's image, author and text, and optional comment and reply blocks.
 * Null strings become empty text, and absent parts are hidden. Three tap targets hand the row to
 * the owning fragment: the whole item opens the post, the avatar opens the sender's profile, and
 * the reply label opens commenting.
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
import com.lordeto.wogen.datasource.entity.Message.MessageDynamicAtMeInfo;
import com.lordeto.wogen.ui.fragment.MessageDynamicAtMeFragment;

import java.util.List;

public class MessageDynamicAtMeAdapter extends BaseQuickAdapter<MessageDynamicAtMeInfo.Rows, BaseViewHolder> {

    MessageDynamicAtMeFragment mFragment;

    public MessageDynamicAtMeAdapter(int layoutResId, @Nullable List<MessageDynamicAtMeInfo.Rows> data, MessageDynamicAtMeFragment fragment) {
        super(layoutResId, data);
        this.mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageDynamicAtMeInfo.Rows item) {
        // The creation time is formatted without a null check, unlike the comment adapter, so each
        // row must carry one.
        helper.setText(R.id.tv_item_mdam_time, TimeUtils.getTimeByTimeStamp2(item.getCreate_time().longValue()));
        if(item.getUser_info() != null){
            if(item.getUser_info().getAvatar() != null && !item.getUser_info().getAvatar().isEmpty()){
                Glide.with(mFragment.getContext())
                        .load(item.getUser_info().getAvatar())
                        .apply(new RequestOptions()
                                .error(R.drawable.default_avatar)
                                .placeholder(R.drawable.default_avatar)
                        )
                        .into((ImageView) helper.getView(R.id.iv_item_mdam_avatar));
            }
            // A null nickname is written as empty text so recycled rows do not show stale names.
            helper.setText(R.id.tv_item_mdam_nickname, item.getUser_info().getNickname() != null ? item.getUser_info().getNickname() : "");
        }
        if(item.getAssociate_arr() != null){
            // The image view is hidden entirely when there is no URL, rather than filled gray as
            // in the article adapter.
            if(item.getAssociate_arr().getImage_url() != null && !item.getAssociate_arr().getImage_url().isEmpty()){
                helper.getView(R.id.iv_item_mdam_imageurl).setVisibility(View.VISIBLE);
                Glide.with(mFragment.getContext())
                        .load(item.getAssociate_arr().getImage_url())
                        .apply(new RequestOptions()
                                .placeholder(R.color.gray)
                                .error(R.color.gray)
                        )
                        .into((ImageView) helper.getView(R.id.iv_item_mdam_imageurl));
            }else{
                helper.getView(R.id.iv_item_mdam_imageurl).setVisibility(View.GONE);
            }
            // The post author is shown with an @ prefix, and a missing author gives empty text
            // without the prefix.
            helper.setText(R.id.tv_item_mdam_title, item.getAssociate_arr().getNickname() != null ? "@" + item.getAssociate_arr().getNickname() : "");
            helper.setText(R.id.tv_item_mdam_body, item.getAssociate_arr().getContent() != null ? item.getAssociate_arr().getContent() : "");
        }
        // The comment block appears only when a comment object exists, and it is hidden again
        // otherwise because row views are recycled.
        if(item.getComment() != null){
            helper.getView(R.id.ll_item_mdam_comment_comment_layout).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_item_mdam_comment_at, item.getComment().getNickname() != null ? "@"+item.getComment().getNickname() : "");
            helper.setText(R.id.tv_item_mdam_comment, "评论我："+item.getComment().getContent());
        }else{
            helper.getView(R.id.ll_item_mdam_comment_comment_layout).setVisibility(View.GONE);
        }
        // The reply block follows the same rule as the comment block, using the reply object.
        if(item.getReply() != null){
            helper.getView(R.id.ll_item_mdam_comment_reply).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_item_mdam_reply_at, item.getReply().getNickname() != null ? "@"+item.getReply().getNickname() : "");
            helper.setText(R.id.tv_item_mdam_reply_statement, "评论我："+item.getReply().getContent());
        }else{
            helper.getView(R.id.ll_item_mdam_comment_reply).setVisibility(View.GONE);
        }
        // Listeners are set on each bind and capture this item, so taps report the row now shown.
        helper.getView(R.id.rtl_item_mdam_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragment.onClickToDynamicDetail(item);
            }
        });
        helper.getView(R.id.iv_item_mdam_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragment.onClickToPersonalDetail(item);
            }
        });
        // A tap on the reply label goes to the fragment's comment entry point, not to the detail
        // page.
        helper.getView(R.id.tv_item_mdam_reply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragment.onClickToComment(item);
            }
        });
    }
}
