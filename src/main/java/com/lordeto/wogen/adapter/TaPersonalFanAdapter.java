/*
 * Binds one row of another user's fan list: avatar, nickname, area, sex icon, and a follow-status
 * button whose label and background come from fan_status. Each image branch either starts a
 * Picasso load or cancels the pending one before setting a fixed image. Taps on the status button
 * and on the avatar go back to the owning fragment. That fragment also supplies the Context used
 * to read the logged-in user.
 */
package com.lordeto.wogen.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.datasource.entity.PersonalAttentionOrFansInfo;
import com.lordeto.wogen.ui.fragment.TaPersonalFansListFragment;

import java.util.List;

/**
 * 他人粉丝列表适配器
 */

public class TaPersonalFanAdapter extends BaseQuickAdapter<PersonalAttentionOrFansInfo.Rows,BaseViewHolder> {
    /**
     * Owning fragment: it supplies the Context for reading stored user info and receives the
     * showHint and onClickToUserPage callbacks.
     */
    TaPersonalFansListFragment mFragment;
    public TaPersonalFanAdapter(int layoutResId, @Nullable List<PersonalAttentionOrFansInfo.Rows> data,TaPersonalFansListFragment fragment) {
        super(layoutResId, data);
        mFragment = fragment;
    }


    @Override
    protected void convert(BaseViewHolder helper, PersonalAttentionOrFansInfo.Rows item) {
        // The placeholder and the error image are both the default avatar, so a slow or failed
        // load shows it too.
        if(item.getAvatar() != null && !item.getAvatar().equals("")){
            Picasso.get().load(item.getAvatar()).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).into((ImageView) helper.getView(R.id.iv_attention_list_avatar));
        }else {
            // Cancelling first matters on recycled views: a load still pending for a previous row
            // would otherwise finish later and replace the default avatar set next. The sex icon's
            // else branch does the same before clearing the icon.
            Picasso.get().cancelRequest((ImageView) helper.getView(R.id.iv_attention_list_avatar));
            ((ImageView) helper.getView(R.id.iv_attention_list_avatar)).setImageResource(R.drawable.default_avatar);
        }
        helper.setText(R.id.tv_attention_list_username,item.getNickname());
        helper.setText(R.id.tv_attention_list_address,item.getArea_name());
        if(item.getSex() == 1){
            Picasso.get().load(R.drawable.blacklist_man_pic).error(R.color.transparent).placeholder(R.color.transparent).into((ImageView) helper.getView(R.id.iv_attention_list_sex));
        }else if (item.getSex() == 2){
            Picasso.get().load(R.drawable.blacklist_woman_pic).error(R.color.transparent).placeholder(R.color.transparent).into((ImageView) helper.getView(R.id.iv_attention_list_sex));
        }else {
            Picasso.get().cancelRequest((ImageView) helper.getView(R.id.iv_attention_list_sex));
            ((ImageView) helper.getView(R.id.iv_attention_list_sex)).setImageDrawable(null);
        }
        // Only status 1 shows the right-hand icon. Status 0 uses the confirm-style background,
        // while statuses 1 and 2 share the list background.
        if(item.getFan_status() == 0){//未关注状态
            helper.getView(R.id.iv_attention_list_right_pic).setVisibility(View.GONE);
            helper.setText(R.id.tv_attention_list_remove,"关注");
            ((LinearLayout)helper.getView(R.id.ll_attention_list_status)).setBackgroundResource(R.drawable.activity_enroll_confirm_background);
        }else if(item.getFan_status() == 2){//已互粉关注状态
            helper.getView(R.id.iv_attention_list_right_pic).setVisibility(View.GONE);
            helper.setText(R.id.tv_attention_list_remove,"相互关注");
            ((LinearLayout)helper.getView(R.id.ll_attention_list_status)).setBackgroundResource(R.drawable.attention_list_background);
        }else if(item.getFan_status() == 1){//已关注状态
            helper.getView(R.id.iv_attention_list_right_pic).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_attention_list_remove,"已关注");
            ((LinearLayout)helper.getView(R.id.ll_attention_list_status)).setBackgroundResource(R.drawable.attention_list_background);
        }
        // Compares the row's fan_id with the logged-in user's id, read through the fragment's
        // Context, and hides the status button on the user's own row.
        if(item.getFan_id() == PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getId().intValue()){
            ((LinearLayout)helper.getView(R.id.ll_attention_list_status)).setVisibility(View.GONE);
        }else {
            ((LinearLayout)helper.getView(R.id.ll_attention_list_status)).setVisibility(View.VISIBLE);
        }
        // Listeners are set again on every bind, so each lambda captures the item now shown rather
        // than the one the recycled view held before.
        helper.getView(R.id.ll_attention_list_status).setOnClickListener(view -> {
            mFragment.showHint(item);
        });
        //点击头像到用户个人主页
        helper.getView(R.id.iv_attention_list_avatar).setOnClickListener(view -> {
            mFragment.onClickToUserPage(item);
        });
    }

}
