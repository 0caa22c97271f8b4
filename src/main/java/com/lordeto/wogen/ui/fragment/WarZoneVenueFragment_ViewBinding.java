/*
 * Binds the venue list fragment's views to its fields: the outer and inner refresh layouts with
 * their header and footer, the banner, app bar, list, and the location, sort and filter bars.
 * Clicks on the three bar containers go to onViewClicked. All lookups run in the constructor, and
 * a missing id or a view of the wrong class throws there instead of leaving a null field. unbind
 * clears the target reference, nulls every field and then detaches the three click listeners, so
 * the fragment must call it once, after which this object holds no views.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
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
import com.youth.banner.Banner;
import com.lordeto.wogen.R;
import com.lordeto.wogen.view.MyMaterialHeader;

public class WarZoneVenueFragment_ViewBinding implements Unbinder {
  private WarZoneVenueFragment target;

  /**
   * These three fields keep the location, sort and filter containers, the only views given
   * listeners here, so unbind can detach them.
   */
  private View view7f0803dd;

  private View view7f0803e5;

  private View view7f0803ed;

  @UiThread
  public WarZoneVenueFragment_ViewBinding(final WarZoneVenueFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts, so a layout whose view has a different class
    // fails here with an exception naming the field.
    target.mSmartrefreshheadFwzt = Utils.findRequiredViewAsType(source, R.id.smartrefreshhead_fwzt, "field 'mSmartrefreshheadFwzt'", MyMaterialHeader.class);
    target.mBannerFwzt = Utils.findRequiredViewAsType(source, R.id.banner_fwzt, "field 'mBannerFwzt'", Banner.class);
    target.mRtlFwztCondition = Utils.findRequiredViewAsType(source, R.id.rtl_fwzt_condition, "field 'mRtlFwztCondition'", RelativeLayout.class);
    target.mNsvFwzt = Utils.findRequiredViewAsType(source, R.id.nsv_fwzt, "field 'mNsvFwzt'", RecyclerView.class);
    target.mClFwztContent = Utils.findRequiredViewAsType(source, R.id.cl_fwzt_content, "field 'mClFwztContent'", CoordinatorLayout.class);
    target.mSmartrefreshlayoutFwzt = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_fwzt, "field 'mSmartrefreshlayoutFwzt'", SmartRefreshLayout.class);
    target.mTvFwztLocation = Utils.findRequiredViewAsType(source, R.id.tv_fwzt_location, "field 'mTvFwztLocation'", TextView.class);
    target.mIvFwztLocationArrow = Utils.findRequiredViewAsType(source, R.id.iv_fwzt_location_arrow, "field 'mIvFwztLocationArrow'", ImageView.class);
    // The location bar is both a field and a click target: findRequiredView fetches it untyped for
    // the listener, then castView types it for the field.
    view = Utils.findRequiredView(source, R.id.ll_fwzt_location, "field 'mLlFwztLocation' and method 'onViewClicked'");
    target.mLlFwztLocation = Utils.castView(view, R.id.ll_fwzt_location, "field 'mLlFwztLocation'", LinearLayout.class);
    view7f0803dd = view;
    // All three bar listeners forward to the same onViewClicked, which must distinguish location,
    // sort and filter by the view passed in; the debouncing wrapper drops a rapid repeated tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvFwztSort = Utils.findRequiredViewAsType(source, R.id.tv_fwzt_sort, "field 'mTvFwztSort'", TextView.class);
    target.mIvFwztSortArrow = Utils.findRequiredViewAsType(source, R.id.iv_fwzt_sort_arrow, "field 'mIvFwztSortArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_fwzt_sort, "field 'mLlFwztSort' and method 'onViewClicked'");
    target.mLlFwztSort = Utils.castView(view, R.id.ll_fwzt_sort, "field 'mLlFwztSort'", LinearLayout.class);
    view7f0803e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvFwztFilter = Utils.findRequiredViewAsType(source, R.id.tv_fwzt_filter, "field 'mTvFwztFilter'", TextView.class);
    target.mIvFwztFilterArrow = Utils.findRequiredViewAsType(source, R.id.iv_fwzt_filter_arrow, "field 'mIvFwztFilterArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_fwzt_filter, "field 'mLlFwztFilter' and method 'onViewClicked'");
    target.mLlFwztFilter = Utils.castView(view, R.id.ll_fwzt_filter, "field 'mLlFwztFilter'", LinearLayout.class);
    view7f0803ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound as a plain View, so a view of any class with this id satisfies the
    // binding.
    target.mViewFwzt = Utils.findRequiredView(source, R.id.view_fwzt, "field 'mViewFwzt'");
    target.mSmartrefreshfootFwztInside = Utils.findRequiredViewAsType(source, R.id.smartrefreshfoot_fwzt_inside, "field 'mSmartrefreshfootFwztInside'", ClassicsFooter.class);
    target.mSmartrefreshlayoutFwztInside = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_fwzt_inside, "field 'mSmartrefreshlayoutFwztInside'", SmartRefreshLayout.class);
    target.mAblFwzt = Utils.findRequiredViewAsType(source, R.id.abl_fwzt, "field 'mAblFwzt'", AppBarLayout.class);
    target.mTvFwztUpdateText = Utils.findRequiredViewAsType(source, R.id.tv_fwzt_update_text, "field 'mTvFwztUpdateText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarZoneVenueFragment target = this.target;
    // This guards against a second unbind: target is nulled just after, so a repeated call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartrefreshheadFwzt = null;
    target.mBannerFwzt = null;
    target.mRtlFwztCondition = null;
    target.mNsvFwzt = null;
    target.mClFwztContent = null;
    target.mSmartrefreshlayoutFwzt = null;
    target.mTvFwztLocation = null;
    target.mIvFwztLocationArrow = null;
    target.mLlFwztLocation = null;
    target.mTvFwztSort = null;
    target.mIvFwztSortArrow = null;
    target.mLlFwztSort = null;
    target.mTvFwztFilter = null;
    target.mIvFwztFilterArrow = null;
    target.mLlFwztFilter = null;
    target.mViewFwzt = null;
    target.mSmartrefreshfootFwztInside = null;
    target.mSmartrefreshlayoutFwztInside = null;
    target.mAblFwzt = null;
    target.mTvFwztUpdateText = null;

    // Detaching the listeners releases the anonymous classes that capture the fragment; without
    // this the views would keep the fragment reachable.
    view7f0803dd.setOnClickListener(null);
    view7f0803dd = null;
    view7f0803e5.setOnClickListener(null);
    view7f0803e5 = null;
    view7f0803ed.setOnClickListener(null);
    view7f0803ed = null;
  }
}
