/*
 * Lists the topics chosen for a video dynamic being shared. Each row shows the topic text and a
 * delete icon, and a tap on the icon passes that topic to the video fragment's
 * onClickToDeleteTopic. The adapter does not remove entries itself.
 */
package com.lordeto.wogen.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.PushVideoDynamicSaveInfo;
import com.lordeto.wogen.ui.fragment.ShareVideoDynamicFragment;

import java.util.List;

public class ShareVideoDynamicTopicAdapter extends BaseQuickAdapter<PushVideoDynamicSaveInfo.dynamicTopic, BaseViewHolder> {
    /**
     * Receives delete taps; the fragment is expected to change the list and refresh.
     */
    ShareVideoDynamicFragment mFragment;
    public ShareVideoDynamicTopicAdapter(int layoutResId, @Nullable List<PushVideoDynamicSaveInfo.dynamicTopic> data, ShareVideoDynamicFragment fragment) {
        super(layoutResId, data);
        this.mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, PushVideoDynamicSaveInfo.dynamicTopic item) {
        helper.setText(R.id.tv_item_push_topic_text,item.getTopicText());
        // Rebinding replaces the listener, so a reused holder deletes the topic it currently
        // shows, not an earlier one.
        helper.getView(R.id.iv_item_push_topic_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击删除当前选中话题
                mFragment.onClickToDeleteTopic(item);
            }
        });
    }
}
