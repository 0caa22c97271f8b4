/*
 * Binds one team-member row for ordinary viewing: avatar, nickname, sex icon, role badges, area,
 * and a follow control. That control is either the follow button or the followed group. The
 * logged-in user's id is read once when the adapter is built and compared on each row, so the
 * user's own row offers no follow control. Button taps are exposed as child clicks, while an
 * avatar tap calls the owning fragment.
 */
package com.lordeto.wogen.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.CheckUtil;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.datasource.entity.vo.TeamUserVo;
import com.lordeto.wogen.ui.fragment.TeamMemberFragment;

/**
 * 会员管理列表-队员列表
 */

public class TeamMemberAdapter extends BaseQuickAdapter<TeamUserVo, BaseViewHolder> {
    TeamMemberFragment mFragment;

    /**
     * Logged-in user's id, read once at construction. It is 0 when no user is stored, so the self
     * check below matches no row unless that row's user_id is 0.
     */
    private Long mCurrentUserId;

    public TeamMemberAdapter(Context context,TeamMemberFragment fragment) {
        super(R.layout.item_member_manager_common);
        UserInfo user = PreferencesUtil.getInstance().getUserInfo(context);
        mCurrentUserId = user == null ? 0L : (long) user.getId().intValue();
        this.mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamUserVo item) {
        // Both follow labels are fixed; the fan status only decides which of tv_right and ll_right
        // is shown.
        helper.setText(R.id.tv_right, "关注");
        helper.setText(R.id.tv_right_1, "已关注");
        if (item.getAvatar() == null || item.getAvatar().isEmpty()) {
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

        // user_type drives the badges. 0 shows the vice-captain badge only when a title is
        // present, 1 always shows it with the title, and 2 shows the captain badge instead.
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
                break;
        }

        // Status 0 shows the follow button tv_right. Statuses 1 and 2 show the followed group
        // ll_right instead.
        switch (item.getFanStatus()) {
            case 0:
                helper.setGone(R.id.tv_right, true);
                helper.setGone(R.id.ll_right, false);
                break;
            case 1:
                helper.setGone(R.id.tv_right, false);
                helper.setGone(R.id.ll_right, true);
                break;
            case 2:
                helper.setGone(R.id.tv_right, false);
                helper.setGone(R.id.ll_right, true);
                break;
        }
        //如果是自己，不显示关注
        if(item.getUser_id().compareTo(mCurrentUserId) == 0){
            // This runs after the fan-status switch, so the user's own row ends with both controls
            // hidden whatever its status. compareTo compares the two ids by value rather than by
            // reference.
            helper.setGone(R.id.tv_right, false);
            helper.setGone(R.id.ll_right, false);
        }

        helper.setText(R.id.tv_location, item.getArea_name());
        // tv_right and ll_right taps go to the adapter's item-child click listener; the avatar tap
        // is sent straight to the fragment.
        helper.addOnClickListener(R.id.tv_right);
        helper.addOnClickListener(R.id.ll_right);
        //点击头像到用户个人主页
        helper.getView(R.id.iv_avatar).setOnClickListener(view -> {
            mFragment.onClickToUserPage(item);
        });
    }
}
