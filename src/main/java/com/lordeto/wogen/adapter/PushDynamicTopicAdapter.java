/*
 * Lists the topics attached to a new dynamic post, each with a delete icon whose tap hands that
 * topic to the fragment.
 */
package com.lordeto.wogen.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.PushDynamicSaveInfo;
import com.lordeto.wogen.ui.fragment.PushDynamicFragment;

import java.util.List;

/**
 * 发布动态的话题适配器
 */
public class PushDynamicTopicAdapter extends BaseQuickAdapter<PushDynamicSaveInfo.dynamicTopic, BaseViewHolder> {

    /**
     * Receives the topic delete clicks.
     */
    PushDynamicFragment mFragment;

    public PushDynamicTopicAdapter(int layoutResId, @Nullable List<PushDynamicSaveInfo.dynamicTopic> data, PushDynamicFragment fragment) {
        super(layoutResId, data);
        this.mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PushDynamicSaveInfo.dynamicTopic item) {

        helper.setText(R.id.tv_item_push_topic_text,item.getTopicText());

        // The listener is replaced on every bind, so it always passes the item currently shown in
        // the row.
        helper.getView(R.id.iv_item_push_topic_delete)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFragment.onClickToDeleteTopic(item);
                    }
                });
    }
}
