/*
 * Connects a SearchFragment to the views of its layout and sends taps on five of them to one
 * handler, then undoes all of it in unbind. The constructor finds each view by id inside source,
 * checks its type and stores it in the fragment's field. The five clickable views are also kept in
 * this object's own fields so that unbind can remove their listeners later. Every tap goes to
 * target.onViewClicked with the tapped view, so that handler must tell the five apart by id.
 * unbind may run only once after construction.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

/**
 * One instance serves one fragment view; ButterKnife.bind creates it and the returned Unbinder is
 * what the fragment later calls.
 */
public class SearchFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards is how a second unbind is detected.
   */
  private SearchFragment target;

  /**
   * The clickable views below are kept only so unbind can clear their listeners; the fragment's
   * own fields are nulled before that happens.
   */
  private View ivSearchBackView;

  private View rtlSearchBackView;

  private View ivSearchInputTextShutView;

  private View tvSearchToSearchView;

  private View ivSearchHeadDeletePicView;

  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent from source; the quoted
    // text names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_search_back, "field 'mIvSearchBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and reports a wrong type using the same
    // field description.
    target.mIvSearchBack = Utils.castView(view, R.id.iv_search_back, "field 'mIvSearchBack'", ImageView.class);
    ivSearchBackView = view;
    // The debouncing listener drops a second tap that arrives before the first one is handled, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtl_search_back, "field 'mRtlSearchBack' and method 'onViewClicked'");
    target.mRtlSearchBack = Utils.castView(view, R.id.rtl_search_back, "field 'mRtlSearchBack'", RelativeLayout.class);
    rtlSearchBackView = view;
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
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call, so no private copy is kept for them.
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
    view = Utils.findRequiredView(source, R.id.iv_search_head_delete_pic, "field 'mIvSearchHeadDeletePic' and method 'onViewClicked'");
    target.mIvSearchHeadDeletePic = Utils.castView(view, R.id.iv_search_head_delete_pic, "field 'mIvSearchHeadDeletePic'", ImageView.class);
    ivSearchHeadDeletePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRtlSearchHeadLayout = Utils.findRequiredViewAsType(source, R.id.rtl_search_head_layout, "field 'mRtlSearchHeadLayout'", RelativeLayout.class);
    target.mRvSearchHistory = Utils.findRequiredViewAsType(source, R.id.rv_search_history, "field 'mRvSearchHistory'", RecyclerView.class);
    target.mRvSearchHot = Utils.findRequiredViewAsType(source, R.id.rv_search_hot, "field 'mRvSearchHot'", RecyclerView.class);
    // This one is stored as a plain View with no cast, so any view type with this id is accepted.
    target.mViewSearchHistory = Utils.findRequiredView(source, R.id.view_search_history, "field 'mViewSearchHistory'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a failure further down still leaves the binding marked as
    // cleared.
    this.target = null;

    target.mIvSearchBack = null;
    target.mRtlSearchBack = null;
    target.mIvSearchInputTextShut = null;
    target.mEtSearchInput = null;
    target.mRtlSearchInput = null;
    target.mTvSearchToSearch = null;
    target.mToolbarSearch = null;
    target.mIvSearchHeadDeletePic = null;
    target.mRtlSearchHeadLayout = null;
    target.mRvSearchHistory = null;
    target.mRvSearchHot = null;
    target.mViewSearchHistory = null;

    // Removing each listener drops the anonymous listener that captured target, so a view that
    // outlives the fragment does not keep it reachable.
    ivSearchBackView.setOnClickListener(null);
    ivSearchBackView = null;
    rtlSearchBackView.setOnClickListener(null);
    rtlSearchBackView = null;
    ivSearchInputTextShutView.setOnClickListener(null);
    ivSearchInputTextShutView = null;
    tvSearchToSearchView.setOnClickListener(null);
    tvSearchToSearchView = null;
    ivSearchHeadDeletePicView.setOnClickListener(null);
    ivSearchHeadDeletePicView = null;
  }
}
