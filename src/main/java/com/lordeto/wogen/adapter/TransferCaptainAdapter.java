/*
 * Binds one candidate row for transferring the captaincy: avatar, nickname, sex icon, role badges,
 * area and a "设为队长" button on tv_right. The layout comes from the constructor argument, so it must
 * contain the same view ids as the other member rows. Taps on the button are reported as child
 * clicks.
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
 * 转让队长列表
 */
public class TransferCaptainAdapter extends BaseQuickAdapter<TeamUserVo, BaseViewHolder> {

    public TransferCaptainAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamUserVo item) {
        // The button is shown again on each bind because the captain case below hides it. Without
        // this, a recycled captain row would leave it hidden for another member.
        helper.setGone(R.id.tv_right, true);
        helper.setText(R.id.tv_right, "设为队长");
        // A null or empty avatar URL shows the default image instead of starting a Picasso load.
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
        // user_type 2 shows the captain badge and removes the button, so the member already marked
        // as captain cannot be picked.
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
                helper.setGone(R.id.tv_right, false);
                break;
        }

        helper.setText(R.id.tv_location, item.getArea_name());
        helper.addOnClickListener(R.id.tv_right);
    }
}
