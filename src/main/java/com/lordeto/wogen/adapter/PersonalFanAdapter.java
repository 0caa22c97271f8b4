/*
 * Binds one user row in a fans list: avatar, nickname, area, sex icon and a follow-status button.
 * The right icon is hidden in every handled case. The label and background come from is_attention,
 * and clickStatus flips the mapping. Unclicked, 0 shows "关注" with the confirm background and 1
 * shows "相互关注" with the attention background. Clicked, the two are swapped. Button taps go to the
 * fragment's showHint and avatar taps go to onClickToUserPage.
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
import com.lordeto.wogen.ui.fragment.PersonalFansListFragment;

import java.util.List;

public class PersonalFanAdapter extends BaseQuickAdapter<PersonalAttentionOrFansInfo.Rows, BaseViewHolder> {

    /**
     * Receives the status and avatar clicks for every row.
     */
    PersonalFansListFragment mFragment;

    public PersonalFanAdapter(int layoutResId, @Nullable List<PersonalAttentionOrFansInfo.Rows> data, PersonalFansListFragment fragment) {
        super(layoutResId, data);
        this.mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PersonalAttentionOrFansInfo.Rows item) {

        // A null or empty avatar skips the load and shows the default avatar.
        if (item.getAvatar() != null && !item.getAvatar().equals("")) {
            Picasso.get()
                    .load(item.getAvatar())
                    .placeholder(R.drawable.default_avatar)
                    .error(R.drawable.default_avatar)
                    .into((ImageView) helper.getView(R.id.iv_attention_list_avatar));
        } else {
            // Cancelling first stops a pending load for this view's earlier item from later
            // replacing the default avatar.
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
            // Cancel and then clear, so a reused row never keeps an earlier item's sex icon.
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
                // Unclicked with is_attention 0 offers "关注" on the confirm background; any value
                // other than 0 or 1 changes neither label, icon nor background.
                helper.getView(R.id.iv_attention_list_right_pic).setVisibility(View.GONE);
                helper.setText(R.id.tv_attention_list_remove, "关注");
                ((LinearLayout) helper.getView(R.id.ll_attention_list_status)).setBackgroundResource(R.drawable.activity_enroll_confirm_background);
            }
            /**
             * 相互关注
             */
            else if (item.getIs_attention() == 1) {
                // Unclicked with is_attention 1 shows "相互关注" on the attention background.
                helper.getView(R.id.iv_attention_list_right_pic).setVisibility(View.GONE);
                helper.setText(R.id.tv_attention_list_remove, "相互关注");
                ((LinearLayout) helper.getView(R.id.ll_attention_list_status)).setBackgroundResource(R.drawable.attention_list_background);
            }
        }
        /**
         * 点击了关注按钮的时候
         */
        else {

            // Clicked, the mapping is inverted: is_attention 0 now shows "相互关注" on the attention
            // background.
            if (item.getIs_attention() == 0) {
                helper.getView(R.id.iv_attention_list_right_pic).setVisibility(View.GONE);
                helper.setText(R.id.tv_attention_list_remove, "相互关注");

                ((LinearLayout) helper.getView(R.id.ll_attention_list_status)).setBackgroundResource(R.drawable.attention_list_background);
            } else if (item.getIs_attention() == 1) {
                // Clicked with is_attention 1 shows "关注" on the confirm background, the unclicked
                // look of is_attention 0.
                helper.getView(R.id.iv_attention_list_right_pic).setVisibility(View.GONE);
                helper.setText(R.id.tv_attention_list_remove, "关注");

                ((LinearLayout) helper.getView(R.id.ll_attention_list_status)).setBackgroundResource(R.drawable.activity_enroll_confirm_background);
            }
        }

        // This adapter never changes clickStatus or is_attention; the label changes only when the
        // row is rebound with new values.
        helper.getView(R.id.ll_attention_list_status)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFragment.showHint(item);
                    }
                });

        // The avatar tap passes the item so the fragment can open that user's page.
        helper.getView(R.id.iv_attention_list_avatar)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFragment.onClickToUserPage(item);
                    }
                });
    }
}
