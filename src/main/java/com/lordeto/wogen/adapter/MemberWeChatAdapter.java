/*
 * Rows come from the shared item_member_manager_common layout, and each bind sets them from one
 * TeamUserVo: avatar, nickname, sex icon, captain tags chosen by user_type, area name, and the
 * right-hand slot. Hiding the follow container and showing tv_right are what turn the shared row
 * into a WeChat row.
 */
package com.lordeto.wogen.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.CheckUtil;
import com.lordeto.wogen.datasource.entity.vo.TeamUserVo;

/**
 * 队员微信: the team's members with their WeChat numbers, in the shared member row layout; the
 * right-hand text shows the number.
 */
public class MemberWeChatAdapter extends BaseQuickAdapter<TeamUserVo, BaseViewHolder> {

    public MemberWeChatAdapter() {
        super(R.layout.item_member_manager_common);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamUserVo item) {
        // An empty avatar uses the bundled default image; otherwise Picasso loads the URL straight
        // into the avatar view.
        if (CheckUtil.isEmpty(item.getAvatar())) {
            helper.setImageResource(R.id.iv_avatar, R.drawable.default_avatar);
        } else {
            Picasso.get()
                    .load(item.getAvatar())
                    .into((ImageView) helper.getView(R.id.iv_avatar));
        }
        helper.setText(R.id.tv_name, item.getNickname());
        // Sex 1 shows the man icon and 2 the woman icon; any other value clears the icon, so a
        // reused row drops the previous member's.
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
        // Same captain and vice-captain tags as the member list.
        switch (item.getUser_type()) {
            // Type 0 normally shows no tag, but a non-empty title still appears in the
            // vice-captain slot.
            case 0:
                helper.setGone(R.id.tv_title_captain, false);
                helper.setGone(R.id.tv_title_vice_captain, false);
                if (!CheckUtil.isEmpty(item.getTitle())) {
                    helper.setText(R.id.tv_title_vice_captain, item.getTitle());
                    helper.setGone(R.id.tv_title_vice_captain, true);
                }
                break;
            // Type 1 shows its title as the vice-captain tag and type 2 shows the captain tag; any
            // other user_type leaves both tags as they were.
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
        helper.setText(R.id.tv_location, item.getArea_name());
        // The WeChat number in place of the follow button; a member without one shows 未填写.
        helper.setGone(R.id.ll_right, false);
        helper.setGone(R.id.tv_right, true);
        helper.setText(R.id.tv_right, CheckUtil.isEmpty(item.getWechat()) ? "未填写" : item.getWechat());
    }
}
