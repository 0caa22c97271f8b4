/*
 * Binds ViewCommentsActivity's back bar. It finds the back container and the title text in the
 * given source view and routes back clicks to onViewClicked. On unbind it nulls both fields and
 * removes the back listener; calling unbind twice throws.
 */
package com.lordeto.wogen.ui.activity.hybrid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class ViewCommentsActivity_ViewBinding implements Unbinder {
  private ViewCommentsActivity target;

  private View view2131231896;

  @UiThread
  public ViewCommentsActivity_ViewBinding(ViewCommentsActivity target) {
    // Searching the decor view requires the activity's content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewCommentsActivity_ViewBinding(final ViewCommentsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws here with the field and method named in the message.
    view = Utils.findRequiredView(source, R.id.rtl_back_back, "field 'mRtlBackBack' and method 'onViewClicked'");
    target.mRtlBackBack = Utils.castView(view, R.id.rtl_back_back, "field 'mRtlBackBack'", RelativeLayout.class);
    view2131231896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target handler takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewCommentsActivity target = this.target;
    // target is the only record that binding is still active; it is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRtlBackBack = null;
    target.mTvBackTitle = null;

    view2131231896.setOnClickListener(null);
    view2131231896 = null;
  }
}
