/*
 * Adapts topic items of two view types to two layouts: type 1 shows the topic title wrapped in '#'
 * marks and forwards taps to the fragment, and type 2 shows the item's plain content text. The
 * fragment passed in receives every tap.
 */
package com.lordeto.wogen.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.SearchResultDynamicTopic;
import com.lordeto.wogen.ui.fragment.CollectionDynamicFragment;

import java.util.List;

public class CollectionDynamicTopicAdapter extends BaseMultiItemQuickAdapter<SearchResultDynamicTopic, BaseViewHolder> {
    CollectionDynamicFragment mFragment;
    public CollectionDynamicTopicAdapter(List<SearchResultDynamicTopic> data,CollectionDynamicFragment xiaoZhuDynamicFragment) {
        super(data);
        mFragment=xiaoZhuDynamicFragment;
        // These type numbers must match the values getItemType returns, or the switch in convert
        // binds nothing.
        addItemType(1,R.layout.item_find_attention_item_topic_green);
        addItemType(2,R.layout.item_find_attention_item_topic_white);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResultDynamicTopic item) {
        switch (item.getItemType()){
            case 1:
                // A topic titled Run is shown as #Run#; getTopicList must be non-null for type 1
                // items.
                helper.setText(R.id.item_find_attention_item_topic_green,"#"+item.getTopicList().getTitle()+"#");
                helper.getView(R.id.item_find_attention_item_topic_green).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFragment.onClickToTopic(item);
                    }
                });
                break;
            case 2:
                // Type 2 items get text only and no click listener.
                helper.setText(R.id.item_find_attention_item_topic_white,item.getContent());
                break;
        }


    }
}
