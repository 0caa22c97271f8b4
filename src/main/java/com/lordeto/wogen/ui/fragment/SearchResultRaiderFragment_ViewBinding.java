/*
 * Looks up the views of the fragment's layout from a root view, stores them into the fragment's
 * fields, and undoes that on unbind. The constructor fills every field and attaches a click
 * listener to each of the three RelativeLayout cards. All three listeners forward to the
 * fragment's single onViewClicked, so that method must tell the cards apart by the view it
 * receives. The three card views are also kept in this object's own fields so that unbind can
 * detach their listeners after nulling the fragment's references. A second unbind throws.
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
import com.lordeto.wogen.R;
import com.lordeto.wogen.view.MyMaterialHeader;
import com.lordeto.wogen.view.RoundAngleImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class SearchResultRaiderFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. Unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private SearchResultRaiderFragment target;

  /**
   * Holds the rtl_fwzr_big view only so that unbind can remove the click listener attached to it.
   */
  private View view2131231923;

  /**
   * Holds the rtl_fwzr_two view only so that unbind can remove its click listener.
   */
  private View view2131231925;

  /**
   * Holds the rtl_fwzr_three view only so that unbind can remove its click listener.
   */
  private View view2131231924;

  @UiThread
  public SearchResultRaiderFragment_ViewBinding(final SearchResultRaiderFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception if the id is missing from source or the view is not of the
    // given class. The quoted field description goes into that message, so a layout change fails
    // here rather than as a later null.
    target.mSmartrefreshheardFwzr = Utils.findRequiredViewAsType(source, R.id.smartrefreshheard_fwzr, "field 'mSmartrefreshheardFwzr'", MyMaterialHeader.class);
    target.mIvFwzrBigBackground = Utils.findRequiredViewAsType(source, R.id.iv_fwzr_big_background, "field 'mIvFwzrBigBackground'", RoundAngleImageView.class);
    target.mTvFwzrBigTitle = Utils.findRequiredViewAsType(source, R.id.tv_fwzr_big_title, "field 'mTvFwzrBigTitle'", TextView.class);
    target.mIvFwzrBigAvatar = Utils.findRequiredViewAsType(source, R.id.iv_fwzr_big_avatar, "field 'mIvFwzrBigAvatar'", CircleImageView.class);
    // Clickable views are found untyped first so the same reference can be cast into the field and
    // also receive the listener. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.rtl_fwzr_big, "field 'mRtlFwzrBig' and method 'onViewClicked'");
    target.mRtlFwzrBig = Utils.castView(view, R.id.rtl_fwzr_big, "field 'mRtlFwzrBig'", RelativeLayout.class);
    view2131231923 = view;
    // The debouncing listener drops a click that arrives before the previous one has finished
    // being handled, so rapid taps do not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvFwzrTwoBackground = Utils.findRequiredViewAsType(source, R.id.iv_fwzr_two_background, "field 'mIvFwzrTwoBackground'", RoundAngleImageView.class);
    target.mIvFwzrTwoAvatar = Utils.findRequiredViewAsType(source, R.id.iv_fwzr_two_avatar, "field 'mIvFwzrTwoAvatar'", CircleImageView.class);
    target.mTvFwzrTwoName = Utils.findRequiredViewAsType(source, R.id.tv_fwzr_two_name, "field 'mTvFwzrTwoName'", TextView.class);
    target.mTvFwzrTwoTitle = Utils.findRequiredViewAsType(source, R.id.tv_fwzr_two_title, "field 'mTvFwzrTwoTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rtl_fwzr_two, "field 'mRtlFwzrTwo' and method 'onViewClicked'");
    target.mRtlFwzrTwo = Utils.castView(view, R.id.rtl_fwzr_two, "field 'mRtlFwzrTwo'", RelativeLayout.class);
    view2131231925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvFwzrThreeBackground = Utils.findRequiredViewAsType(source, R.id.iv_fwzr_three_background, "field 'mIvFwzrThreeBackground'", RoundAngleImageView.class);
    target.mIvFwzrThreeAvatar = Utils.findRequiredViewAsType(source, R.id.iv_fwzr_three_avatar, "field 'mIvFwzrThreeAvatar'", CircleImageView.class);
    target.mTvFwzrThreeName = Utils.findRequiredViewAsType(source, R.id.tv_fwzr_three_name, "field 'mTvFwzrThreeName'", TextView.class);
    target.mTvFwzrThreeTitle = Utils.findRequiredViewAsType(source, R.id.tv_fwzr_three_title, "field 'mTvFwzrThreeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rtl_fwzr_three, "field 'mRtlFwzrThree' and method 'onViewClicked'");
    target.mRtlFwzrThree = Utils.castView(view, R.id.rtl_fwzr_three, "field 'mRtlFwzrThree'", RelativeLayout.class);
    view2131231924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views get no listener, so this object keeps no reference of its own to them.
    target.mLlFwzrSmall = Utils.findRequiredViewAsType(source, R.id.ll_fwzr_small, "field 'mLlFwzrSmall'", LinearLayout.class);
    target.mRvFwzr = Utils.findRequiredViewAsType(source, R.id.rv_fwzr, "field 'mRvFwzr'", RecyclerView.class);
    target.mNsvFwzr = Utils.findRequiredViewAsType(source, R.id.nsv_fwzr, "field 'mNsvFwzr'", NestedScrollView.class);
    target.mSmartrefreshfootFwzr = Utils.findRequiredViewAsType(source, R.id.smartrefreshfoot_fwzr, "field 'mSmartrefreshfootFwzr'", ClassicsFooter.class);
    target.mSmartrefreshlayoutFwzr = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_fwzr, "field 'mSmartrefreshlayoutFwzr'", SmartRefreshLayout.class);
    target.mIvFwzrNotData = Utils.findRequiredViewAsType(source, R.id.iv_fwzr_not_data, "field 'mIvFwzrNotData'", ImageView.class);
    target.mLlFwzrNotData = Utils.findRequiredViewAsType(source, R.id.ll_fwzr_not_data, "field 'mLlFwzrNotData'", LinearLayout.class);
    target.mTvFwzrUpdateText = Utils.findRequiredViewAsType(source, R.id.tv_fwzr_update_text, "field 'mTvFwzrUpdateText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field. The nulling below can still reach the
    // fragment, while this.target is already null, so a repeat call hits the exception.
    SearchResultRaiderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be released even though the
    // fragment object lives on.
    target.mSmartrefreshheardFwzr = null;
    target.mIvFwzrBigBackground = null;
    target.mTvFwzrBigTitle = null;
    target.mIvFwzrBigAvatar = null;
    target.mRtlFwzrBig = null;
    target.mIvFwzrTwoBackground = null;
    target.mIvFwzrTwoAvatar = null;
    target.mTvFwzrTwoName = null;
    target.mTvFwzrTwoTitle = null;
    target.mRtlFwzrTwo = null;
    target.mIvFwzrThreeBackground = null;
    target.mIvFwzrThreeAvatar = null;
    target.mTvFwzrThreeName = null;
    target.mTvFwzrThreeTitle = null;
    target.mRtlFwzrThree = null;
    target.mLlFwzrSmall = null;
    target.mRvFwzr = null;
    target.mNsvFwzr = null;
    target.mSmartrefreshfootFwzr = null;
    target.mSmartrefreshlayoutFwzr = null;
    target.mIvFwzrNotData = null;
    target.mLlFwzrNotData = null;
    target.mTvFwzrUpdateText = null;

    // Each anonymous listener captures the fragment, so the listeners are removed to stop the
    // views from keeping it reachable. Each held view field is then cleared too.
    view2131231923.setOnClickListener(null);
    view2131231923 = null;
    view2131231925.setOnClickListener(null);
    view2131231925 = null;
    view2131231924.setOnClickListener(null);
    view2131231924 = null;
  }
}
