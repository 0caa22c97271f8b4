/*
 * Binds ReportVideoFragment's four view fields to views in an inflated layout and sends clicks on
 * the report-type text to the fragment's onViewClicked. The constructor finds each view by id and
 * casts it, and this fails if a view is missing or of another type. unbind clears the fields and
 * the listener, and it throws if called again after the target was cleared.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReportVideoFragment_ViewBinding implements Unbinder {
  private ReportVideoFragment target;

  /**
   * Kept so unbind can still reach the view after the fragment's field is nulled.
   */
  private View tvReportTypeView;

  @UiThread
  public ReportVideoFragment_ViewBinding(final ReportVideoFragment target, View source) {
    this.target = target;

    View view;
    target.mIvReportClubAvatar = Utils.findRequiredViewAsType(source, R.id.iv_report_club_avatar, "field 'mIvReportClubAvatar'", CircleImageView.class);
    target.mTvReportClubName = Utils.findRequiredViewAsType(source, R.id.tv_report_club_name, "field 'mTvReportClubName'", TextView.class);
    // The view is looked up once for both the field and the click handler, so the description
    // names both for error reporting.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportVideoFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first is what makes a repeated unbind call hit the exception above.
    this.target = null;

    target.mIvReportClubAvatar = null;
    target.mTvReportClubName = null;
    target.mTvReportType = null;
    target.mEtReportDetail = null;

    // Detaching the listener releases the anonymous class's reference to the fragment.
    tvReportTypeView.setOnClickListener(null);
    tvReportTypeView = null;
  }
}
