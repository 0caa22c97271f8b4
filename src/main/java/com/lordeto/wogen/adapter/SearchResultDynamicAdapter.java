/*
 * Binds each post in a search result list to a row: the follow button, avatar, time, counters,
 * optional location, and like and collect state, plus topic and picture areas that the fragment
 * fills in. Like and collect taps change the item in place, update the visible count and icon,
 * report the item to the fragment, and then call notifyDataSetChanged so every row is redrawn from
 * its item. Follow, row and share taps are handed to the fragment as well. An avatar tap opens the
 * poster's profile activity, marked as the user's own profile or someone else's by comparing the
 * poster's id with the logged-in user's id.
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
import com.lordeto.wogen.ui.fragment.SearchResultDynamicFragment;

import java.util.List;

public class SearchResultDynamicAdapter extends BaseQuickAdapter<SearchResultDynamicInfo.Rows, BaseViewHolder> {
    /**
     * The owning fragment. It supplies the context, the topic and picture setup and the calls
     * behind every tap except the avatar tap, whose result it receives.
     */
    SearchResultDynamicFragment mFragment;

    /**
     * The fragment must be attached whenever a row binds, because convert reads its context and
     * the logged-in user.
     */
    public SearchResultDynamicAdapter(int layoutResId, @Nullable List<SearchResultDynamicInfo.Rows> data, SearchResultDynamicFragment fm) {
        super(layoutResId, data);
        mFragment = fm;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResultDynamicInfo.Rows item) {
        // The button is made visible first because a recycled row may have had it hidden by an
        // earlier bind; the checks below can hide it again.
        helper.getView(R.id.tv_find_attention_attention).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_find_attention_attention).setOnClickListener(view -> {
            mFragment.onClickToAttentionUser(item);
        });
        // Hides the button on the logged-in user's own posts. No later branch shows it again, so
        // this hide holds even when fanStatus is set.
        if(item.getUser_id().equals(PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getId())){
            helper.getView(R.id.tv_find_attention_attention).setVisibility(View.GONE);
        }
        // fanStatus picks the label and background: 1 shows "followed", 2 shows "mutual follow",
        // and 0 shows the plain "follow" prompt on a different background. Null hides the button,
        // and any other value leaves the previous label and background in place.
        if (item.getFanStatus() != null) {
            if(item.getFanStatus() == 1){
                helper.getView(R.id.tv_find_attention_attention).setBackgroundResource(R.drawable.attention_list_background);
                helper.setText(R.id.tv_find_attention_attention, "已关注");
            }else if(item.getFanStatus() == 2){
                helper.getView(R.id.tv_find_attention_attention).setBackgroundResource(R.drawable.attention_list_background);
                helper.setText(R.id.tv_find_attention_attention, "互相关注");
            }else if(item.getFanStatus() == 0){
                helper.getView(R.id.tv_find_attention_attention).setBackgroundResource(R.drawable.activity_enroll_confirm_background);
                helper.setText(R.id.tv_find_attention_attention, "关注");
            }
        } else {
            helper.getView(R.id.tv_find_attention_attention).setVisibility(View.GONE);
        }
        // A null or empty avatar URL skips the load and shows the default avatar instead.
        if (item.getAvatar() != null && !item.getAvatar().equals("")) {
            Glide.with(mFragment.getContext()).load(item.getAvatar()).apply(
                    new RequestOptions().error(R.drawable.default_avatar).error(R.drawable.default_avatar)
            ).into((ImageView) helper.getView(R.id.iv_find_attention_avatar));
        } else {
            // clear cancels any pending Glide load for this view, so an image from an earlier bind
            // cannot arrive after the default avatar is set.
            Glide.with(mFragment.getContext()).clear((ImageView) helper.getView(R.id.iv_find_attention_avatar));
            ((ImageView) helper.getView(R.id.iv_find_attention_avatar)).setImageResource(R.drawable.default_avatar);
        }

        // The creation time is formatted by TimeUtils.convert. The counts are concatenated onto an
        // empty string so they reach setText as text rather than as an int.
        helper.setText(R.id.tv_find_attention_time, TimeUtils.convert(item.getCreate_time()));
        helper.setText(R.id.tv_find_attention_collect, "" + item.getCollection_num());
        helper.setText(R.id.tv_find_attention_comment, "" + item.getComments_num());
        helper.setText(R.id.tv_find_attention_like, "" + item.getLike_num());
        helper.setText(R.id.tv_find_attention_username, item.getNickname());

        // 判断动态详情是否展示位置信息，以及设置位置信息
        if (item.getShow_location() == 1) {
            if (item.getAddress() != null && !item.getAddress().equals("")) {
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

        // 判断是否被Like
        if (item.getPraise()) {
            ((ImageView) helper.getView(R.id.iv_find_attention_like)).setImageResource(R.drawable.find_hot_item_like_select_pic);
            ((TextView) helper.getView(R.id.tv_find_attention_like)).setTextColor(mFragment.getContext().getResources().getColor(R.color.login_contract_text));
        } else {
            ((ImageView) helper.getView(R.id.iv_find_attention_like)).setImageResource(R.drawable.find_hot_item_like_unselect_pic);
            ((TextView) helper.getView(R.id.tv_find_attention_like)).setTextColor(mFragment.getContext().getResources().getColor(R.color.white));
        }
        // 判断是否被收藏
        if (item.getCollection()) {
            ((ImageView) helper.getView(R.id.iv_find_attention_collect)).setImageResource(R.drawable.find_attention_dynamic_collect_select_pic);
            ((TextView) helper.getView(R.id.tv_find_attention_collect)).setTextColor(mFragment.getContext().getResources().getColor(R.color.dynamic_like));
        } else {
            ((ImageView) helper.getView(R.id.iv_find_attention_collect)).setImageResource(R.drawable.find_attention_dynamic_collect_unselect_pic);
            ((TextView) helper.getView(R.id.tv_find_attention_collect)).setTextColor(mFragment.getContext().getResources().getColor(R.color.white));
        }

        // 动态详情话题RecyclerViewe界面的设置
        mFragment.setTopicRV(item, helper.getView(R.id.tv_find_attention_topic));
        // 动态详情图片RecyclerView界面的设置
        mFragment.setPicRV(item, helper.getView(R.id.rv_find_attention_picture));
        // 点击收藏所对应的操作
        helper.getView(R.id.iv_find_attention_collect).setOnClickListener(view -> {
            // The flag is flipped before onClickToCollection is called, so the fragment receives
            // the item in its new state. For example, a collected post with 5 becomes uncollected
            // with 4.
            if (item.getCollection()) {
                item.setCollection(false);
                item.setCollection_num(item.getCollection_num() - 1);
                helper.setText(R.id.tv_find_attention_collect, "" + item.getCollection_num());
                ((ImageView) helper.getView(R.id.iv_find_attention_collect)).setImageResource(R.drawable.find_attention_dynamic_collect_unselect_pic);
                mFragment.onClickToCollection(item);
                // Rebinding every row redraws this one from the item, which also applies the text
                // colour that this handler leaves unchanged.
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
        // 点击收藏所对应的操作
        helper.getView(R.id.tv_find_attention_collect).setOnClickListener(view -> {
            if (item.getCollection()) {
                item.setCollection(false);
                // This handler shows the adjusted count before storing it, which gives the same
                // result as the icon handler. For example, collecting at 5 shows 6 and stores 6.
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
        });
        // Like点击事件的设置
        helper.getView(R.id.iv_find_attention_like).setOnClickListener(view -> {
            // Like taps follow the collect pattern: praise is flipped, like_num moves by one and
            // the icon is swapped. Then onClickToLike receives the updated item, and every row is
            // rebound.
            if (item.getPraise()) {
                item.setPraise(false);
                helper
                        .setText(R.id.tv_find_attention_like, "" + (item.getLike_num() - 1));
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
        });
        // Like点击事件的设置
        helper.getView(R.id.tv_find_attention_like).setOnClickListener(view -> {
            // The like count label repeats the like icon's handler, so tapping either view toggles
            // the same state.
            if (item.getPraise()) {
                item.setPraise(false);
                helper
                        .setText(R.id.tv_find_attention_like, "" + (item.getLike_num() - 1));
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
        });
        // A tap on the row body opens the post's detail through the fragment.
        helper.getView(R.id.rtl_find_attention).setOnClickListener(view -> {
            mFragment.onClickToJumpDynamicDetail(item);
        });
        helper.getView(R.id.tv_find_attention_share).setOnClickListener(view -> {
            // The share sheet is shown by the fragment for this item.
            mFragment.showBottomShare(item);
        });
        helper.getView(R.id.iv_find_attention_avatar).setOnClickListener(view -> {
            // The logged-in user's id is read when the avatar is tapped, not when the row binds.
            Integer user_id = PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getId();
            Bundle args = new Bundle();
            args.putInt("userid_data", item.getUser_id());
            // flag_data is 0 when the avatar belongs to the logged-in user and 1 otherwise.
            args.putInt("flag_data",user_id.equals(item.getUser_id()) ? 0 : 1);
            Intent intent = new Intent(mFragment.getContext(), PersonalDetailActivity.class);
            intent.putExtras(args);
            // Request code 12 comes back to this fragment with the profile activity's result.
            mFragment.startActivityForResult(intent, 12);
        });
    }
}
