/*
 * Binds each row of SearchResultDynamicInfo.Rows to its list item: the follow button, avatar,
 * time, counts, location, and the like and collect icons, with topic and picture sub-lists filled
 * in by the held fragment. Every like or collect click first changes the row's item in place, then
 * hands that item to a fragment method, then calls notifyDataSetChanged so convert redraws rows
 * from the changed items. Follow, share, row and avatar clicks only pass the item to the fragment
 * or open another screen. The fragment also supplies the Context used for preferences, Glide
 * loading and resource colors.
 */
package com.lordeto.wogen.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.common.util.TimeUtils;
import com.lordeto.wogen.datasource.entity.SearchResultDynamicInfo;
import com.lordeto.wogen.ui.activity.PersonalDetailActivity;
import com.lordeto.wogen.ui.fragment.CollectionDynamicFragment;

import java.util.List;

public class CollectionDynamicAdapter extends BaseQuickAdapter<SearchResultDynamicInfo.Rows, BaseViewHolder> {
    /**
     * Gives the Context for every lookup in convert and for avatar clicks, and receives every
     * click; its getContext() is read on each bind.
     */
    CollectionDynamicFragment mFragment;

    /**
     * layoutResId is the row layout inflated for each item, and it must contain every view id that
     * convert looks up.
     */
    public CollectionDynamicAdapter(int layoutResId, @Nullable List<SearchResultDynamicInfo.Rows> data, CollectionDynamicFragment fragment) {
        super(layoutResId, data);
        mFragment = fragment;
    }


    /**
     * Runs on each row bind and sets every view from the item's current state. That matters
     * because the click handlers change the item and then rely on this method running again.
     */
    @Override
    protected void convert(BaseViewHolder helper, final SearchResultDynamicInfo.Rows item) {

        // The button is made visible first, so the own-post check below alone decides whether it
        // is hidden.
        helper.getView(R.id.tv_find_attention_attention).setVisibility(View.VISIBLE);
        //关注
        helper.getView(R.id.tv_find_attention_attention).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragment.onClickToAttentionUser(item);
            }
        });
        //判断是不是自己
        if (item.getUser_id().equals(PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getId())) {
            // The post author's id equals the logged-in user's id from preferences, so the user
            // cannot follow themselves.
            helper.getView(R.id.tv_find_attention_attention).setVisibility(View.GONE);

        }

        // Label and background follow the attention flag even when the button is hidden.
        if (item.getAttention()) {
            //关注
            helper.getView(R.id.tv_find_attention_attention).setBackgroundResource(R.drawable.attention_list_background);
            helper.setText(R.id.tv_find_attention_attention, "已关注");
        } else {
            //未关注
            helper.getView(R.id.tv_find_attention_attention).setBackgroundResource(R.drawable.activity_enroll_confirm_background);
            helper.setText(R.id.tv_find_attention_attention, "关注");
        }

        // Holders are never reused for other rows. The listeners below, which capture this item,
        // therefore stay tied to it, and a skipped avatar load cannot leave another row's picture
        // showing.
        helper.setIsRecyclable(false);
        // Loads the avatar only for a non-null, non-empty URL. Otherwise the view keeps its layout
        // image. A failed load shows default_avatar.
        if (item.getAvatar() != null && !item.getAvatar().equals("")) {
            Glide.with(mFragment.getContext()).load(item.getAvatar()).apply(new RequestOptions().error(R.drawable.default_avatar).error(R.drawable.default_avatar)).into((ImageView) helper.getView(R.id.iv_find_attention_avatar));
        }
        //转换时间
        helper.setText(R.id.tv_find_attention_time, TimeUtils.convert(item.getCreate_time()));
        // Prefixing "" turns the int into a CharSequence. Passing the bare int would pick the
        // setText overload that treats it as a string resource id.
        helper.setText(R.id.tv_find_attention_collect, "" + item.getCollection_num());
        helper.setText(R.id.tv_find_attention_comment, "" + item.getComments_num());
        helper.setText(R.id.tv_find_attention_like, "" + item.getLike_num());
        helper.setText(R.id.tv_find_attention_username, item.getNickname());
        // Location shows only when show_location is exactly 1 and the address is non-null and
        // non-empty. For example, show_location 1 with address "" hides both the text and the pin
        // icon.
        if (item.getShow_location() == 1) {
            if (item.getAddress() != null && !item.getAddress().equals("")) {
                //显示位置
                helper.getView(R.id.tv_find_attention_location).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_find_attention_location_pic).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_find_attention_location, item.getAddress());
            } else {
                helper.getView(R.id.tv_find_attention_location).setVisibility(View.GONE);
                helper.getView(R.id.iv_find_attention_location_pic).setVisibility(View.GONE);
            }

        } else {
            helper.getView(R.id.tv_find_attention_location).setVisibility(View.GONE);
            helper.getView(R.id.iv_find_attention_location_pic).setVisibility(View.GONE);
        }
        //点赞状态
        if (item.getPraise()) {
            ((ImageView) helper.getView(R.id.iv_find_attention_like)).setImageResource(R.drawable.find_hot_item_like_select_pic);
            ((TextView) helper.getView(R.id.tv_find_attention_like)).setTextColor(mFragment.getContext().getResources().getColor(R.color.login_contract_text));
        } else {
            ((ImageView) helper.getView(R.id.iv_find_attention_like)).setImageResource(R.drawable.find_hot_item_like_unselect_pic);
            ((TextView) helper.getView(R.id.tv_find_attention_like)).setTextColor(mFragment.getContext().getResources().getColor(R.color.white));
        }
        //收藏状态
        if (item.getCollection()) {
            ((ImageView) helper.getView(R.id.iv_find_attention_collect)).setImageResource(R.drawable.find_attention_dynamic_collect_select_pic);
            ((TextView) helper.getView(R.id.tv_find_attention_collect)).setTextColor(mFragment.getContext().getResources().getColor(R.color.dynamic_like));
        } else {
            ((ImageView) helper.getView(R.id.iv_find_attention_collect)).setImageResource(R.drawable.find_attention_dynamic_collect_unselect_pic);
            ((TextView) helper.getView(R.id.tv_find_attention_collect)).setTextColor(mFragment.getContext().getResources().getColor(R.color.white));
        }
        //为话题赋值
        mFragment.setTopicRV(item, helper.getView(R.id.tv_find_attention_topic));
        //给图片赋值
        mFragment.setPicRV(item, helper.getView(R.id.rv_find_attention_picture));
        // Tapping the collect icon flips the collected flag and moves the count by one. For
        // example, collected with 5 becomes not collected with 4. The new number and icon are
        // shown at once. The text color is not set here; the rebind through convert recolors it
        // from the new flag.
        helper.getView(R.id.iv_find_attention_collect).setOnClickListener(view -> {
            //收藏图标
            if (item.getCollection()) {
                item.setCollection(false);
                item.setCollection_num(item.getCollection_num() - 1);
                helper.setText(R.id.tv_find_attention_collect, "" + item.getCollection_num());
                ((ImageView) helper.getView(R.id.iv_find_attention_collect)).setImageResource(R.drawable.find_attention_dynamic_collect_unselect_pic);
                // The fragment gets the item after the flip, so getCollection() there already
                // reads the new state.
                mFragment.onClickToCollection(item);
                // Rebinds the rows so convert redraws color and count from the changed item.
                notifyDataSetChanged();
            } else {
                item.setCollection(true);
                item.setCollection_num(item.getCollection_num() + 1);
                helper.setText(R.id.tv_find_attention_collect, "" + item.getCollection_num());
                ((ImageView) helper.getView(R.id.iv_find_attention_collect)).setImageResource(R.drawable.find_attention_dynamic_collect_select_pic);
                mFragment.onClickToCollection(item);
                notifyDataSetChanged();
            }
        });

        //收藏数字
        helper.getView(R.id.tv_find_attention_collect).setOnClickListener(new View.OnClickListener() {
            // Same toggle as the icon. Here the text is written from the computed value before the
            // count is stored, so the result is identical: un-collecting at 5 shows and stores 4.
            @Override
            public void onClick(View v) {
                if (item.getCollection()) {
                    item.setCollection(false);
                    helper.setText(R.id.tv_find_attention_collect, "" + (item.getCollection_num() - 1));
                    item.setCollection_num(item.getCollection_num() - 1);
                    ((ImageView) helper.getView(R.id.iv_find_attention_collect)).setImageResource(R.drawable.find_attention_dynamic_collect_unselect_pic);
                    mFragment.onClickToCollection(item);
                    notifyDataSetChanged();
                } else {
                    item.setCollection(true);
                    helper.setText(R.id.tv_find_attention_collect, "" + (item.getCollection_num() + 1));
                    item.setCollection_num(item.getCollection_num() + 1);

                    ((ImageView) helper.getView(R.id.iv_find_attention_collect)).setImageResource(R.drawable.find_attention_dynamic_collect_select_pic);
                    mFragment.onClickToCollection(item);
                    notifyDataSetChanged();
                }
            }
        });
        //点赞的图标
        helper.getView(R.id.iv_find_attention_like).setOnClickListener(new View.OnClickListener() {
            // Tapping the like icon flips the praise flag and moves like_num by one. For example,
            // liked with 10 becomes unliked with 9. onClickToLike then receives the updated item,
            // and the rebind below sets the count's color.
            @Override
            public void onClick(View v) {
                if (item.getPraise()) {
                    item.setPraise(false);
                    helper.setText(R.id.tv_find_attention_like, "" + (item.getLike_num() - 1));
                    item.setLike_num(item.getLike_num() - 1);

                    ((ImageView) helper.getView(R.id.iv_find_attention_like)).setImageResource(R.drawable.find_hot_item_like_unselect_pic);
                    mFragment.onClickToLike(item);
                    notifyDataSetChanged();
                } else {
                    item.setPraise(true);
                    helper.setText(R.id.tv_find_attention_like, "" + (item.getLike_num() + 1));
                    item.setLike_num(item.getLike_num() + 1);

                    ((ImageView) helper.getView(R.id.iv_find_attention_like)).setImageResource(R.drawable.find_hot_item_like_select_pic);
                    mFragment.onClickToLike(item);
                    notifyDataSetChanged();
                }
            }
        });

        //点赞的数字
        helper.getView(R.id.tv_find_attention_like).setOnClickListener(new View.OnClickListener() {
            // Tapping the like count does exactly what the like icon does, so either target
            // toggles the like.
            @Override
            public void onClick(View v) {
                if (item.getPraise()) {
                    item.setPraise(false);
                    helper.setText(R.id.tv_find_attention_like, "" + (item.getLike_num() - 1));
                    item.setLike_num(item.getLike_num() - 1);

                    ((ImageView) helper.getView(R.id.iv_find_attention_like)).setImageResource(R.drawable.find_hot_item_like_unselect_pic);
                    mFragment.onClickToLike(item);
                    notifyDataSetChanged();
                } else {
                    item.setPraise(true);
                    helper.setText(R.id.tv_find_attention_like, "" + (item.getLike_num() + 1));
                    item.setLike_num(item.getLike_num() + 1);

                    ((ImageView) helper.getView(R.id.iv_find_attention_like)).setImageResource(R.drawable.find_hot_item_like_select_pic);
                    mFragment.onClickToLike(item);
                    notifyDataSetChanged();
                }
            }
        });
        //整体布局
        helper.getView(R.id.rtl_find_attention).setOnClickListener(new View.OnClickListener() {
            // Taps on the row container that the clickable children above don't take are passed to
            // the fragment to open the post's details.
            @Override
            public void onClick(View v) {
                mFragment.onClickToJumpDynamicDetail(item);
            }
        });
        //顶部分享
        helper.getView(R.id.tv_find_attention_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment shows the share sheet for this post.
                mFragment.showBottomShare(item);
            }
        });
        //头像
        helper.getView(R.id.iv_find_attention_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The logged-in user's id is read at click time, not at bind time.
                Integer uid = PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getId();
                Bundle bundle = new Bundle();
                bundle.putInt("userid_data", item.getUser_id());

                // flag_data is 0 when the avatar is the user's own and 1 otherwise. For example,
                // uid 7 and author 7 give 0.
                bundle.putInt("flag_data", uid.equals(item.getUser_id()) ? 0 : 1);

                Intent intent = new Intent(mFragment.getContext(), PersonalDetailActivity.class);
                intent.putExtras(bundle);
                // Started through the fragment with request code 12, so the result returns to the
                // fragment's onActivityResult.
                mFragment.startActivityForResult(intent, 12);

            }
        });


    }
}
