/*
 * Shows the title of each saved topic search history entry in a row and hands a tap on that title
 * to PushTopicFragment.clickHistoryTopic along with the tapped entry.
 */
package com.lordeto.wogen.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.TopicSearchHistoryInfo;
import com.lordeto.wogen.ui.fragment.PushTopicFragment;

import java.util.List;

public class PushTopicHistoryAdapter extends BaseQuickAdapter<TopicSearchHistoryInfo, BaseViewHolder> {

    PushTopicFragment mFragment;

    public PushTopicHistoryAdapter(int layoutResId, @Nullable List<TopicSearchHistoryInfo> data, PushTopicFragment fragment) {
        super(layoutResId, data);
        mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TopicSearchHistoryInfo item) {
        helper.setText(R.id.tv_item_search, item.getTitle());
        // 搜索
        helper.getView(R.id.tv_item_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragment.clickHistoryTopic(item);
            }
        });
    }

}
