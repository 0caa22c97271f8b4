/*
 * Looks up the widgets of a RaiderMoreFragment layout inside a source view and stores them in the
 * fragment's fields, then clears them again on unbind. The constructor resolves each view by
 * resource id with a type check and wires three RelativeLayout rows to the fragment's single
 * onViewClicked method through debouncing listeners. It keeps the target and those three rows so
 * that unbind can reset the fields and detach the listeners. Construct it on the UI thread once a
 * layout exists; unbind works once, and a second call throws.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.lordeto.wogen.R;
import com.lordeto.wogen.view.MyMaterialHeader;
import com.lordeto.wogen.view.RoundAngleImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class RaiderMoreFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value marks bindings that are already
   * cleared.
   */
  private RaiderMoreFragment target;

  /**
   * Keeps the big row so unbind can remove its click listener; the next two fields do the same for
   * the second and third rows.
   */
  private View view2131231923;

  private View view2131231925;

  private View view2131231924;

  @UiThread
  public RaiderMoreFragment_ViewBinding(final RaiderMoreFragment target, View source) {
    this.target = target;

    View view;
    target.mSmartrefreshheardFwzr = Utils.findRequiredViewAsType(source, R.id.smartrefreshheard_fwzr, "field 'mSmartrefreshheardFwzr'", MyMaterialHeader.class);
    target.mIvFwzrNotData = Utils.findRequiredViewAsType(source, R.id.iv_fwzr_not_data, "field 'mIvFwzrNotData'", ImageView.class);
    target.mLlFwzrNotData = Utils.findRequiredViewAsType(source, R.id.ll_fwzr_not_data, "field 'mLlFwzrNotData'", LinearLayout.class);
    target.mIvFwzrBigBackground = Utils.findRequiredViewAsType(source, R.id.iv_fwzr_big_background, "field 'mIvFwzrBigBackground'", RoundAngleImageView.class);
    target.mTvFwzrBigTitle = Utils.findRequiredViewAsType(source, R.id.tv_fwzr_big_title, "field 'mTvFwzrBigTitle'", TextView.class);
    target.mIvFwzrBigAvatar = Utils.findRequiredViewAsType(source, R.id.iv_fwzr_big_avatar, "field 'mIvFwzrBigAvatar'", CircleImageView.class);
    // Lookup and cast are split here so the plain View can be kept in a field and given a
    // listener; the description names both the field and the method, so a missing id reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.rtl_fwzr_big, "field 'mRtlFwzrBig' and method 'onViewClicked'");
    target.mRtlFwzrBig = Utils.castView(view, R.id.rtl_fwzr_big, "field 'mRtlFwzrBig'", RelativeLayout.class);
    view2131231923 = view;
    // The debouncing listener filters rapid repeat clicks before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three rows call the same method with the clicked view, so the fragment has to tell
        // them apart by that view's id.
        target.onViewClicked(clickedView);
      }
    });
    target.mIvFwzrTwoBackground = Utils.findRequiredViewAsType(source, R.id.iv_fwzr_two_background, "field 'mIvFwzrTwoBackground'", RoundAngleImageView.class);
    target.mIvFwzrTwoAvatar = Utils.findRequiredViewAsType(source, R.id.iv_fwzr_two_avatar, "field 'mIvFwzrTwoAvatar'", CircleImageView.class);
    target.mTvFwzrTwoName = Utils.findRequiredViewAsType(source, R.id.tv_fwzr_two_name, "field 'mTvFwzrTwoName'", TextView.class);
    target.mTvFwzrTwoTitle = Utils.findRequiredViewAsType(source, R.id.tv_fwzr_two_title, "field 'mTvFwzrTwoTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rtl_fwzr_two, "field 'mRtlFwzrTwo' and method 'onViewClicked'");
    target.mRtlFwzrTwo = Utils.castView(view, R.id.rtl_fwzr_two, "field 'mRtlFwzrTwo'", RelativeLayout.class);
    view2131231925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mIvFwzrThreeBackground = Utils.findRequiredViewAsType(source, R.id.iv_fwzr_three_background, "field 'mIvFwzrThreeBackground'", RoundAngleImageView.class);
    target.mIvFwzrThreeAvatar = Utils.findRequiredViewAsType(source, R.id.iv_fwzr_three_avatar, "field 'mIvFwzrThreeAvatar'", CircleImageView.class);
    target.mTvFwzrThreeName = Utils.findRequiredViewAsType(source, R.id.tv_fwzr_three_name, "field 'mTvFwzrThreeName'", TextView.class);
    target.mTvFwzrThreeTitle = Utils.findRequiredViewAsType(source, R.id.tv_fwzr_three_title, "field 'mTvFwzrThreeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rtl_fwzr_three, "field 'mRtlFwzrThree' and method 'onViewClicked'");
    target.mRtlFwzrThree = Utils.castView(view, R.id.rtl_fwzr_three, "field 'mRtlFwzrThree'", RelativeLayout.class);
    view2131231924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mLlFwzrSmall = Utils.findRequiredViewAsType(source, R.id.ll_fwzr_small, "field 'mLlFwzrSmall'", LinearLayout.class);
    target.mRvFwzr = Utils.findRequiredViewAsType(source, R.id.rv_fwzr, "field 'mRvFwzr'", RecyclerView.class);
    target.mNsvFwzr = Utils.findRequiredViewAsType(source, R.id.nsv_fwzr, "field 'mNsvFwzr'", NestedScrollView.class);
    target.mSmartrefreshfootFwzr = Utils.findRequiredViewAsType(source, R.id.smartrefreshfoot_fwzr, "field 'mSmartrefreshfootFwzr'", ClassicsFooter.class);
    target.mSmartrefreshlayoutFwzr = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_fwzr, "field 'mSmartrefreshlayoutFwzr'", SmartRefreshLayout.class);
    target.mTvFwzrUpdateText = Utils.findRequiredViewAsType(source, R.id.tv_fwzr_update_text, "field 'mTvFwzrUpdateText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first, so its fields can still be reset after this.target is
    // cleared.
    RaiderMoreFragment target = this.target;
    // A second unbind finds the target already null and fails here instead of touching views that
    // belong to a torn-down layout.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resetting every bound field lets the fragment drop the old view hierarchy; fragment code
    // that runs after unbind sees null in these fields.
    target.mSmartrefreshheardFwzr = null;
    target.mIvFwzrNotData = null;
    target.mLlFwzrNotData = null;
    target.mIvFwzrBigBackground = null;
    target.mTvFwzrBigTitle = null;
    target.mIvFwzrBigAvatar = null;
    target.mRtlFwzrBig = null;
    target.mIvFwzrTwoBackground = null;
    target.mIvFwzrTwoAvatar = null;
    target.mTvFwzrTwoName = null;
    target.mTvFwzrTwoTitle = null;
    target.mRtlFwzrTwo = null;
    target.mIvFwzrThreeBackground = null;
    target.mIvFwzrThreeAvatar = null;
    target.mTvFwzrThreeName = null;
    target.mTvFwzrThreeTitle = null;
    target.mRtlFwzrThree = null;
    target.mLlFwzrSmall = null;
    target.mRvFwzr = null;
    target.mNsvFwzr = null;
    target.mSmartrefreshfootFwzr = null;
    target.mSmartrefreshlayoutFwzr = null;
    target.mTvFwzrUpdateText = null;

    // Each anonymous listener captured the target, so removing them breaks the reference from the
    // rows back to the fragment before the row fields are dropped.
    view2131231923.setOnClickListener(null);
    view2131231923 = null;
    view2131231925.setOnClickListener(null);
    view2131231925 = null;
    view2131231924.setOnClickListener(null);
    view2131231924 = null;
  }
}
