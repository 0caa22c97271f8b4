/*
 * Wires ExperienceLogActivity's back area and title text view to its fields, and routes taps on
 * the back area to its no-argument onViewClicked; unbind later clears those fields and the
 * listener.
 */
package com.lordeto.wogen.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class ExperienceLogActivity_ViewBinding implements Unbinder {
  private ExperienceLogActivity target;

  private View rtlBackBackView;

  @UiThread
  public ExperienceLogActivity_ViewBinding(ExperienceLogActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExperienceLogActivity_ViewBinding(final ExperienceLogActivity target, View source) {
    this.target = target;

    View view;
    // Throws if rtl_back_back is missing from the layout; the quoted text only names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.rtl_back_back, "field 'mRtlBackBack' and method 'onViewClicked'");
    target.mRtlBackBack = Utils.castView(view, R.id.rtl_back_back, "field 'mRtlBackBack'", RelativeLayout.class);
    rtlBackBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExperienceLogActivity target = this.target;
    // Because target is cleared just below, any second unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRtlBackBack = null;
    target.mTvBackTitle = null;

    rtlBackBackView.setOnClickListener(null);
    rtlBackBackView = null;
  }
}
