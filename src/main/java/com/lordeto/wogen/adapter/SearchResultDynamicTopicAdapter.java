/*
 * Renders the topic line of a dynamic search result as a run of pieces, each either a clickable
 * topic tag or plain text. BaseMultiItemQuickAdapter picks each piece's layout from its
 * getItemType, and convert fills the matching text view. Tapping a tag hands the item back to the
 * fragment's onClickToTopic.
 */
package com.lordeto.wogen.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.SearchResultDynamicTopic;
import com.lordeto.wogen.ui.fragment.SearchResultDynamicFragment;

import java.util.List;

public class SearchResultDynamicTopicAdapter extends BaseMultiItemQuickAdapter<SearchResultDynamicTopic, BaseViewHolder> {
    SearchResultDynamicFragment mFragment;
    public SearchResultDynamicTopicAdapter(List<SearchResultDynamicTopic> data, SearchResultDynamicFragment fragment) {
        super(data);
        this.mFragment = fragment;
        // 1: topic tag, 2: plain text
        addItemType(1, R.layout.item_find_attention_item_topic_green);
        addItemType(2, R.layout.item_find_attention_item_topic_white);
    }

    @Override
    protected void convert(BaseViewHolder holder, final SearchResultDynamicTopic item) {
        // Items with a type other than 1 or 2 get no binding here. Example: a tag whose title is
        // news shows as #news#.
        switch (item.getItemType()) {
            case 1:
                holder.setText(R.id.item_find_attention_item_topic_green,"#"+item.getTopicList().getTitle()+"#");
                holder.getView(R.id.item_find_attention_item_topic_green).setOnClickListener(v-> mFragment.onClickToTopic(item));
                break;
            case 2:
                holder.setText(R.id.item_find_attention_item_topic_white,item.getContent());
                break;
        }

    }


}
