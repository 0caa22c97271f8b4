/*
 * Holds one FrameLayout reference for VideoDetailListActivity between construction and unbind.
 * With no listeners bound, unbind has nothing to detach.
 */
package com.lordeto.wogen.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

/**
 * Binds main_content for VideoDetailListActivity, and unbind clears it.
 */
public class VideoDetailListActivity_ViewBinding implements Unbinder {
  private VideoDetailListActivity target;

  @UiThread
  public VideoDetailListActivity_ViewBinding(VideoDetailListActivity target) {
    // Searches from the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetailListActivity_ViewBinding(VideoDetailListActivity target, View source) {
    this.target = target;

    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailListActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainContent = null;
  }
}
