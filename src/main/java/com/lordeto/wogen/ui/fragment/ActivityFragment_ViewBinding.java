/*
 * Connects ActivityFragment's annotated fields to the tab layout, the two icons, the header layout
 * and the pager in the inflated view, and sends clicks on both icons to onViewClicked. The
 * constructor fails if any view is missing or has the wrong type. It keeps the two clickable views
 * so unbind can clear their listeners. unbind clears the target's fields and the listeners, and it
 * throws if called a second time.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lordeto.wogen.R;

public class ActivityFragment_ViewBinding implements Unbinder {
  private ActivityFragment target;

  private View view2131231056;

  private View view2131231057;

  @UiThread
  public ActivityFragment_ViewBinding(final ActivityFragment target, View source) {
    this.target = target;

    View view;
    target.mTbActivityHead = Utils.findRequiredViewAsType(source, R.id.tb_activity_head, "field 'mTbActivityHead'", SlidingTabLayout.class);
    // Both icons are kept as plain Views in the fields below so their click listeners can be
    // removed in unbind.
    view = Utils.findRequiredView(source, R.id.iv_activity_search, "field 'mIvActivitySearch' and method 'onViewClicked'");
    target.mIvActivitySearch = Utils.castView(view, R.id.iv_activity_search, "field 'mIvActivitySearch'", ImageView.class);
    view2131231057 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap opens the search screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_notice, "field 'mIvActivityNotice' and method 'onViewClicked'");
    target.mIvActivityNotice = Utils.castView(view, R.id.iv_activity_notice, "field 'mIvActivityNotice'", ImageView.class);
    view2131231056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRtlActivityHead = Utils.findRequiredViewAsType(source, R.id.rtl_activity_head, "field 'mRtlActivityHead'", RelativeLayout.class);
    target.mVpMainContent = Utils.findRequiredViewAsType(source, R.id.vp_main_content, "field 'mVpMainContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityFragment target = this.target;
    // Clearing target first makes any repeated unbind throw instead of touching the
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTbActivityHead = null;
    target.mIvActivitySearch = null;
    target.mIvActivityNotice = null;
    target.mRtlActivityHead = null;
    target.mVpMainContent = null;

    view2131231057.setOnClickListener(null);
    view2131231057 = null;
    view2131231056.setOnClickListener(null);
    view2131231056 = null;
  }
}
