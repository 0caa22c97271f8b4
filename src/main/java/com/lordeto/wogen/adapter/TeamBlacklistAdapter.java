/*
 * Binds one team-blacklist row: a fixed remove button on tv_right, the avatar, nickname, sex icon
 * and area name. Taps on tv_right are reported through the adapter's child-click listener.
 */
package com.lordeto.wogen.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.CheckUtil;
import com.lordeto.wogen.datasource.entity.vo.TeamBlackVo;

/**
 * 队伍黑名单适配器
 */
public class TeamBlacklistAdapter extends BaseQuickAdapter<TeamBlackVo, BaseViewHolder> {	
	
	public TeamBlacklistAdapter() {
        super(R.layout.item_member_manager_common);
    }	

	@Override
    protected void convert(BaseViewHolder helper, TeamBlackVo item) {
		
		// The member adapters also bind item_member_manager_common and restyle tv_right, so this
		// adapter sets the text, colour and background itself on every bind.
		helper.setText(R.id.tv_right, "移除黑名单");
		helper.setTextColor(R.id.tv_right, ContextCompat.getColor(mContext , R.color.white_1));		
		helper.setBackgroundRes(R.id.tv_right,R.drawable.activity_enroll_et_background);
		// CheckUtil.isEmpty decides between the default avatar and a Picasso load of the URL.
		if (CheckUtil.isEmpty(item.getAvatar())) {
			helper.setImageResource(R.id.iv_avatar,R.drawable.default_avatar);
		} else {
			Picasso.get()
					.load(item.getAvatar())
					.into((ImageView) helper.getView(R.id.iv_avatar));
		}		
		helper.setText(R.id.tv_name, item.getNickname());
		// Sex 1 and 2 pick the man and woman icons. Any other value clears the icon, so a recycled
		// row keeps none.
		switch (item.getSex()) {
			case 1:
				helper.setImageDrawable(R.id.iv_sex, ContextCompat.getDrawable(mContext , R.drawable.blacklist_man_pic));
				break;
			case 2:
				helper.setImageDrawable(R.id.iv_sex, ContextCompat.getDrawable(mContext , R.drawable.blacklist_woman_pic));
				break;
			default:
				helper.setImageDrawable(R.id.iv_sex, null);
				break;
		}		
		helper.setText(R.id.tv_location, item.getAreaName());
		helper.addOnClickListener(R.id.tv_right);
	}
}
