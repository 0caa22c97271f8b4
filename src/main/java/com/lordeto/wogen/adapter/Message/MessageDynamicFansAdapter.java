/*
 * Binds each fan-list row to its item view: avatar, nickname, war zone, a sex icon, and a
 * follow-status button whose label and background depend on the row's fan status. BaseQuickAdapter
 * calls convert for each position it shows and reuses item views, so most branches reset the views
 * they own before filling them. Taps go to the owning fragment: the status button calls showHint
 * and the avatar calls onClickToUserPage, each with the row's data object.
 */
package com.lordeto.wogen.adapter.Message;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.Message.MessageDynamicFansInfo;
import com.lordeto.wogen.ui.fragment.MessageDynamicFansFragment;

import java.util.List;

public class MessageDynamicFansAdapter extends BaseQuickAdapter<MessageDynamicFansInfo.Rows, BaseViewHolder> {

    /**
     * Fragment that receives both click callbacks; it is set once in the constructor and is not
     * null-checked before each tap calls it.
     */
    MessageDynamicFansFragment mFragment;

    public MessageDynamicFansAdapter(int layoutResId, @Nullable List<MessageDynamicFansInfo.Rows> data,
                                     MessageDynamicFansFragment fragment) {
        super(layoutResId, data);
        mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageDynamicFansInfo.Rows item) {
        // A null user_info skips every view update below, and only the two click listeners are
        // bound.
        if (item.getUser_info() != null) {
            // A null or empty avatar URL takes the else branch and is never passed to Picasso.
            if (item.getUser_info().getAvatar() != null&&!item.getUser_info().getAvatar().equals("")) {
                Picasso.get()
                        .load(item.getUser_info().getAvatar())
                        .placeholder(R.drawable.default_avatar)
                        .error(R.drawable.default_avatar)
                        .into((ImageView) helper.getView(R.id.iv_attention_list_avatar));
            } else {
                // Cancelling first stops a pending load from an earlier bind of this reused view
                // from landing after the default avatar is set.
                Picasso.get().cancelRequest((ImageView) helper.getView(R.id.iv_attention_list_avatar));
                helper.setImageResource(R.id.iv_attention_list_avatar, R.drawable.default_avatar);
            }
            helper.setText(R.id.tv_attention_list_username, item.getUser_info().getNickname());
            helper.setText(R.id.tv_attention_list_address, item.getUser_info().getWar_zone());
            // Sex 1 and 2 pick the matching icon. Any other value clears the sex view.
            if (item.getUser_info().getSex()==1){
                // The bundled icon is loaded through Picasso as well, so it falls under the same
                // per-view request tracking that cancelRequest in the else branch works on.
                Picasso.get()
                        .load(R.drawable.blacklist_man_pic)
                        .error(R.color.transparent)
                        .placeholder(R.color.transparent)
                        .into((ImageView) helper.getView(R.id.iv_attention_list_sex));
            }else if (item.getUser_info().getSex()==2){
                Picasso.get()
                        .load(R.drawable.blacklist_woman_pic)
                        .error(R.color.transparent)
                        .placeholder(R.color.transparent)
                        .into((ImageView) helper.getView(R.id.iv_attention_list_sex));
            }else {
                Picasso.get().cancelRequest((ImageView) helper.getView(R.id.iv_attention_list_sex));
                ((ImageView) helper.getView(R.id.iv_attention_list_sex)).setImageDrawable(null);
            }
            // Fan status 0 shows "关注" (follow) with the confirm background and hides the
            // right-hand image; 2 shows "相互关注" (mutual follow) and 1 shows "已关注" (following), both
            // with the list background, and only 1 shows the right image. Any other value changes
            // none of these three views.
            if (item.getUser_info().getFan_status()==0){
                helper.getView(R.id.iv_attention_list_right_pic).setVisibility(View.GONE);
                helper.setText(R.id.tv_attention_list_remove,"关注");
                ((LinearLayout)helper.getView(R.id.ll_attention_list_status)).setBackgroundResource(R.drawable.activity_enroll_confirm_background);
            }else if (item.getUser_info().getFan_status()==2){
                helper.getView(R.id.iv_attention_list_right_pic).setVisibility(View.GONE);
                helper.setText(R.id.tv_attention_list_remove,"相互关注");
                ((LinearLayout)helper.getView(R.id.ll_attention_list_status)).setBackgroundResource(R.drawable.attention_list_background);
            }else if (item.getUser_info().getFan_status()==1){
                helper.getView(R.id.iv_attention_list_right_pic).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_attention_list_remove,"已关注");
                ((LinearLayout)helper.getView(R.id.ll_attention_list_status)).setBackgroundResource(R.drawable.attention_list_background);
            }

        }

        // Listeners are set again on every bind so each one captures the item now bound, not the
        // one the reused view first showed.
        helper.getView(R.id.ll_attention_list_status).setOnClickListener(view -> {
            mFragment.showHint(item);
        });

        helper.getView(R.id.iv_attention_list_avatar).setOnClickListener(view -> {
            mFragment.onClickToUserPage(item);
        });

    }
}
