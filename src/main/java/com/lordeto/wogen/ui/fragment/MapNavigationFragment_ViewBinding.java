/*
 * Connects the fragment's bound fields to views in the given layout and sends clicks on the back
 * icon and the route button to onViewClicked. unbind undoes all of it. The constructor fills the
 * fields and attaches the listeners, and unbind may be called only once after that.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class MapNavigationFragment_ViewBinding implements Unbinder {
  private MapNavigationFragment target;

  /**
   * Keeps the back icon view so that unbind can remove its click listener after the fragment's
   * field is cleared.
   */
  private View view2131231069;

  /**
   * Keeps the route button view for the same reason.
   */
  private View view2131230812;

  @UiThread
  public MapNavigationFragment_ViewBinding(final MapNavigationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout lacks the id, so a missing view
    // shows up when binding rather than later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131231069 = view;
    // DebouncingOnClickListener ignores taps that come in quick succession, so a double tap does
    // not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_view_route, "field 'mBtViewRoute' and method 'onViewClicked'");
    target.mBtViewRoute = Utils.castView(view, R.id.bt_view_route, "field 'mBtViewRoute'", Button.class);
    view2131230812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapNavigationFragment target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvDetail = null;
    target.mBtViewRoute = null;

    // Removing the listeners means the views no longer hold the fragment through the anonymous
    // listener classes.
    view2131231069.setOnClickListener(null);
    view2131231069 = null;
    view2131230812.setOnClickListener(null);
    view2131230812 = null;
  }
}
