/*
 * Looks up the back bar in ActivityMemberActivity's window, stores it in mRtlBackBack and gives it
 * a debounced listener that calls the no-argument onViewClicked. The bar is also kept here so
 * unbind can null the field, remove the listener and refuse a second call.
 */
package com.lordeto.wogen.ui.activity.hybrid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class ActivityMemberActivity_ViewBinding implements Unbinder {
  private ActivityMemberActivity target;

  /**
   * Retained only so unbind can clear the listener on the same view.
   */
  private View view2131231896;

  @UiThread
  public ActivityMemberActivity_ViewBinding(ActivityMemberActivity target) {
    // The decor view lets the search cover the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityMemberActivity_ViewBinding(final ActivityMemberActivity target, View source) {
    this.target = target;

    View view;
    // Fails with a message naming the field and method if rtl_back_back is missing.
    view = Utils.findRequiredView(source, R.id.rtl_back_back, "field 'mRtlBackBack' and method 'onViewClicked'");
    target.mRtlBackBack = Utils.castView(view, R.id.rtl_back_back, "field 'mRtlBackBack'", RelativeLayout.class);
    view2131231896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is ignored because onViewClicked takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityMemberActivity target = this.target;
    // A null target shows that unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRtlBackBack = null;

    // Clearing the listener lets the activity be released once the binding is dropped.
    view2131231896.setOnClickListener(null);
    view2131231896 = null;
  }
}
