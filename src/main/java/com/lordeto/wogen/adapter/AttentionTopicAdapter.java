/*
 * Renders a post's text as a sequence of pieces, each either a green topic label or plain white
 * text chosen by its item type. Taps on a topic label are forwarded to the owning fragment.
 */
package com.lordeto.wogen.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.AttentionTopic;
import com.lordeto.wogen.ui.fragment.FindAttentionFragment;

import java.util.List;

public class AttentionTopicAdapter extends BaseMultiItemQuickAdapter<AttentionTopic, BaseViewHolder> {
    FindAttentionFragment mFragment;

    public AttentionTopicAdapter(List<AttentionTopic> data, FindAttentionFragment fragment) {
        super(data);
        mFragment = fragment;
        //绿色话题
        addItemType(1, R.layout.item_find_attention_item_topic_green);
        //白色内容
        addItemType(2, R.layout.item_find_attention_item_topic_white);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttentionTopic item) {
        // Item types other than 1 and 2 bind nothing; the layout for each type was registered in
        // the constructor.
        switch (item.getItemType()) {
            case 1:
                // Wraps the topic title in hash signs, so a title of news is shown as #news#.
                helper.setText(R.id.item_find_attention_item_topic_green, "#" + item.getTopicList().getTitle() + "#");
                // Only topic pieces react to taps, and the fragment receives the whole
                // AttentionTopic rather than just its title.
                helper.getView(R.id.item_find_attention_item_topic_green).setOnClickListener(view -> mFragment.onClickToTopic(item));
                break;
            case 2:
                helper.setText(R.id.item_find_attention_item_topic_white, item.getContent());
                break;
        }
    }
}
