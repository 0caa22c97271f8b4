/*
 * Binds the image grid for a post. Type 1 items show a chosen image loaded with Glide plus a
 * delete control, and type 2 is the add-image button; both report taps as child clicks.
 */
package com.lordeto.wogen.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.FlexImageModel;

import java.util.List;

/**
 * 动态图片上传适配器
 */
public class UploadImageAdapter extends BaseMultiItemQuickAdapter<FlexImageModel,BaseViewHolder> {
	public UploadImageAdapter(List<FlexImageModel> data) {
		super(data);
		// 1: 已选图片, 2: 上传按钮
		addItemType(1,R.layout.item_upload_image);
		addItemType(2,R.layout.view_upload_image);
	}

	@Override
	protected void convert(BaseViewHolder helper, FlexImageModel item) {
		// Any other item type binds nothing.
		if(item.getItemType() == 1){
			Glide.with(mContext).load(item.getUrl()).into((ImageView) helper.getView(R.id.iv_pic));
			helper.addOnClickListener(R.id.iv_delete);
		}else if(item.getItemType() == 2){
			helper.addOnClickListener(R.id.ll_upload_image);
		}
	}
}
