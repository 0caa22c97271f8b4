/*
 * Binds ReportFragment's view fields to views in an inflated layout and routes clicks on the
 * report-type text to the fragment's onViewClicked. The constructor looks up each required view by
 * id and casts it to the field's type, which fails if a view is absent or of another type. unbind
 * nulls those fields and detaches the listener, and it can run once per binding, since a second
 * call finds the target already cleared and throws.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReportFragment_ViewBinding implements Unbinder {
  private ReportFragment target;

  /**
   * Held so unbind can detach the click listener after the fragment's own field has been nulled.
   */
  private View tvReportTypeView;

  @UiThread
  public ReportFragment_ViewBinding(final ReportFragment target, View source) {
    this.target = target;

    View view;
    target.mIvReportClubAvatar = Utils.findRequiredViewAsType(source, R.id.iv_report_club_avatar, "field 'mIvReportClubAvatar'", CircleImageView.class);
    target.mTvReportClubName = Utils.findRequiredViewAsType(source, R.id.tv_report_club_name, "field 'mTvReportClubName'", TextView.class);
    // One lookup serves both the field and the click binding, so the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.tv_report_type, "field 'mTvReportType' and method 'onViewClicked'");
    target.mTvReportType = Utils.castView(view, R.id.tv_report_type, "field 'mTvReportType'", TextView.class);
    tvReportTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mEtReportDetail = Utils.findRequiredViewAsType(source, R.id.et_report_detail, "field 'mEtReportDetail'", EditText.class);
    target.mRvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'mRvPic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields makes any later unbind call fail at the null check above.
    this.target = null;

    target.mIvReportClubAvatar = null;
    target.mTvReportClubName = null;
    target.mTvReportType = null;
    target.mEtReportDetail = null;
    target.mRvPic = null;

    // Removing the listener drops the anonymous class's hold on the fragment captured in the
    // constructor.
    tvReportTypeView.setOnClickListener(null);
    tvReportTypeView = null;
  }
}
