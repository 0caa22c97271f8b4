/*
 * The constructor looks up each view by id in source, casts it and stores it in the fragment's
 * field. It also attaches a debouncing click listener to five views, all routed to
 * onViewClicked(View), which tells them apart by the View it receives. Two of those five,
 * ll_rd_add_topic and flCover, have no field, so they appear only here. unbind nulls the
 * fragment's fields and detaches the five listeners, and it may run only once.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class ShareVideoDynamicFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, which makes a second unbind throw.
   */
  private ShareVideoDynamicFragment target;

  /**
   * These five fields hold the clickable views so that unbind can remove their listeners; by then
   * the fragment's own fields are already null.
   */
  private View llRdLocationChooseView;

  private View llRdLocationUnchooseView;

  private View llRdNotTeamView;

  private View llRdAddTopicView;

  private View flCoverView;

  @UiThread
  public ShareVideoDynamicFragment_ViewBinding(final ShareVideoDynamicFragment target, View source) {
    this.target = target;

    View view;
    // Bound as a TextView. findRequiredViewAsType throws at bind time if the id is missing or the
    // view has another type.
    target.mEtRdDynamiceDetailCount = Utils.findRequiredViewAsType(source, R.id.et_rd_dynamice_detail_count, "field 'mEtRdDynamiceDetailCount'", TextView.class);
    target.mEtRdDynamiceDetail = Utils.findRequiredViewAsType(source, R.id.et_rd_dynamice_detail, "field 'mEtRdDynamiceDetail'", EditText.class);
    target.mRvRdTopicList = Utils.findRequiredViewAsType(source, R.id.rv_rd_topic_list, "field 'mRvRdTopicList'", RecyclerView.class);
    target.mTvRdLocationChoosePro = Utils.findRequiredViewAsType(source, R.id.tv_rd_location_choose_pro, "field 'mTvRdLocationChoosePro'", TextView.class);
    // Views that have both a field and a click handler are fetched once with findRequiredView and
    // then cast, so the error text names both the field and the method.
    view = Utils.findRequiredView(source, R.id.ll_rd_location_choose, "field 'mLlRdLocationChoose' and method 'onViewClicked'");
    target.mLlRdLocationChoose = Utils.castView(view, R.id.ll_rd_location_choose, "field 'mLlRdLocationChoose'", LinearLayout.class);
    llRdLocationChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rd_location_unchoose, "field 'mLlRdLocationUnchoose' and method 'onViewClicked'");
    target.mLlRdLocationUnchoose = Utils.castView(view, R.id.ll_rd_location_unchoose, "field 'mLlRdLocationUnchoose'", LinearLayout.class);
    llRdLocationUnchooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mSwRdHaveTeamSend and mLlRdHaveTeam get no listener from this binding.
    target.mSwRdHaveTeamSend = Utils.findRequiredViewAsType(source, R.id.sw_rd_have_team_send, "field 'mSwRdHaveTeamSend'", Switch.class);
    target.mLlRdHaveTeam = Utils.findRequiredViewAsType(source, R.id.ll_rd_have_team, "field 'mLlRdHaveTeam'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_rd_not_team, "field 'mLlRdNotTeam' and method 'onViewClicked'");
    target.mLlRdNotTeam = Utils.castView(view, R.id.ll_rd_not_team, "field 'mLlRdNotTeam'", LinearLayout.class);
    llRdNotTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRtlRdDynamice = Utils.findRequiredViewAsType(source, R.id.rtl_rd_dynamice, "field 'mRtlRdDynamice'", RelativeLayout.class);
    target.imCover = Utils.findRequiredViewAsType(source, R.id.imCover, "field 'imCover'", ImageView.class);
    // A listener with no field: the fragment reaches this view only through the View passed to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_rd_add_topic, "method 'onViewClicked'");
    llRdAddTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flCover, "method 'onViewClicked'");
    flCoverView = view;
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
    ShareVideoDynamicFragment target = this.target;
    // Same guard as the other bindings: nulling target first turns a repeat call into
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtRdDynamiceDetailCount = null;
    target.mEtRdDynamiceDetail = null;
    target.mRvRdTopicList = null;
    target.mTvRdLocationChoosePro = null;
    target.mLlRdLocationChoose = null;
    target.mLlRdLocationUnchoose = null;
    target.mSwRdHaveTeamSend = null;
    target.mLlRdHaveTeam = null;
    target.mLlRdNotTeam = null;
    target.mRtlRdDynamice = null;
    target.imCover = null;

    // The listeners are removed after the fields are nulled, which still works because the
    // clickable views are held in this class, not in the fragment.
    llRdLocationChooseView.setOnClickListener(null);
    llRdLocationChooseView = null;
    llRdLocationUnchooseView.setOnClickListener(null);
    llRdLocationUnchooseView = null;
    llRdNotTeamView.setOnClickListener(null);
    llRdNotTeamView = null;
    llRdAddTopicView.setOnClickListener(null);
    llRdAddTopicView = null;
    flCoverView.setOnClickListener(null);
    flCoverView = null;
  }
}
