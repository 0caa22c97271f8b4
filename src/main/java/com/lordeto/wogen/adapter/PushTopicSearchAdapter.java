/*
 * Lists topic search results with each title wrapped in '#' marks and passes a tap on the title
 * text to PushTopicFragment.clickSearchTopic along with the matching result row.
 */
package com.lordeto.wogen.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.SearchTopicListInfo;
import com.lordeto.wogen.ui.fragment.PushTopicFragment;

import java.util.List;

public class PushTopicSearchAdapter extends BaseQuickAdapter<SearchTopicListInfo.Rows, BaseViewHolder> {

    PushTopicFragment mFragment;

    public PushTopicSearchAdapter(int layoutResId, @Nullable List<SearchTopicListInfo.Rows> data, PushTopicFragment fragment) {
        super(layoutResId, data);
        mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SearchTopicListInfo.Rows item) {
        helper.setText(R.id.tv_item_push_topic_search, "#" + item.getTitle() + "#");
        // 搜索
        helper.getView(R.id.tv_item_push_topic_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragment.clickSearchTopic(item);
            }
        });
    }

}
