/*
 * Binds article-related message rows: a formatted creation time, the linked item's image and
 * title, and the sender's avatar. The owning fragment supplies the Glide context and receives the
 * row when the item is tapped.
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
import com.lordeto.wogen.datasource.entity.Message.RaiderMessageInfo;
import com.lordeto.wogen.ui.fragment.MessageArticleFragment;

import java.util.List;

public class MessageArticleAdapter extends BaseQuickAdapter<RaiderMessageInfo.Rows, BaseViewHolder> {

    MessageArticleFragment mFragment;

    public MessageArticleAdapter(int layoutResId, @Nullable List<RaiderMessageInfo.Rows> data, MessageArticleFragment fragment) {
        super(layoutResId, data);
        this.mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, RaiderMessageInfo.Rows item) {
        // getCreate_time is dereferenced without a null check, so every row needs a creation time
        // here.
        helper.setText(R.id.tv_item_message_article_time,
                TimeUtils.getTimeByTimeStamp2(item.getCreate_time().longValue()));
        if(item.getAssociate_arr() != null){
            // A null or empty image URL skips the load and shows the gray placeholder instead.
            if(item.getAssociate_arr().getImage_url() != null && !item.getAssociate_arr().getImage_url().equals("")){
                Glide.with(mFragment.getContext())
                        .load(item.getAssociate_arr().getImage_url())
                        .apply(new RequestOptions().placeholder(R.color.gray)
                                .error(R.color.gray))
                        .into((ImageView) helper.getView(R.id.iv_item_message_article_background));
            }else{
                // Clearing first cancels any load still pending for a recycled view, which would
                // otherwise overwrite the gray fill.
                Glide.with(mFragment.getContext())
                        .clear((ImageView) helper.getView(R.id.iv_item_message_article_background));
                helper.setImageResource(R.id.iv_item_message_article_background, R.color.gray);
            }
            if(item.getAssociate_arr().getTitle() != null){
                helper.setText(R.id.tv_item_message_article_title,
                        item.getAssociate_arr().getTitle());
            }else{
                // An empty title is written explicitly so a recycled row does not keep the
                // previous title.
                helper.setText(R.id.tv_item_message_article_title, "");
            }
        }
        if(item.getUser_info() != null){
            if(item.getUser_info().getAvatar() != null && !item.getUser_info().getAvatar().equals("")){
                Glide.with(mFragment.getContext())
                        .load(item.getUser_info().getAvatar())
                        .apply(new RequestOptions().error(R.drawable.default_avatar)
                                .placeholder(R.drawable.default_avatar))
                        .into((ImageView) helper.getView(R.id.iv_item_message_article_avatar));
            }
        }
        // The listener is replaced on every bind and captures this item, so a tap always reports
        // the row currently shown.
        helper.getView(R.id.rtl_item_message_article).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragment.onClickToRaiderDetail(item);
            }
        });
    }
}
