/*
 * Binds each medal to one grid cell. Owned medals (is_have 1) show the first image and the time
 * they were obtained. Other medals show the second image and a progress bar. The public isExpand
 * flag controls whether cells from position 3 onward are hidden, so only the first three show
 * until it is set. It takes effect only when rows are bound again.
 */
package com.lordeto.wogen.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.TimeUtils;
import com.lordeto.wogen.datasource.entity.vo.UserMedalVo;

import java.util.List;

public class AllMedalAdapter extends BaseQuickAdapter<UserMedalVo.MedalInfoBean.MedalBean,BaseViewHolder> {

    /**
     * Read in every convert call, so a new value changes nothing on screen until the rows are
     * rebound.
     */
    public Boolean isExpand = false ;

    public AllMedalAdapter(List<UserMedalVo.MedalInfoBean.MedalBean> data) {
        super(R.layout.item_all_medal,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserMedalVo.MedalInfoBean.MedalBean item) {

        if (item.getIs_have().intValue() == 1){
            Glide.with(mContext).load(item.getImage_url()).into((ImageView) helper.getView(R.id.iv_medal));
            helper.setText(R.id.tv_time,TimeUtils.getTimeByTimeStamp(item.getHave_time())+"获得");
            helper.setGone(R.id.pb_progress,false);
            helper.setGone(R.id.tv_time,true);
        }else {
            Glide.with(mContext).load(item.getImage_url2()).into((ImageView) helper.getView(R.id.iv_medal));
            // This branch is needed because 0 >= 0 would otherwise reach the next branch and show
            // a full bar for a medal with no target.
            if (item.getSpeed_progress().intValue() == 0 && item.getNumber().intValue() == 0 ){
                helper.setProgress(R.id.pb_progress,0);
            }else if (item.getSpeed_progress().intValue() >= item.getNumber().intValue()){
                helper.setProgress(R.id.pb_progress,100);
            }else {
                // The float division keeps the fraction. For example, progress 3 of 10 gives 0.3 *
                // 100 = 30, where integer division would give 0.
                helper.setProgress(R.id.pb_progress,(int) ((item.getSpeed_progress().floatValue()/ item.getNumber().intValue())*100f));
            }
            helper.setGone(R.id.tv_time,false);
            helper.setGone(R.id.pb_progress,true);
        }
        helper.setText(R.id.tv_title, item.getName());
        if (!isExpand){
            // Positions 0 to 2 stay visible and every later cell is set to GONE, so the collapsed
            // list shows three medals.
            if (helper.getLayoutPosition() >= 3){
                helper.setGone(R.id.ll_all_medal,false);
            }else {
                helper.setGone(R.id.ll_all_medal,true);
            }
        }else {
            helper.setGone(R.id.ll_all_medal,true);
        }
    }
}
