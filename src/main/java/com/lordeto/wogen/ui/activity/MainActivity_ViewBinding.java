/*
 * Binds MainActivity's annotated view fields to views found in its window and wires the backdrop
 * view's click to onViewClicked. The constructor needs the layout already set so that each
 * required view can be found. unbind clears every field and the listener and may run only once.
 */
package com.lordeto.wogen.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;
import com.lordeto.wogen.view.MainBottomNavigation;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View viewCenter;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Without an explicit source view, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", FrameLayout.class);
    target.mBottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_view, "field 'mBottomNavigationView'", MainBottomNavigation.class);
    target.mCenterContent = Utils.findRequiredViewAsType(source, R.id.center_content, "field 'mCenterContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.view_center, "field 'mViewCenter' and method 'onViewClicked'");
    target.mViewCenter = view;
    viewCenter = view;
    // The view is also kept in viewCenter so unbind can remove this listener after the target's
    // field has been cleared.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRtlMain = Utils.findRequiredViewAsType(source, R.id.rtl_main, "field 'mRtlMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainContent = null;
    target.mBottomNavigationView = null;
    target.mCenterContent = null;
    target.mViewCenter = null;
    target.mRtlMain = null;

    viewCenter.setOnClickListener(null);
    viewCenter = null;
  }
}
