/*
 * Connects RankUpdateFragment's annotated fields to views in its inflated layout and sends taps on
 * the close and share views to onViewClicked. The constructor looks up each view by id and fails
 * with a message naming the field if a view is missing or of the wrong type, and unbind reverses
 * all of it. RankUpdateFragment gets an instance from ButterKnife.bind and calls unbind in
 * onDestroyView.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class RankUpdateFragment_ViewBinding implements Unbinder {
  private RankUpdateFragment target;

  /**
   * Kept so unbind can remove the click listener set on the close view.
   */
  private View view2131231080;

  /**
   * Kept so unbind can remove the click listener set on the share view.
   */
  private View view2131230811;

  @UiThread
  public RankUpdateFragment_ViewBinding(final RankUpdateFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null, so a layout without this id fails at bind
    // time rather than on first use.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    view2131231080 = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mIvRank1 = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'mIvRank1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_share, "field 'mBtShare' and method 'onViewClicked'");
    target.mBtShare = Utils.castView(view, R.id.bt_share, "field 'mBtShare'", Button.class);
    view2131230811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLlMyRank = Utils.findRequiredViewAsType(source, R.id.ll_my_rank, "field 'mLlMyRank'", LinearLayout.class);
    target.mTvRuTitle = Utils.findRequiredViewAsType(source, R.id.tv_ru_title, "field 'mTvRuTitle'", TextView.class);
    target.mTvRuExperienceNow = Utils.findRequiredViewAsType(source, R.id.tv_ru_experience_now, "field 'mTvRuExperienceNow'", TextView.class);
    target.mTvRuExperienceNext = Utils.findRequiredViewAsType(source, R.id.tv_ru_experience_next, "field 'mTvRuExperienceNext'", TextView.class);
    target.mIvRu1 = Utils.findRequiredViewAsType(source, R.id.iv_ru_1, "field 'mIvRu1'", ImageView.class);
    target.mTvRu1 = Utils.findRequiredViewAsType(source, R.id.tv_ru_1, "field 'mTvRu1'", TextView.class);
    target.mLlRu1 = Utils.findRequiredViewAsType(source, R.id.ll_ru_1, "field 'mLlRu1'", LinearLayout.class);
    // Connector views are bound as plain View because the fragment only changes their visibility.
    target.mViewRu2 = Utils.findRequiredView(source, R.id.view_ru_2, "field 'mViewRu2'");
    target.mIvRu3 = Utils.findRequiredViewAsType(source, R.id.iv_ru_3, "field 'mIvRu3'", ImageView.class);
    target.mTvRu3 = Utils.findRequiredViewAsType(source, R.id.tv_ru_3, "field 'mTvRu3'", TextView.class);
    target.mLlRu3 = Utils.findRequiredViewAsType(source, R.id.ll_ru_3, "field 'mLlRu3'", LinearLayout.class);
    target.mViewRu4 = Utils.findRequiredView(source, R.id.view_ru_4, "field 'mViewRu4'");
    target.mIvRu5 = Utils.findRequiredViewAsType(source, R.id.iv_ru_5, "field 'mIvRu5'", ImageView.class);
    target.mTvRu5 = Utils.findRequiredViewAsType(source, R.id.tv_ru_5, "field 'mTvRu5'", TextView.class);
    target.mLlRu5 = Utils.findRequiredViewAsType(source, R.id.ll_ru_5, "field 'mLlRu5'", LinearLayout.class);
    target.mIvMyRankStar = Utils.findRequiredViewAsType(source, R.id.iv_my_rank_star, "field 'mIvMyRankStar'", ImageView.class);
    target.mIvMyRankLayout = Utils.findRequiredViewAsType(source, R.id.iv_my_rank_layout, "field 'mIvMyRankLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankUpdateFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view tree; fragment code
    // that reads them after onDestroyView gets null.
    target.mIvClose = null;
    target.mIvRank1 = null;
    target.mBtShare = null;
    target.mLlMyRank = null;
    target.mTvRuTitle = null;
    target.mTvRuExperienceNow = null;
    target.mTvRuExperienceNext = null;
    target.mIvRu1 = null;
    target.mTvRu1 = null;
    target.mLlRu1 = null;
    target.mViewRu2 = null;
    target.mIvRu3 = null;
    target.mTvRu3 = null;
    target.mLlRu3 = null;
    target.mViewRu4 = null;
    target.mIvRu5 = null;
    target.mTvRu5 = null;
    target.mLlRu5 = null;
    target.mIvMyRankStar = null;
    target.mIvMyRankLayout = null;

    // Listeners are removed through the saved views, because the fragment's fields have already
    // been cleared.
    view2131231080.setOnClickListener(null);
    view2131231080 = null;
    view2131230811.setOnClickListener(null);
    view2131230811 = null;
  }
}
