/*
 * Shows feedback options as rows with a radio button and a title. The checked state comes from
 * each item on every bind, and taps on the row or on the button both go to the fragment's
 * setCheck, which decides the selection.
 */
package com.lordeto.wogen.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.FeedbackInfo;
import com.lordeto.wogen.ui.fragment.FeedbackFragment;

import java.util.List;

public class FeedbackAdapter extends BaseQuickAdapter<FeedbackInfo,BaseViewHolder> {
    FeedbackFragment mFragment;
    public FeedbackAdapter(int layoutResId, @Nullable List<FeedbackInfo> data, FeedbackFragment feedbackFragment) {
        super(layoutResId, data);
        mFragment=feedbackFragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackInfo item) {
        // Both branches set the button, so a recycled view cannot keep the previous row's checked
        // state.
        if(item.isCheck()){
            ((RadioButton)helper.getView(R.id.brt_item_feedback_check)).setChecked(true);
        }else {
            ((RadioButton)helper.getView(R.id.brt_item_feedback_check)).setChecked(false);
        }
        helper.setText(R.id.tv_item_feedback_title,item.getTitle());

        // The adapter never changes isCheck; selection changes only take effect when the fragment
        // updates the items and the rows are bound again.
        helper.getView(R.id.ll_item_feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragment.setCheck(item);
            }
        });
        // The radio button gets its own listener because its click is handled by the button rather
        // than by the row.
        helper.getView(R.id.brt_item_feedback_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragment.setCheck(item);
            }
        });


    }
}
