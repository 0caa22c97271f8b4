/*
 * Binds user rows in the combined search results with Picasso. Each row shows an avatar, nickname,
 * area name, a sex icon and a follow-status button. The button's label, background and right-hand
 * icon depend on getFanStatus. Taps on the button pass the item to the fragment's showHint. Taps
 * on the avatar open PersonalDetailActivity through the fragment with request code 12, so the
 * result comes back to that fragment.
 */
package com.lordeto.wogen.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.datasource.entity.SearchResultUserInfo;
import com.lordeto.wogen.ui.activity.PersonalDetailActivity;
import com.lordeto.wogen.ui.fragment.SearchResultAllFragment;

import java.util.List;

public class SearchResultAllUserAdapter extends BaseQuickAdapter<SearchResultUserInfo.Rows, BaseViewHolder> {
    SearchResultAllFragment mFragment;

    public SearchResultAllUserAdapter(int layoutResId, @Nullable List<SearchResultUserInfo.Rows> data, SearchResultAllFragment fragment) {
        super(layoutResId, data);
        mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SearchResultUserInfo.Rows item) {
        if (item.getAvatar() != null && !item.getAvatar().equals("")) {
            Picasso.get()
                    .load(item.getAvatar())
                    .placeholder(R.drawable.default_avatar)
                    .error(R.drawable.default_avatar)
                    .into((ImageView) helper.getView(R.id.iv_attention_list_avatar));
        } else {
            // Cancel any pending load for this recycled view before showing the default avatar, so
            // the old request cannot replace it.
            Picasso.get().cancelRequest((ImageView) helper.getView(R.id.iv_attention_list_avatar));
            helper.setImageResource(R.id.iv_attention_list_avatar, R.drawable.default_avatar);
        }
        helper.setText(R.id.tv_attention_list_username, item.getNickname());
        helper.setText(R.id.tv_attention_list_address, item.getAreaName());
        // Sex 1 and 2 pick the man and woman icons. Any other value clears the sex
        // view.
        if (item.getSex() == 1) {
            Picasso.get()
                    .load(R.drawable.blacklist_man_pic)
                    .error(R.color.transparent)
                    .placeholder(R.color.transparent)
                    .into(((ImageView) helper.getView(R.id.iv_attention_list_sex)));
        } else if (item.getSex() == 2) {
            Picasso.get()
                    .load(R.drawable.blacklist_woman_pic)
                    .error(R.color.transparent)
                    .placeholder(R.color.transparent)
                    .into(((ImageView) helper.getView(R.id.iv_attention_list_sex)));
        } else {
            // Cancelling first stops an icon request started for an earlier row from refilling the
            // view after it is cleared.
            Picasso.get().cancelRequest((ImageView) helper.getView(R.id.iv_attention_list_sex));
            ((ImageView) helper.getView(R.id.iv_attention_list_sex)).setImageDrawable(null);
        }


        // Status 0 shows the follow label on the confirm background, and 2 shows the mutual-follow
        // label; both hide the right-hand icon. Status 1 shows the already-followed label with
        // that icon visible. Any other value changes nothing, so the row keeps whatever its
        // previous item set.
        if (item.getFanStatus() == 0) {
            helper.getView(R.id.iv_attention_list_right_pic).setVisibility(View.GONE);
            helper.setText(R.id.tv_attention_list_remove, "关注");
            ((LinearLayout) helper.getView(R.id.ll_attention_list_status)).setBackgroundResource(R.drawable.activity_enroll_confirm_background);
        } else if (item.getFanStatus() == 2) {
            helper.getView(R.id.iv_attention_list_right_pic).setVisibility(View.GONE);
            helper.setText(R.id.tv_attention_list_remove, "相互关注");
            ((LinearLayout) helper.getView(R.id.ll_attention_list_status)).setBackgroundResource(R.drawable.attention_list_background);
        }else if (item.getFanStatus() == 1){
            helper.getView(R.id.iv_attention_list_right_pic).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_attention_list_remove, "已关注");
            ((LinearLayout) helper.getView(R.id.ll_attention_list_status)).setBackgroundResource(R.drawable.attention_list_background);
        }
        // Only forwards the item; the button's label and background are not changed here.
        helper.getView(R.id.ll_attention_list_status).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mFragment.showHint(item);
            }
        });

        helper.getView(R.id.iv_attention_list_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The signed-in user's id is read from stored preferences at tap time. equals
                // compares values, so 42 and 42 give flag 0; == on two Integer objects would
                // compare references instead.
                Integer UserId = PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getId();
                Bundle bundle = new Bundle();
                bundle.putInt("userid_data", item.getId());
                // flag 0: own profile, 1: another user's profile
                if (UserId.equals(item.getId())) {
                    bundle.putInt("flag_data", 0);
                } else {
                    bundle.putInt("flag_data", 1);
                }
                Intent intent = new Intent(mFragment.getContext(), PersonalDetailActivity.class);
                intent.putExtras(bundle);
                // Starting from the fragment routes the result to the fragment's onActivityResult
                // with request code 12.
                mFragment.startActivityForResult(intent, 12);
            }
        });
    }
}
