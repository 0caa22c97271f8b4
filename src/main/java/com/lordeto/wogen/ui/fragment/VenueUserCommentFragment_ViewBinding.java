/*
 * Connects the comment fragment's six view fields to the inflated layout by id, checking each
 * view's type. No click handlers are bound here. unbind clears the fields and may be called only
 * once.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.lordeto.wogen.R;
import com.lordeto.wogen.view.MyMaterialHeader;

public class VenueUserCommentFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind and used to detect a repeated unbind.
   */
  private VenueUserCommentFragment target;

  @UiThread
  public VenueUserCommentFragment_ViewBinding(VenueUserCommentFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or of the wrong type, naming the field from its
    // description.
    target.mRvFucLabel = Utils.findRequiredViewAsType(source, R.id.rv_fuc_label, "field 'mRvFucLabel'", RecyclerView.class);
    target.mRvFucCommentBottom = Utils.findRequiredViewAsType(source, R.id.rv_fuc_comment_bottom, "field 'mRvFucCommentBottom'", RecyclerView.class);
    target.mNsvFuc = Utils.findRequiredViewAsType(source, R.id.nsv_fuc, "field 'mNsvFuc'", NestedScrollView.class);
    target.mSfhFuc = Utils.findRequiredViewAsType(source, R.id.sfh_fuc, "field 'mSfhFuc'", MyMaterialHeader.class);
    target.mSffFuc = Utils.findRequiredViewAsType(source, R.id.sff_fuc, "field 'mSffFuc'", ClassicsFooter.class);
    target.mSflFuc = Utils.findRequiredViewAsType(source, R.id.sfl_fuc, "field 'mSflFuc'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VenueUserCommentFragment target = this.target;
    // Calling unbind twice throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment drop its references to the destroyed view hierarchy.
    target.mRvFucLabel = null;
    target.mRvFucCommentBottom = null;
    target.mNsvFuc = null;
    target.mSfhFuc = null;
    target.mSffFuc = null;
    target.mSflFuc = null;
  }
}
