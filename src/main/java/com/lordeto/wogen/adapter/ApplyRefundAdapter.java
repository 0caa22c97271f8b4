/*
 * Renders refund reasons as a single-choice list. Each row's radio button is set from the item's
 * check flag. Taps on either the row or the button are passed to the fragment's setCheck with that
 * row's item, so the choice is recorded in the fragment and items rather than in the views.
 */
package com.lordeto.wogen.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.ApplyRefundInfo;
import com.lordeto.wogen.ui.fragment.RefundApplyFragment;

import java.util.List;

public class ApplyRefundAdapter extends BaseQuickAdapter<ApplyRefundInfo, BaseViewHolder> {
    RefundApplyFragment mFragment;
    public ApplyRefundAdapter(int layoutResId, @Nullable List<ApplyRefundInfo> data, RefundApplyFragment fragment) {
        super(layoutResId, data);
        mFragment = fragment;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ApplyRefundInfo item) {

        // Both branches set the state explicitly because recycled row views keep whatever checked
        // state the previous item left on them.
        if (item.isCheck()) {
            RadioButton checkBox = helper.getView(R.id.brt_item_feedback_check);
            checkBox.setChecked(true);
        }else {
            RadioButton checkBox = helper.getView(R.id.brt_item_feedback_check);
            checkBox.setChecked(false);
        }
        helper.setText(R.id.tv_item_feedback_title, item.getTitle());
        //绑定点击事件
        helper.getView(R.id.ll_item_feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragment.setCheck(item);
            }
        });
        // The radio button is clickable and takes its own touches, so a tap on it would not reach
        // the row listener; it needs the same handler.
        helper.getView(R.id.brt_item_feedback_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragment.setCheck(item);
            }
        });
    }
}
