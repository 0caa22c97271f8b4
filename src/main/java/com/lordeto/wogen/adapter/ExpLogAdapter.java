/*
 * Lists experience log entries with title, formatted creation time and a signed amount whose sign
 * and color come from the entry's in/out type.
 */
package com.lordeto.wogen.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.TimeUtils;
import com.lordeto.wogen.datasource.entity.vo.ExperienceLogVo;

import java.math.RoundingMode;

public class ExpLogAdapter extends BaseQuickAdapter<ExperienceLogVo, BaseViewHolder>{
    public  ExpLogAdapter() {
        // The layout is fixed and no list is passed, so data has to be supplied later through the
        // base adapter.
        super(R.layout.item_exp_log);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExperienceLogVo item) {
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_time, TimeUtils.getTimeByTimeStamp(item.getCreateTime()));
        // Type 1 shows a green plus, type 2 a white minus; any other value sets neither text nor
        // color.
        if (item.getInOutType()==1){
            // RoundingMode.UP rounds away from zero, so 1.231 is shown as +1.24; getExperience
            // must be non-null.
            helper.setText(R.id.tv_change_exp,"+"+item.getExperience().setScale(2, RoundingMode.UP));
            helper.setTextColor(R.id.tv_change_exp,mContext.getResources().getColor(R.color.green_7));
        }else if (item.getInOutType()==2){
            helper.setText(R.id.tv_change_exp,"-"+item.getExperience().setScale(2, RoundingMode.UP));
            helper.setTextColor(R.id.tv_change_exp,mContext.getResources().getColor(R.color.white));
        }

    }
}
