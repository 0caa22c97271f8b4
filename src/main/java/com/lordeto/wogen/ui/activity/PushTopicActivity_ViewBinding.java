/*
 * Binds PushTopicActivity's single main_content field to the FrameLayout with that id and clears
 * it on unbind. The one-argument constructor searches from the window's decor view. The
 * two-argument one searches under any given root. A missing view or a wrong type throws during
 * binding. A second unbind throws.
 */
package com.lordeto.wogen.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class PushTopicActivity_ViewBinding implements Unbinder {
  private PushTopicActivity target;

  @UiThread
  public PushTopicActivity_ViewBinding(PushTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushTopicActivity_ViewBinding(PushTopicActivity target, View source) {
    this.target = target;

    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushTopicActivity target = this.target;
    // Nulling target on the first call makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainContent = null;
  }
}
