/*
 * Binds PushAddressActivity's main_content FrameLayout to its field and clears it again on unbind.
 */
package com.lordeto.wogen.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class PushAddressActivity_ViewBinding implements Unbinder {
  private PushAddressActivity target;

  @UiThread
  public PushAddressActivity_ViewBinding(PushAddressActivity target) {
    // With no explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushAddressActivity_ViewBinding(PushAddressActivity target, View source) {
    this.target = target;

    // Throws if main_content is absent from the layout or is not a FrameLayout.
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushAddressActivity target = this.target;
    // Each binding can be unbound once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainContent = null;
  }
}
