/*
 * Binds contribution-record messages: the time, the title as a status, and the description split
 * into an operation text and a gained amount. These rows get no click handling.
 */
package com.lordeto.wogen.adapter.Message;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.TimeUtils;
import com.lordeto.wogen.datasource.entity.Message.SystemContributionMessageInfo;
import com.lordeto.wogen.ui.fragment.MessageSystemContributionFragment;

import java.util.List;

public class MessageSystemContributionAdapter extends BaseQuickAdapter<SystemContributionMessageInfo.Rows, BaseViewHolder> {

    MessageSystemContributionFragment mFragment;

    public MessageSystemContributionAdapter(int layoutResId, @Nullable List<SystemContributionMessageInfo.Rows> data,
                                            MessageSystemContributionFragment fragment) {
        super(layoutResId, data);
        mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemContributionMessageInfo.Rows item) {
        helper.setText(R.id.tv_item_message_system_contribution_time,
                TimeUtils.getTimeByTimeStamp2(item.getCreate_time()));
        if (item.getTitle() != null) {
            helper.setText(R.id.tv_item_message_system_contribution_status, item.getTitle());
        } else {
            helper.setText(R.id.tv_item_message_system_contribution_status, "");
        }

        if (item.getDescription() != null) {
            // Either a full-width or an ASCII comma splits the text; every piece except the last
            // is joined with no separator to form the operation text.
            String[] strs = item.getDescription().split("，|,");

            String temp = "";
            for (int i = 0; i < strs.length - 1; i++) {
                temp += strs[i];
            }
            helper.setText(R.id.tv_item_message_system_contribution_operat, temp);
            // The last piece loses its final three characters. For "Post，Share,+10pts" the split
            // gives ["Post","Share","+10pts"], so the operation is "PostShare" and the amount is
            // "+10". With no comma there is only one piece, so the operation is empty and the
            // whole text minus three characters becomes the amount.
            helper.setText(R.id.tv_item_message_system_contribution_get_experience,
                    strs[strs.length-1].substring(0,strs[strs.length-1].length()-3));
        } else {
            helper.setText(R.id.tv_item_message_system_contribution_operat, "");
            helper.setText(R.id.tv_item_message_system_contribution_get_experience, "");
            // The _pro view is cleared only here, when the description is null; the non-null
            // branch does not set it.
            helper.setText(R.id.tv_item_message_system_contribution_get_experience_pro, "");
        }
    }

}
