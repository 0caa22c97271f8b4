/*
 * Binds ModifyPasswordOneActivity's annotated views into its fields and sends taps on the back
 * icon, the back area and the right action text to onViewClicked. The constructor finds each view
 * by id, casts it to its field type and assigns it. For the three clickable views it also sets a
 * debouncing listener and remembers the view. unbind clears the activity's fields and those
 * listeners, and works only once.
 */
package com.lordeto.wogen.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class ModifyPasswordOneActivity_ViewBinding implements Unbinder {
  private ModifyPasswordOneActivity target;

  /**
   * These three fields mirror the clickable views so their listeners can be removed even after the
   * activity's fields are cleared.
   */
  private View ivBackListenerView;

  private View rtlBackBackListenerView;

  private View tvBackToFuntionListenerView;

  @UiThread
  public ModifyPasswordOneActivity_ViewBinding(ModifyPasswordOneActivity target) {
    // Passes the window's decor view as source; the content view must be set first, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPasswordOneActivity_ViewBinding(final ModifyPasswordOneActivity target, View source
  ) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException whose message includes this description, so layout
    // errors surface at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtl_back_back, "field 'mRtlBackBack' and method 'onViewClicked'");
    target.mRtlBackBack = Utils.castView(view, R.id.rtl_back_back, "field 'mRtlBackBack'", RelativeLayout.class);
    rtlBackBackListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
    target.mRtlBackTitle = Utils.findRequiredViewAsType(source, R.id.rtl_back_title, "field 'mRtlBackTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion' and method 'onViewClicked'");
    // castView also throws if tv_back_to_funtion is not a TextView; the public field receives the
    // same view that gets the listener.
    target.mTvBackToFuntion = Utils.castView(view, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
    tvBackToFuntionListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", Toolbar.class);
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPasswordOneActivity target = this.target;
    // Throws on a second call, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRtlBackBack = null;
    target.mTvBackTitle = null;
    target.mRtlBackTitle = null;
    target.mTvBackToFuntion = null;
    target.mToolbarBack = null;
    target.mMainContent = null;

    // Removing the listeners lets the views drop the anonymous classes that reference the
    // activity.
    ivBackListenerView.setOnClickListener(null);
    ivBackListenerView = null;
    rtlBackBackListenerView.setOnClickListener(null);
    rtlBackBackListenerView = null;
    tvBackToFuntionListenerView.setOnClickListener(null);
    tvBackToFuntionListenerView = null;
  }
}
