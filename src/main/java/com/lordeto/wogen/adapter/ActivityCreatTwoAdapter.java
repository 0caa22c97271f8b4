/*
 * Binds each ActivityCreatTwoInfo to a row with a text label and a Switch that shows and edits the
 * item's flag, reporting each toggle to the owning fragment's hideRV.
 */
package com.lordeto.wogen.adapter;

import android.support.annotation.Nullable;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.ActivityCreatTwoInfo;
import com.lordeto.wogen.ui.fragment.ActivityCreatTwoFragment;

import java.util.List;

public class ActivityCreatTwoAdapter extends BaseQuickAdapter<ActivityCreatTwoInfo, BaseViewHolder> {

    ActivityCreatTwoFragment mFragment;

    public ActivityCreatTwoAdapter(int layoutResId,@Nullable List<ActivityCreatTwoInfo> data,ActivityCreatTwoFragment fragment) {
        super(layoutResId, data);
        mFragment=fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityCreatTwoInfo item) {
        ((Switch) helper.getView(R.id.sw_item_activity_two_set)).setOnCheckedChangeListener(null);
        // The listener was removed just above, so setting the checked state from the item cannot
        // fire the previous binding's listener, which would write a flag onto another item and
        // call hideRV for it.
        if (!item.isFlag()){
            ((Switch) helper.getView(R.id.sw_item_activity_two_set)).setChecked(false);
        }else {
            ((Switch) helper.getView(R.id.sw_item_activity_two_set)).setChecked(true);
        }

        helper.setText(R.id.tv_item_activity_two_pro,item.getContent());

        ((Switch) helper.getView(R.id.sw_item_activity_two_set)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The new checked state is copied into the item before hideRV runs, so the
                // fragment sees the updated flag.
                if (isChecked){
                    item.setFlag(true);
                }else {
                    item.setFlag(false);
                }
                mFragment.hideRV(item);
            }
        });
    }
}
