/*
 * Finds in the inflated layout the three views the fragment declares with @BindView and assigns
 * them to its fields. On unbind it nulls those fields so the fragment stops holding the view tree.
 * The target reference is its only state and also marks whether unbind has already run.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.lordeto.wogen.R;

public class VenueBusinessPermitsFragment_ViewBinding implements Unbinder {
  private VenueBusinessPermitsFragment target;

  @UiThread
  public VenueBusinessPermitsFragment_ViewBinding(VenueBusinessPermitsFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is missing or the view
    // has another class.
    target.mIvBig = Utils.findRequiredViewAsType(source, R.id.iv_big, "field 'mIvBig'", PhotoView.class);
    target.mRtlBig = Utils.findRequiredViewAsType(source, R.id.rtl_big, "field 'mRtlBig'", RelativeLayout.class);
    target.vslImage = Utils.findRequiredViewAsType(source, R.id.vsl_image, "field 'vslImage'", SubsamplingScaleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VenueBusinessPermitsFragment target = this.target;
    // A null target means unbind already ran, so a second call fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBig = null;
    target.mRtlBig = null;
    target.vslImage = null;
  }
}
