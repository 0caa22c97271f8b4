/*
 * Binds one region row in the user's area picker by showing the region's name in tv_area.
 */
package com.lordeto.wogen.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.vo.RegionListVo;

/**
 * 个人信息所在地区适配器
 */
public class UserAreaAdapter extends BaseQuickAdapter<RegionListVo, BaseViewHolder> {
	public UserAreaAdapter() {
		super(R.layout.item_user_area);
	}
	@Override
	protected void convert(BaseViewHolder helper, RegionListVo item) {
		helper.setText(R.id.tv_area,item.getName());
	}
}
