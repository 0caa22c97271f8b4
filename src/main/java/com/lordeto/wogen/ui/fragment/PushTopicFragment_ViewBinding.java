/*
 * Binds a PushTopicFragment to the views of an inflated layout. The constructor looks up each view
 * by resource id inside source and writes it into the matching fragment field. For five of those
 * views it also installs a click listener that forwards to the fragment's onViewClicked. Those
 * five views are kept in private fields here so that unbind can later detach their listeners.
 * Construction and unbind pair up once each: unbind nulls the fragment's fields, removes the
 * listeners and forgets the fragment, and a second unbind throws.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lordeto.wogen.R;
import com.lordeto.wogen.view.MyMaterialHeader;

public class PushTopicFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. Null here marks the bindings as already cleared, which is how unbind
   * detects a repeated call.
   */
  private PushTopicFragment target;

  /**
   * Holds the view that gets a click listener in the constructor, so unbind can remove that
   * listener. The four fields below play the same role for the other clickable views.
   */
  private View view2131755630;

  private View view2131755632;

  private View view2131755635;

  private View view2131755637;

  private View view2131755645;

  @UiThread
  public PushTopicFragment_ViewBinding(final PushTopicFragment target, View source) {
    this.target = target;

    View view;
    // Clickable views are found untyped first and cast separately, because the plain View is
    // needed both for the field kept here and for setOnClickListener.
    view = Utils.findRequiredView(source, R.id.iv_search_back, "field 'mIvSearchBack' and method 'onViewClicked'");
    target.mIvSearchBack = Utils.castView(view, R.id.iv_search_back, "field 'mIvSearchBack'", ImageView.class);
    view2131755630 = view;
    // DebouncingOnClickListener calls doClick only while its shared enabled flag is set. It clears
    // the flag on a click and restores it through a post to the view, so a double tap across any
    // of these views reaches onViewClicked once. Each anonymous listener captures target, which is
    // why unbind must detach them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here forwards to the same onViewClicked, passing the clicked view
        // as the argument.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtl_search_back, "field 'mRtlSearchBack' and method 'onViewClicked'");
    target.mRtlSearchBack = Utils.castView(view, R.id.rtl_search_back, "field 'mRtlSearchBack'", RelativeLayout.class);
    view2131755632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_input_text_shut, "field 'mIvSearchInputTextShut' and method 'onViewClicked'");
    target.mIvSearchInputTextShut = Utils.castView(view, R.id.iv_search_input_text_shut, "field 'mIvSearchInputTextShut'", ImageView.class);
    view2131755635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call.
    target.mEtSearchInput = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'mEtSearchInput'", EditText.class);
    target.mRtlSearchInput = Utils.findRequiredViewAsType(source, R.id.rtl_search_input, "field 'mRtlSearchInput'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search_to_search, "field 'mTvSearchToSearch' and method 'onViewClicked'");
    target.mTvSearchToSearch = Utils.castView(view, R.id.tv_search_to_search, "field 'mTvSearchToSearch'", TextView.class);
    view2131755637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolbarSearch = Utils.findRequiredViewAsType(source, R.id.toolbar_search, "field 'mToolbarSearch'", Toolbar.class);
    target.mTvStLateUse = Utils.findRequiredViewAsType(source, R.id.tv_st_late_use, "field 'mTvStLateUse'", TextView.class);
    target.mRvStLateUse = Utils.findRequiredViewAsType(source, R.id.rv_st_late_use, "field 'mRvStLateUse'", RecyclerView.class);
    // Stored as a plain View, like mViewStCreatTopic further down, so no cast is applied and any
    // view with this id is accepted.
    target.mViewStLateUse = Utils.findRequiredView(source, R.id.view_st_late_use, "field 'mViewStLateUse'");
    target.mTvStHotTopic = Utils.findRequiredViewAsType(source, R.id.tv_st_hot_topic, "field 'mTvStHotTopic'", TextView.class);
    target.mSmartrefreshheardStHotTopic = Utils.findRequiredViewAsType(source, R.id.smartrefreshheard_st_hot_topic, "field 'mSmartrefreshheardStHotTopic'", MyMaterialHeader.class);
    target.mRvStHotTopic = Utils.findRequiredViewAsType(source, R.id.rv_st_hot_topic, "field 'mRvStHotTopic'", RecyclerView.class);
    target.mSmartrefreshlayoutStHotTopic = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_st_hot_topic, "field 'mSmartrefreshlayoutStHotTopic'", SmartRefreshLayout.class);
    target.mRtlStUnsearch = Utils.findRequiredViewAsType(source, R.id.rtl_st_unsearch, "field 'mRtlStUnsearch'", RelativeLayout.class);
    target.mTvStCreatTopicPro = Utils.findRequiredViewAsType(source, R.id.tv_st_creat_topic_pro, "field 'mTvStCreatTopicPro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_st_creat_topic, "field 'mTvStCreatTopic' and method 'onViewClicked'");
    target.mTvStCreatTopic = Utils.castView(view, R.id.tv_st_creat_topic, "field 'mTvStCreatTopic'", TextView.class);
    view2131755645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewStCreatTopic = Utils.findRequiredView(source, R.id.view_st_creat_topic, "field 'mViewStCreatTopic'");
    target.mRvStCreatTopic = Utils.findRequiredViewAsType(source, R.id.rv_st_creat_topic, "field 'mRvStCreatTopic'", RecyclerView.class);
    target.mRtlStCreatTopic = Utils.findRequiredViewAsType(source, R.id.rtl_st_creat_topic, "field 'mRtlStCreatTopic'", RelativeLayout.class);
    target.mSmartrefreshheardStCreatTopic = Utils.findRequiredViewAsType(source, R.id.smartrefreshheard_st_creat_topic, "field 'mSmartrefreshheardStCreatTopic'", MyMaterialHeader.class);
    target.mSmartrefreshlayoutStCreatTopic = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_st_creat_topic, "field 'mSmartrefreshlayoutStCreatTopic'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared first while the fragment stays reachable for the
    // nulling below.
    PushTopicFragment target = this.target;
    // A second unbind fails here with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment no longer holds its views, and any of its code that reads
    // these fields sees null.
    target.mIvSearchBack = null;
    target.mRtlSearchBack = null;
    target.mIvSearchInputTextShut = null;
    target.mEtSearchInput = null;
    target.mRtlSearchInput = null;
    target.mTvSearchToSearch = null;
    target.mToolbarSearch = null;
    target.mTvStLateUse = null;
    target.mRvStLateUse = null;
    target.mViewStLateUse = null;
    target.mTvStHotTopic = null;
    target.mSmartrefreshheardStHotTopic = null;
    target.mRvStHotTopic = null;
    target.mSmartrefreshlayoutStHotTopic = null;
    target.mRtlStUnsearch = null;
    target.mTvStCreatTopicPro = null;
    target.mTvStCreatTopic = null;
    target.mViewStCreatTopic = null;
    target.mRvStCreatTopic = null;
    target.mRtlStCreatTopic = null;
    target.mSmartrefreshheardStCreatTopic = null;
    target.mSmartrefreshlayoutStCreatTopic = null;

    // Removing each listener cuts the path from the view back to the fragment through the captured
    // target. The view reference held here is then dropped too.
    view2131755630.setOnClickListener(null);
    view2131755630 = null;
    view2131755632.setOnClickListener(null);
    view2131755632 = null;
    view2131755635.setOnClickListener(null);
    view2131755635 = null;
    view2131755637.setOnClickListener(null);
    view2131755637 = null;
    view2131755645.setOnClickListener(null);
    view2131755645 = null;
  }
}
