/*
 * Shows the system-notification index. On view creation the fragment asks the presenter for the
 * index. The presenter's systemMessageIndexSuccess callback then writes each of the six entries
 * into its row's body, time and unread views through MessageFragment.showRow. Each row is a tap
 * target that starts its own list activity with request code 12, and any return from one of them
 * makes onActivityResult ask for the index again. The ButterKnife fields are valid only between
 * onCreateView and onDestroyView, so the callback checks one of them to skip responses that arrive
 * after the view is gone.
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
import com.lordeto.wogen.contract.MessageContract;
import com.lordeto.wogen.datasource.entity.Message.SystemMessageIndexInfo;
import com.lordeto.wogen.ui.activity.MessageSystemAssistantActivity;
import com.lordeto.wogen.ui.activity.MessageSystemContributionActivity;
import com.lordeto.wogen.ui.activity.MessageSystemExperienceActivity;
import com.lordeto.wogen.ui.activity.MessageSystemOrderActivity;
import com.lordeto.wogen.ui.activity.MessageSystemSystemActivity;
import com.lordeto.wogen.ui.activity.MessageSystemTeamActivity;
import com.lordeto.wogen.ui.presenter.MessageSystemPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 系统通知: one row per kind of system message (system, activity assistant, contribution, team,
 * order, experience), each with its latest message, time and unread count from
 * systemMessageIndex. A tap opens that kind's list; the index is loaded again on return, so the
 * read rows lose their count.
 */
public class MessageSystemFragment extends BaseFragment<MessageContract.MessageSystemView, MessageSystemPresenter>
        implements MessageContract.MessageSystemView {

    /**
     * Six rows follow, each with a head image, title, body, time, unread count and a
     * RelativeLayout tap target; the first four rows also bind a bottom view. Only the body, time
     * and unread views are written in this class, so the head and title keep what the layout gives
     * them.
     */
    @BindView(R.id.iv_system_system_message_head)
    CircleImageView mIvSystemSystemMessageHead;
    @BindView(R.id.tv_system_system_message_title)
    TextView mTvSystemSystemMessageTitle;
    @BindView(R.id.tv_system_system_message_body)
    TextView mTvSystemSystemMessageBody;
    @BindView(R.id.tv_system_system_message_time)
    TextView mTvSystemSystemMessageTime;
    @BindView(R.id.tv_system_system_message_unread_number)
    TextView mTvSystemSystemMessageUnreadNumber;
    @BindView(R.id.view_system_system_message_bottom)
    View mViewSystemSystemMessageBottom;
    /**
     * Besides being a tap target, this container is the callback's test for a bound view: after
     * unbind it is null.
     */
    @BindView(R.id.rtl_system_system_message)
    RelativeLayout mRtlSystemSystemMessage;
    @BindView(R.id.iv_system_activity_assistant_message_head)
    CircleImageView mIvSystemActivityAssistantMessageHead;
    @BindView(R.id.tv_system_activity_assistant_message_title)
    TextView mTvSystemActivityAssistantMessageTitle;
    @BindView(R.id.tv_system_activity_assistant_message_body)
    TextView mTvSystemActivityAssistantMessageBody;
    @BindView(R.id.tv_system_activity_assistant_message_time)
    TextView mTvSystemActivityAssistantMessageTime;
    @BindView(R.id.tv_system_activity_assistant_message_unread_number)
    TextView mTvSystemActivityAssistantMessageUnreadNumber;
    @BindView(R.id.view_system_activity_assistant_message_bottom)
    View mViewSystemActivityAssistantMessageBottom;
    @BindView(R.id.rtl_system_activity_assistant_message)
    RelativeLayout mRtlSystemActivityAssistantMessage;
    @BindView(R.id.iv_system_contribution_message_head)
    CircleImageView mIvSystemContributionMessageHead;
    @BindView(R.id.tv_system_contribution_message_title)
    TextView mTvSystemContributionMessageTitle;
    @BindView(R.id.tv_system_contribution_message_body)
    TextView mTvSystemContributionMessageBody;
    @BindView(R.id.tv_system_contribution_message_time)
    TextView mTvSystemContributionMessageTime;
    @BindView(R.id.tv_system_contribution_message_unread_number)
    TextView mTvSystemContributionMessageUnreadNumber;
    @BindView(R.id.view_system_contribution_message_bottom)
    View mViewSystemContributionMessageBottom;
    @BindView(R.id.rtl_system_contribution_message)
    RelativeLayout mRtlSystemContributionMessage;
    @BindView(R.id.iv_system_team_message_head)
    CircleImageView mIvSystemTeamMessageHead;
    @BindView(R.id.tv_system_team_message_title)
    TextView mTvSystemTeamMessageTitle;
    @BindView(R.id.tv_system_team_message_body)
    TextView mTvSystemTeamMessageBody;
    @BindView(R.id.tv_system_team_message_time)
    TextView mTvSystemTeamMessageTime;
    @BindView(R.id.tv_system_team_message_unread_number)
    TextView mTvSystemTeamMessageUnreadNumber;
    @BindView(R.id.view_system_team_message_bottom)
    View mViewSystemTeamMessageBottom;
    @BindView(R.id.rtl_system_team_message)
    RelativeLayout mRtlSystemTeamMessage;
    @BindView(R.id.iv_system_order_message_head)
    CircleImageView mIvSystemOrderMessageHead;
    @BindView(R.id.tv_system_order_message_title)
    TextView mTvSystemOrderMessageTitle;
    @BindView(R.id.tv_system_order_message_body)
    TextView mTvSystemOrderMessageBody;
    @BindView(R.id.tv_system_order_message_time)
    TextView mTvSystemOrderMessageTime;
    @BindView(R.id.tv_system_order_message_unread_number)
    TextView mTvSystemOrderMessageUnreadNumber;
    @BindView(R.id.rtl_system_order_message)
    RelativeLayout mRtlSystemOrderMessage;
    @BindView(R.id.iv_system_exprience_message_head)
    CircleImageView mIvSystemExprienceMessageHead;
    @BindView(R.id.tv_system_exprience_message_title)
    TextView mTvSystemExprienceMessageTitle;
    @BindView(R.id.tv_system_exprience_message_body)
    TextView mTvSystemExprienceMessageBody;
    @BindView(R.id.tv_system_exprience_message_time)
    TextView mTvSystemExprienceMessageTime;
    @BindView(R.id.tv_system_exprience_message_unread_number)
    TextView mTvSystemExprienceMessageUnreadNumber;
    @BindView(R.id.rtl_system_exprience_message)
    RelativeLayout mRtlSystemExprienceMessage;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; unbinding sets
     * the bound fields back to null.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_message_system, container, false);
        unbinder = ButterKnife.bind(this, view);
        // First load of the index. The answer arrives at systemMessageIndexSuccess and may come
        // after the view is destroyed, which is why that callback guards itself.
        mPresenter.systemMessageIndex();
        return view;
    }

    @Override
    protected MessageSystemPresenter createPresenter(Context context) {
        // Presenter factory; the new presenter gets the Context passed in.
        return new MessageSystemPresenter(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views after the base cleanup, so a presenter callback that comes later
        // sees null fields.
        unbinder.unbind();
    }

    @Override
    public void showMsg(String msg) {
        // Presenter notices go unchanged to the base class's showMessage.
        showMessage(msg);
    }

    @Override
    public void systemMessageIndexSuccess(SystemMessageIndexInfo indexInfo) {
        // A null index changes nothing and leaves the old values on screen. Checking one bound
        // view stands for all of them, because bind and unbind set every field together. Without
        // this check, the showRow calls below would receive null views once the view is destroyed.
        if (indexInfo == null || mRtlSystemSystemMessage == null) {
            return;
        }
        // The pairing of entry and row is fixed per line: system, activity assistant,
        // contribution, team, order, experience. Swapping two getters would show one kind's data
        // on another kind's row.
        MessageFragment.showRow(indexInfo.getSystem(), mTvSystemSystemMessageBody, mTvSystemSystemMessageTime, mTvSystemSystemMessageUnreadNumber);
        MessageFragment.showRow(indexInfo.getActivity_assistant(), mTvSystemActivityAssistantMessageBody, mTvSystemActivityAssistantMessageTime, mTvSystemActivityAssistantMessageUnreadNumber);
        MessageFragment.showRow(indexInfo.getContribution(), mTvSystemContributionMessageBody, mTvSystemContributionMessageTime, mTvSystemContributionMessageUnreadNumber);
        MessageFragment.showRow(indexInfo.getTeam(), mTvSystemTeamMessageBody, mTvSystemTeamMessageTime, mTvSystemTeamMessageUnreadNumber);
        MessageFragment.showRow(indexInfo.getOrder(), mTvSystemOrderMessageBody, mTvSystemOrderMessageTime, mTvSystemOrderMessageUnreadNumber);
        MessageFragment.showRow(indexInfo.getExperience(), mTvSystemExprienceMessageBody, mTvSystemExprienceMessageTime, mTvSystemExprienceMessageUnreadNumber);
    }

    @OnClick({R.id.rtl_system_system_message, R.id.rtl_system_activity_assistant_message, R.id.rtl_system_contribution_message,
            R.id.rtl_system_team_message, R.id.rtl_system_order_message, R.id.rtl_system_exprience_message})
    public void onViewClicked(View view) {
        // The id of the tapped container picks the activity. All six use request code 12, so the
        // result cannot tell which list was opened, and the whole index is reloaded.
        switch (view.getId()) {
            case R.id.rtl_system_system_message:
                startActivityForResult(new Intent(getContext(), MessageSystemSystemActivity.class), 12);
                break;
            case R.id.rtl_system_activity_assistant_message:
                startActivityForResult(new Intent(getContext(), MessageSystemAssistantActivity.class), 12);
                break;
            case R.id.rtl_system_contribution_message:
                startActivityForResult(new Intent(getContext(), MessageSystemContributionActivity.class), 12);
                break;
            case R.id.rtl_system_team_message:
                startActivityForResult(new Intent(getContext(), MessageSystemTeamActivity.class), 12);
                break;
            case R.id.rtl_system_order_message:
                startActivityForResult(new Intent(getContext(), MessageSystemOrderActivity.class), 12);
                break;
            case R.id.rtl_system_exprience_message:
                startActivityForResult(new Intent(getContext(), MessageSystemExperienceActivity.class), 12);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 12 reloads. resultCode and data are never read, so returning with the back
        // key reloads too.
        if (requestCode == 12 && mPresenter != null) {
            mPresenter.systemMessageIndex();
        }
    }
}
