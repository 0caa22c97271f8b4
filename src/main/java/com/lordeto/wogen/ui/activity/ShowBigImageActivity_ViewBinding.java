/*
 * Finds the pager and index label in ShowBigImageActivity's layout and stores them in its fields.
 * The decor-view constructor needs the content view set first. Nothing is clickable, so unbind
 * only nulls the two fields.
 */
package com.lordeto.wogen.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

/**
 * Binds the pager and the position text of ShowBigImageActivity, and unbind clears them.
 */
public class ShowBigImageActivity_ViewBinding implements Unbinder {
  private ShowBigImageActivity target;

  @UiThread
  public ShowBigImageActivity_ViewBinding(ShowBigImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowBigImageActivity_ViewBinding(ShowBigImageActivity target, View source) {
    this.target = target;

    // Throws with the quoted field name if viewpager_show_image is absent or is not a ViewPager.
    target.mViewpagerShowImage = Utils.findRequiredViewAsType(source, R.id.viewpager_show_image, "field 'mViewpagerShowImage'", ViewPager.class);
    target.mTvShowImageIndex = Utils.findRequiredViewAsType(source, R.id.tv_show_image_index, "field 'mTvShowImageIndex'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowBigImageActivity target = this.target;
    // target is nulled on the first call, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewpagerShowImage = null;
    target.mTvShowImageIndex = null;
  }
}
