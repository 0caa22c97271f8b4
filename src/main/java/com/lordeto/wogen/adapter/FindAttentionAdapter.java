/*
 * Binds each row of the followed-users dynamic list: the author's avatar and nickname, a formatted
 * creation time, the collect, comment and like counts, an optional location, and the like and
 * collect states. The topic labels and picture grid are handed to the owning
 * FindAttentionFragment. That fragment also supplies the context for Glide and resource lookups,
 * and it receives every user action: collect and like toggles, opening the dynamic, sharing, and
 * opening the author's profile. A toggle changes the row item in place, updates the visible count
 * and icon, and passes the item to the fragment. It then calls notifyDataSetChanged so that
 * convert runs again and sets the colours from the new state.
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
import com.lordeto.wogen.datasource.entity.AttentionDynamicInfo;
import com.lordeto.wogen.ui.activity.PersonalDetailActivity;
import com.lordeto.wogen.ui.fragment.FindAttentionFragment;

import java.util.List;

public class FindAttentionAdapter  extends BaseQuickAdapter<AttentionDynamicInfo.Rows, BaseViewHolder> {
    /**
     * Owning fragment. Every Glide load, colour lookup and click callback below goes through it,
     * so getContext() must return a live context while rows are bound or clicked.
     */
    FindAttentionFragment mFragment;

    public FindAttentionAdapter(int layoutResId, @Nullable List<AttentionDynamicInfo.Rows> data, FindAttentionFragment fragment) {
        super(layoutResId, data);
        this.mFragment=fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, AttentionDynamicInfo.Rows item) {
        // A null or empty avatar URL shows the built-in share_circle_pic image. A non-empty URL
        // that fails to load falls back to default_avatar as the Glide error drawable.
        if (item.getAvatar()!=null&&!item.getAvatar().equals("")){
            Glide.with(mFragment.getContext()).load(item.getAvatar()).apply(new RequestOptions().error(R.drawable.default_avatar).error(R.drawable.default_avatar)).into((ImageView) helper.getView(R.id.iv_find_attention_avatar));
        }else {
            helper.setImageResource(R.id.iv_find_attention_avatar,R.drawable.share_circle_pic);
        }
        helper.setText(R.id.tv_find_attention_time, TimeUtils.convert(item.getCreate_time()));
        // Prefixing "" turns each count into a String, so setText gets text to display and not an
        // int, which would select the overload that takes a resource id.
        helper.setText(R.id.tv_find_attention_collect,""+item.getCollection_num());
        helper.setText(R.id.tv_find_attention_comment,""+item.getComments_num());
        helper.setText(R.id.tv_find_attention_like,""+item.getLike_num());
        helper.setText(R.id.tv_find_attention_username,item.getNickname());
        // The location text and pin icon appear only when show_location is 1 and the address is
        // non-empty. Every other case hides both, which also resets a recycled row that showed a
        // location before.
        if (item.getShow_location()==1){
            if (item.getAddress()!=null&&!item.getAddress().equals("")){
                helper.getView(R.id.tv_find_attention_location).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_find_attention_location_pic).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_find_attention_location,item.getAddress());
            }else {
                helper.getView(R.id.tv_find_attention_location).setVisibility(View.GONE);
                helper.getView(R.id.iv_find_attention_location_pic).setVisibility(View.GONE);
            }
        }else {
            helper.getView(R.id.tv_find_attention_location).setVisibility(View.GONE);
            helper.getView(R.id.iv_find_attention_location_pic).setVisibility(View.GONE);
        }
        // The like state sets both the icon and the count colour here. The click handlers below
        // change only the icon and count, and they rely on the notifyDataSetChanged rebind to
        // bring the colour back in line.
        if (item.getPraise()){//点赞
            ((ImageView)(helper.getView(R.id.iv_find_attention_like))).setImageResource(R.drawable.find_hot_item_like_select_pic);
            ((TextView)(helper.getView(R.id.tv_find_attention_like))).setTextColor(mFragment.getContext().getResources().getColor(R.color.login_contract_text));
        }else {
            ((ImageView)(helper.getView(R.id.iv_find_attention_like))).setImageResource(R.drawable.find_hot_item_like_unselect_pic);
            ((TextView)(helper.getView(R.id.tv_find_attention_like))).setTextColor(mFragment.getContext().getResources().getColor(R.color.white));
        }
        if (item.getCollection()){//收藏
            ((ImageView)(helper.getView(R.id.iv_find_attention_collect))).setImageResource(R.drawable.find_attention_dynamic_collect_select_pic);
            ((TextView)(helper.getView(R.id.tv_find_attention_collect))).setTextColor(mFragment.getContext().getResources().getColor(R.color.dynamic_like));
        }else {
            ((ImageView)(helper.getView(R.id.iv_find_attention_collect))).setImageResource(R.drawable.find_attention_dynamic_collect_unselect_pic);
            ((TextView)(helper.getView(R.id.tv_find_attention_collect))).setTextColor(mFragment.getContext().getResources().getColor(R.color.white));
        }
        // The fragment fills the topic labels and the picture list, receiving this row's item and
        // the target view.
        mFragment.setTopicRV(item,helper.getView(R.id.tv_find_attention_topic));
        mFragment.setPicRV(item,helper.getView(R.id.rv_find_attention_picture));
        // Listeners are set again on every bind, replacing the previous ones, so each captures the
        // item now shown in this recycled row. A collect tap flips the flag, moves collection_num
        // by one, shows the new number and icon, then passes the already-updated item to
        // onClickToCollection. Example: collected with 5 becomes not collected showing 4.
        helper.getView(R.id.iv_find_attention_collect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getCollection()){//收藏
                    item.setCollection(false);
                    item.setCollection_num(item.getCollection_num()-1);
                    helper.setText(R.id.tv_find_attention_collect, "" + item.getCollection_num());
                    ((ImageView)(helper.getView(R.id.iv_find_attention_collect))).setImageResource(R.drawable.find_attention_dynamic_collect_unselect_pic);
                    mFragment.onClickToCollection(item);
                    notifyDataSetChanged();
                }else {
                    item.setCollection(true);
                    item.setCollection_num(item.getCollection_num()+1);
                    helper.setText(R.id.tv_find_attention_collect, "" + item.getCollection_num());
                    ((ImageView)(helper.getView(R.id.iv_find_attention_collect))).setImageResource(R.drawable.find_attention_dynamic_collect_select_pic);
                    mFragment.onClickToCollection(item);
                    notifyDataSetChanged();
                }
            }
        });
        // Tapping the collect count toggles the same way as tapping the icon. Here the displayed
        // number is computed from the old count before it is stored, which gives the same result:
        // not collected with 3 becomes collected showing 4.
        helper.getView(R.id.tv_find_attention_collect).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (item.getCollection()){//收藏
                    item.setCollection(false);
                    helper.setText(R.id.tv_find_attention_collect,""+(item.getCollection_num()-1));
                    item.setCollection_num(item.getCollection_num()-1);
                    ((ImageView)(helper.getView(R.id.iv_find_attention_collect))).setImageResource(R.drawable.find_attention_dynamic_collect_unselect_pic);
                    mFragment.onClickToCollection(item);
                    notifyDataSetChanged();
                }else {
                    item.setCollection(true);
                    helper.setText(R.id.tv_find_attention_collect,""+(item.getCollection_num()+1));
                    item.setCollection_num(item.getCollection_num()+1);
                    ((ImageView)(helper.getView(R.id.iv_find_attention_collect))).setImageResource(R.drawable.find_attention_dynamic_collect_select_pic);
                    mFragment.onClickToCollection(item);
                    notifyDataSetChanged();
                }

            }
        });
        // Liking mirrors collecting: the praise flag flips, like_num moves by one, and
        // onClickToLike receives the item after it has been updated. Example: liked with 10
        // becomes unliked showing 9.
        helper.getView(R.id.iv_find_attention_like).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getPraise()){//点赞
                    item.setPraise(false);
                    helper.setText(R.id.tv_find_attention_like,""+(item.getLike_num()-1));
                    item.setLike_num(item.getLike_num()-1);
                    ((ImageView)(helper.getView(R.id.iv_find_attention_like))).setImageResource(R.drawable.find_hot_item_like_unselect_pic);
                    mFragment.onClickToLike(item);
                    notifyDataSetChanged();
                }else {
                    item.setPraise(true);
                    helper.setText(R.id.tv_find_attention_like,""+(item.getLike_num()+1));
                    item.setLike_num(item.getLike_num()+1);
                    ((ImageView)(helper.getView(R.id.iv_find_attention_like))).setImageResource(R.drawable.find_hot_item_like_select_pic);
                    mFragment.onClickToLike(item);
                    notifyDataSetChanged();
                }
            }
        });
        // Tapping the like count behaves exactly like tapping the like icon.
        helper.getView(R.id.tv_find_attention_like).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getPraise()){//点赞
                    item.setPraise(false);
                    helper.setText(R.id.tv_find_attention_like,""+(item.getLike_num()-1));
                    item.setLike_num(item.getLike_num()-1);
                    ((ImageView)(helper.getView(R.id.iv_find_attention_like))).setImageResource(R.drawable.find_hot_item_like_unselect_pic);
                    mFragment.onClickToLike(item);
                    notifyDataSetChanged();
                }else {
                    item.setPraise(true);
                    helper.setText(R.id.tv_find_attention_like,""+(item.getLike_num()+1));
                    item.setLike_num(item.getLike_num()+1);
                    ((ImageView)(helper.getView(R.id.iv_find_attention_like))).setImageResource(R.drawable.find_hot_item_like_select_pic);
                    mFragment.onClickToLike(item);
                    notifyDataSetChanged();
                }
            }
        });
        // Tapping the row container opens the dynamic through the fragment.
        helper.getView(R.id.rtl_find_attention).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragment.onClickToJumpDynamic(item);
            }
        });
        // Sharing is delegated to the fragment's bottom share sheet for this item.
        helper.getView(R.id.tv_find_attention_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragment.showBottomShare(item);
            }
        });
        helper.getView(R.id.iv_find_attention_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The logged-in user's id comes from preferences. flag_data is 0 when the tapped
                // author's id equals it and 1 otherwise. Example: my id 7 and author id 7 gives 0.
                Integer my=PreferencesUtil.getInstance().getUserInfo(mFragment.getContext()).getId();
                Bundle bundle=new Bundle();
                bundle.putInt("userid_data",item.getUser_id());
                bundle.putInt("flag_data",my.equals(item.getUser_id())?0:1);
                Intent intent1=new Intent(mFragment.getContext(),PersonalDetailActivity.class);
                intent1.putExtras(bundle);
                // The activity is started from the fragment with request code 12, so its result is
                // delivered to the fragment's onActivityResult.
                mFragment.startActivityForResult(intent1,12);
            }
        });
        // Registers ll_find_attention as a child click view. Its taps go to whatever item-child
        // click listener is attached to this adapter, not to a listener set in this method.
        helper.addOnClickListener(R.id.ll_find_attention);
    }
}
