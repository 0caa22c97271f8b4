/*
 * Connects SplashProtocolActivity's nine view fields to its layout and wires four of them to
 * onViewClicked. Plain fields are found and type-checked in one step. Each clickable view is first
 * found, then cast, kept in its own field and given a debouncing listener. unbind clears the
 * activity fields, removes the four listeners and drops every reference, and it may run only once
 * per binding.
 */
package com.lordeto.wogen.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class SplashProtocolActivity_ViewBinding implements Unbinder {
  private SplashProtocolActivity target;

  /**
   * view2131232997 and the three fields below keep the clickable views so that unbind can detach
   * their listeners after the target's own fields are nulled.
   */
  private View view2131232997;

  private View view2131232996;

  private View view2131232993;

  private View view2131232999;

  @UiThread
  public SplashProtocolActivity_ViewBinding(SplashProtocolActivity target) {
    // The search root is the window's decor view, which covers the whole content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashProtocolActivity_ViewBinding(final SplashProtocolActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view between lookup and cast.
    View view;
    target.mIvSplashPic = Utils.findRequiredViewAsType(source, R.id.iv_splash_pic, "field 'mIvSplashPic'", ImageView.class);
    target.mTvSplashProtocolViewPro = Utils.findRequiredViewAsType(source, R.id.tv_splash_protocol_view_pro, "field 'mTvSplashProtocolViewPro'", TextView.class);
    // The lookup message names both the field and the method, so a missing id reports everything
    // that depends on it.
    view = Utils.findRequiredView(source, R.id.tv_splash_protocol_user, "field 'mTvSplashProtocolUser' and method 'onViewClicked'");
    // castView checks the type as a separate step, because the same view is also kept and given a
    // listener.
    target.mTvSplashProtocolUser = Utils.castView(view, R.id.tv_splash_protocol_user, "field 'mTvSplashProtocolUser'", TextView.class);
    view2131232997 = view;
    // DebouncingOnClickListener ignores clicks until its posted re-enable runs on the main thread,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target is captured as a final parameter, and the clicked view is passed through so
        // onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.mTvSplashProtocolAnd = Utils.findRequiredViewAsType(source, R.id.tv_splash_protocol_and, "field 'mTvSplashProtocolAnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_splash_protocol_private, "field 'mTvSplashProtocolPrivate' and method 'onViewClicked'");
    target.mTvSplashProtocolPrivate = Utils.castView(view, R.id.tv_splash_protocol_private, "field 'mTvSplashProtocolPrivate'", TextView.class);
    view2131232996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSplashProtocol = Utils.findRequiredViewAsType(source, R.id.tv_splash_protocol, "field 'mTvSplashProtocol'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_splash_agree, "field 'mTvSplashAgree' and method 'onViewClicked'");
    target.mTvSplashAgree = Utils.castView(view, R.id.tv_splash_agree, "field 'mTvSplashAgree'", TextView.class);
    view2131232993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_splash_refuse, "field 'mTvSplashRefuse' and method 'onViewClicked'");
    target.mTvSplashRefuse = Utils.castView(view, R.id.tv_splash_refuse, "field 'mTvSplashRefuse'", TextView.class);
    view2131232999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlSplashBottom = Utils.findRequiredViewAsType(source, R.id.ll_splash_bottom, "field 'mLlSplashBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashProtocolActivity target = this.target;
    // A second call throws, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSplashPic = null;
    target.mTvSplashProtocolViewPro = null;
    target.mTvSplashProtocolUser = null;
    target.mTvSplashProtocolAnd = null;
    target.mTvSplashProtocolPrivate = null;
    target.mTvSplashProtocol = null;
    target.mTvSplashAgree = null;
    target.mTvSplashRefuse = null;
    target.mLlSplashBottom = null;

    // Detaching the listeners stops the anonymous classes, which hold the target, from keeping the
    // activity reachable through the views.
    view2131232997.setOnClickListener(null);
    view2131232997 = null;
    view2131232996.setOnClickListener(null);
    view2131232996 = null;
    view2131232993.setOnClickListener(null);
    view2131232993 = null;
    view2131232999.setOnClickListener(null);
    view2131232999 = null;
  }
}
