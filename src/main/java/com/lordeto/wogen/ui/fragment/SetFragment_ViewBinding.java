/*
 * Wires the settings screen's views into a SetFragment. The constructor looks up each view in the
 * inflated layout, stores it in the fragment's fields, and gives eight of them click listeners
 * that all forward to the fragment's single onViewClicked(View). Each clickable view is also kept
 * in one of this object's own fields so that unbind() can later detach its listener. unbind()
 * clears the fragment's fields and the listeners, and a second call throws because the target is
 * already gone.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class SetFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind() sets it to null, which is how a repeated unbind() is detected.
   */
  private SetFragment target;

  /**
   * Each view field below holds one clicked view so unbind() can remove its listener; this one
   * holds the video-size row, which has no matching fragment field.
   */
  private View view2131231676;

  private View view2131231671;

  private View view2131231673;

  private View view2131231672;

  private View view2131231669;

  private View view2131231674;

  private View view2131231670;

  private View view2131232977;

  @UiThread
  public SetFragment_ViewBinding(final SetFragment target, View source) {
    this.target = target;

    View view;
    target.mTvSetNotification = Utils.findRequiredViewAsType(source, R.id.tv_set_notification, "field 'mTvSetNotification'", TextView.class);
    target.mSwSetNotification = Utils.findRequiredViewAsType(source, R.id.sw_set_notification, "field 'mSwSetNotification'", Switch.class);
    target.mLlSetNotification = Utils.findRequiredViewAsType(source, R.id.ll_set_notification, "field 'mLlSetNotification'", LinearLayout.class);
    target.mTvSetWatermark = Utils.findRequiredViewAsType(source, R.id.tv_set_watermark, "field 'mTvSetWatermark'", TextView.class);
    target.mSwSetWatermark = Utils.findRequiredViewAsType(source, R.id.sw_set_watermark, "field 'mSwSetWatermark'", Switch.class);
    target.mLlSetWatermark = Utils.findRequiredViewAsType(source, R.id.ll_set_watermark, "field 'mLlSetWatermark'", LinearLayout.class);
    target.mTvSetClearCachePro = Utils.findRequiredViewAsType(source, R.id.tv_set_clear_cache_pro, "field 'mTvSetClearCachePro'", TextView.class);
    target.mTvSetClearCache = Utils.findRequiredViewAsType(source, R.id.tv_set_clear_cache, "field 'mTvSetClearCache'", TextView.class);
    // findRequiredView followed by castView lets one lookup serve both the typed fragment field
    // and the untyped listener holder.
    view = Utils.findRequiredView(source, R.id.ll_set_clear_cache, "field 'mLlSetClearCache' and method 'onViewClicked'");
    target.mLlSetClearCache = Utils.castView(view, R.id.ll_set_clear_cache, "field 'mLlSetClearCache'", LinearLayout.class);
    view2131231671 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a fast double tap reaches onViewClicked once. The listener captures target, and
    // unbind() releases that reference by clearing the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_feedback, "field 'mLlSetFeedback' and method 'onViewClicked'");
    target.mLlSetFeedback = Utils.castView(view, R.id.ll_set_feedback, "field 'mLlSetFeedback'", LinearLayout.class);
    view2131231673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_common_problem, "field 'mLlSetCommonProblem' and method 'onViewClicked'");
    target.mLlSetCommonProblem = Utils.castView(view, R.id.ll_set_common_problem, "field 'mLlSetCommonProblem'", LinearLayout.class);
    view2131231672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_about_us, "field 'mLlSetAboutUs' and method 'onViewClicked'");
    target.mLlSetAboutUs = Utils.castView(view, R.id.ll_set_about_us, "field 'mLlSetAboutUs'", LinearLayout.class);
    view2131231669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_modify_password, "field 'mLlSetModifyPassword' and method 'onViewClicked'");
    target.mLlSetModifyPassword = Utils.castView(view, R.id.ll_set_modify_password, "field 'mLlSetModifyPassword'", LinearLayout.class);
    view2131231674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSetBlacklistNumber = Utils.findRequiredViewAsType(source, R.id.tv_set_blacklist_number, "field 'mTvSetBlacklistNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_set_blacklist, "field 'mLlSetBlacklist' and method 'onViewClicked'");
    target.mLlSetBlacklist = Utils.castView(view, R.id.ll_set_blacklist, "field 'mLlSetBlacklist'", LinearLayout.class);
    view2131231670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container and the scroll view are bound without a listener.
    target.mLlSet = Utils.findRequiredViewAsType(source, R.id.ll_set, "field 'mLlSet'", LinearLayout.class);
    target.mNvSet = Utils.findRequiredViewAsType(source, R.id.nv_set, "field 'mNvSet'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_set_logout, "field 'mTvSetLogout' and method 'onViewClicked'");
    target.mTvSetLogout = Utils.castView(view, R.id.tv_set_logout, "field 'mTvSetLogout'", TextView.class);
    view2131232977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlMyInviteCode = Utils.findRequiredViewAsType(source, R.id.ll_my_invite_code, "field 'mLlMyInviteCode'", LinearLayout.class);
    target.mTvMyInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_my_invite_code, "field 'mTvMyInviteCode'", TextView.class);
    target.mVideoSize = Utils.findRequiredViewAsType(source, R.id.tv_set_video_size, "field 'mVideoSize'", TextView.class);
    // Only a listener is wanted here, so the view is not cast and no fragment field is set; the
    // description string therefore names just the method.
    view = Utils.findRequiredView(source, R.id.ll_set_video_size, "method 'onViewClicked'");
    view2131231676 = view;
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
    // Target is read and cleared first, so a second call fails fast with IllegalStateException
    // instead of failing partway through.
    SetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields lets the destroyed view tree be collected even while the
    // fragment instance lives on.
    target.mTvSetNotification = null;
    target.mSwSetNotification = null;
    target.mLlSetNotification = null;
    target.mTvSetWatermark = null;
    target.mSwSetWatermark = null;
    target.mLlSetWatermark = null;
    target.mTvSetClearCachePro = null;
    target.mTvSetClearCache = null;
    target.mLlSetClearCache = null;
    target.mLlSetFeedback = null;
    target.mLlSetCommonProblem = null;
    target.mLlSetAboutUs = null;
    target.mLlSetModifyPassword = null;
    target.mTvSetBlacklistNumber = null;
    target.mLlSetBlacklist = null;
    target.mLlSet = null;
    target.mNvSet = null;
    target.mTvSetLogout = null;
    target.mLlMyInviteCode = null;
    target.mTvMyInviteCode = null;
    target.mVideoSize = null;

    // Removing each listener breaks the link from the view back to the fragment captured in the
    // anonymous listener. Nulling the holder then drops this object's own reference to the view.
    view2131231671.setOnClickListener(null);
    view2131231671 = null;
    view2131231673.setOnClickListener(null);
    view2131231673 = null;
    view2131231672.setOnClickListener(null);
    view2131231672 = null;
    view2131231669.setOnClickListener(null);
    view2131231669 = null;
    view2131231674.setOnClickListener(null);
    view2131231674 = null;
    view2131231670.setOnClickListener(null);
    view2131231670 = null;
    view2131232977.setOnClickListener(null);
    view2131232977 = null;
    view2131231676.setOnClickListener(null);
    view2131231676 = null;
  }
}
