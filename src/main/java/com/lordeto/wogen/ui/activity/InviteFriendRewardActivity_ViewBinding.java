/*
 * Connects an InviteFriendRewardActivity to its layout with ButterKnife. The constructor finds
 * each required view by id and stores it in the activity's fields. It also gives the back
 * container a debounced click listener that forwards to the activity's onViewClicked. unbind
 * undoes all of this and may be called only once per binding.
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

public class InviteFriendRewardActivity_ViewBinding implements Unbinder {
  private InviteFriendRewardActivity target;

  /**
   * Held separately so that unbind can still remove the back listener after the activity's
   * mRtlBackBack has been nulled.
   */
  private View clickedRtlBackBack;

  @UiThread
  public InviteFriendRewardActivity_ViewBinding(InviteFriendRewardActivity activity) {
    // Searches the whole window decor view, so the activity's content must already be set, or the
    // required lookups throw.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendRewardActivity_ViewBinding(final InviteFriendRewardActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception thrown when this id is missing from the
    // layout.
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
    target.mViewBlack = Utils.findRequiredView(source, R.id.view_black, "field 'mViewBlack'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendRewardActivity target = this.target;
    // A second unbind fails here, before it could reach the already nulled listener reference.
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
