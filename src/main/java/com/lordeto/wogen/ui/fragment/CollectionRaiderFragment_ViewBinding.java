/*
 * Looks up the views of a fragment layout by resource id and stores each one in the matching field
 * of a CollectionRaiderFragment. It also routes clicks on three RelativeLayout containers to the
 * fragment's onViewClicked. The constructor must run on the UI thread against an inflated
 * hierarchy that holds every listed id, and unbind later reverses all of it. The binding keeps its
 * own references to the three clickable views, so unbind can still detach their listeners after
 * the fragment's fields are cleared. unbind may be called once: the target reference doubles as
 * the flag that says the bindings are still live.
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

public class CollectionRaiderFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * released.
   */
  private CollectionRaiderFragment target;

  /**
   * Holds the clickable container apart from the fragment's field, so unbind can still reach it to
   * remove its listener.
   */
  private View rtlFwzrBigView;

  /**
   * Same role as rtlFwzrBigView, for the second container.
   */
  private View rtlFwzrTwoView;

  /**
   * Same role as rtlFwzrBigView, for the third container.
   */
  private View rtlFwzrThreeView;

  /**
   * Each lookup throws an IllegalStateException naming the quoted field if its id is absent from
   * source or the view has another type. A layout change that drops or retypes any id therefore
   * fails here, not later as a null or cast error in the fragment.
   */
  @UiThread
  public CollectionRaiderFragment_ViewBinding(final CollectionRaiderFragment target, View source) {
    this.target = target;

    // Reused as scratch for the three views that need both a field and a click listener.
    View view;
    target.mSmartrefreshheardFwzr = Utils.findRequiredViewAsType(source, R.id.smartrefreshheard_fwzr, "field 'mSmartrefreshheardFwzr'", MyMaterialHeader.class);
    target.mIvFwzrNotData = Utils.findRequiredViewAsType(source, R.id.iv_fwzr_not_data, "field 'mIvFwzrNotData'", ImageView.class);
    target.mLlFwzrNotData = Utils.findRequiredViewAsType(source, R.id.ll_fwzr_not_data, "field 'mLlFwzrNotData'", LinearLayout.class);
    target.mIvFwzrBigBackground = Utils.findRequiredViewAsType(source, R.id.iv_fwzr_big_background, "field 'mIvFwzrBigBackground'", RoundAngleImageView.class);
    target.mTvFwzrBigTitle = Utils.findRequiredViewAsType(source, R.id.tv_fwzr_big_title, "field 'mTvFwzrBigTitle'", TextView.class);
    target.mIvFwzrBigAvatar = Utils.findRequiredViewAsType(source, R.id.iv_fwzr_big_avatar, "field 'mIvFwzrBigAvatar'", CircleImageView.class);
    // The untyped lookup comes first because the same view object is then cast into the field,
    // kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.rtl_fwzr_big, "field 'mRtlFwzrBig' and method 'onViewClicked'");
    target.mRtlFwzrBig = Utils.castView(view, R.id.rtl_fwzr_big, "field 'mRtlFwzrBig'", RelativeLayout.class);
    rtlFwzrBigView = view;
    // DebouncingOnClickListener passes a click on to doClick only when it does not closely follow
    // a previous one, so a quick double tap does not fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three containers forward to the same onViewClicked with the tapped view, so the
        // fragment has to tell them apart by that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.mIvFwzrTwoBackground = Utils.findRequiredViewAsType(source, R.id.iv_fwzr_two_background, "field 'mIvFwzrTwoBackground'", RoundAngleImageView.class);
    target.mIvFwzrTwoAvatar = Utils.findRequiredViewAsType(source, R.id.iv_fwzr_two_avatar, "field 'mIvFwzrTwoAvatar'", CircleImageView.class);
    target.mTvFwzrTwoName = Utils.findRequiredViewAsType(source, R.id.tv_fwzr_two_name, "field 'mTvFwzrTwoName'", TextView.class);
    target.mTvFwzrTwoTitle = Utils.findRequiredViewAsType(source, R.id.tv_fwzr_two_title, "field 'mTvFwzrTwoTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rtl_fwzr_two, "field 'mRtlFwzrTwo' and method 'onViewClicked'");
    target.mRtlFwzrTwo = Utils.castView(view, R.id.rtl_fwzr_two, "field 'mRtlFwzrTwo'", RelativeLayout.class);
    rtlFwzrTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvFwzrThreeBackground = Utils.findRequiredViewAsType(source, R.id.iv_fwzr_three_background, "field 'mIvFwzrThreeBackground'", RoundAngleImageView.class);
    target.mIvFwzrThreeAvatar = Utils.findRequiredViewAsType(source, R.id.iv_fwzr_three_avatar, "field 'mIvFwzrThreeAvatar'", CircleImageView.class);
    target.mTvFwzrThreeName = Utils.findRequiredViewAsType(source, R.id.tv_fwzr_three_name, "field 'mTvFwzrThreeName'", TextView.class);
    target.mTvFwzrThreeTitle = Utils.findRequiredViewAsType(source, R.id.tv_fwzr_three_title, "field 'mTvFwzrThreeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rtl_fwzr_three, "field 'mRtlFwzrThree' and method 'onViewClicked'");
    target.mRtlFwzrThree = Utils.castView(view, R.id.rtl_fwzr_three, "field 'mRtlFwzrThree'", RelativeLayout.class);
    rtlFwzrThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
    CollectionRaiderFragment target = this.target;
    // A second unbind lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above still holds even if a later step throws.
    this.target = null;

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

    // The anonymous listeners capture target, so removing them stops the views from holding on to
    // the fragment after unbind; the view references are then dropped as well.
    rtlFwzrBigView.setOnClickListener(null);
    rtlFwzrBigView = null;
    rtlFwzrTwoView.setOnClickListener(null);
    rtlFwzrTwoView = null;
    rtlFwzrThreeView.setOnClickListener(null);
    rtlFwzrThreeView = null;
  }
}
