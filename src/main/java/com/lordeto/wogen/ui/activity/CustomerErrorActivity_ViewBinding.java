/*
 * Binds the restart and error buttons of a CustomerErrorActivity and sends clicks on both to its
 * single onViewClicked(View), which must tell them apart by id. The constructor looks up each
 * view, stores it in the activity field, keeps a private copy and attaches a click listener.
 * unbind nulls the activity fields first, then uses those copies to detach the listeners.
 */
package com.lordeto.wogen.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class CustomerErrorActivity_ViewBinding implements Unbinder {
  private CustomerErrorActivity target;

  /**
   * Kept apart from mRestartButton because unbind nulls that activity field first and still needs
   * this view to remove its listener.
   */
  private View v2131231856;

  private View v2131230902;

  @UiThread
  public CustomerErrorActivity_ViewBinding(CustomerErrorActivity target) {
    // Uses the window decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerErrorActivity_ViewBinding(final CustomerErrorActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.restart_button, "field 'mRestartButton' and method 'onViewClicked'");
    target.mRestartButton = Utils.castView(view, R.id.restart_button, "field 'mRestartButton'", Button.class);
    v2131231856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.error_button, "field 'mErrorButton' and method 'onViewClicked'");
    target.mErrorButton = Utils.castView(view, R.id.error_button, "field 'mErrorButton'", Button.class);
    v2131230902 = view;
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
    CustomerErrorActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRestartButton = null;
    target.mErrorButton = null;

    v2131231856.setOnClickListener(null);
    v2131231856 = null;
    v2131230902.setOnClickListener(null);
    v2131230902 = null;
  }
}
