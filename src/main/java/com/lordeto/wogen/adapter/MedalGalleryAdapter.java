/*
 * Binds medal entries to gallery cells. Earned medals show their first image and plain
 * description; unearned ones show the second image, a progress bar and a progress count. The
 * title, description and progress become visible only for the selected entry, and that final block
 * decides the progress bar's visibility over the earlier calls.
 */
package com.lordeto.wogen.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.vo.UserMedalVo;

public class MedalGalleryAdapter extends BaseQuickAdapter<UserMedalVo.MedalInfoBean.MedalBean, BaseViewHolder> {

    public MedalGalleryAdapter() {
        super(R.layout.item_medal_gallery);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserMedalVo.MedalInfoBean.MedalBean item) {

        if (item.getIs_have() == 1) {
            Glide.with(mContext).load(item.getImage_url()).into((ImageView) helper.getView(R.id.iv_medal));
            helper.setVisible(R.id.pb_progress, false);
            helper.setText(R.id.tv_description, item.getDescription());
        } else {
            Glide.with(mContext).load(item.getImage_url2()).into((ImageView) helper.getView(R.id.iv_medal));
            // For the percentage, 0 of 0 gives 0, and progress at or above the target gives 100,
            // which also covers a zero target with nonzero progress and so avoids dividing by
            // zero. Otherwise the float ratio is truncated, e.g. 2 of 3 gives 66.
            if (item.getSpeed_progress() == 0 && item.getNumber() == 0) {
                helper.setProgress(R.id.pb_progress, 0);
            } else if (item.getSpeed_progress() >= item.getNumber()) {
                helper.setProgress(R.id.pb_progress, 100);
            } else {
                helper.setProgress(R.id.pb_progress, (int) ((float) item.getSpeed_progress() / item.getNumber() * 100));
            }
            helper.setVisible(R.id.pb_progress, true);
            helper.setText(R.id.tv_description, item.getDescription() + "(" + item.getSpeed_progress() + "/" + item.getNumber() + ")");
        }

        helper.setText(R.id.tv_title, item.getName());

        if (item.getAppIsSelect() != null && item.getAppIsSelect()) {
            helper.setVisible(R.id.tv_title, true);
            helper.setVisible(R.id.tv_description, true);
            // Progress stays hidden for earned medals even when they are selected.
            helper.setVisible(R.id.pb_progress, item.getIs_have() != 1);
        } else {
            helper.setVisible(R.id.tv_title, false);
            helper.setVisible(R.id.tv_description, false);
            helper.setVisible(R.id.pb_progress, false);
        }
    }

}
