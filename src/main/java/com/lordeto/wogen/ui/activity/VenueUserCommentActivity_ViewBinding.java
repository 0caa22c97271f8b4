/*
 * Binds the back toolbar views and the content frame of a VenueUserCommentActivity into its
 * fields, and sends clicks on the back icon and the back area to its onViewClicked. Each view is
 * found by resource id under a source view and cast to the field's type. The two clickable views
 * are kept so that unbind, which may run only once, can remove their listeners after nulling the
 * activity's fields.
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

public class VenueUserCommentActivity_ViewBinding implements Unbinder {
  private VenueUserCommentActivity target;

  /**
   * Held only for listener removal in unbind; view7f080498 plays the same role for the back area.
   */
  private View view7f08015d;

  private View view7f080498;

  @UiThread
  public VenueUserCommentActivity_ViewBinding(VenueUserCommentActivity target) {
    // Uses the window decor view as the search root, so setContentView must have been called
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VenueUserCommentActivity_ViewBinding(final VenueUserCommentActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws at once with this description, instead of leaving the field null for a
    // later crash.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f08015d = view;
    // The debouncing wrapper stops rapid repeated taps from each triggering onBackPressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtl_back_back, "field 'mRtlBackBack' and method 'onViewClicked'");
    target.mRtlBackBack = Utils.castView(view, R.id.rtl_back_back, "field 'mRtlBackBack'", RelativeLayout.class);
    view7f080498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
    target.mRtlBackTitle = Utils.findRequiredViewAsType(source, R.id.rtl_back_title, "field 'mRtlBackTitle'", RelativeLayout.class);
    target.mTvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", Toolbar.class);
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VenueUserCommentActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRtlBackBack = null;
    target.mTvBackTitle = null;
    target.mRtlBackTitle = null;
    target.mTvBackToFuntion = null;
    target.mToolbarBack = null;
    target.mMainContent = null;

    // Without clearing the listeners, the views would keep the anonymous classes and through them
    // the activity.
    view7f08015d.setOnClickListener(null);
    view7f08015d = null;
    view7f080498.setOnClickListener(null);
    view7f080498 = null;
  }
}
