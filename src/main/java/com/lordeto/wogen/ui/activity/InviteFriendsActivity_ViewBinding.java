/*
 * Connects an InviteFriendsActivity to its layout with ButterKnife. The constructor looks up eight
 * required views by id and casts each into the matching activity field. The back container and the
 * right-hand confirm text get debounced click listeners that both call the activity's single
 * onViewClicked, which tells them apart by view id. unbind clears all eight fields and both
 * listeners, and may run only once.
 */
package com.lordeto.wogen.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class InviteFriendsActivity_ViewBinding implements Unbinder {
  private InviteFriendsActivity target;

  /**
   * Kept so that unbind can detach the back listener after the activity's field is nulled.
   */
  private View clickedRtlBackBack;

  /**
   * Plays the same role for the confirm text's listener.
   */
  private View clickedTvBackToFuntion;

  @UiThread
  public InviteFriendsActivity_ViewBinding(InviteFriendsActivity activity) {
    // Uses the window decor view as the search root, so the content view must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendsActivity_ViewBinding(final InviteFriendsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or if the view found is not an ImageView.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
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
    target.mRtlBackTitle = Utils.findRequiredViewAsType(source, R.id.rtl_back_title, "field 'mRtlBackTitle'", RelativeLayout.class);
    // The local view variable is reassigned here, and each listener is attached right after its
    // own lookup, so both listeners sit on the right views.
    view = Utils.findRequiredView(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion' and method 'onViewClicked'");
    target.mTvBackToFuntion = Utils.castView(view, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
    clickedTvBackToFuntion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.iv_back_to_funtion, "field 'mIvBackToFuntion'", ImageView.class);
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", Toolbar.class);
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendsActivity target = this.target;
    // Guards against a second call, since target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRtlBackBack = null;
    target.mTvBackTitle = null;
    target.mRtlBackTitle = null;
    target.mTvBackToFuntion = null;
    target.mIvBackToFuntion = null;
    target.mToolbarBack = null;
    target.mMainContent = null;

    // Listeners are removed only after all the fields are cleared, through the references kept for
    // this purpose.
    clickedRtlBackBack.setOnClickListener(null);
    clickedRtlBackBack = null;
    clickedTvBackToFuntion.setOnClickListener(null);
    clickedTvBackToFuntion = null;
  }
}
