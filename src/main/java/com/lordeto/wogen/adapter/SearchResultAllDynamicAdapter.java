/*
 * Binds each post row from a search result into a list item and sends the row's user actions back
 * to the owning fragment. convert fills the item in a fixed order: the follow button, the avatar,
 * the counts and time, the location, the like and collect styling, and the topic and picture
 * areas. Then it attaches the click listeners. The follow, collect and like handlers first change
 * the row object itself. They then pass that object to the fragment and call notifyDataSetChanged,
 * so every visible row is redrawn from the updated data.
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
import com.lordeto.wogen.ui.fragment.SearchResultAllFragment;

import java.util.List;

public class SearchResultAllDynamicAdapter extends BaseQuickAdapter<SearchResultDynamicInfo.Rows, BaseViewHolder> {

    /**
     * The fragment supplies the Context for preferences, Glide and resources, and it receives
     * every click callback. It must therefore be attached whenever a row is bound or clicked.
     */
    SearchResultAllFragment mFragment;

    public SearchResultAllDynamicAdapter(int layoutResId, @Nullable List<SearchResultDynamicInfo.Rows> data, SearchResultAllFragment mFragment) {
        super(layoutResId, data);
        this.mFragment = mFragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResultDynamicInfo.Rows item) {
        // Views are recycled, so the follow button is made visible on every bind. The check below
        // can then hide it again for the current user's own posts without leaving it hidden on
        // later rows.
        helper.getView(R.id.tv_find_attention_attention).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_find_attention_attention).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragment.onClickToAttentionUser(item);
            }
        });
        // The post's user id is compared as an object with equals, so a row whose user id is null
        // throws here. When the two ids match, the post belongs to the signed-in user and no
        // follow button is shown.
        if (item.getUser_id().equals(PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getId())) {
            helper.getView(R.id.tv_find_attention_attention).setVisibility(View.GONE);
        }
        // The attention flag picks both the background and the label, so a followed author shows
        // the "已关注" style and anyone else shows "关注".
        if (item.getAttention()) {
            helper.getView(R.id.tv_find_attention_attention).setBackgroundResource(R.drawable.attention_list_background);
            helper.setText(R.id.tv_find_attention_attention, "已关注");

        } else {
            helper.getView(R.id.tv_find_attention_attention).setBackgroundResource(R.drawable.activity_enroll_confirm_background);
            helper.setText(R.id.tv_find_attention_attention, "关注");

        }
        // Only a non-null, non-empty avatar address is loaded. If the load fails, the default
        // avatar is drawn.
        if (item.getAvatar() != null && !item.getAvatar().equals("")) {
            Glide.with(mFragment.getContext()).load(item.getAvatar()).apply(new RequestOptions()
                    .error(R.drawable.default_avatar)
                    .error(R.drawable.default_avatar)
            ).into((ImageView) helper.getView(R.id.iv_find_attention_avatar));

        } else {
            // Clearing the view cancels any Glide request still pending on this recycled
            // ImageView. Without it, an earlier row's image could arrive later and replace the
            // default avatar.
            Glide.with(mFragment.getContext()).clear((ImageView) helper.getView(R.id.iv_find_attention_avatar));
            ((ImageView) helper.getView(R.id.iv_find_attention_avatar)).setImageResource(R.drawable.default_avatar);
        }
        // The counts are joined with "" to make strings. Passing a bare int to setText would
        // select the overload that treats the number as a string resource id.
        helper.setText(R.id.tv_find_attention_time, TimeUtils.convert(item.getCreate_time()));
        helper.setText(R.id.tv_find_attention_collect, item.getCollection_num() + "");
        helper.setText(R.id.tv_find_attention_comment, item.getComments_num() + "");
        helper.setText(R.id.tv_find_attention_like, item.getLike_num() + "");
        helper.setText(R.id.tv_find_attention_username, item.getNickname());
        // Both the location text and its pin icon are shown only when show_location is 1 and the
        // address is non-empty. In every other case both are set to GONE, which also resets
        // recycled views.
        if (item.getShow_location() == 1) {     // 1 显示位置，其他不显示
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
        // The praise flag controls the like icon and the colour of the like count together. The
        // click handlers below change only the icon, so the colour is applied here when
        // notifyDataSetChanged rebinds the row.
        if (item.getPraise()) {
            ((ImageView) helper.getView(R.id.iv_find_attention_like)).setImageResource(R.drawable.find_hot_item_like_select_pic);
            ((TextView) helper.getView(R.id.tv_find_attention_like)).setTextColor(mFragment.getContext().getResources().getColor(R.color.login_contract_text));

        } else {
            ((ImageView) helper.getView(R.id.iv_find_attention_like)).setImageResource(R.drawable.find_hot_item_like_unselect_pic);
            ((TextView) helper.getView(R.id.tv_find_attention_like)).setTextColor(mFragment.getContext().getResources().getColor(R.color.white));

        }

        // The collection flag sets the collect icon and count colour in the same way, using the
        // dynamic_like colour when the post is collected.
        if (item.getCollection()) {
            ((ImageView) helper.getView(R.id.iv_find_attention_collect)).setImageResource(R.drawable.find_attention_dynamic_collect_select_pic);
            ((TextView) helper.getView(R.id.tv_find_attention_collect)).setTextColor(mFragment.getContext().getResources().getColor(R.color.dynamic_like));

        } else {
            ((ImageView) helper.getView(R.id.iv_find_attention_collect)).setImageResource(R.drawable.find_attention_dynamic_collect_unselect_pic);
            ((TextView) helper.getView(R.id.tv_find_attention_collect)).setTextColor(mFragment.getContext().getResources().getColor(R.color.white));

        }
        // The fragment fills the topic view and the picture list for this row.
        mFragment.setTopicRV(item, helper.getView(R.id.tv_find_attention_topic));
        mFragment.setPicRV(item, helper.getView(R.id.rv_find_attention_picture));

        // Tapping the collect icon flips the flag and moves the count by one. For example, a
        // collected post with 5 collections becomes uncollected with 4, and "4" is shown. The
        // fragment receives the item already updated, so it sees the new state, not the old one.
        helper.getView(R.id.iv_find_attention_collect).setOnClickListener(view -> {

            if (item.getCollection()) {
                item.setCollection(false);
                item.setCollection_num(item.getCollection_num() - 1);
                helper.setText(R.id.tv_find_attention_collect, item.getCollection_num() + "");
                ((ImageView) helper.getView(R.id.iv_find_attention_collect)).setImageResource(R.drawable.find_attention_dynamic_collect_unselect_pic);
                mFragment.onClickToCollection(item);
                // This rebinds every row from its data, which replaces the label and icon just set
                // by hand with the values from convert.
                notifyDataSetChanged();
            } else {
                item.setCollection(true);
                item.setCollection_num(item.getCollection_num() + 1);
                helper.setText(R.id.tv_find_attention_collect, item.getCollection_num() + "");
                ((ImageView) helper.getView(R.id.iv_find_attention_collect)).setImageResource(R.drawable.find_attention_dynamic_collect_select_pic);
                mFragment.onClickToCollection(item);
                notifyDataSetChanged();
            }
        });
        // Tapping the collect count does the same toggle as the icon. The label is computed before
        // the setter, but the result is the same: 5 becomes 4 when uncollecting and 6 when
        // collecting.
        helper.getView(R.id.tv_find_attention_collect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getCollection()) {
                    item.setCollection(false);
                    helper.setText(R.id.tv_find_attention_collect, (item.getCollection_num() - 1) + "");
                    item.setCollection_num(item.getCollection_num() - 1);
                    ((ImageView) helper.getView(R.id.iv_find_attention_collect)).setImageResource(R.drawable.find_attention_dynamic_collect_unselect_pic);
                    mFragment.onClickToCollection(item);
                    notifyDataSetChanged();
                } else {
                    item.setCollection(true);
                    helper.setText(R.id.tv_find_attention_collect, (item.getCollection_num() + 1) + "");
                    item.setCollection_num(item.getCollection_num() + 1);
                    ((ImageView) helper.getView(R.id.iv_find_attention_collect)).setImageResource(R.drawable.find_attention_dynamic_collect_select_pic);
                    mFragment.onClickToCollection(item);
                    notifyDataSetChanged();
                }
            }
        });

        // Tapping the like icon flips praise and moves like_num by one, in the same order as
        // collect. For example, a liked post with 10 likes becomes unliked with 9, and
        // onClickToLike receives the changed item.
        helper.getView(R.id.iv_find_attention_like).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getPraise()) {
                    item.setPraise(false);
                    helper.setText(R.id.tv_find_attention_like, (item.getLike_num() - 1) + "");
                    item.setLike_num(item.getLike_num() - 1);
                    ((ImageView) helper.getView(R.id.iv_find_attention_like)).setImageResource(R.drawable.find_hot_item_like_unselect_pic);
                    mFragment.onClickToLike(item);
                    notifyDataSetChanged();
                } else {
                    item.setPraise(true);
                    helper.setText(R.id.tv_find_attention_like, (item.getLike_num() + 1) + "");
                    item.setLike_num(item.getLike_num() + 1);
                    ((ImageView) helper.getView(R.id.iv_find_attention_like)).setImageResource(R.drawable.find_hot_item_like_select_pic);
                    mFragment.onClickToLike(item);
                    notifyDataSetChanged();
                }
            }
        });
        // Tapping the like count repeats the like icon's toggle exactly, so both views control the
        // same state.
        helper.getView(R.id.tv_find_attention_like).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getPraise()) {
                    item.setPraise(false);
                    helper.setText(R.id.tv_find_attention_like, (item.getLike_num() - 1) + "");
                    item.setLike_num(item.getLike_num() - 1);
                    ((ImageView) helper.getView(R.id.iv_find_attention_like)).setImageResource(R.drawable.find_hot_item_like_unselect_pic);
                    mFragment.onClickToLike(item);
                    notifyDataSetChanged();
                } else {
                    item.setPraise(true);
                    helper.setText(R.id.tv_find_attention_like, (item.getLike_num() + 1) + "");
                    item.setLike_num(item.getLike_num() + 1);
                    ((ImageView) helper.getView(R.id.iv_find_attention_like)).setImageResource(R.drawable.find_hot_item_like_select_pic);
                    mFragment.onClickToLike(item);
                    notifyDataSetChanged();
                }
            }
        });
        // A tap anywhere on the row container asks the fragment to open the post's detail.
        helper.getView(R.id.rtl_find_attention).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFragment.onClickToJumpDynamicDeatil(item);

            }
        });
        // The share view asks the fragment to show its bottom share panel for this post.
        helper.getView(R.id.tv_find_attention_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFragment.showBottomShare(item);
            }
        });
        // The signed-in user's id is read again at click time, not at bind time.
        helper.getView(R.id.iv_find_attention_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Integer myUserid = PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getId();

                Bundle mBundle = new Bundle();

                // The user id is unboxed to an int for the Bundle, so a null id would throw here.
                mBundle.putInt("userid_data", item.getUser_id());
                // flag_data is 0 when the avatar belongs to the signed-in user and 1 for anyone
                // else. For example, user 7 tapping their own avatar sends 0.
                mBundle.putInt("flag_data", myUserid.equals(item.getUser_id()) ? 0 : 1);
                Intent intent = new Intent(mFragment.getContext(), PersonalDetailActivity.class);
                intent.putExtras(mBundle);
                // The activity is started from the fragment with request code 12, so its result is
                // delivered to the fragment rather than to this adapter.
                mFragment.startActivityForResult(intent, 12);
            }
        });
    }
}
