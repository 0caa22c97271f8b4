/*
 * Connects PushAddressFragment's annotated fields and click handler to the views of an inflated
 * layout, and later disconnects them. The constructor looks up each view by id and stores it in
 * the fragment's field. For the four clickable views it also installs a debouncing listener that
 * calls onViewClicked, and keeps those views here so unbind can detach the listeners. unbind may
 * run only once: it nulls the fragment's view fields and removes the listeners.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.lordeto.wogen.R;

public class PushAddressFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the views are bound. unbind clears it first, which makes a second unbind throw.
   */
  private PushAddressFragment target;

  /**
   * Kept only so unbind can remove the listener from each clickable view after the fragment's
   * fields have been nulled.
   */
  private View rtlSearchBackView;
  private View tvSearchToSearchView;
  private View tvSlUnshowLocationProView;
  private View llSlLocationResetView;

  @UiThread
  public PushAddressFragment_ViewBinding(final PushAddressFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The message names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.rtl_search_back, "field 'mRtlSearchBack' and method 'onViewClicked'");
    target.mRtlSearchBack = Utils.castView(view, R.id.rtl_search_back, "field 'mRtlSearchBack'", RelativeLayout.class);
    rtlSearchBackView = view;
    // The debouncing listener ignores further clicks until the main thread has posted back after
    // the first one, so a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The input field gets no listener, so a typed lookup is enough and no reference to it is kept
    // here.
    target.mEtSearchInput = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'mEtSearchInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search_to_search, "field 'mTvSearchToSearch' and method 'onViewClicked'");
    target.mTvSearchToSearch = Utils.castView(view, R.id.tv_search_to_search, "field 'mTvSearchToSearch'", TextView.class);
    tvSearchToSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sl_unshow_location_pro, "field 'mTvSlUnshowLocationPro' and method 'onViewClicked'");
    target.mTvSlUnshowLocationPro = Utils.castView(view, R.id.tv_sl_unshow_location_pro, "field 'mTvSlUnshowLocationPro'", TextView.class);
    tvSlUnshowLocationProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvSlLocationList = Utils.findRequiredViewAsType(source, R.id.rv_sl_location_list, "field 'mRvSlLocationList'", RecyclerView.class);
    target.mFList = Utils.findRequiredViewAsType(source, R.id.f_list, "field 'mFList'", ClassicsFooter.class);
    target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_sl_location_reset, "field 'mLlSlLocationReset' and method 'onViewClicked'");
    target.mLlSlLocationReset = Utils.castView(view, R.id.ll_sl_location_reset, "field 'mLlSlLocationReset'", LinearLayout.class);
    llSlLocationResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PushAddressFragment target = this.target;
    // Guard against a second unbind: the target reference doubles as the still-bound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRtlSearchBack = null;
    target.mEtSearchInput = null;
    target.mTvSearchToSearch = null;
    target.mTvSlUnshowLocationPro = null;
    target.mRvSlLocationList = null;
    target.mFList = null;
    target.mSrlList = null;
    target.mLlSlLocationReset = null;

    // Removing the listeners drops the anonymous objects that hold the fragment, so the views no
    // longer reach it.
    rtlSearchBackView.setOnClickListener(null);
    rtlSearchBackView = null;
    tvSearchToSearchView.setOnClickListener(null);
    tvSearchToSearchView = null;
    tvSlUnshowLocationProView.setOnClickListener(null);
    tvSlUnshowLocationProView = null;
    llSlLocationResetView.setOnClickListener(null);
    llSlLocationResetView = null;
  }
}
