/*
 * Binds the views of an order comment layout onto the fields of an OrderPushCommentFragment, and
 * sends taps on its five star images to the fragment's onViewClicked handler. The constructor
 * looks up every view in the given source view and assigns it to the target's fields. It also
 * installs a click listener on each star view and keeps that view in its own field. unbind is
 * meant to run once after construction: it clears every target field, removes the five star
 * listeners and drops the target, so a second call throws.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrderPushCommentFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private OrderPushCommentFragment target;

  /**
   * Each of the five view fields holds one star image view, kept only so unbind can remove the
   * click listener installed on it.
   */
  private View view2131231328;

  private View view2131231329;

  private View view2131231330;

  private View view2131231331;

  private View view2131231332;

  /**
   * Must run on the UI thread. If any view id used here is missing from source, or its view is not
   * of the requested class, the Utils lookup throws, so the layout must contain every one of these
   * ids.
   */
  @UiThread
  public OrderPushCommentFragment_ViewBinding(final OrderPushCommentFragment target, View source) {
    this.target = target;

    View view;
    target.mIvPushCommentAvatar = Utils.findRequiredViewAsType(source, R.id.iv_push_comment_avatar, "field 'mIvPushCommentAvatar'", CircleImageView.class);
    target.mTvPushCommentClubName = Utils.findRequiredViewAsType(source, R.id.tv_push_comment_club_name, "field 'mTvPushCommentClubName'", TextView.class);
    target.mBrtPushCommentCheck = Utils.findRequiredViewAsType(source, R.id.brt_push_comment_check, "field 'mBrtPushCommentCheck'", RadioButton.class);
    target.mLlPushComment = Utils.findRequiredViewAsType(source, R.id.ll_push_comment, "field 'mLlPushComment'", LinearLayout.class);
    // The star views are first fetched as plain Views because the same instance is needed both for
    // the typed field and for the click listener. The description names both the field and the
    // method, so a failed lookup reports each of them.
    view = Utils.findRequiredView(source, R.id.iv_push_comment_star1, "field 'mIvPushCommentStar1' and method 'onViewClicked'");
    target.mIvPushCommentStar1 = Utils.castView(view, R.id.iv_push_comment_star1, "field 'mIvPushCommentStar1'", ImageView.class);
    view2131231328 = view;
    // DebouncingOnClickListener drops taps that come too soon after a previous one, then calls
    // doClick. All five stars forward to the same onViewClicked, which receives the tapped view
    // and must tell the stars apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_push_comment_star2, "field 'mIvPushCommentStar2' and method 'onViewClicked'");
    target.mIvPushCommentStar2 = Utils.castView(view, R.id.iv_push_comment_star2, "field 'mIvPushCommentStar2'", ImageView.class);
    view2131231329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_push_comment_star3, "field 'mIvPushCommentStar3' and method 'onViewClicked'");
    target.mIvPushCommentStar3 = Utils.castView(view, R.id.iv_push_comment_star3, "field 'mIvPushCommentStar3'", ImageView.class);
    view2131231330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_push_comment_star4, "field 'mIvPushCommentStar4' and method 'onViewClicked'");
    target.mIvPushCommentStar4 = Utils.castView(view, R.id.iv_push_comment_star4, "field 'mIvPushCommentStar4'", ImageView.class);
    view2131231331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_push_comment_star5, "field 'mIvPushCommentStar5' and method 'onViewClicked'");
    target.mIvPushCommentStar5 = Utils.castView(view, R.id.iv_push_comment_star5, "field 'mIvPushCommentStar5'", ImageView.class);
    view2131231332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views get no listener, so they need no stored view field.
    target.mLlPushCommentStar = Utils.findRequiredViewAsType(source, R.id.ll_push_comment_star, "field 'mLlPushCommentStar'", LinearLayout.class);
    target.mLlPushCommentIntegral = Utils.findRequiredViewAsType(source, R.id.ll_push_comment_integral, "field 'mLlPushCommentIntegral'", LinearLayout.class);
    target.mRtlPushCommentHead = Utils.findRequiredViewAsType(source, R.id.rtl_push_comment_head, "field 'mRtlPushCommentHead'", RelativeLayout.class);
    target.mTvPushCommentDetailPro = Utils.findRequiredViewAsType(source, R.id.tv_push_comment_detail_pro, "field 'mTvPushCommentDetailPro'", TextView.class);
    target.mEtPushCommentDetailPro = Utils.findRequiredViewAsType(source, R.id.et_push_comment_detail_pro, "field 'mEtPushCommentDetailPro'", EditText.class);
    target.mRvPushCommentPic = Utils.findRequiredViewAsType(source, R.id.rv_push_comment_pic, "field 'mRvPushCommentPic'", RecyclerView.class);
    target.mTvPushCommentUtil = Utils.findRequiredViewAsType(source, R.id.tv_push_comment_util, "field 'mTvPushCommentUtil'", TextView.class);
    target.mTvPushComment = Utils.findRequiredViewAsType(source, R.id.tv_push_comment, "field 'mTvPushComment'", TextView.class);
    target.mTvPushCommentPro = Utils.findRequiredViewAsType(source, R.id.tv_push_comment_pro, "field 'mTvPushCommentPro'", TextView.class);
    target.mTvPushCommentIntegralPro = Utils.findRequiredViewAsType(source, R.id.tv_push_comment_integral_pro, "field 'mTvPushCommentIntegralPro'", TextView.class);
    target.mTvPushCommentIntegralStatus = Utils.findRequiredViewAsType(source, R.id.tv_push_comment_integral_status, "field 'mTvPushCommentIntegralStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPushCommentFragment target = this.target;
    // The target is copied into a local and cleared before its fields are nulled, so a second
    // unbind fails fast instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPushCommentAvatar = null;
    target.mTvPushCommentClubName = null;
    target.mBrtPushCommentCheck = null;
    target.mLlPushComment = null;
    target.mIvPushCommentStar1 = null;
    target.mIvPushCommentStar2 = null;
    target.mIvPushCommentStar3 = null;
    target.mIvPushCommentStar4 = null;
    target.mIvPushCommentStar5 = null;
    target.mLlPushCommentStar = null;
    target.mLlPushCommentIntegral = null;
    target.mRtlPushCommentHead = null;
    target.mTvPushCommentDetailPro = null;
    target.mEtPushCommentDetailPro = null;
    target.mRvPushCommentPic = null;
    target.mTvPushCommentUtil = null;
    target.mTvPushComment = null;
    target.mTvPushCommentPro = null;
    target.mTvPushCommentIntegralPro = null;
    target.mTvPushCommentIntegralStatus = null;

    // Each anonymous listener captured the target, so leaving a listener set would keep the
    // fragment reachable from its star view.
    view2131231328.setOnClickListener(null);
    view2131231328 = null;
    view2131231329.setOnClickListener(null);
    view2131231329 = null;
    view2131231330.setOnClickListener(null);
    view2131231330 = null;
    view2131231331.setOnClickListener(null);
    view2131231331 = null;
    view2131231332.setOnClickListener(null);
    view2131231332 = null;
  }
}
