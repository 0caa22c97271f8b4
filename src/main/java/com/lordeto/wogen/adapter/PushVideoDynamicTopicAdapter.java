/*
 * Binds each dynamicTopic entry of PushVideoDynamicSaveInfo into a row, using the same view ids as
 * the raider topic rows, and forwards a tap on the row's delete icon to
 * PushVideoDynamicFragment.onClickToDeleteTopic.
 */
package com.lordeto.wogen.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.PushVideoDynamicSaveInfo;
import com.lordeto.wogen.ui.fragment.PushVideoDynamicFragment;

import java.util.List;

public class PushVideoDynamicTopicAdapter extends BaseQuickAdapter<PushVideoDynamicSaveInfo.dynamicTopic, BaseViewHolder> {

    PushVideoDynamicFragment mFragment;

    public PushVideoDynamicTopicAdapter(int layoutResId, @Nullable List<PushVideoDynamicSaveInfo.dynamicTopic> data, PushVideoDynamicFragment fragment) {
        super(layoutResId, data);
        mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PushVideoDynamicSaveInfo.dynamicTopic item) {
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
