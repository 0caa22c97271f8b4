/*
 * Connects ShareDynamicFragment's bound view fields and its onViewClicked handler to an inflated
 * layout, and undoes that in unbind. The constructor looks up each view by id; a missing view or a
 * view of the wrong type stops binding with an exception. The four clickable rows are also kept in
 * the view fields so that unbind can detach their listeners. unbind may run only once: it clears
 * target first, then every bound field, then each listener.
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

public class ShareDynamicFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private ShareDynamicFragment target;

  /**
   * Kept only so unbind can remove this row's click listener.
   */
  private View view7f0901c1;

  private View view7f0901c6;

  private View view7f0901c8;

  private View view7f0901bf;

  @UiThread
  public ShareDynamicFragment_ViewBinding(final ShareDynamicFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent, so a layout change shows up at bind time
    // rather than later.
    target.mEtRdDynamiceDetail = Utils.findRequiredViewAsType(source, R.id.et_rd_dynamice_detail, "field 'mEtRdDynamiceDetail'", EditText.class);
    target.mEtRdDynamiceDetailCount = Utils.findRequiredViewAsType(source, R.id.et_rd_dynamice_detail_count, "field 'mEtRdDynamiceDetailCount'", TextView.class);
    target.mRvRdDynamicePicture = Utils.findRequiredViewAsType(source, R.id.rv_rd_dynamice_picture, "field 'mRvRdDynamicePicture'", RecyclerView.class);
    target.mViewRdDynamicePicture = Utils.findRequiredView(source, R.id.view_rd_dynamice_picture, "field 'mViewRdDynamicePicture'");
    target.mTvRdHaveTeamPro = Utils.findRequiredViewAsType(source, R.id.tv_rd_have_team_pro, "field 'mTvRdHaveTeamPro'", TextView.class);
    target.mSwRdHaveTeamSend = Utils.findRequiredViewAsType(source, R.id.sw_rd_have_team_send, "field 'mSwRdHaveTeamSend'", Switch.class);
    target.mLlRdHaveTeam = Utils.findRequiredViewAsType(source, R.id.ll_rd_have_team, "field 'mLlRdHaveTeam'", LinearLayout.class);
    target.mTvRdNotTeamPro = Utils.findRequiredViewAsType(source, R.id.tv_rd_not_team_pro, "field 'mTvRdNotTeamPro'", TextView.class);
    // This row feeds both a field and the click handler; castView checks that it really is a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_rd_not_team, "field 'mLlRdNotTeam' and method 'onViewClicked'");
    target.mLlRdNotTeam = Utils.castView(view, R.id.ll_rd_not_team, "field 'mLlRdNotTeam'", LinearLayout.class);
    view7f0901c1 = view;
    // The debouncing listener ignores further clicks until the first is handled, so a quick double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvRdLocationUnchoosePro = Utils.findRequiredViewAsType(source, R.id.tv_rd_location_unchoose_pro, "field 'mTvRdLocationUnchoosePro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rd_location_unchoose, "field 'mLlRdLocationUnchoose' and method 'onViewClicked'");
    target.mLlRdLocationUnchoose = Utils.castView(view, R.id.ll_rd_location_unchoose, "field 'mLlRdLocationUnchoose'", LinearLayout.class);
    view7f0901c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvRdLocationChoosePro = Utils.findRequiredViewAsType(source, R.id.tv_rd_location_choose_pro, "field 'mTvRdLocationChoosePro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rd_location_choose, "field 'mLlRdLocationChoose' and method 'onViewClicked'");
    target.mLlRdLocationChoose = Utils.castView(view, R.id.ll_rd_location_choose, "field 'mLlRdLocationChoose'", LinearLayout.class);
    view7f0901c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvRdAddTopicPro = Utils.findRequiredViewAsType(source, R.id.tv_rd_add_topic_pro, "field 'mTvRdAddTopicPro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rd_add_topic, "field 'mLlRdAddTopic' and method 'onViewClicked'");
    target.mLlRdAddTopic = Utils.castView(view, R.id.ll_rd_add_topic, "field 'mLlRdAddTopic'", LinearLayout.class);
    view7f0901bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvRdTopicList = Utils.findRequiredViewAsType(source, R.id.rv_rd_topic_list, "field 'mRvRdTopicList'", RecyclerView.class);
    target.mRtlRdDynamice = Utils.findRequiredViewAsType(source, R.id.rtl_rd_dynamice, "field 'mRtlRdDynamice'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDynamicFragment target = this.target;
    // A second call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its views after onDestroyView while the fragment
    // itself lives on.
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

    // Removing each listener cuts the reference from the row view back to the fragment before the
    // view field is dropped.
    view7f0901c1.setOnClickListener(null);
    view7f0901c1 = null;
    view7f0901c6.setOnClickListener(null);
    view7f0901c6 = null;
    view7f0901c8.setOnClickListener(null);
    view7f0901c8 = null;
    view7f0901bf.setOnClickListener(null);
    view7f0901bf = null;
  }
}
