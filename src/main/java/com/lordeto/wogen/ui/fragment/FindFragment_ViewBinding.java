/*
 * Binds FindFragment's header tab strip, pager, containers and two icons, and routes clicks on
 * both icons to the fragment's onViewClicked. For each icon, one looked-up view is stored in the
 * field and also gets a click listener; the view is kept in a local field of this class. unbind
 * nulls the target and the fields, then detaches both listeners through those saved views. It must
 * run at most once, because a second call throws.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lordeto.wogen.R;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  /**
   * These hold the clicked views so unbind can remove their listeners after the fragment's own
   * fields are nulled.
   */
  private View ivFindSearchView;
  private View ivFindNoticeView;

  @UiThread
  public FindFragment_ViewBinding(FindFragment target, View source) {
    this.target = target;

    target.mTbFindHead = Utils.findRequiredViewAsType(source, R.id.tb_find_head, "field 'mTbFindHead'", SlidingTabLayout.class);
    View view;
    // The view is looked up once and then cast, so the field and the listener share the same view,
    // and the failure message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_find_search, "field 'mIvFindSearch' and method 'onViewClicked'");
    target.mIvFindSearch = Utils.castView(view, R.id.iv_find_search, "field 'mIvFindSearch'", ImageView.class);
    ivFindSearchView = view;
    // The debouncing listener drops clicks that arrive in quick succession. Both icons use the
    // same onViewClicked, which is expected to tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_find_notice, "field 'mIvFindNotice' and method 'onViewClicked'");
    target.mIvFindNotice = Utils.castView(view, R.id.iv_find_notice, "field 'mIvFindNotice'", ImageView.class);
    ivFindNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRtlFindHead = Utils.findRequiredViewAsType(source, R.id.rtl_find_head, "field 'mRtlFindHead'", RelativeLayout.class);
    target.mVpMainContent = Utils.findRequiredViewAsType(source, R.id.vp_main_content, "field 'mVpMainContent'", ViewPager.class);
    target.mLlFindAll = Utils.findRequiredViewAsType(source, R.id.ll_find_all, "field 'mLlFindAll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTbFindHead = null;
    target.mIvFindSearch = null;
    target.mIvFindNotice = null;
    target.mRtlFindHead = null;
    target.mVpMainContent = null;
    target.mLlFindAll = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous classes, which capture the target.
    ivFindSearchView.setOnClickListener(null);
    ivFindSearchView = null;
    ivFindNoticeView.setOnClickListener(null);
    ivFindNoticeView = null;
  }
}
