/*
 * Connects a FindHotFragment to the views of an inflated layout. The constructor finds each
 * required view by id, casts it to the type of its field and stores it on the fragment. It also
 * attaches click listeners to eight of those views, and all of them call the fragment's single
 * onViewClicked method. The binding keeps its own references to those eight views so that unbind
 * can later remove their listeners. The constructor runs once on the UI thread after the layout
 * exists, and unbind may be called only once, because a second call throws.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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

/**
 * Implements Unbinder so the owner can keep the returned object and release every view reference
 * and listener with one call when its view is torn down.
 */
public class FindHotFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being populated; it is set in the constructor and cleared first in unbind, so a
   * non-null value also means the bindings are still live.
   */
  private FindHotFragment target;

  /**
   * Holds the view found for iv_find_hot_more only so that unbind can remove the click listener
   * set on it; the seven other view-prefixed fields do the same for their own clickable views.
   */
  private View view7f08009d;

  private View view7f08009e;

  private View view7f0800a9;

  private View view7f0800ac;

  private View view7f0800af;

  private View view7f0800b2;

  private View view7f0800b5;

  private View view7f0800b8;

  /**
   * Must be called on the UI thread with a source view that already contains every id looked up
   * below; a missing id, or a view whose class does not match the requested type, makes the lookup
   * throw, so this layout and these fields must change together.
   */
  @UiThread
  public FindHotFragment_ViewBinding(final FindHotFragment target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is found once, cast into its fragment field,
    // remembered in its own view-prefixed field and given a listener, and then the variable moves
    // on to the next clickable view.
    View view;
    // The description string passed with each lookup is used only in the error message raised when
    // the view is missing or has the wrong type.
    target.mBannerFindHot = Utils.findRequiredViewAsType(source, R.id.banner_find_hot, "field 'mBannerFindHot'", Banner.class);
    // findRequiredView returns the untyped view, so the same instance can be cast into the field
    // and also kept for removing the listener; the message names the click method as well because
    // this lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_find_hot_more_pro, "field 'mTvFindHotMorePro' and method 'onViewClicked'");
    target.mTvFindHotMorePro = Utils.castView(view, R.id.tv_find_hot_more_pro, "field 'mTvFindHotMorePro'", TextView.class);
    view7f08009e = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled, so a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this same fragment method, which receives the clicked view
        // and has to tell the eight sources apart, for example by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_find_hot_more, "field 'mIvFindHotMore' and method 'onViewClicked'");
    target.mIvFindHotMore = Utils.castView(view, R.id.iv_find_hot_more, "field 'mIvFindHotMore'", ImageView.class);
    view7f08009d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups with no listener: these views are only stored on the fragment, so unbind just
    // clears their fields and keeps no extra reference to them.
    target.mLlFindHotTopicTitle = Utils.findRequiredViewAsType(source, R.id.ll_find_hot_topic_title, "field 'mLlFindHotTopicTitle'", LinearLayout.class);
    target.mIvFindHotTopicRankOneFlag = Utils.findRequiredViewAsType(source, R.id.iv_find_hot_topic_rank_one_flag, "field 'mIvFindHotTopicRankOneFlag'", ImageView.class);
    target.mTvFindHotTopicRankOneText = Utils.findRequiredViewAsType(source, R.id.tv_find_hot_topic_rank_one_text, "field 'mTvFindHotTopicRankOneText'", TextView.class);
    target.mTvFindHotTopicRankOneNew = Utils.findRequiredViewAsType(source, R.id.tv_find_hot_topic_rank_one_new, "field 'mTvFindHotTopicRankOneNew'", ImageView.class);
    // The whole first-rank row is made clickable rather than its flag, text or marker, so a tap
    // anywhere inside the row reaches onViewClicked; the rows for ranks two to six repeat this
    // pattern.
    view = Utils.findRequiredView(source, R.id.ll_find_hot_topic_rank_one, "field 'mLlFindHotTopicRankOne' and method 'onViewClicked'");
    target.mLlFindHotTopicRankOne = Utils.castView(view, R.id.ll_find_hot_topic_rank_one, "field 'mLlFindHotTopicRankOne'", RelativeLayout.class);
    view7f0800ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvFindHotTopicRankTwoFlag = Utils.findRequiredViewAsType(source, R.id.iv_find_hot_topic_rank_two_flag, "field 'mIvFindHotTopicRankTwoFlag'", ImageView.class);
    target.mTvFindHotTopicRankTwoText = Utils.findRequiredViewAsType(source, R.id.tv_find_hot_topic_rank_two_text, "field 'mTvFindHotTopicRankTwoText'", TextView.class);
    target.mTvFindHotTopicRankTwoNew = Utils.findRequiredViewAsType(source, R.id.tv_find_hot_topic_rank_two_new, "field 'mTvFindHotTopicRankTwoNew'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_find_hot_topic_rank_two, "field 'mLlFindHotTopicRankTwo' and method 'onViewClicked'");
    target.mLlFindHotTopicRankTwo = Utils.castView(view, R.id.ll_find_hot_topic_rank_two, "field 'mLlFindHotTopicRankTwo'", RelativeLayout.class);
    view7f0800af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvFindHotTopicRankThreeFlag = Utils.findRequiredViewAsType(source, R.id.tv_find_hot_topic_rank_three_flag, "field 'mTvFindHotTopicRankThreeFlag'", ImageView.class);
    target.mTvFindHotTopicRankThreeText = Utils.findRequiredViewAsType(source, R.id.tv_find_hot_topic_rank_three_text, "field 'mTvFindHotTopicRankThreeText'", TextView.class);
    target.mTvFindHotTopicRankThreeNew = Utils.findRequiredViewAsType(source, R.id.tv_find_hot_topic_rank_three_new, "field 'mTvFindHotTopicRankThreeNew'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_find_hot_topic_rank_three, "field 'mLlFindHotTopicRankThree' and method 'onViewClicked'");
    target.mLlFindHotTopicRankThree = Utils.castView(view, R.id.ll_find_hot_topic_rank_three, "field 'mLlFindHotTopicRankThree'", RelativeLayout.class);
    view7f0800b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Left column container of the topic ranking; ranks one to three are bound before it and ranks
    // four to six after it, followed by the right column container.
    target.mLlFindHotTopicBodyItemLeft = Utils.findRequiredViewAsType(source, R.id.ll_find_hot_topic_body_item_left, "field 'mLlFindHotTopicBodyItemLeft'", LinearLayout.class);
    target.mTvFindHotTopicRankFourFlag = Utils.findRequiredViewAsType(source, R.id.tv_find_hot_topic_rank_four_flag, "field 'mTvFindHotTopicRankFourFlag'", ImageView.class);
    target.mTvFindHotTopicRankFourText = Utils.findRequiredViewAsType(source, R.id.tv_find_hot_topic_rank_four_text, "field 'mTvFindHotTopicRankFourText'", TextView.class);
    target.mTvFindHotTopicRankFourNew = Utils.findRequiredViewAsType(source, R.id.tv_find_hot_topic_rank_four_new, "field 'mTvFindHotTopicRankFourNew'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_find_hot_topic_rank_four, "field 'mLlFindHotTopicRankFour' and method 'onViewClicked'");
    target.mLlFindHotTopicRankFour = Utils.castView(view, R.id.ll_find_hot_topic_rank_four, "field 'mLlFindHotTopicRankFour'", RelativeLayout.class);
    view7f0800a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvFindHotTopicRankFiveFlag = Utils.findRequiredViewAsType(source, R.id.tv_find_hot_topic_rank_five_flag, "field 'mTvFindHotTopicRankFiveFlag'", ImageView.class);
    target.mTvFindHotTopicRankFiveText = Utils.findRequiredViewAsType(source, R.id.tv_find_hot_topic_rank_five_text, "field 'mTvFindHotTopicRankFiveText'", TextView.class);
    target.mTvFindHotTopicRankFiveNew = Utils.findRequiredViewAsType(source, R.id.tv_find_hot_topic_rank_five_new, "field 'mTvFindHotTopicRankFiveNew'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_find_hot_topic_rank_five, "field 'mLlFindHotTopicRankFive' and method 'onViewClicked'");
    target.mLlFindHotTopicRankFive = Utils.castView(view, R.id.ll_find_hot_topic_rank_five, "field 'mLlFindHotTopicRankFive'", RelativeLayout.class);
    view7f0800b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvFindHotTopicRankSixFlag = Utils.findRequiredViewAsType(source, R.id.tv_find_hot_topic_rank_six_flag, "field 'mTvFindHotTopicRankSixFlag'", ImageView.class);
    target.mTvFindHotTopicRankSixText = Utils.findRequiredViewAsType(source, R.id.tv_find_hot_topic_rank_six_text, "field 'mTvFindHotTopicRankSixText'", TextView.class);
    target.mTvFindHotTopicRankSixNew = Utils.findRequiredViewAsType(source, R.id.tv_find_hot_topic_rank_six_new, "field 'mTvFindHotTopicRankSixNew'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_find_hot_topic_rank_six, "field 'mLlFindHotTopicRankSix' and method 'onViewClicked'");
    target.mLlFindHotTopicRankSix = Utils.castView(view, R.id.ll_find_hot_topic_rank_six, "field 'mLlFindHotTopicRankSix'", RelativeLayout.class);
    view7f0800b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlFindHotTopicBodyItemRight = Utils.findRequiredViewAsType(source, R.id.ll_find_hot_topic_body_item_right, "field 'mLlFindHotTopicBodyItemRight'", LinearLayout.class);
    target.mLlFindHotTopicBody = Utils.findRequiredViewAsType(source, R.id.ll_find_hot_topic_body, "field 'mLlFindHotTopicBody'", LinearLayout.class);
    target.mTvFindHotFeaturedNews = Utils.findRequiredViewAsType(source, R.id.tv_find_hot_featured_news, "field 'mTvFindHotFeaturedNews'", TextView.class);
    // The remaining lookups bind the featured-news list, the scroll container, and the refresh
    // layout with its footer; none of them gets a listener here, so any scroll or refresh
    // callbacks have to be attached by the fragment itself.
    target.mRvFindHotFeaturedNews = Utils.findRequiredViewAsType(source, R.id.rv_find_hot_featured_news, "field 'mRvFindHotFeaturedNews'", RecyclerView.class);
    target.mNsvFindHot = Utils.findRequiredViewAsType(source, R.id.nsv_find_hot, "field 'mNsvFindHot'", NestedScrollView.class);
    target.mSmartrefreshfootFindHot = Utils.findRequiredViewAsType(source, R.id.smartrefreshfoot_find_hot, "field 'mSmartrefreshfootFindHot'", ClassicsFooter.class);
    target.mSmartrefreshlayoutFindHot = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_find_hot, "field 'mSmartrefreshlayoutFindHot'", SmartRefreshLayout.class);
    target.mTvFindHotFinishUpdate = Utils.findRequiredViewAsType(source, R.id.tv_find_hot_finish_update, "field 'mTvFindHotFinishUpdate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindHotFragment target = this.target;
    // A null target means unbind already ran; throwing makes a double release fail visibly instead
    // of silently touching views that were already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are reset, so the binding stops holding the
    // fragment even if a later line throws, and a repeated call hits the check above.
    this.target = null;

    // Nulling each view field lets the fragment outlive its view hierarchy without keeping those
    // views, and their context, reachable; any fragment code that runs afterwards must expect
    // these fields to be null.
    target.mBannerFindHot = null;
    target.mTvFindHotMorePro = null;
    target.mIvFindHotMore = null;
    target.mLlFindHotTopicTitle = null;
    target.mIvFindHotTopicRankOneFlag = null;
    target.mTvFindHotTopicRankOneText = null;
    target.mTvFindHotTopicRankOneNew = null;
    target.mLlFindHotTopicRankOne = null;
    target.mIvFindHotTopicRankTwoFlag = null;
    target.mTvFindHotTopicRankTwoText = null;
    target.mTvFindHotTopicRankTwoNew = null;
    target.mLlFindHotTopicRankTwo = null;
    target.mTvFindHotTopicRankThreeFlag = null;
    target.mTvFindHotTopicRankThreeText = null;
    target.mTvFindHotTopicRankThreeNew = null;
    target.mLlFindHotTopicRankThree = null;
    target.mLlFindHotTopicBodyItemLeft = null;
    target.mTvFindHotTopicRankFourFlag = null;
    target.mTvFindHotTopicRankFourText = null;
    target.mTvFindHotTopicRankFourNew = null;
    target.mLlFindHotTopicRankFour = null;
    target.mTvFindHotTopicRankFiveFlag = null;
    target.mTvFindHotTopicRankFiveText = null;
    target.mTvFindHotTopicRankFiveNew = null;
    target.mLlFindHotTopicRankFive = null;
    target.mTvFindHotTopicRankSixFlag = null;
    target.mTvFindHotTopicRankSixText = null;
    target.mTvFindHotTopicRankSixNew = null;
    target.mLlFindHotTopicRankSix = null;
    target.mLlFindHotTopicBodyItemRight = null;
    target.mLlFindHotTopicBody = null;
    target.mTvFindHotFeaturedNews = null;
    target.mRvFindHotFeaturedNews = null;
    target.mNsvFindHot = null;
    target.mSmartrefreshfootFindHot = null;
    target.mSmartrefreshlayoutFindHot = null;
    target.mTvFindHotFinishUpdate = null;

    // Each listener is an anonymous class that captures the fragment, so removing it from the view
    // breaks the link from the view tree back to the fragment; the stored view reference is then
    // dropped as well.
    view7f08009e.setOnClickListener(null);
    view7f08009e = null;
    view7f08009d.setOnClickListener(null);
    view7f08009d = null;
    view7f0800ac.setOnClickListener(null);
    view7f0800ac = null;
    view7f0800af.setOnClickListener(null);
    view7f0800af = null;
    view7f0800b2.setOnClickListener(null);
    view7f0800b2 = null;
    view7f0800a9.setOnClickListener(null);
    view7f0800a9 = null;
    view7f0800b8.setOnClickListener(null);
    view7f0800b8 = null;
    view7f0800b5.setOnClickListener(null);
    view7f0800b5 = null;
  }
}
