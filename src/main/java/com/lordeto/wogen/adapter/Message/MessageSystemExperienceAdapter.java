/*
 * Binds experience-record messages: the time, the title as a status, and the description split
 * into an operation text and an experience amount. These rows have no click handler.
 */
package com.lordeto.wogen.adapter.Message;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.TimeUtils;
import com.lordeto.wogen.datasource.entity.Message.SystemExperienceMessageInfo;
import com.lordeto.wogen.ui.fragment.MessageSystemExperienceFragment;

import java.util.List;

public class MessageSystemExperienceAdapter extends BaseQuickAdapter<SystemExperienceMessageInfo.Rows, BaseViewHolder> {

    MessageSystemExperienceFragment mFragment;

    public MessageSystemExperienceAdapter(int layoutResId, @Nullable List<SystemExperienceMessageInfo.Rows> data,
                                          MessageSystemExperienceFragment fragment) {
        super(layoutResId, data);
        mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemExperienceMessageInfo.Rows item) {
        helper.setText(R.id.tv_item_message_system_experience_time, TimeUtils.getTimeByTimeStamp2(item.getCreate_time()));

        if (item.getTitle() != null) {
            helper.setText(R.id.tv_item_message_system_experience_status, item.getTitle());
        } else {
            helper.setText(R.id.tv_item_message_system_experience_status, "");
        }

        if (item.getDescription() != null) {
            // Splitting on "，|," treats full-width and ASCII commas alike; all pieces before the
            // last are concatenated directly, so "Sign in,daily,+5exp" gives "Sign indaily".
            String[] strs = item.getDescription().split("，|,");

            String temp = "";
            for (int i = 0; i < strs.length - 1; i++) {
                temp += strs[i];
            }
            helper.setText(R.id.tv_item_message_system_experience_operat, temp);
            // The amount is the last piece with its final three characters removed, so "+5exp"
            // becomes "+5".
            helper.setText(R.id.tv_item_message_system_experience_get_experience,
                    strs[strs.length-1].substring(0,strs[strs.length-1].length()-3));
        } else {
            helper.setText(R.id.tv_item_message_system_experience_operat, "");
            helper.setText(R.id.tv_item_message_system_experience_get_experience, "");
            // A null description blanks all three description views, including the _pro one, which
            // the other branch never sets.
            helper.setText(R.id.tv_item_message_system_experience_get_experience_pro, "");
        }
    }

}
