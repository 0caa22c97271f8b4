/*
 * Connects PushDynamicFragment's seventeen view fields to an inflated layout, and its four
 * clickable rows to onViewClicked, then undoes this in unbind. Each field is found by id and cast
 * to its declared type, and a missing id or wrong type throws during construction with a message
 * naming the field. The four clickable containers are also kept in this object so unbind can clear
 * their listeners after the fragment's fields are nulled. unbind may run only once, and the target
 * field doubles as the still-bound flag.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class PushDynamicFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind nulls it first, so calling unbind again throws.
   */
  private PushDynamicFragment target;

  /**
   * The four clickable rows, held so unbind can clear their listeners.
   */
  private View llRdNotTeamView;
  private View llRdLocationUnchooseView;
  private View llRdLocationChooseView;
  private View llRdAddTopicView;

  @UiThread
  public PushDynamicFragment_ViewBinding(final PushDynamicFragment target, View source) {
    this.target = target;

    View view;
    // Views without a click handler are only looked up and cast; no reference to them is kept in
    // this object.
    target.mEtRdDynamiceDetail = Utils.findRequiredViewAsType(source, R.id.et_rd_dynamice_detail, "field 'mEtRdDynamiceDetail'", EditText.class);
    // Bound as a TextView, so the view under this id in the layout must be one or the cast throws.
    target.mEtRdDynamiceDetailCount = Utils.findRequiredViewAsType(source, R.id.et_rd_dynamice_detail_count, "field 'mEtRdDynamiceDetailCount'", TextView.class);
    target.mRvRdDynamicePicture = Utils.findRequiredViewAsType(source, R.id.rv_rd_dynamice_picture, "field 'mRvRdDynamicePicture'", RecyclerView.class);
    // The result is stored without a cast, so this field holds a plain View.
    target.mViewRdDynamicePicture = Utils.findRequiredView(source, R.id.view_rd_dynamice_picture, "field 'mViewRdDynamicePicture'");
    target.mTvRdHaveTeamPro = Utils.findRequiredViewAsType(source, R.id.tv_rd_have_team_pro, "field 'mTvRdHaveTeamPro'", TextView.class);
    // The switch is bound with no click listener in this class.
    target.mSwRdHaveTeamSend = Utils.findRequiredViewAsType(source, R.id.sw_rd_have_team_send, "field 'mSwRdHaveTeamSend'", Switch.class);
    target.mLlRdHaveTeam = Utils.findRequiredViewAsType(source, R.id.ll_rd_have_team, "field 'mLlRdHaveTeam'", LinearLayout.class);
    target.mTvRdNotTeamPro = Utils.findRequiredViewAsType(source, R.id.tv_rd_not_team_pro, "field 'mTvRdNotTeamPro'", TextView.class);
    // Clickable rows use findRequiredView followed by castView: the uncast view is saved and given
    // the listener, and the cast one fills the field.
    view = Utils.findRequiredView(source, R.id.ll_rd_not_team, "field 'mLlRdNotTeam' and method 'onViewClicked'");
    target.mLlRdNotTeam = Utils.castView(view, R.id.ll_rd_not_team, "field 'mLlRdNotTeam'", LinearLayout.class);
    llRdNotTeamView = view;
    // All four rows share one handler, which receives the clicked view. The debouncing drops a
    // second tap that arrives before the main thread has posted back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvRdLocationUnchoosePro = Utils.findRequiredViewAsType(source, R.id.tv_rd_location_unchoose_pro, "field 'mTvRdLocationUnchoosePro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rd_location_unchoose, "field 'mLlRdLocationUnchoose' and method 'onViewClicked'");
    target.mLlRdLocationUnchoose = Utils.castView(view, R.id.ll_rd_location_unchoose, "field 'mLlRdLocationUnchoose'", LinearLayout.class);
    llRdLocationUnchooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvRdLocationChoosePro = Utils.findRequiredViewAsType(source, R.id.tv_rd_location_choose_pro, "field 'mTvRdLocationChoosePro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rd_location_choose, "field 'mLlRdLocationChoose' and method 'onViewClicked'");
    target.mLlRdLocationChoose = Utils.castView(view, R.id.ll_rd_location_choose, "field 'mLlRdLocationChoose'", LinearLayout.class);
    llRdLocationChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvRdAddTopicPro = Utils.findRequiredViewAsType(source, R.id.tv_rd_add_topic_pro, "field 'mTvRdAddTopicPro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rd_add_topic, "field 'mLlRdAddTopic' and method 'onViewClicked'");
    target.mLlRdAddTopic = Utils.castView(view, R.id.ll_rd_add_topic, "field 'mLlRdAddTopic'", LinearLayout.class);
    llRdAddTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The binding ends with the topic list and the root layout, neither of which is clickable.
    target.mRvRdTopicList = Utils.findRequiredViewAsType(source, R.id.rv_rd_topic_list, "field 'mRvRdTopicList'", RecyclerView.class);
    target.mRtlRdDynamice = Utils.findRequiredViewAsType(source, R.id.rtl_rd_dynamice, "field 'mRtlRdDynamice'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushDynamicFragment target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the fragment must not use these views after
    // unbind.
    target.mEtRdDynamiceDetail = null;
    target.mEtRdDynamiceDetailCount = null;
    target.mRvRdDynamicePicture = null;
    target.mViewRdDynamicePicture = null;
    target.mTvRdHaveTeamPro = null;
    target.mSwRdHaveTeamSend = null;
    target.mLlRdHaveTeam = null;
    target.mTvRdNotTeamPro = null;
    target.mLlRdNotTeam = null;
    target.mTvRdLocationUnchoosePro = null;
    target.mLlRdLocationUnchoose = null;
    target.mTvRdLocationChoosePro = null;
    target.mLlRdLocationChoose = null;
    target.mTvRdAddTopicPro = null;
    target.mLlRdAddTopic = null;
    target.mRvRdTopicList = null;
    target.mRtlRdDynamice = null;

    // Each listener is detached before its view reference is dropped, since the reference would be
    // gone afterwards.
    llRdNotTeamView.setOnClickListener(null);
    llRdNotTeamView = null;
    llRdLocationUnchooseView.setOnClickListener(null);
    llRdLocationUnchooseView = null;
    llRdLocationChooseView.setOnClickListener(null);
    llRdLocationChooseView = null;
    llRdAddTopicView.setOnClickListener(null);
    llRdAddTopicView = null;
  }
}
