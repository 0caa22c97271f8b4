/*
 * Builds the message centre from two presenter requests fired when the view is created: the user
 * profile, which is only stored for later, and the message index, whose five entries fill the rows
 * through the shared showRow. Tapping a row opens that kind's screen with request code 12, and a
 * return with that code reloads the index, so unread counts follow what the user read. Marking
 * everything read goes through the presenter and ends in markReadSuccess, which also reloads the
 * index.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.common.util.TimeUtils;
import com.lordeto.wogen.contract.MessageContract;
import com.lordeto.wogen.datasource.entity.Message.MessageIndexInfo;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.ui.activity.MessageArticleActivity;
import com.lordeto.wogen.ui.activity.MessageDynamicActivity;
import com.lordeto.wogen.ui.activity.MessageOfficialActivity;
import com.lordeto.wogen.ui.activity.MessageSystemgeActivity;
import com.lordeto.wogen.ui.activity.hybrid.TeamMonthActivityInfoActivity;
import com.lordeto.wogen.ui.presenter.MessagePresenter;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 消息: one row per kind of message (activities, system notices, dynamics, articles, the team's
 * monthly report), each with its latest message, time and unread count from messageIndex.
 * MessageActivity's "标记已读" calls onClickToReaded.
 */
public class MessageFragment extends BaseFragment<MessageContract.MessageView, MessagePresenter>
        implements MessageContract.MessageView {

    /**
     * Each kind of message has a head image, title, body, time, unread badge and row container
     * bound here. This class writes only the body, time and badge, and the containers are the
     * click targets.
     */
    @BindView(R.id.iv_wogen_activity_message_head)
    CircleImageView mIvWogenActivityMessageHead;
    @BindView(R.id.tv_wogen_activity_message_title)
    TextView mTvWogenActivityMessageTitle;
    @BindView(R.id.tv_wogen_activity_message_sign)
    TextView mTvWogenActivityMessageSign;
    @BindView(R.id.tv_wogen_activity_message_body)
    TextView mTvWogenActivityMessageBody;
    @BindView(R.id.tv_wogen_activity_message_time)
    TextView mTvWogenActivityMessageTime;
    @BindView(R.id.tv_wogen_activity_message_unread_number)
    TextView mTvWogenActivityMessageUnreadNumber;
    @BindView(R.id.view_wogen_activity_message_bottom)
    View mViewWogenActivityMessageBottom;
    @BindView(R.id.rtl_wogen_activity_message)
    RelativeLayout mRtlWogenActivityMessage;
    @BindView(R.id.iv_system_message_head)
    CircleImageView mIvSystemMessageHead;
    @BindView(R.id.tv_system_message_title)
    TextView mTvSystemMessageTitle;
    @BindView(R.id.tv_system_message_body)
    TextView mTvSystemMessageBody;
    @BindView(R.id.tv_system_message_time)
    TextView mTvSystemMessageTime;
    @BindView(R.id.tv_system_message_unread_number)
    TextView mTvSystemMessageUnreadNumber;
    @BindView(R.id.view_system_message_bottom)
    View mViewSystemMessageBottom;
    @BindView(R.id.rtl_system_message)
    RelativeLayout mRtlSystemMessage;
    @BindView(R.id.iv_dynamic_message_head)
    CircleImageView mIvDynamicMessageHead;
    @BindView(R.id.tv_dynamic_message_title)
    TextView mTvDynamicMessageTitle;
    @BindView(R.id.tv_dynamic_message_body)
    TextView mTvDynamicMessageBody;
    @BindView(R.id.tv_dynamic_message_time)
    TextView mTvDynamicMessageTime;
    @BindView(R.id.tv_dynamic_message_unread_number)
    TextView mTvDynamicMessageUnreadNumber;
    @BindView(R.id.view_dynamic_message_bottom)
    View mViewDynamicMessageBottom;
    @BindView(R.id.rtl_dynamic_message)
    RelativeLayout mRtlDynamicMessage;
    @BindView(R.id.iv_article_message_head)
    CircleImageView mIvArticleMessageHead;
    @BindView(R.id.tv_article_message_title)
    TextView mTvArticleMessageTitle;
    @BindView(R.id.tv_article_message_body)
    TextView mTvArticleMessageBody;
    @BindView(R.id.tv_article_message_time)
    TextView mTvArticleMessageTime;
    @BindView(R.id.tv_article_message_unread_number)
    TextView mTvArticleMessageUnreadNumber;
    @BindView(R.id.view_article_message_bottom)
    View mViewArticleMessageBottom;
    @BindView(R.id.rtl_article_message)
    RelativeLayout mRtlArticleMessage;
    @BindView(R.id.iv_monthly_message_head)
    CircleImageView mIvMonthlyMessageHead;
    @BindView(R.id.tv_monthly_message_title)
    TextView mTvMonthlyMessageTitle;
    @BindView(R.id.tv_monthly_message_body)
    TextView mTvMonthlyMessageBody;
    @BindView(R.id.tv_monthly_message_time)
    TextView mTvMonthlyMessageTime;
    @BindView(R.id.tv_monthly_message_unread_number)
    TextView mTvMonthlyMessageUnreadNumber;
    @BindView(R.id.rtl_monthly_message)
    RelativeLayout mRtlMonthlyMessage;
    /**
     * Set in onCreateView; onDestroyView uses it to null every bound field.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Both requests run together, so a monthly-report tap before getUserInfoSuccess arrives
        // reads whatever user was stored earlier.
        mPresenter.getUserInfo();
        mPresenter.messageIndex();
        return view;
    }

    @Override
    protected MessagePresenter createPresenter(Context context) {
        return new MessagePresenter(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound views are null, which messageIndexSuccess guards against for
        // replies that arrive late.
        unbinder.unbind();
    }

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Override
    public void getUserInfoSuccess(UserInfo userInfo) {
        // Keeps the stored user current: the monthly report row reads its team from it.
        PreferencesUtil.getInstance().persistentUserInfo(getContext(), userInfo);
    }

    /**
     * On failure the stored user is left as it was, so the monthly row keeps using the earlier
     * team.
     */
    @Override
    public void getUserInfoFail(String error) {

    }

    @Override
    public void messageIndexSuccess(MessageIndexInfo info) {
        // A null index leaves the rows as they are. A null row container means the view was
        // destroyed before the reply arrived, and writing to the views then would throw.
        if (info == null || mRtlWogenActivityMessage == null) {
            return;
        }
        // Five rows, one per kind, each filled from its own entry, and any entry may be null.
        showRow(info.getActivity(), mTvWogenActivityMessageBody, mTvWogenActivityMessageTime, mTvWogenActivityMessageUnreadNumber);
        showRow(info.getSystem(), mTvSystemMessageBody, mTvSystemMessageTime, mTvSystemMessageUnreadNumber);
        showRow(info.getDynamic(), mTvDynamicMessageBody, mTvDynamicMessageTime, mTvDynamicMessageUnreadNumber);
        showRow(info.getArticle(), mTvArticleMessageBody, mTvArticleMessageTime, mTvArticleMessageUnreadNumber);
        showRow(info.getMonthly(), mTvMonthlyMessageBody, mTvMonthlyMessageTime, mTvMonthlyMessageUnreadNumber);
    }

    /**
     * A row of the message centre or the system messages: without messages it says so and shows
     * no time; the count shows only when above 0, and as "99+" above 99.
     */
    static void showRow(MessageIndexInfo.MessageBean item, TextView body, TextView time, TextView unread) {
        // An absent item and an item without a description both read "暂无消息".
        if (item == null || item.getDescription() == null) {
            body.setText("暂无消息");
        } else {
            body.setText(item.getDescription());
        }
        // Without a creation time the text is cleared rather than left over from an earlier load,
        // since the same views are refilled on every reload.
        if (item == null || item.getCreate_time() == null) {
            time.setText("");
        } else {
            time.setText(TimeUtils.getTimeByTimeStamp2(item.getCreate_time()));
        }
        // A null item or a null count counts as zero, which avoids unboxing null. Example: 5 shows
        // "5", 100 shows "99+", and 0 hides the badge.
        int count = (item == null || item.getNo_read_count() == null) ? 0 : item.getNo_read_count();
        if (count > 0) {
            unread.setText(count > 99 ? "99+" : String.valueOf(count));
            unread.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so a row with nothing unread leaves no space for the
            // badge.
            unread.setVisibility(View.GONE);
        }
    }

    @Override
    public void markReadSuccess() {
        // Reloading the index is what clears the badges on screen; the mark-read call itself
        // changes no view.
        mPresenter.messageIndex();
    }

    /**
     * 标记已读: marks every message read, then loads the index again.
     */
    public void onClickToReaded() {
        // Only the presenter's reply to this call, markReadSuccess, refreshes the rows.
        mPresenter.markRead();
    }

    @OnClick({R.id.rtl_wogen_activity_message, R.id.rtl_system_message, R.id.rtl_dynamic_message,
            R.id.rtl_article_message, R.id.rtl_monthly_message})
    public void onViewClicked(View view) {
        // All four list screens and the monthly report use request code 12, so onActivityResult
        // cannot tell them apart and reloads the whole index.
        switch (view.getId()) {
            case R.id.rtl_wogen_activity_message:
                startActivityForResult(new Intent(getContext(), MessageOfficialActivity.class), 12);
                break;
            case R.id.rtl_dynamic_message:
                startActivityForResult(new Intent(getContext(), MessageDynamicActivity.class), 12);
                break;
            case R.id.rtl_system_message:
                startActivityForResult(new Intent(getContext(), MessageSystemgeActivity.class), 12);
                break;
            case R.id.rtl_article_message:
                startActivityForResult(new Intent(getContext(), MessageArticleActivity.class), 12);
                break;
            case R.id.rtl_monthly_message:
                onClickToMonthly();
                break;
        }
    }

    /**
     * The monthly report is the team's, opened as MyReceiver opens it for the monthly push.
     */
    private void onClickToMonthly() {
        UserInfo userInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        // A missing user or missing team gives null. A team id of 0 is treated the same way, as no
        // team.
        Integer teamId = userInfo == null ? null : userInfo.getTeamId();
        if (teamId == null || teamId == 0) {
            showMessage("加入战队后才能查看月度报告");
            return;
        }
        Intent intent = new Intent(getContext(), TeamMonthActivityInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("intent_key_detail", teamId);
        // The report page is chosen by this fixed path, with the team id passed alongside under
        // intent_key_detail.
        bundle.putString("intent_key_page_jump", "#/monthly_repor");
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code, cancel included, triggers a reload; the presenter is checked for null
        // before use.
        if (requestCode == 12 && mPresenter != null) {
            mPresenter.messageIndex();
        }
    }
}
