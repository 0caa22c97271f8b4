/*
 * Binds one user row in a followed-users list: avatar, nickname, area, sex icon and a
 * follow-status button. The button's label, right icon and background come from two item fields,
 * clickStatus and is_attention. Taps on the button go to the fragment's showHint and taps on the
 * avatar go to onClickToUserPage. Picasso requests are cancelled before fallback images are set,
 * so a late load for an earlier item cannot overwrite a reused row.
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
import com.lordeto.wogen.datasource.entity.PersonalAttentionOrFansInfo;
import com.lordeto.wogen.ui.fragment.PersonalAttentionListFragment;

import java.util.List;

public class PersonalAttentionAdapter extends BaseQuickAdapter<PersonalAttentionOrFansInfo.Rows, BaseViewHolder> {

    /**
     * Receives the status and avatar clicks for every row.
     */
    PersonalAttentionListFragment mFragment;

    public PersonalAttentionAdapter(int layoutResId, @Nullable List<PersonalAttentionOrFansInfo.Rows> data, PersonalAttentionListFragment fragment) {
        super(layoutResId, data);
        this.mFragment = fragment;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final PersonalAttentionOrFansInfo.Rows item) {

        // A null or empty avatar skips the load and shows the default avatar.
        if (item.getAvatar() != null && !item.getAvatar().equals("")) {
            Picasso.get()
                    .load(item.getAvatar())
                    .placeholder(R.drawable.default_avatar)
                    .error(R.drawable.default_avatar)
                    .into((ImageView) helper.getView(R.id.iv_attention_list_avatar));
        } else {
            // Cancelling first stops a pending load started for this view's earlier item from
            // later replacing the default avatar.
            Picasso.get().cancelRequest((ImageView) helper.getView(R.id.iv_attention_list_avatar));
            ((ImageView) helper.getView(R.id.iv_attention_list_avatar)).setImageResource(R.drawable.default_avatar);
        }
        helper.setText(R.id.tv_attention_list_username, item.getNickname());
        helper.setText(R.id.tv_attention_list_address, item.getArea_name());

        // Only sex 1 and 2 load an icon; any other value clears the sex view.
        if (item.getSex() == 1) {
            Picasso.get()
                    .load(R.drawable.blacklist_man_pic)
                    .error(R.color.transparent)
                    .placeholder(R.color.transparent)
                    .into((ImageView) helper.getView(R.id.iv_attention_list_sex));
        } else if (item.getSex() == 2) {
            Picasso.get()
                    .load(R.drawable.blacklist_woman_pic)
                    .error(R.color.transparent)
                    .placeholder(R.color.transparent)
                    .into((ImageView) helper.getView(R.id.iv_attention_list_sex));
        } else {
            // Clearing after cancel leaves an empty sex view rather than an icon from an earlier
            // item.
            Picasso.get().cancelRequest((ImageView) helper.getView(R.id.iv_attention_list_sex));
            ((ImageView) helper.getView(R.id.iv_attention_list_sex)).setImageDrawable(null);
        }

        /**
         * 是否关注的状态
         */
        if (!item.isClickStatus()) {
            /**
             * 不是关注对方的时候
             */
            if (item.getIs_attention() == 0) {
                // With clickStatus false, is_attention 0 shows the right icon and "已关注"; a value
                // other than 0 or 1 sets neither, so the icon and label keep whatever the view
                // already had, while the background below is still applied.
                helper.getView(R.id.iv_attention_list_right_pic).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_attention_list_remove, "已关注");
            }
            /**
             * 相互关注
             */
            else if (item.getIs_attention() == 1) {
                // is_attention 1 hides the right icon and shows "相互关注".
                helper.getView(R.id.iv_attention_list_right_pic).setVisibility(View.GONE);
                helper.setText(R.id.tv_attention_list_remove, "相互关注");
            }
            ((LinearLayout) helper.getView(R.id.ll_attention_list_status)).setBackgroundResource(R.drawable.attention_list_background);
        }
        /**
         * 点击了关注按钮的时候
         */
        else {
            // Once clickStatus is true, is_attention is ignored: the row always shows "关注" with no
            // right icon and the confirm background.
            helper.getView(R.id.iv_attention_list_right_pic).setVisibility(View.GONE);
            helper.setText(R.id.tv_attention_list_remove, "关注");

            ((LinearLayout) helper.getView(R.id.ll_attention_list_status)).setBackgroundResource(R.drawable.activity_enroll_confirm_background);
        }

        // This adapter never writes clickStatus or is_attention; the button changes only when the
        // item is rebound with new values.
        helper.getView(R.id.ll_attention_list_status)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFragment.showHint(item);
                    }
                });
        // The avatar tap passes the whole item so the fragment can open that user's page.
        helper.getView(R.id.iv_attention_list_avatar)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 跳到个人页面
                        mFragment.onClickToUserPage(item);
                    }
                });
    }
}
