/*
 * Binds the search screen fragment to its layout: the constructor fills nine view fields by id and
 * routes clicks on the back area, the clear icon and the search label to the fragment's
 * onViewClicked. unbind() reverses both steps, clearing the fields and removing the three
 * listeners, and it may run only once.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lordeto.wogen.R;

public class SearchResultFragment_ViewBinding implements Unbinder {
  private SearchResultFragment target;

  /**
   * The three clickable views are held here, apart from the fragment's fields, so unbind() can
   * still remove their listeners after it has nulled those fields.
   */
  private View rtlSearchBackView;

  private View ivSearchInputTextShutView;

  private View tvSearchToSearchView;

  @UiThread
  public SearchResultFragment_ViewBinding(final SearchResultFragment target, View source) {
    this.target = target;

    View view;
    target.mIvSearchBack = Utils.findRequiredViewAsType(source, R.id.iv_search_back, "field 'mIvSearchBack'", ImageView.class);
    // For each clickable view, one lookup serves both the field and the listener: the view is
    // found once, cast with castView and also kept locally, and a missing id or wrong type throws
    // IllegalStateException.
    view = Utils.findRequiredView(source, R.id.rtl_search_back, "field 'mRtlSearchBack' and method 'onViewClicked'");
    target.mRtlSearchBack = Utils.castView(view, R.id.rtl_search_back, "field 'mRtlSearchBack'", RelativeLayout.class);
    rtlSearchBackView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable step, posted to the
    // main thread, has run, so rapid repeated taps in the same frame do not run onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_input_text_shut, "field 'mIvSearchInputTextShut' and method 'onViewClicked'");
    target.mIvSearchInputTextShut = Utils.castView(view, R.id.iv_search_input_text_shut, "field 'mIvSearchInputTextShut'", ImageView.class);
    ivSearchInputTextShutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEtSearchInput = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'mEtSearchInput'", EditText.class);
    target.mRtlSearchInput = Utils.findRequiredViewAsType(source, R.id.rtl_search_input, "field 'mRtlSearchInput'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search_to_search, "field 'mTvSearchToSearch' and method 'onViewClicked'");
    target.mTvSearchToSearch = Utils.castView(view, R.id.tv_search_to_search, "field 'mTvSearchToSearch'", TextView.class);
    tvSearchToSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mToolbarSearch = Utils.findRequiredViewAsType(source, R.id.toolbar_search, "field 'mToolbarSearch'", Toolbar.class);
    target.mTbSearchResult = Utils.findRequiredViewAsType(source, R.id.tb_search_result, "field 'mTbSearchResult'", SlidingTabLayout.class);
    target.mVpSearchResult = Utils.findRequiredViewAsType(source, R.id.vp_search_result, "field 'mVpSearchResult'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultFragment target = this.target;
    // Guards against a second unbind, after which target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSearchBack = null;
    target.mRtlSearchBack = null;
    target.mIvSearchInputTextShut = null;
    target.mEtSearchInput = null;
    target.mRtlSearchInput = null;
    target.mTvSearchToSearch = null;
    target.mToolbarSearch = null;
    target.mTbSearchResult = null;
    target.mVpSearchResult = null;

    // Removing the listeners drops the anonymous classes' references to the fragment, which the
    // views would otherwise keep holding.
    rtlSearchBackView.setOnClickListener(null);
    rtlSearchBackView = null;
    ivSearchInputTextShutView.setOnClickListener(null);
    ivSearchInputTextShutView = null;
    tvSearchToSearchView.setOnClickListener(null);
    tvSearchToSearchView = null;
  }
}
