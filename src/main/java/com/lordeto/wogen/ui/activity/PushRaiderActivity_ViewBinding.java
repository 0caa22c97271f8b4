/*
 * Connects PushRaiderActivity's annotated fields and its click handler to views in the layout, and
 * later breaks those links. The constructor finds each id under a root view and casts it to the
 * field's type. It stores the result on the target activity. The three clickable views also get a
 * debouncing listener that forwards to onViewClicked, and they are kept in private fields so
 * unbind can detach them later. unbind nulls every field and listener, and it may run only once.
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

public class PushRaiderActivity_ViewBinding implements Unbinder {
  private PushRaiderActivity target;

  private View viewIvBack;
  private View viewRtlBackBack;
  private View viewTvBackToFuntion;

  @UiThread
  public PushRaiderActivity_ViewBinding(PushRaiderActivity target) {
    // Searching from the decor view covers the whole window content, so this overload only works
    // after setContentView has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushRaiderActivity_ViewBinding(final PushRaiderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the hierarchy. The description string
    // names the field and method that needed it, and it appears in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so the layout and the field type must
    // agree.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener suppresses a repeat click that arrives before the previous one has
    // finished being handled. A fast double tap on the back icon therefore calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtl_back_back, "field 'mRtlBackBack' and method 'onViewClicked'");
    target.mRtlBackBack = Utils.castView(view, R.id.rtl_back_back, "field 'mRtlBackBack'", RelativeLayout.class);
    viewRtlBackBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title views need no listener, so the typed lookup is used directly and no reference is kept
    // for unbind.
    target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
    target.mRtlBackTitle = Utils.findRequiredViewAsType(source, R.id.rtl_back_title, "field 'mRtlBackTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion' and method 'onViewClicked'");
    target.mTvBackToFuntion = Utils.castView(view, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
    viewTvBackToFuntion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.iv_back_to_funtion, "field 'mIvBackToFuntion'", ImageView.class);
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", Toolbar.class);
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushRaiderActivity target = this.target;
    // The first unbind nulls target, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRtlBackBack = null;
    target.mTvBackTitle = null;
    target.mRtlBackTitle = null;
    target.mTvBackToFuntion = null;
    target.mIvBackToFuntion = null;
    target.mToolbarBack = null;
    target.mMainContent = null;

    // Listeners are removed because each anonymous listener captures the activity. Clearing them
    // stops the views from keeping it reachable after unbinding.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRtlBackBack.setOnClickListener(null);
    viewRtlBackBack = null;
    viewTvBackToFuntion.setOnClickListener(null);
    viewTvBackToFuntion = null;
  }
}
