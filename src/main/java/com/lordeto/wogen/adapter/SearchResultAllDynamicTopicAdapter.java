/*
 * Shows a search result's topic line as a run of chips. Type 1 items render a topic title in the
 * green layout and forward taps to the fragment. Type 2 items render plain content in the white
 * layout. BaseMultiItemQuickAdapter picks the layout from each item's getItemType, so the types
 * registered in the constructor must match the switch in convert.
 */
package com.lordeto.wogen.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.SearchResultDynamicTopic;
import com.lordeto.wogen.ui.fragment.SearchResultAllFragment;

import java.util.List;

public class SearchResultAllDynamicTopicAdapter extends BaseMultiItemQuickAdapter<SearchResultDynamicTopic, BaseViewHolder> {
 SearchResultAllFragment mFragment;
    public SearchResultAllDynamicTopicAdapter(List<SearchResultDynamicTopic> data, SearchResultAllFragment fragment) {
        super(data);
        mFragment = fragment;
        // 1: topic item, 2: plain text item
        addItemType(1, R.layout.item_find_attention_item_topic_green);
        addItemType(2, R.layout.item_find_attention_item_topic_white);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SearchResultDynamicTopic item) {
        // Item types other than 1 and 2 match no case, so nothing is bound for them.
        switch (item.getItemType()) {
            case 1:
                // The title is wrapped in hash marks, so "Trip" becomes "#Trip#".
                helper.setText(R.id.item_find_attention_item_topic_green, "#" + item.getTopicList().getTitle() + "#");
                helper.getView(R.id.item_find_attention_item_topic_green).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFragment.onClickToTopic(item);

                    }
                });
                break;
            case 2:
                helper.setText(R.id.item_find_attention_item_topic_white, item.getContent());
                break;
        }

    }

}
