/*
 * Wires the views of the system-message layout into a MessageSystemFragment. The constructor looks
 * up each required view by id in the inflated source view and writes it into the fragment's
 * fields. Six clickable row containers are also kept in this object's own fields and get debounced
 * listeners that pass the clicked view to the fragment's onViewClicked, so that one handler serves
 * all six rows and must tell them apart by the view it receives. The constructor runs once per
 * inflated layout on the UI thread, and unbind() may then be called only once, because it nulls
 * target and throws on a second call.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MessageSystemFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and cleared by unbind(), where null
   * means the bindings have already been released.
   */
  private MessageSystemFragment target;

  /**
   * Each ...ClickView field keeps the row view that was given a click listener. By the time
   * unbind() detaches those listeners it has already nulled the fragment's own fields, so it needs
   * these references to reach the rows.
   */
  private View rtlSystemSystemMessageClickView;

  private View rtlSystemActivityAssistantMessageClickView;

  private View rtlSystemContributionMessageClickView;

  private View rtlSystemOrderMessageClickView;

  private View rtlSystemTeamMessageClickView;

  private View rtlSystemExprienceMessageClickView;

  /**
   * Binds the sections in this order: system, activity assistant, contribution, team, order,
   * experience. If an id is missing or a view has the wrong type, ButterKnife's Utils throws, and
   * the message quotes the given field description. The source view must therefore contain every
   * id used here.
   */
  @UiThread
  public MessageSystemFragment_ViewBinding(final MessageSystemFragment target, View source) {
    this.target = target;

    // Reused for each clickable row: the row is found as a plain View, cast into the fragment's
    // RelativeLayout field, saved for unbind() and given its listener.
    View view;
    target.mIvSystemSystemMessageHead = Utils.findRequiredViewAsType(source, R.id.iv_system_system_message_head, "field 'mIvSystemSystemMessageHead'", CircleImageView.class);
    target.mTvSystemSystemMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_system_system_message_title, "field 'mTvSystemSystemMessageTitle'", TextView.class);
    target.mTvSystemSystemMessageBody = Utils.findRequiredViewAsType(source, R.id.tv_system_system_message_body, "field 'mTvSystemSystemMessageBody'", TextView.class);
    target.mTvSystemSystemMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_system_system_message_time, "field 'mTvSystemSystemMessageTime'", TextView.class);
    target.mTvSystemSystemMessageUnreadNumber = Utils.findRequiredViewAsType(source, R.id.tv_system_system_message_unread_number, "field 'mTvSystemSystemMessageUnreadNumber'", TextView.class);
    // The bottom view is bound as a plain View with no cast. Only the system, activity assistant,
    // contribution and team sections have one; the order and experience sections bind no bottom
    // view.
    target.mViewSystemSystemMessageBottom = Utils.findRequiredView(source, R.id.view_system_system_message_bottom, "field 'mViewSystemSystemMessageBottom'");
    // The description names both the field and the method, so a missing row id is reported against
    // both uses.
    view = Utils.findRequiredView(source, R.id.rtl_system_system_message, "field 'mRtlSystemSystemMessage' and method 'onViewClicked'");
    target.mRtlSystemSystemMessage = Utils.castView(view, R.id.rtl_system_system_message, "field 'mRtlSystemSystemMessage'", RelativeLayout.class);
    rtlSystemSystemMessageClickView = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeated taps before doClick runs.
    // doClick receives the tapped row itself, for example the RelativeLayout with id
    // rtl_system_system_message, so the fragment can branch on that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvSystemActivityAssistantMessageHead = Utils.findRequiredViewAsType(source, R.id.iv_system_activity_assistant_message_head, "field 'mIvSystemActivityAssistantMessageHead'", CircleImageView.class);
    target.mTvSystemActivityAssistantMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_system_activity_assistant_message_title, "field 'mTvSystemActivityAssistantMessageTitle'", TextView.class);
    target.mTvSystemActivityAssistantMessageBody = Utils.findRequiredViewAsType(source, R.id.tv_system_activity_assistant_message_body, "field 'mTvSystemActivityAssistantMessageBody'", TextView.class);
    target.mTvSystemActivityAssistantMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_system_activity_assistant_message_time, "field 'mTvSystemActivityAssistantMessageTime'", TextView.class);
    target.mTvSystemActivityAssistantMessageUnreadNumber = Utils.findRequiredViewAsType(source, R.id.tv_system_activity_assistant_message_unread_number, "field 'mTvSystemActivityAssistantMessageUnreadNumber'", TextView.class);
    target.mViewSystemActivityAssistantMessageBottom = Utils.findRequiredView(source, R.id.view_system_activity_assistant_message_bottom, "field 'mViewSystemActivityAssistantMessageBottom'");
    view = Utils.findRequiredView(source, R.id.rtl_system_activity_assistant_message, "field 'mRtlSystemActivityAssistantMessage' and method 'onViewClicked'");
    target.mRtlSystemActivityAssistantMessage = Utils.castView(view, R.id.rtl_system_activity_assistant_message, "field 'mRtlSystemActivityAssistantMessage'", RelativeLayout.class);
    rtlSystemActivityAssistantMessageClickView = view;
    // Same forwarding as the system row; every row calls the same onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvSystemContributionMessageHead = Utils.findRequiredViewAsType(source, R.id.iv_system_contribution_message_head, "field 'mIvSystemContributionMessageHead'", CircleImageView.class);
    target.mTvSystemContributionMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_system_contribution_message_title, "field 'mTvSystemContributionMessageTitle'", TextView.class);
    target.mTvSystemContributionMessageBody = Utils.findRequiredViewAsType(source, R.id.tv_system_contribution_message_body, "field 'mTvSystemContributionMessageBody'", TextView.class);
    target.mTvSystemContributionMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_system_contribution_message_time, "field 'mTvSystemContributionMessageTime'", TextView.class);
    target.mTvSystemContributionMessageUnreadNumber = Utils.findRequiredViewAsType(source, R.id.tv_system_contribution_message_unread_number, "field 'mTvSystemContributionMessageUnreadNumber'", TextView.class);
    target.mViewSystemContributionMessageBottom = Utils.findRequiredView(source, R.id.view_system_contribution_message_bottom, "field 'mViewSystemContributionMessageBottom'");
    view = Utils.findRequiredView(source, R.id.rtl_system_contribution_message, "field 'mRtlSystemContributionMessage' and method 'onViewClicked'");
    target.mRtlSystemContributionMessage = Utils.castView(view, R.id.rtl_system_contribution_message, "field 'mRtlSystemContributionMessage'", RelativeLayout.class);
    rtlSystemContributionMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvSystemTeamMessageHead = Utils.findRequiredViewAsType(source, R.id.iv_system_team_message_head, "field 'mIvSystemTeamMessageHead'", CircleImageView.class);
    target.mTvSystemTeamMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_system_team_message_title, "field 'mTvSystemTeamMessageTitle'", TextView.class);
    target.mTvSystemTeamMessageBody = Utils.findRequiredViewAsType(source, R.id.tv_system_team_message_body, "field 'mTvSystemTeamMessageBody'", TextView.class);
    target.mTvSystemTeamMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_system_team_message_time, "field 'mTvSystemTeamMessageTime'", TextView.class);
    target.mTvSystemTeamMessageUnreadNumber = Utils.findRequiredViewAsType(source, R.id.tv_system_team_message_unread_number, "field 'mTvSystemTeamMessageUnreadNumber'", TextView.class);
    target.mViewSystemTeamMessageBottom = Utils.findRequiredView(source, R.id.view_system_team_message_bottom, "field 'mViewSystemTeamMessageBottom'");
    view = Utils.findRequiredView(source, R.id.rtl_system_team_message, "field 'mRtlSystemTeamMessage' and method 'onViewClicked'");
    target.mRtlSystemTeamMessage = Utils.castView(view, R.id.rtl_system_team_message, "field 'mRtlSystemTeamMessage'", RelativeLayout.class);
    rtlSystemTeamMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The order section binds only head, title, body, time and unread-number views plus its row.
    // Adding a bottom view to it would need both a new lookup here and a matching null in
    // unbind().
    target.mIvSystemOrderMessageHead = Utils.findRequiredViewAsType(source, R.id.iv_system_order_message_head, "field 'mIvSystemOrderMessageHead'", CircleImageView.class);
    target.mTvSystemOrderMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_system_order_message_title, "field 'mTvSystemOrderMessageTitle'", TextView.class);
    target.mTvSystemOrderMessageBody = Utils.findRequiredViewAsType(source, R.id.tv_system_order_message_body, "field 'mTvSystemOrderMessageBody'", TextView.class);
    target.mTvSystemOrderMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_system_order_message_time, "field 'mTvSystemOrderMessageTime'", TextView.class);
    target.mTvSystemOrderMessageUnreadNumber = Utils.findRequiredViewAsType(source, R.id.tv_system_order_message_unread_number, "field 'mTvSystemOrderMessageUnreadNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rtl_system_order_message, "field 'mRtlSystemOrderMessage' and method 'onViewClicked'");
    target.mRtlSystemOrderMessage = Utils.castView(view, R.id.rtl_system_order_message, "field 'mRtlSystemOrderMessage'", RelativeLayout.class);
    rtlSystemOrderMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The experience section follows the same shape as the order section and is the last one
    // bound.
    target.mIvSystemExprienceMessageHead = Utils.findRequiredViewAsType(source, R.id.iv_system_exprience_message_head, "field 'mIvSystemExprienceMessageHead'", CircleImageView.class);
    target.mTvSystemExprienceMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_system_exprience_message_title, "field 'mTvSystemExprienceMessageTitle'", TextView.class);
    target.mTvSystemExprienceMessageBody = Utils.findRequiredViewAsType(source, R.id.tv_system_exprience_message_body, "field 'mTvSystemExprienceMessageBody'", TextView.class);
    target.mTvSystemExprienceMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_system_exprience_message_time, "field 'mTvSystemExprienceMessageTime'", TextView.class);
    target.mTvSystemExprienceMessageUnreadNumber = Utils.findRequiredViewAsType(source, R.id.tv_system_exprience_message_unread_number, "field 'mTvSystemExprienceMessageUnreadNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rtl_system_exprience_message, "field 'mRtlSystemExprienceMessage' and method 'onViewClicked'");
    target.mRtlSystemExprienceMessage = Utils.castView(view, R.id.rtl_system_exprience_message, "field 'mRtlSystemExprienceMessage'", RelativeLayout.class);
    rtlSystemExprienceMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local and nulls the field before clearing anything. A second call
    // therefore finds null and throws "Bindings already cleared." instead of clearing twice.
    MessageSystemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each assignment made in the constructor is undone one for one, so the fragment no longer
    // holds views from a layout that is being torn down.
    target.mIvSystemSystemMessageHead = null;
    target.mTvSystemSystemMessageTitle = null;
    target.mTvSystemSystemMessageBody = null;
    target.mTvSystemSystemMessageTime = null;
    target.mTvSystemSystemMessageUnreadNumber = null;
    target.mViewSystemSystemMessageBottom = null;
    target.mRtlSystemSystemMessage = null;
    target.mIvSystemActivityAssistantMessageHead = null;
    target.mTvSystemActivityAssistantMessageTitle = null;
    target.mTvSystemActivityAssistantMessageBody = null;
    target.mTvSystemActivityAssistantMessageTime = null;
    target.mTvSystemActivityAssistantMessageUnreadNumber = null;
    target.mViewSystemActivityAssistantMessageBottom = null;
    target.mRtlSystemActivityAssistantMessage = null;
    target.mIvSystemContributionMessageHead = null;
    target.mTvSystemContributionMessageTitle = null;
    target.mTvSystemContributionMessageBody = null;
    target.mTvSystemContributionMessageTime = null;
    target.mTvSystemContributionMessageUnreadNumber = null;
    target.mViewSystemContributionMessageBottom = null;
    target.mRtlSystemContributionMessage = null;
    target.mIvSystemTeamMessageHead = null;
    target.mTvSystemTeamMessageTitle = null;
    target.mTvSystemTeamMessageBody = null;
    target.mTvSystemTeamMessageTime = null;
    target.mTvSystemTeamMessageUnreadNumber = null;
    target.mViewSystemTeamMessageBottom = null;
    target.mRtlSystemTeamMessage = null;
    target.mIvSystemOrderMessageHead = null;
    target.mTvSystemOrderMessageTitle = null;
    target.mTvSystemOrderMessageBody = null;
    target.mTvSystemOrderMessageTime = null;
    target.mTvSystemOrderMessageUnreadNumber = null;
    target.mRtlSystemOrderMessage = null;
    target.mIvSystemExprienceMessageHead = null;
    target.mTvSystemExprienceMessageTitle = null;
    target.mTvSystemExprienceMessageBody = null;
    target.mTvSystemExprienceMessageTime = null;
    target.mTvSystemExprienceMessageUnreadNumber = null;
    target.mRtlSystemExprienceMessage = null;

    // The listeners are removed from the saved rows and those references are dropped. Each
    // listener captured target, so a listener left in place would keep the fragment reachable from
    // its view.
    rtlSystemSystemMessageClickView.setOnClickListener(null);
    rtlSystemSystemMessageClickView = null;
    rtlSystemActivityAssistantMessageClickView.setOnClickListener(null);
    rtlSystemActivityAssistantMessageClickView = null;
    rtlSystemContributionMessageClickView.setOnClickListener(null);
    rtlSystemContributionMessageClickView = null;
    rtlSystemTeamMessageClickView.setOnClickListener(null);
    rtlSystemTeamMessageClickView = null;
    rtlSystemOrderMessageClickView.setOnClickListener(null);
    rtlSystemOrderMessageClickView = null;
    rtlSystemExprienceMessageClickView.setOnClickListener(null);
    rtlSystemExprienceMessageClickView = null;
  }
}
