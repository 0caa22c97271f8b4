/*
 * Binds each user row of the search results: avatar, nickname, area, a sex icon and a
 * follow-status button. Images load with Picasso. Tapping the status button hands the item to the
 * fragment's showHint. Tapping the avatar opens PersonalDetailActivity for that user through the
 * fragment, so the result returns to the fragment. The logged-in user's id, read through
 * PreferencesUtil, marks whether the tapped user is oneself.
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
import com.lordeto.wogen.ui.fragment.SearchResultUserFragment;

import java.util.List;

public class SearchResultUserAdapter extends BaseQuickAdapter<SearchResultUserInfo.Rows, BaseViewHolder> {

    SearchResultUserFragment mFragment;

    public SearchResultUserAdapter(int layoutResId,@Nullable List<SearchResultUserInfo.Rows> list,SearchResultUserFragment fragment) {
        super(layoutResId, list);
        this.mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder holder, final SearchResultUserInfo.Rows item) {
        // Without an avatar URL, the default circle picture is set directly instead of through
        // Picasso.
        if (item.getAvatar() != null && !item.getAvatar().equals("")){
            Picasso.get().load(item.getAvatar()).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).into(((ImageView)holder.getView(R.id.iv_attention_list_avatar)));
        }else {
            holder.setImageResource(R.id.iv_attention_list_avatar,R.drawable.share_circle_pic);
        }

        holder.setText(R.id.tv_attention_list_username,item.getNickname());
        holder.setText(R.id.tv_attention_list_address,item.getAreaName());

        // Sex 1 and 2 each load an icon. Any other value clears the sex view.
        if (item.getSex() == 1) {
            Picasso.get().load(R.drawable.blacklist_man_pic).error(R.color.transparent).placeholder(R.color.transparent).into((ImageView) holder.getView(R.id.iv_attention_list_sex));
        }else if (item.getSex() == 2){
            Picasso.get().load(R.drawable.blacklist_woman_pic).error(R.color.transparent).placeholder(R.color.transparent).into((ImageView) holder.getView(R.id.iv_attention_list_sex));
        }else {
            // Cancelling first keeps an earlier icon load for this recycled view from arriving
            // after the image is set to null.
            Picasso.get().cancelRequest((ImageView) holder.getView(R.id.iv_attention_list_sex));
            ((ImageView) holder.getView(R.id.iv_attention_list_sex)).setImageDrawable(null);
        }

        // Fan status picks the button. 0 uses the confirm background with the right icon hidden. 2
        // and 1 share the list background, and only 1 shows the right icon. Any other value sets
        // nothing, so the recycled row keeps its previous look.
        if (item.getFanStatus() == 0){
            holder.getView(R.id.iv_attention_list_right_pic).setVisibility(View.GONE);
            holder.setText(R.id.tv_attention_list_remove,"关注");
            ((LinearLayout)holder.getView(R.id.ll_attention_list_status)).setBackgroundResource(R.drawable.activity_enroll_confirm_background);
        }else if (item.getFanStatus() == 2){
            holder.getView(R.id.iv_attention_list_right_pic).setVisibility(View.GONE);
            holder.setText(R.id.tv_attention_list_remove,"相互关注");
            ((LinearLayout)holder.getView(R.id.ll_attention_list_status)).setBackgroundResource(R.drawable.attention_list_background);
        }else if(item.getFanStatus() == 1){
            holder.getView(R.id.iv_attention_list_right_pic).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_attention_list_remove,"已关注");
            ((LinearLayout)holder.getView(R.id.ll_attention_list_status)).setBackgroundResource(R.drawable.attention_list_background);
        }

        holder.getView(R.id.ll_attention_list_status).setOnClickListener(v-> {
            mFragment.showHint(item);
        });

        holder.getView(R.id.iv_attention_list_avatar).setOnClickListener(v-> {

            // Read when the avatar is tapped, not at bind time, so it reflects the user stored at
            // that moment.
            Integer userId = PreferencesUtil. getInstance().getUserInfo(mFragment.getContext()).getId();
            Bundle bundle = new Bundle();
            // userid_data carries the tapped user's id. With a logged-in id of 7, tapping user 7
            // gives flag_data 0 and tapping user 9 gives 1.
            bundle.putInt("userid_data",item.getId());
            // 0 when the tapped user is the logged-in user, 1 otherwise
            bundle.putInt("flag_data",(userId.equals(item.getId())?0:1));
            Intent intent = new Intent(mFragment.getContext(), PersonalDetailActivity.class);
            intent.putExtras(bundle);
            // Request code 12 comes back with the result to the fragment's onActivityResult.
            mFragment.startActivityForResult(intent,12);
        });
    }
}
