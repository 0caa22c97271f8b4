/*
 * Lists guide categories in a selection popup and passes the tapped category to the fragment.
 */
package com.lordeto.wogen.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.PushRaiderClassifyInfo;
import com.lordeto.wogen.ui.fragment.PushRaiderFragment;

import java.util.List;

/**
 * 写攻略弹窗的攻略分类的适配器
 */
public class PushRaiderClassifyAdapter extends BaseQuickAdapter<PushRaiderClassifyInfo, BaseViewHolder> {

    /**
     * Receives the category taps.
     */
    PushRaiderFragment mFragment;

    public PushRaiderClassifyAdapter(int layoutResId, @Nullable List<PushRaiderClassifyInfo> data, PushRaiderFragment fragment) {
        super(layoutResId, data);
        this.mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PushRaiderClassifyInfo item) {

        helper.setText(R.id.tv_item_pop_choose_raider_classify,item.getName());

        // The listener sits on the same text view that shows the name, so tapping the name selects
        // the category.
        helper.getView(R.id.tv_item_pop_choose_raider_classify)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFragment.onClickToClassifyItem(item);
                    }
                });
    }
}
