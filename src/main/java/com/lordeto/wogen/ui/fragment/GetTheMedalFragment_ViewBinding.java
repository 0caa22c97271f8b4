/*
 * Connects a GetTheMedalFragment to its inflated layout. The constructor finds each required view
 * by id, casts it into the fragment's field, and gives the share and determine buttons click
 * listeners that call onViewClicked. unbind reverses this by nulling those fields and removing the
 * listeners, and it may run only once per binding.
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

public class GetTheMedalFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value is how a second unbind call is detected.
   */
  private GetTheMedalFragment target;

  /**
   * Button references kept so that unbind can detach their listeners after the fragment's fields
   * are nulled.
   */
  private View btShareView;
  private View btDetermineView;

  @UiThread
  public GetTheMedalFragment_ViewBinding(final GetTheMedalFragment target, View source) {
    this.target = target;

    target.mIvMedal1 = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'mIvMedal1'", ImageView.class);
    View view;
    // The description names both the field and the method, so the error for a missing view says
    // what needed it.
    view = Utils.findRequiredView(source, R.id.bt_share, "field 'mBtShare' and method 'onViewClicked'");
    target.mBtShare = Utils.castView(view, R.id.bt_share, "field 'mBtShare'", Button.class);
    btShareView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_determine, "field 'mBtDetermine' and method 'onViewClicked'");
    target.mBtDetermine = Utils.castView(view, R.id.bt_determine, "field 'mBtDetermine'", Button.class);
    btDetermineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLlHasGetMedal = Utils.findRequiredViewAsType(source, R.id.ll_has_get_medal, "field 'mLlHasGetMedal'", LinearLayout.class);
    target.mTvHasGetMedalNumber = Utils.findRequiredViewAsType(source, R.id.tv_has_get_medal_number, "field 'mTvHasGetMedalNumber'", TextView.class);
    target.mTvHasGetMedalPeople = Utils.findRequiredViewAsType(source, R.id.tv_has_get_medal_people, "field 'mTvHasGetMedalPeople'", TextView.class);
    target.mFlMedalDetails = Utils.findRequiredViewAsType(source, R.id.fl_medal_details, "field 'mFlMedalDetails'", LinearLayout.class);
    target.mIvHasGetMedalStar = Utils.findRequiredViewAsType(source, R.id.iv_has_get_medal_star, "field 'mIvHasGetMedalStar'", ImageView.class);
    target.mIvHasGetMedalLayout = Utils.findRequiredViewAsType(source, R.id.iv_has_get_medal_layout, "field 'mIvHasGetMedalLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetTheMedalFragment target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMedal1 = null;
    target.mBtShare = null;
    target.mBtDetermine = null;
    target.mLlHasGetMedal = null;
    target.mTvHasGetMedalNumber = null;
    target.mTvHasGetMedalPeople = null;
    target.mFlMedalDetails = null;
    target.mIvHasGetMedalStar = null;
    target.mIvHasGetMedalLayout = null;

    btShareView.setOnClickListener(null);
    btShareView = null;
    btDetermineView.setOnClickListener(null);
    btDetermineView = null;
  }
}
