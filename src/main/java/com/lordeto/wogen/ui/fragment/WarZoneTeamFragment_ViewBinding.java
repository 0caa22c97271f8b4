/*
 * Binds the views of a WarZoneTeamFragment layout to the fragment's fields, sends clicks on four
 * "more" text and image views to the fragment's onViewClicked, and undoes both in unbind. The
 * constructor looks up each required view in the source tree and assigns it to the target. Utils
 * fails there if a view is missing or has the wrong type. For each clickable view, the constructor
 * also keeps its own reference so that unbind can detach the listener later. After construction,
 * unbind may run once; a second call throws.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lordeto.wogen.R;
import com.lordeto.wogen.view.MyMaterialHeader;

public class WarZoneTeamFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private WarZoneTeamFragment target;

  /**
   * This field and the next three hold the four views that got click listeners, so unbind can
   * remove those listeners and then drop the references.
   */
  private View view2131233097;

  private View view2131231403;

  private View view2131233094;

  private View view2131231402;

  @UiThread
  public WarZoneTeamFragment_ViewBinding(final WarZoneTeamFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: found once with findRequiredView, then cast and stored in
    // both the target field and the matching listener field, so the two always refer to the same
    // instance.
    View view;
    target.mSmartrefreshheadWzt = Utils.findRequiredViewAsType(source, R.id.smartrefreshhead_wzt, "field 'mSmartrefreshheadWzt'", MyMaterialHeader.class);
    target.mTvWztRecommendTeam = Utils.findRequiredViewAsType(source, R.id.tv_wzt_recommend_team, "field 'mTvWztRecommendTeam'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wzt_recommend_team_more, "field 'mTvWztRecommendTeamMore' and method 'onViewClicked'");
    target.mTvWztRecommendTeamMore = Utils.castView(view, R.id.tv_wzt_recommend_team_more, "field 'mTvWztRecommendTeamMore'", TextView.class);
    view2131233097 = view;
    // The debounced listener forwards the clicked view to target.onViewClicked, so all four views
    // share one handler that must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wzt_recommend_team_more_pic, "field 'mIvWztRecommendTeamMorePic' and method 'onViewClicked'");
    target.mIvWztRecommendTeamMorePic = Utils.castView(view, R.id.iv_wzt_recommend_team_more_pic, "field 'mIvWztRecommendTeamMorePic'", ImageView.class);
    view2131231403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvWztRecommendTeam = Utils.findRequiredViewAsType(source, R.id.rv_wzt_recommend_team, "field 'mRvWztRecommendTeam'", RecyclerView.class);
    target.mTvWztFindTeamPro = Utils.findRequiredViewAsType(source, R.id.tv_wzt_find_team_pro, "field 'mTvWztFindTeamPro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wzt_find_team_more, "field 'mTvWztFindTeamMore' and method 'onViewClicked'");
    target.mTvWztFindTeamMore = Utils.castView(view, R.id.tv_wzt_find_team_more, "field 'mTvWztFindTeamMore'", TextView.class);
    view2131233094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wzt_find_team_more_pic, "field 'mIvWztFindTeamMorePic' and method 'onViewClicked'");
    target.mIvWztFindTeamMorePic = Utils.castView(view, R.id.iv_wzt_find_team_more_pic, "field 'mIvWztFindTeamMorePic'", ImageView.class);
    view2131231402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvWztFindTeam = Utils.findRequiredViewAsType(source, R.id.rv_wzt_find_team, "field 'mRvWztFindTeam'", RecyclerView.class);
    target.mSmartrefreshlayoutWzt = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_wzt, "field 'mSmartrefreshlayoutWzt'", SmartRefreshLayout.class);
    target.mNsvWzt = Utils.findRequiredViewAsType(source, R.id.nsv_wzt, "field 'mNsvWzt'", NestedScrollView.class);
    target.mTvWztUpdateText = Utils.findRequiredViewAsType(source, R.id.tv_wzt_update_text, "field 'mTvWztUpdateText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarZoneTeamFragment target = this.target;
    // The target is copied to a local and this.target is nulled before anything else, so a
    // repeated unbind fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set on the target, including the four clickable ones, so
    // the fragment no longer references views of a layout that has been torn down.
    target.mSmartrefreshheadWzt = null;
    target.mTvWztRecommendTeam = null;
    target.mTvWztRecommendTeamMore = null;
    target.mIvWztRecommendTeamMorePic = null;
    target.mRvWztRecommendTeam = null;
    target.mTvWztFindTeamPro = null;
    target.mTvWztFindTeamMore = null;
    target.mIvWztFindTeamMorePic = null;
    target.mRvWztFindTeam = null;
    target.mSmartrefreshlayoutWzt = null;
    target.mNsvWzt = null;
    target.mTvWztUpdateText = null;

    // Each anonymous listener captures the final constructor parameter target, so clearing it here
    // stops the views from keeping the fragment reachable.
    view2131233097.setOnClickListener(null);
    view2131233097 = null;
    view2131231403.setOnClickListener(null);
    view2131231403 = null;
    view2131233094.setOnClickListener(null);
    view2131233094 = null;
    view2131231402.setOnClickListener(null);
    view2131231402 = null;
  }
}
