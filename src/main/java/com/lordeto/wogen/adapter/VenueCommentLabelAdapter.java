/*
 * Binds the selectable comment-tag chips in VenueUserCommentFragment. Each chip shows its text,
 * with the usage count added when there is one, and a background chosen by its checked flag. Taps
 * go back to the fragment through onClickToLabel, which keeps the selection logic and any refresh
 * there.
 */
package com.lordeto.wogen.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.VenueCommentLabelInfo;
import com.lordeto.wogen.ui.fragment.VenueUserCommentFragment;

import java.util.List;

public class VenueCommentLabelAdapter  extends BaseQuickAdapter<VenueCommentLabelInfo, BaseViewHolder> {
    VenueUserCommentFragment mFragment;
    public VenueCommentLabelAdapter(int layoutResId, @Nullable List<VenueCommentLabelInfo> data, VenueUserCommentFragment mFragment) {
        super(layoutResId, data);
        this.mFragment = mFragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, VenueCommentLabelInfo item) {
        // The count is shown only when it is positive: text "Clean" with count 3 becomes
        // "Clean(3)", and with count 0 it stays "Clean".
        if(item.getLabelNumber()>0){
            helper.setText(R.id.tv_item_uct_label,item.getLabelText()+"("+item.getLabelNumber()+")");
        }else {
            helper.setText(R.id.tv_item_uct_label,item.getLabelText());
        }
        if(item.isCheckFlag()){
            ((TextView)helper.getView(R.id.tv_item_uct_label)).setBackgroundResource(R.drawable.activity_enroll_confirm_background);
        }else {
            ((TextView)helper.getView(R.id.tv_item_uct_label)).setBackgroundResource(R.drawable.activity_enroll_et_background);

        }
        // The listener is set again on each bind so a recycled chip reports the item it now shows,
        // not the one it showed before.
        helper.getView(R.id.tv_item_uct_label).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               mFragment.onClickToLabel(item);
            }
        });
    }
}
