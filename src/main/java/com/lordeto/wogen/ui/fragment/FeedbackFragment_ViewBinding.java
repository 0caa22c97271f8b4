/*
 * Connects FeedbackFragment's six view fields to views found by id in the inflated layout, and
 * clears them again. The constructor fills each field with a required lookup that fails if the id
 * is missing or the view has the wrong type. unbind must be called only once: it nulls the saved
 * target first and then every field, and a second call throws.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class FeedbackFragment_ViewBinding implements Unbinder {
  /**
   * The target is non-null from construction until unbind; null marks bindings that are already
   * cleared.
   */
  private FeedbackFragment target;

  @UiThread
  public FeedbackFragment_ViewBinding(FeedbackFragment target, View source) {
    this.target = target;

    target.mTvFeedbackTypePro = Utils.findRequiredViewAsType(source, R.id.tv_feedback_type_pro, "field 'mTvFeedbackTypePro'", TextView.class);
    target.mRtlFeedbackType = Utils.findRequiredViewAsType(source, R.id.rtl_feedback_type, "field 'mRtlFeedbackType'", RelativeLayout.class);
    target.mTvFeedbackDetailPro = Utils.findRequiredViewAsType(source, R.id.tv_feedback_detail_pro, "field 'mTvFeedbackDetailPro'", TextView.class);
    target.mEtFeedbackDetail = Utils.findRequiredViewAsType(source, R.id.et_feedback_detail, "field 'mEtFeedbackDetail'", EditText.class);
    target.mRtlFeedbackDetail = Utils.findRequiredViewAsType(source, R.id.rtl_feedback_detail, "field 'mRtlFeedbackDetail'", RelativeLayout.class);
    target.mRvFeedbackType = Utils.findRequiredViewAsType(source, R.id.rv_feedback_type, "field 'mRvFeedbackType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any later unbind fails fast instead
    // of touching the fragment again.
    this.target = null;

    target.mTvFeedbackTypePro = null;
    target.mRtlFeedbackType = null;
    target.mTvFeedbackDetailPro = null;
    target.mEtFeedbackDetail = null;
    target.mRtlFeedbackDetail = null;
    target.mRvFeedbackType = null;
  }
}
