/*
 * Connects the cart fragment's fields and click handler to the inflated layout. The constructor
 * looks up each required view by id, stores it in the fragment, and attaches debounced click
 * listeners to the background and close views. Those two views are also kept here so unbind can
 * detach their listeners after the fragment's fields are cleared; unbind may run only once.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class VenueShopCarFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the guard against a second unbind.
   */
  private VenueShopCarFragment target;

  /**
   * Kept separately because the fragment's own field is nulled before the listener is removed.
   */
  private View mViewVscBackgroundView;

  private View mIvVscCloseView;

  @UiThread
  public VenueShopCarFragment_ViewBinding(final VenueShopCarFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method from this
    // description in the message.
    view = Utils.findRequiredView(source, R.id.view_vsc_background, "field 'mViewVscBackground' and method 'onViewClicked'");
    target.mViewVscBackground = view;
    mViewVscBackgroundView = view;
    // ButterKnife's debouncing listener drops a click arriving while an earlier one is still
    // pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vsc_close, "field 'mIvVscClose' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws otherwise.
    target.mIvVscClose = Utils.castView(view, R.id.iv_vsc_close, "field 'mIvVscClose'", ImageView.class);
    mIvVscCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlVscHead = Utils.findRequiredViewAsType(source, R.id.ll_vsc_head, "field 'mLlVscHead'", LinearLayout.class);
    target.mViewVsc = Utils.findRequiredView(source, R.id.view_vsc, "field 'mViewVsc'");
    target.mRvVsc = Utils.findRequiredViewAsType(source, R.id.rv_vsc, "field 'mRvVsc'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VenueShopCarFragment target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewVscBackground = null;
    target.mIvVscClose = null;
    target.mLlVscHead = null;
    target.mViewVsc = null;
    target.mRvVsc = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous classes that capture target.
    mViewVscBackgroundView.setOnClickListener(null);
    mViewVscBackgroundView = null;
    mIvVscCloseView.setOnClickListener(null);
    mIvVscCloseView = null;
  }
}
