/*
 * Binds OfficialActivityDetailActivity's layout to its fields and routes clicks on five views to
 * the activity's onViewClicked. The constructor finds and type-checks each view, assigns it to the
 * activity and attaches a debouncing click listener. It stores the back icon, back area, both
 * right-hand icons and the overlay so that unbind can remove their listeners. unbind nulls all
 * nine fields and the five listeners and can succeed only once.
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

public class OfficialActivityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind. The null it is set to is what rejects a
   * second unbind.
   */
  private OfficialActivityDetailActivity target;

  /**
   * The five clickable views, held so unbind can detach exactly the listeners this binding set.
   */
  private View ivBackView;
  private View rtlBackBackView;
  private View ivBackToFuntionView;
  private View ivBackToFuntion2View;
  private View viewBlackView;

  @UiThread
  public OfficialActivityDetailActivity_ViewBinding(OfficialActivityDetailActivity target) {
    // Uses the decor view as search root, so every id must be in the activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfficialActivityDetailActivity_ViewBinding(final OfficialActivityDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the content container is missing or is not a FrameLayout.
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", FrameLayout.class);
    // The description names both the field and the method, so a lookup failure explains both uses
    // of this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    // castView checks the class after the lookup above and throws if the layout puts some other
    // widget here.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // All five listeners call the same onViewClicked, which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtl_back_back, "field 'mRtlBackBack' and method 'onViewClicked'");
    target.mRtlBackBack = Utils.castView(view, R.id.rtl_back_back, "field 'mRtlBackBack'", RelativeLayout.class);
    rtlBackBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
    // The title container is assigned as a field only and has no listener.
    target.mRtlBackTitle = Utils.findRequiredViewAsType(source, R.id.rtl_back_title, "field 'mRtlBackTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_to_funtion, "field 'mIvBackToFuntion' and method 'onViewClicked'");
    target.mIvBackToFuntion = Utils.castView(view, R.id.iv_back_to_funtion, "field 'mIvBackToFuntion'", ImageView.class);
    ivBackToFuntionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second icon follows the same pattern: find it, cast it, keep it for unbind and attach
    // the debounced listener.
    view = Utils.findRequiredView(source, R.id.iv_back_to_funtion2, "field 'mIvBackToFuntion2' and method 'onViewClicked'");
    target.mIvBackToFuntion2 = Utils.castView(view, R.id.iv_back_to_funtion2, "field 'mIvBackToFuntion2'", ImageView.class);
    ivBackToFuntion2View = view;
    // Debouncing drops a second click that arrives before the first is dispatched, so a double tap
    // shares once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.view_black, "field 'mViewBlack' and method 'onViewClicked'");
    // The field is declared as a plain View, so no cast is needed.
    target.mViewBlack = view;
    viewBlackView = view;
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
    OfficialActivityDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the rest means a second call throws above and never repeats the
    // cleanup.
    this.target = null;

    // Releases the activity's references to its views once the binding is cleared.
    target.mMainContent = null;
    target.mIvBack = null;
    target.mRtlBackBack = null;
    target.mTvBackTitle = null;
    target.mRtlBackTitle = null;
    target.mIvBackToFuntion = null;
    target.mIvBackToFuntion2 = null;
    target.mToolbarBack = null;
    target.mViewBlack = null;

    // Each listener holds target, so removing it keeps the views from reaching the activity after
    // unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rtlBackBackView.setOnClickListener(null);
    rtlBackBackView = null;
    ivBackToFuntionView.setOnClickListener(null);
    ivBackToFuntionView = null;
    ivBackToFuntion2View.setOnClickListener(null);
    ivBackToFuntion2View = null;
    viewBlackView.setOnClickListener(null);
    viewBlackView = null;
  }
}
