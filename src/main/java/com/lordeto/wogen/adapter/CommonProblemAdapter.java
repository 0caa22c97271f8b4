/*
 * Lists common problems as rows with a numbered title and a body that opens and closes when the
 * header is tapped. Which items are open is kept in an identity set inside the adapter, so convert
 * can set the body's visibility and the arrow's rotation from it on every bind.
 */
package com.lordeto.wogen.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.CommonProblemInfo;
import com.lordeto.wogen.ui.fragment.CommonProblemFragment;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class CommonProblemAdapter extends BaseQuickAdapter <CommonProblemInfo, BaseViewHolder>{
    CommonProblemFragment mFragment;
    /**
     * Backed by an IdentityHashMap, so membership is by object reference: two items that are equal
     * by equals are tracked separately, and replacing the data with new objects closes every row.
     */
    private final Set<CommonProblemInfo> mExpanded = Collections.newSetFromMap(new IdentityHashMap<CommonProblemInfo, Boolean>());
    public CommonProblemAdapter(int layoutResId, @Nullable List<CommonProblemInfo> data, CommonProblemFragment commonProblemFragment) {
        super(layoutResId, data);
        this.mFragment=commonProblemFragment;
    }

    @Override
    protected void convert(BaseViewHolder helper,CommonProblemInfo item) {
        helper.setText(R.id.tv_item_common_problem_title,item.getTitle());
        helper.setText(R.id.tv_item_common_problem_body,item.getDescription());
        // When the id is numeric, addition runs before concatenation, so an id of 0 is shown as 1
        // followed by the separator.
        helper.setText(R.id.tv_item_common_problem_serial,item.getTitleId()+1+"、");
        // Visibility and rotation are set on every bind so a recycled view never keeps another
        // row's open state.
        boolean expanded = mExpanded.contains(item);
        helper.getView(R.id.tv_item_common_problem_body).setVisibility(expanded ? View.VISIBLE : View.GONE);
        ((ImageView)helper.getView(R.id.iv_item_common_problem_arrow)).setRotation(expanded ? 180 : 0);
        helper.getView(R.id.ll_item_common_problem_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The expanded state is kept per item in the adapter and restored on bind.
                // INVISIBLE matches neither branch.
                if(helper.getView(R.id.tv_item_common_problem_body).getVisibility()== View.GONE){
                    // The set is updated together with the views so the next bind of this item
                    // reproduces the open state.
                    mExpanded.add(item);
                    ((ImageView)helper.getView(R.id.iv_item_common_problem_arrow)).setRotation(180);
                    helper.getView(R.id.tv_item_common_problem_body).setVisibility(View.VISIBLE);
                }else if(helper.getView(R.id.tv_item_common_problem_body).getVisibility()== View.VISIBLE){
                    mExpanded.remove(item);
                    ((ImageView)helper.getView(R.id.iv_item_common_problem_arrow)).setRotation(0);
                    helper.getView(R.id.tv_item_common_problem_body).setVisibility(View.GONE);
                }
            }
        });
    }
}
