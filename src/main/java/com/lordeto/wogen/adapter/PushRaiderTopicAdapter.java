/*
 * Binds each raider topic's text into a list row and passes a tap on the row's delete icon back to
 * the owning PushRaiderFragment, which handles the removal.
 */
package com.lordeto.wogen.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.PushRaiderSaveInfo;
import com.lordeto.wogen.ui.fragment.PushRaiderFragment;

import java.util.List;

public class PushRaiderTopicAdapter extends BaseQuickAdapter<PushRaiderSaveInfo.raiderTopic, BaseViewHolder> {

    /**
     * Fragment that receives delete taps; it is set once in the constructor and only dereferenced
     * when the delete icon is tapped.
     */
    PushRaiderFragment mFragment;

    public PushRaiderTopicAdapter(int layoutResId, @Nullable List<PushRaiderSaveInfo.raiderTopic> data, PushRaiderFragment fragment) {
        super(layoutResId, data);
        mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PushRaiderSaveInfo.raiderTopic item) {
        helper.setText(R.id.tv_item_push_topic_text, item.getTopicText());
        // 删除
        helper.getView(R.id.iv_item_push_topic_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragment.onClickToDeleteTopic(item);
            }
        });
    }

}
