/*
 * Binds a list of users into a single layout showing avatar, nickname, area, a sex icon and a
 * follow-status button. Images load through Picasso; when there is nothing to load, the view's
 * pending request is cancelled and a fixed image is set. The follow button is hidden on the
 * logged-in user's own row, and otherwise hands its tap, like the avatar tap, to the owning
 * fragment.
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
import com.lordeto.wogen.ui.fragment.TaPersonalAttentionListFragment;

import java.util.List;

public class TaPersonalAttentionAdapter extends BaseQuickAdapter<PersonalAttentionOrFansInfo.Rows, BaseViewHolder> {
    /**
     * Owning fragment: supplies the Context used to read the logged-in user and receives both tap
     * callbacks.
     */
    TaPersonalAttentionListFragment mFragment;
    public TaPersonalAttentionAdapter( int layoutResId, @Nullable List<PersonalAttentionOrFansInfo.Rows> data, TaPersonalAttentionListFragment fragment) {
        super(layoutResId, data);
        this.mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonalAttentionOrFansInfo.Rows item) {
        // With a null or empty avatar no load is started and the default avatar is shown.
        if (item.getAvatar() != null && !item.getAvatar().equals("")) {
            // The default avatar covers both the loading period and any failure.
            Picasso.get().load(item.getAvatar()).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).into((ImageView) helper.getView(R.id.iv_attention_list_avatar));
        } else {
            // Cancelling first stops an earlier load into this reused view from finishing later
            // and replacing the default avatar.
            Picasso.get().cancelRequest((ImageView) helper.getView(R.id.iv_attention_list_avatar));
            ((ImageView) helper.getView(R.id.iv_attention_list_avatar)).setImageResource(R.drawable.default_avatar);
        }
        helper.setText(R.id.tv_attention_list_username, item.getNickname());
        helper.setText(R.id.tv_attention_list_address, item.getArea_name());
        // Only sex values 1 and 2 load an icon. Other values clear the icon.
        if (item.getSex() == 1) {
            Picasso.get().load(R.drawable.blacklist_man_pic).error(R.color.transparent).placeholder(R.color.transparent).into((ImageView) helper.getView(R.id.iv_attention_list_sex));
        }else if (item.getSex() == 2) {
            Picasso.get().load(R.drawable.blacklist_woman_pic).error(R.color.transparent).placeholder(R.color.transparent).into((ImageView) helper.getView(R.id.iv_attention_list_sex));
        } else {
            Picasso.get().cancelRequest((ImageView) helper.getView(R.id.iv_attention_list_sex));
            ((ImageView) helper.getView(R.id.iv_attention_list_sex)).setImageDrawable(null);
        }
        // Fan status 0 shows a follow label on the confirm background, 2 shows a mutual label, and
        // 1 shows a followed label with the right-hand picture visible. Any other value leaves the
        // label, picture and background unchanged.
        if (item.getFan_status() == 0) {
            helper.getView(R.id.iv_attention_list_right_pic).setVisibility(View.GONE);
            helper.setText(R.id.tv_attention_list_remove, "关注");
            ((LinearLayout)helper.getView(R.id.ll_attention_list_status)).setBackgroundResource(R.drawable.activity_enroll_confirm_background);
        } else if (item.getFan_status() == 2) {
            helper.getView(R.id.iv_attention_list_right_pic).setVisibility(View.GONE);
            helper.setText(R.id.tv_attention_list_remove, "相互关注");
            ((LinearLayout)helper.getView(R.id.ll_attention_list_status)).setBackgroundResource(R.drawable.attention_list_background);
        } else if (item.getFan_status() == 1) {
            helper.getView(R.id.iv_attention_list_right_pic).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_attention_list_remove, "已关注");
            ((LinearLayout)helper.getView(R.id.ll_attention_list_status)).setBackgroundResource(R.drawable.attention_list_background);
        }
        // Compares the row's user id with the logged-in user's id, read through PreferencesUtil on
        // every bind; on a match, no follow button is shown on the user's own row. The stored user
        // info and its id must be non-null.
        if (item.getUser_id() == PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getId().intValue()) {
            ((LinearLayout)helper.getView(R.id.ll_attention_list_status)).setVisibility(View.GONE);
        } else {
            ((LinearLayout)helper.getView(R.id.ll_attention_list_status)).setVisibility(View.VISIBLE);
        }
        // A tap on the button hands the row to the fragment's showHint, and the avatar tap below
        // hands it to onClickToUserPage.
        helper.getView(R.id.ll_attention_list_status).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            mFragment.showHint(item);
            }
        });
        helper.getView(R.id.iv_attention_list_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            mFragment.onClickToUserPage(item);
            }
        });
    }
}
