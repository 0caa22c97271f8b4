/*
 * Binds one row of the member-management list. It reuses the common member layout but turns
 * tv_right into a white "..." button on a transparent background. Role badges follow user_type as
 * in the other team lists, and the row showing the captain badge loses the "..." button. Taps on
 * "..." arrive through the child-click listener; avatar taps call the owning fragment.
 */
package com.lordeto.wogen.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.CheckUtil;
import com.lordeto.wogen.datasource.entity.vo.TeamUserVo;
import com.lordeto.wogen.ui.fragment.TeamMemberManagerFragment;

/**
 * 会员管理列表
 */
public class TeamMemberManagerAdapter extends BaseQuickAdapter<TeamUserVo, BaseViewHolder> {
    TeamMemberManagerFragment mFragment;

    public TeamMemberManagerAdapter(TeamMemberManagerFragment fragment) {
        super(R.layout.item_member_manager_common);
        mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamUserVo item) {
        // tv_right is made visible again on every bind because case 2 below hides it. Without
        // this, a holder recycled from a captain row would keep it hidden.
        helper.setGone(R.id.tv_right, true);
        helper.setTextColor(R.id.tv_right, ContextCompat.getColor(mContext, R.color.white));
        helper.setBackgroundColor(R.id.tv_right, ContextCompat.getColor(mContext, R.color.transparent));
        ((TextView) helper.getView(R.id.tv_right)).setTextSize(16);
        helper.setText(R.id.tv_right, "...");
        // trim() makes a whitespace-only URL fall back to the default avatar as well.
        if (item.getAvatar() == null || item.getAvatar().trim().isEmpty()) {
            helper.setImageResource(R.id.iv_avatar, R.drawable.default_avatar);
        } else {
            Picasso.get()
                    .load(item.getAvatar())
                    .into((ImageView) helper.getView(R.id.iv_avatar));
        }
        helper.setText(R.id.tv_name, item.getNickname());
        switch (item.getSex()) {
            case 1:
                helper.setImageDrawable(R.id.iv_sex, ContextCompat.getDrawable(mContext, R.drawable.blacklist_man_pic));
                break;
            case 2:
                helper.setImageDrawable(R.id.iv_sex, ContextCompat.getDrawable(mContext, R.drawable.blacklist_woman_pic));
                break;
            default:
                helper.setImageDrawable(R.id.iv_sex, null);
                break;
        }

        // Same badge rules as the member list: 0 shows a vice-captain badge only with a title, 1
        // always shows it, and 2 shows the captain badge and hides the "..." button.
        switch (item.getUser_type()) {
            case 0:
                helper.setGone(R.id.tv_title_captain, false);
                helper.setGone(R.id.tv_title_vice_captain, false);
                if (!CheckUtil.isEmpty(item.getTitle())) {
                    helper.setText(R.id.tv_title_vice_captain, item.getTitle());
                    helper.setGone(R.id.tv_title_vice_captain, true);
                }
                break;
            case 1:
                helper.setText(R.id.tv_title_vice_captain, item.getTitle());
                helper.setGone(R.id.tv_title_vice_captain, true);
                helper.setGone(R.id.tv_title_captain, false);
                break;
            case 2:
                helper.setGone(R.id.tv_title_vice_captain, false);
                helper.setGone(R.id.tv_title_captain, true);
                helper.setGone(R.id.tv_right,false);
                break;
        }

        helper.setText(R.id.tv_location, item.getArea_name());
        // Only tv_right is registered as a child click; the avatar uses its own listener, set
        // below.
        helper.addOnClickListener(R.id.tv_right);

        //点击头像到用户个人主页
        helper.getView(R.id.iv_avatar).setOnClickListener(v -> {
            mFragment.onClickToUserPage(item);
        });
    }
}
