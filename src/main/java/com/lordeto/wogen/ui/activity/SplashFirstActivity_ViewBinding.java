/*
 * Connects SplashFirstActivity's view fields to the views of its layout and later clears them. The
 * constructor looks up each id under a source view, checks its type and stores it on the target.
 * unbind sets the same nine fields back to null and drops its target reference, so it may run only
 * once per binding.
 */
package com.lordeto.wogen.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class SplashFirstActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private SplashFirstActivity target;

  @UiThread
  public SplashFirstActivity_ViewBinding(SplashFirstActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found; the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashFirstActivity_ViewBinding(SplashFirstActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is absent or
    // the view is not of the given class. A layout change therefore fails at bind time rather than
    // as a later null.
    target.mIvSplashPic = Utils.findRequiredViewAsType(source, R.id.iv_splash_pic, "field 'mIvSplashPic'", ImageView.class);
    target.mTvSplashProtocolViewPro = Utils.findRequiredViewAsType(source, R.id.tv_splash_protocol_view_pro, "field 'mTvSplashProtocolViewPro'", TextView.class);
    target.mTvSplashProtocolUser = Utils.findRequiredViewAsType(source, R.id.tv_splash_protocol_user, "field 'mTvSplashProtocolUser'", TextView.class);
    target.mTvSplashProtocolAnd = Utils.findRequiredViewAsType(source, R.id.tv_splash_protocol_and, "field 'mTvSplashProtocolAnd'", TextView.class);
    target.mTvSplashProtocolPrivate = Utils.findRequiredViewAsType(source, R.id.tv_splash_protocol_private, "field 'mTvSplashProtocolPrivate'", TextView.class);
    target.mTvSplashProtocol = Utils.findRequiredViewAsType(source, R.id.tv_splash_protocol, "field 'mTvSplashProtocol'", LinearLayout.class);
    target.mTvSplashAgree = Utils.findRequiredViewAsType(source, R.id.tv_splash_agree, "field 'mTvSplashAgree'", TextView.class);
    target.mTvSplashRefuse = Utils.findRequiredViewAsType(source, R.id.tv_splash_refuse, "field 'mTvSplashRefuse'", TextView.class);
    target.mLlSplashBottom = Utils.findRequiredViewAsType(source, R.id.ll_splash_bottom, "field 'mLlSplashBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashFirstActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the view references lets the views be collected even while the activity object is
    // still reachable.
    target.mIvSplashPic = null;
    target.mTvSplashProtocolViewPro = null;
    target.mTvSplashProtocolUser = null;
    target.mTvSplashProtocolAnd = null;
    target.mTvSplashProtocolPrivate = null;
    target.mTvSplashProtocol = null;
    target.mTvSplashAgree = null;
    target.mTvSplashRefuse = null;
    target.mLlSplashBottom = null;
  }
}
