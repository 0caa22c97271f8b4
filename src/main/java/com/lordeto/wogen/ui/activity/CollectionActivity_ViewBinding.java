/*
 * Connects a CollectionActivity to the views in its layout and tears the connection down again.
 * The constructors look up each required id under a root view, cast it to the field's type and
 * store it on the activity. Only the back icon and its container get click listeners; both call
 * the activity's onViewClicked. The tab strip and the view pager are just assigned, and the
 * activity's own setup links them together after binding. unbind is valid once; it clears nine
 * fields on the activity and removes both listeners.
 */
package com.lordeto.wogen.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lordeto.wogen.R;

public class CollectionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; unbind uses that null to reject a repeated call.
   */
  private CollectionActivity target;

  /**
   * Kept so unbind can detach the listener on the back icon.
   */
  private View ivBackView;

  private View rtlBackBackView;

  @UiThread
  public CollectionActivity_ViewBinding(CollectionActivity target) {
    // The search root is the decor view, so the layout must already be inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field and method if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not call
    // onBackPressed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The container gets its own listener. The activity treats both ids the same, so a tap on
    // either view goes back.
    view = Utils.findRequiredView(source, R.id.rtl_back_back, "field 'mRtlBackBack' and method 'onViewClicked'");
    target.mRtlBackBack = Utils.castView(view, R.id.rtl_back_back, "field 'mRtlBackBack'", RelativeLayout.class);
    rtlBackBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
    target.mRtlBackTitle = Utils.findRequiredViewAsType(source, R.id.rtl_back_title, "field 'mRtlBackTitle'", RelativeLayout.class);
    target.mTvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
    // Assigned so the activity can hold it; no listener is set on this icon.
    target.mIvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.iv_back_to_funtion, "field 'mIvBackToFuntion'", ImageView.class);
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", Toolbar.class);
    // The tab strip and the pager are required views. A layout without either one makes binding
    // throw before the activity builds its pages.
    target.mTbCollectionHead = Utils.findRequiredViewAsType(source, R.id.tb_collection_head, "field 'mTbCollectionHead'", SlidingTabLayout.class);
    target.mVpMainContent = Utils.findRequiredViewAsType(source, R.id.vp_main_content, "field 'mVpMainContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionActivity target = this.target;
    // A second call throws instead of nulling already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRtlBackBack = null;
    target.mTvBackTitle = null;
    target.mRtlBackTitle = null;
    target.mTvBackToFuntion = null;
    target.mIvBackToFuntion = null;
    target.mToolbarBack = null;
    target.mTbCollectionHead = null;
    target.mVpMainContent = null;

    // Removing the listeners frees the anonymous classes, which keep a reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rtlBackBackView.setOnClickListener(null);
    rtlBackBackView = null;
  }
}
