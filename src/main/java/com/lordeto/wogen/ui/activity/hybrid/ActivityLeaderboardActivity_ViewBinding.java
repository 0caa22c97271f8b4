/*
 * Connects ActivityLeaderboardActivity's back bar, title text, right text and right icon fields to
 * views found in its window. It also attaches a debounced click listener to the back bar that
 * forwards the tapped view to onViewClicked. The back-bar view is retained so unbind, after
 * nulling every bound field, can detach that listener. unbind must not be called twice.
 */
package com.lordeto.wogen.ui.activity.hybrid;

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

public class ActivityLeaderboardActivity_ViewBinding implements Unbinder {
  private ActivityLeaderboardActivity target;

  /**
   * Reference to the clickable back bar, needed later only to clear its listener.
   */
  private View view2131231896;

  @UiThread
  public ActivityLeaderboardActivity_ViewBinding(ActivityLeaderboardActivity target) {
    // Uses the decor view as the root, so lookups find views inflated by setContentView anywhere
    // in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityLeaderboardActivity_ViewBinding(final ActivityLeaderboardActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws with a message naming mRtlBackBack and onViewClicked if the layout lacks
    // rtl_back_back.
    view = Utils.findRequiredView(source, R.id.rtl_back_back, "field 'mRtlBackBack' and method 'onViewClicked'");
    // castView checks that the found view is a RelativeLayout before it is stored in the field.
    target.mRtlBackBack = Utils.castView(view, R.id.rtl_back_back, "field 'mRtlBackBack'", RelativeLayout.class);
    view2131231896 = view;
    // Debouncing collapses rapid repeat taps so finish is not triggered by each of them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
    target.mTvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
    target.mIvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.iv_back_to_funtion, "field 'mIvBackToFuntion'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityLeaderboardActivity target = this.target;
    // A cleared target means unbind already ran, and that is reported as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRtlBackBack = null;
    target.mTvBackTitle = null;
    target.mTvBackToFuntion = null;
    target.mIvBackToFuntion = null;

    // Unhooking the listener releases the activity captured by the anonymous class.
    view2131231896.setOnClickListener(null);
    view2131231896 = null;
  }
}
