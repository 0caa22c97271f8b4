/*
 * Binds an InviteFriendRewardSuccessActivity to its layout with ButterKnife. The constructor looks
 * up five required views by id and casts them into the activity's fields. The back container gets
 * a debounced click listener that calls the activity's onViewClicked. unbind nulls those fields,
 * detaches that listener and throws if it runs a second time.
 */
package com.lordeto.wogen.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class InviteFriendRewardSuccessActivity_ViewBinding implements Unbinder {
  private InviteFriendRewardSuccessActivity target;

  /**
   * Keeps the clicked view so its listener can be removed in unbind, after the activity's own
   * field is cleared.
   */
  private View clickedRtlBackBack;

  @UiThread
  public InviteFriendRewardSuccessActivity_ViewBinding(InviteFriendRewardSuccessActivity activity) {
    // Uses the decor view as the search root, so setContentView must already have run.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendRewardSuccessActivity_ViewBinding(final InviteFriendRewardSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.rtl_back_back, "field 'mRtlBackBack' and method 'onViewClicked'");
    target.mRtlBackBack = Utils.castView(view, R.id.rtl_back_back, "field 'mRtlBackBack'", RelativeLayout.class);
    clickedRtlBackBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
    target.mTvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
    target.mIvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.iv_back_to_funtion, "field 'mIvBackToFuntion'", ImageView.class);
    // Kept as a plain View, so no cast check is done for this id.
    target.mViewBlack = Utils.findRequiredView(source, R.id.view_black, "field 'mViewBlack'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendRewardSuccessActivity target = this.target;
    // Clearing target first means any later unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRtlBackBack = null;
    target.mTvBackTitle = null;
    target.mTvBackToFuntion = null;
    target.mIvBackToFuntion = null;
    target.mViewBlack = null;

    clickedRtlBackBack.setOnClickListener(null);
    clickedRtlBackBack = null;
  }
}
