/*
 * Each bind sets one row's time, title, description and avatar, then derives the join-application
 * state from type and status and shows either the two action buttons or a result label. Clicks are
 * wired with the current item captured, and every action is handed back to the owning fragment,
 * which also supplies the context for Glide.
 */
package com.lordeto.wogen.adapter.Message;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.TimeUtils;
import com.lordeto.wogen.datasource.entity.Message.SystemTeamMessageInfo;
import com.lordeto.wogen.ui.fragment.MessageSystemTeamFragment;

import java.util.List;

/**
 * Binds team messages. A join application (type 13) still waiting (status 0) shows accept and
 * refuse buttons; once handled it shows 已同意 (1) or 已拒绝 (2). The avatar opens the user or the
 * team, and a row tap goes to the fragment's album/activity handler.
 */
public class MessageSystemTeamAdapter extends BaseQuickAdapter<SystemTeamMessageInfo.Rows, BaseViewHolder> {

    /**
     * Message type of an application to join the team, sent to its captain.
     */
    private static final int TYPE_JOIN_APPLY = 13;

    /**
     * Owning fragment: its context drives avatar loads and its methods receive every click from
     * the rows.
     */
    MessageSystemTeamFragment mFragment;

    /**
     * The layout id comes from the caller and must contain every view id that convert looks up.
     */
    public MessageSystemTeamAdapter(int layoutResId, @Nullable List<SystemTeamMessageInfo.Rows> data,
                                    MessageSystemTeamFragment fragment) {
        super(layoutResId, data);
        mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemTeamMessageInfo.Rows item) {
        helper.setText(R.id.tv_item_message_system_team_time, TimeUtils.getTimeByTimeStamp2(item.getCreate_time()));

        // Null title and description become empty text, so a reused row does not keep the previous
        // message's text.
        if (item.getTitle() != null) {
            helper.setText(R.id.tv_item_message_system_team_title, item.getTitle());
        } else {
            helper.setText(R.id.tv_item_message_system_team_title, "");
        }

        if (item.getDescription() != null) {
            helper.setText(R.id.tv_item_message_system_team_detail, item.getDescription());
        } else {
            helper.setText(R.id.tv_item_message_system_team_detail, "");
        }

        // trim means an avatar of only spaces counts as missing and gets the default image.
        if (item.getAvatar() != null && !item.getAvatar().trim().equals("")) {
            Glide.with(mFragment.getContext())
                    .load(item.getAvatar())
                    .apply(new RequestOptions().placeholder(R.color.gray).error(R.color.gray))
                    .into((ImageView) helper.getView(R.id.iv_item_message_system_team_avatar));
        } else {
            helper.setImageResource(R.id.iv_item_message_system_team_avatar, R.drawable.default_avatar);
        }

        // Buttons and the result text are set on every bind, so a reused row never keeps the
        // previous message's state.
        boolean isApply = Integer.valueOf(TYPE_JOIN_APPLY).equals(item.getType());
        // Comparing through Integer.equals makes a null type or status simply not match. Only type
        // 13 with status 0 is waiting: type 13 with status 0 shows both buttons and hides the
        // label, while type 13 with status 2 hides the buttons and shows 已拒绝.
        boolean isWaiting = isApply && Integer.valueOf(0).equals(item.getStatus());
        helper.getView(R.id.tv_item_message_system_team_accept).setVisibility(isWaiting ? View.VISIBLE : View.GONE);
        helper.getView(R.id.tv_item_message_system_team_refuse).setVisibility(isWaiting ? View.VISIBLE : View.GONE);
        if (isApply && Integer.valueOf(1).equals(item.getStatus())) {
            helper.setText(R.id.tv_item_message_system_team_status, "已同意");
            helper.getView(R.id.tv_item_message_system_team_status).setVisibility(View.VISIBLE);
        } else if (isApply && Integer.valueOf(2).equals(item.getStatus())) {
            helper.setText(R.id.tv_item_message_system_team_status, "已拒绝");
            helper.getView(R.id.tv_item_message_system_team_status).setVisibility(View.VISIBLE);
        } else {
            // Other types, and applications with any other status, show neither buttons nor label.
            helper.getView(R.id.tv_item_message_system_team_status).setVisibility(View.GONE);
        }

        // The lambdas capture this bind's item and rebinding replaces them, so a tap acts on the
        // message the row currently shows.
        helper.getView(R.id.tv_item_message_system_team_accept).setOnClickListener(view -> mFragment.accept(item));
        helper.getView(R.id.tv_item_message_system_team_refuse).setOnClickListener(view -> mFragment.refuse(item));
        helper.getView(R.id.iv_item_message_system_team_avatar).setOnClickListener(view -> mFragment.onClickToAvatar(item));
        helper.getView(R.id.rtl_item_message_system_team).setOnClickListener(view -> mFragment.onClickToAlbum(item));
    }
}
