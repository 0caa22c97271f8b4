/*
 * Connects a MessageFragment to the views of its inflated layout and sends clicks on five message
 * rows to the fragment. The constructor looks up every view by id, casts it to the field's type
 * and stores it straight into the fragment. The five clickable row containers are also kept in
 * fields here, so unbind can detach their listeners later. The fragment's fields are usable only
 * between construction and unbind. unbind may run once: it clears the fragment's fields, then
 * removes the listeners, and a second call throws.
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

public class MessageFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the views. It is non-null from construction until unbind, and unbind
   * uses null here to detect a second call.
   */
  private MessageFragment target;

  /**
   * Row containers that got click listeners. They are kept separately from the fragment's fields
   * because unbind nulls those fields first and still has to reach each view to remove its
   * listener.
   */
  private View wogenActivityMessageClickView;
  private View systemMessageClickView;
  private View dynamicMessageClickView;
  private View articleMessageClickView;
  private View monthlyMessageClickView;

  /**
   * Runs once per inflated view tree. Every lookup is a required one, so a missing id or a view of
   * the wrong class fails here rather than as a null later.
   */
  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    // Holds each clickable container long enough to cast it into the fragment field, remember it
    // for unbind and attach a listener. It is reused for all five rows.
    View view;
    // Wogen activity row: avatar, title, sign, body, time, unread count and bottom view. It is the
    // only row with a sign text.
    target.mIvWogenActivityMessageHead = Utils.findRequiredViewAsType(source, R.id.iv_wogen_activity_message_head, "field 'mIvWogenActivityMessageHead'", CircleImageView.class);
    target.mTvWogenActivityMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_wogen_activity_message_title, "field 'mTvWogenActivityMessageTitle'", TextView.class);
    target.mTvWogenActivityMessageSign = Utils.findRequiredViewAsType(source, R.id.tv_wogen_activity_message_sign, "field 'mTvWogenActivityMessageSign'", TextView.class);
    target.mTvWogenActivityMessageBody = Utils.findRequiredViewAsType(source, R.id.tv_wogen_activity_message_body, "field 'mTvWogenActivityMessageBody'", TextView.class);
    target.mTvWogenActivityMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_wogen_activity_message_time, "field 'mTvWogenActivityMessageTime'", TextView.class);
    target.mTvWogenActivityMessageUnreadNumber = Utils.findRequiredViewAsType(source, R.id.tv_wogen_activity_message_unread_number, "field 'mTvWogenActivityMessageUnreadNumber'", TextView.class);
    target.mViewWogenActivityMessageBottom = Utils.findRequiredView(source, R.id.view_wogen_activity_message_bottom, "field 'mViewWogenActivityMessageBottom'");
    // Looked up untyped first because the same view serves both the field and the click binding.
    // The description names both, so a failed lookup reports both uses.
    view = Utils.findRequiredView(source, R.id.rtl_wogen_activity_message, "field 'mRtlWogenActivityMessage' and method 'onViewClicked'");
    // Casts the view found above. A view with this id that is not a RelativeLayout fails here with
    // the field named.
    target.mRtlWogenActivityMessage = Utils.castView(view, R.id.rtl_wogen_activity_message, "field 'mRtlWogenActivityMessage'", RelativeLayout.class);
    // Saved so unbind can clear this row's listener.
    wogenActivityMessageClickView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while another click on any
    // view using it is still pending. A fast double tap therefore calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five rows share one handler, and the fragment tells them apart by the clicked view,
        // such as by its id.
        target.onViewClicked(clickedView);
      }
    });
    // System message row, bound the same way as the row above except that it has no sign text.
    target.mIvSystemMessageHead = Utils.findRequiredViewAsType(source, R.id.iv_system_message_head, "field 'mIvSystemMessageHead'", CircleImageView.class);
    target.mTvSystemMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_system_message_title, "field 'mTvSystemMessageTitle'", TextView.class);
    target.mTvSystemMessageBody = Utils.findRequiredViewAsType(source, R.id.tv_system_message_body, "field 'mTvSystemMessageBody'", TextView.class);
    target.mTvSystemMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_system_message_time, "field 'mTvSystemMessageTime'", TextView.class);
    target.mTvSystemMessageUnreadNumber = Utils.findRequiredViewAsType(source, R.id.tv_system_message_unread_number, "field 'mTvSystemMessageUnreadNumber'", TextView.class);
    target.mViewSystemMessageBottom = Utils.findRequiredView(source, R.id.view_system_message_bottom, "field 'mViewSystemMessageBottom'");
    view = Utils.findRequiredView(source, R.id.rtl_system_message, "field 'mRtlSystemMessage' and method 'onViewClicked'");
    target.mRtlSystemMessage = Utils.castView(view, R.id.rtl_system_message, "field 'mRtlSystemMessage'", RelativeLayout.class);
    systemMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Dynamic message row, with the same set of views and click wiring.
    target.mIvDynamicMessageHead = Utils.findRequiredViewAsType(source, R.id.iv_dynamic_message_head, "field 'mIvDynamicMessageHead'", CircleImageView.class);
    target.mTvDynamicMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_message_title, "field 'mTvDynamicMessageTitle'", TextView.class);
    target.mTvDynamicMessageBody = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_message_body, "field 'mTvDynamicMessageBody'", TextView.class);
    target.mTvDynamicMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_message_time, "field 'mTvDynamicMessageTime'", TextView.class);
    target.mTvDynamicMessageUnreadNumber = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_message_unread_number, "field 'mTvDynamicMessageUnreadNumber'", TextView.class);
    target.mViewDynamicMessageBottom = Utils.findRequiredView(source, R.id.view_dynamic_message_bottom, "field 'mViewDynamicMessageBottom'");
    view = Utils.findRequiredView(source, R.id.rtl_dynamic_message, "field 'mRtlDynamicMessage' and method 'onViewClicked'");
    target.mRtlDynamicMessage = Utils.castView(view, R.id.rtl_dynamic_message, "field 'mRtlDynamicMessage'", RelativeLayout.class);
    dynamicMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Article message row, with the same set of views and click wiring.
    target.mIvArticleMessageHead = Utils.findRequiredViewAsType(source, R.id.iv_article_message_head, "field 'mIvArticleMessageHead'", CircleImageView.class);
    target.mTvArticleMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_article_message_title, "field 'mTvArticleMessageTitle'", TextView.class);
    target.mTvArticleMessageBody = Utils.findRequiredViewAsType(source, R.id.tv_article_message_body, "field 'mTvArticleMessageBody'", TextView.class);
    target.mTvArticleMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_article_message_time, "field 'mTvArticleMessageTime'", TextView.class);
    target.mTvArticleMessageUnreadNumber = Utils.findRequiredViewAsType(source, R.id.tv_article_message_unread_number, "field 'mTvArticleMessageUnreadNumber'", TextView.class);
    target.mViewArticleMessageBottom = Utils.findRequiredView(source, R.id.view_article_message_bottom, "field 'mViewArticleMessageBottom'");
    view = Utils.findRequiredView(source, R.id.rtl_article_message, "field 'mRtlArticleMessage' and method 'onViewClicked'");
    target.mRtlArticleMessage = Utils.castView(view, R.id.rtl_article_message, "field 'mRtlArticleMessage'", RelativeLayout.class);
    articleMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Monthly message row. Unlike the other four it binds no bottom view, so unbind has no bottom
    // field to clear for it.
    target.mIvMonthlyMessageHead = Utils.findRequiredViewAsType(source, R.id.iv_monthly_message_head, "field 'mIvMonthlyMessageHead'", CircleImageView.class);
    target.mTvMonthlyMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_monthly_message_title, "field 'mTvMonthlyMessageTitle'", TextView.class);
    target.mTvMonthlyMessageBody = Utils.findRequiredViewAsType(source, R.id.tv_monthly_message_body, "field 'mTvMonthlyMessageBody'", TextView.class);
    target.mTvMonthlyMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_monthly_message_time, "field 'mTvMonthlyMessageTime'", TextView.class);
    target.mTvMonthlyMessageUnreadNumber = Utils.findRequiredViewAsType(source, R.id.tv_monthly_message_unread_number, "field 'mTvMonthlyMessageUnreadNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rtl_monthly_message, "field 'mRtlMonthlyMessage' and method 'onViewClicked'");
    target.mRtlMonthlyMessage = Utils.castView(view, R.id.rtl_monthly_message, "field 'mRtlMonthlyMessage'", RelativeLayout.class);
    monthlyMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Releases the view references the fragment and this object hold once the fragment's views are
   * gone. Subclasses that override it must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind is treated as a lifecycle error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call fails at the check above.
    this.target = null;

    // Nulls every field set in the constructor, in the same order, so the fragment does not keep
    // the old view tree alive.
    target.mIvWogenActivityMessageHead = null;
    target.mTvWogenActivityMessageTitle = null;
    target.mTvWogenActivityMessageSign = null;
    target.mTvWogenActivityMessageBody = null;
    target.mTvWogenActivityMessageTime = null;
    target.mTvWogenActivityMessageUnreadNumber = null;
    target.mViewWogenActivityMessageBottom = null;
    target.mRtlWogenActivityMessage = null;
    target.mIvSystemMessageHead = null;
    target.mTvSystemMessageTitle = null;
    target.mTvSystemMessageBody = null;
    target.mTvSystemMessageTime = null;
    target.mTvSystemMessageUnreadNumber = null;
    target.mViewSystemMessageBottom = null;
    target.mRtlSystemMessage = null;
    target.mIvDynamicMessageHead = null;
    target.mTvDynamicMessageTitle = null;
    target.mTvDynamicMessageBody = null;
    target.mTvDynamicMessageTime = null;
    target.mTvDynamicMessageUnreadNumber = null;
    target.mViewDynamicMessageBottom = null;
    target.mRtlDynamicMessage = null;
    target.mIvArticleMessageHead = null;
    target.mTvArticleMessageTitle = null;
    target.mTvArticleMessageBody = null;
    target.mTvArticleMessageTime = null;
    target.mTvArticleMessageUnreadNumber = null;
    target.mViewArticleMessageBottom = null;
    target.mRtlArticleMessage = null;
    target.mIvMonthlyMessageHead = null;
    target.mTvMonthlyMessageTitle = null;
    target.mTvMonthlyMessageBody = null;
    target.mTvMonthlyMessageTime = null;
    target.mTvMonthlyMessageUnreadNumber = null;
    target.mRtlMonthlyMessage = null;

    // Removes each listener before dropping the reference. A listener left on a view would keep
    // holding the fragment through its captured target.
    wogenActivityMessageClickView.setOnClickListener(null);
    wogenActivityMessageClickView = null;
    systemMessageClickView.setOnClickListener(null);
    systemMessageClickView = null;
    dynamicMessageClickView.setOnClickListener(null);
    dynamicMessageClickView = null;
    articleMessageClickView.setOnClickListener(null);
    articleMessageClickView = null;
    monthlyMessageClickView.setOnClickListener(null);
    monthlyMessageClickView = null;
  }
}
