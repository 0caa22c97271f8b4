/*
 * Attaches the views of the create-activity form's layout to the fields of
 * ActivityCreatOneFragment, routes clicks on the poster and QR-code images to its onViewClicked,
 * and undoes all of this in unbind. The constructor looks up each view by id under the given root
 * and casts it to the field's type. The two clickable views are also kept here so unbind can
 * detach their listeners. The constructor runs once after the layout is inflated, and unbind may
 * run only once after it, because a second call throws.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;
import com.lordeto.wogen.view.RoundAngleImageView;

public class ActivityCreatOneFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind, which sets it to null and uses that null to
   * detect a repeated call.
   */
  private ActivityCreatOneFragment target;

  /**
   * Kept only so that unbind can remove the listener set on this view; qrcodeClickView below
   * serves the same purpose.
   */
  private View posterClickView;

  private View qrcodeClickView;

  @UiThread
  public ActivityCreatOneFragment_ViewBinding(final ActivityCreatOneFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception that names the field when the id is missing under source or
    // the view has a different type, so the layout and the fragment's fields must be changed
    // together.
    target.mTvAcoActivityNamePro = Utils.findRequiredViewAsType(source, R.id.tv_aco_activity_name_pro, "field 'mTvAcoActivityNamePro'", TextView.class);
    target.mEtAcoActivityName = Utils.findRequiredViewAsType(source, R.id.et_aco_activity_name, "field 'mEtAcoActivityName'", EditText.class);
    target.mViewAcoActivityName = Utils.findRequiredView(source, R.id.view_aco_activity_name, "field 'mViewAcoActivityName'");
    target.mTvAcoPosterPro = Utils.findRequiredViewAsType(source, R.id.tv_aco_poster_pro, "field 'mTvAcoPosterPro'", TextView.class);
    // The view is fetched as a plain View first because the same instance both fills the field and
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.iv_aco_poster, "field 'mIvAcoPoster' and method 'onViewClicked'");
    target.mIvAcoPoster = Utils.castView(view, R.id.iv_aco_poster, "field 'mIvAcoPoster'", RoundAngleImageView.class);
    posterClickView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled. Both images call the same onViewClicked, which has to tell them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlAcoPoster = Utils.findRequiredViewAsType(source, R.id.ll_aco_poster, "field 'mLlAcoPoster'", LinearLayout.class);
    target.mTvAcoQrcodePro = Utils.findRequiredViewAsType(source, R.id.tv_aco_qrcode_pro, "field 'mTvAcoQrcodePro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_aco_qrcode, "field 'mIvAcoQrcode' and method 'onViewClicked'");
    target.mIvAcoQrcode = Utils.castView(view, R.id.iv_aco_qrcode, "field 'mIvAcoQrcode'", RoundAngleImageView.class);
    qrcodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlAcoQrcode = Utils.findRequiredViewAsType(source, R.id.ll_aco_qrcode, "field 'mLlAcoQrcode'", LinearLayout.class);
    target.mLlAcoPicture = Utils.findRequiredViewAsType(source, R.id.ll_aco_picture, "field 'mLlAcoPicture'", LinearLayout.class);
    target.mTvAcoActivityDetailPro = Utils.findRequiredViewAsType(source, R.id.tv_aco_activity_detail_pro, "field 'mTvAcoActivityDetailPro'", TextView.class);
    target.mEtAcoActivityDetail = Utils.findRequiredViewAsType(source, R.id.et_aco_activity_detail, "field 'mEtAcoActivityDetail'", EditText.class);
    target.mRvAcoActivityDetailPic = Utils.findRequiredViewAsType(source, R.id.rv_aco_activity_detail_pic, "field 'mRvAcoActivityDetailPic'", RecyclerView.class);
    target.mTvAcoActivityNameCount = Utils.findRequiredViewAsType(source, R.id.tv_aco_activity_name_count, "field 'mTvAcoActivityNameCount'", TextView.class);
    target.mTvAcoActivityDetailCount = Utils.findRequiredViewAsType(source, R.id.tv_aco_activity_detail_count, "field 'mTvAcoActivityDetailCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityCreatOneFragment target = this.target;
    // Calling unbind twice fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views of a layout that is being
    // discarded.
    target.mTvAcoActivityNamePro = null;
    target.mEtAcoActivityName = null;
    target.mViewAcoActivityName = null;
    target.mTvAcoPosterPro = null;
    target.mIvAcoPoster = null;
    target.mLlAcoPoster = null;
    target.mTvAcoQrcodePro = null;
    target.mIvAcoQrcode = null;
    target.mLlAcoQrcode = null;
    target.mLlAcoPicture = null;
    target.mTvAcoActivityDetailPro = null;
    target.mEtAcoActivityDetail = null;
    target.mRvAcoActivityDetailPic = null;
    target.mTvAcoActivityNameCount = null;
    target.mTvAcoActivityDetailCount = null;

    // The anonymous listeners capture target, so clearing them drops each view's reference back to
    // the fragment.
    posterClickView.setOnClickListener(null);
    posterClickView = null;
    qrcodeClickView.setOnClickListener(null);
    qrcodeClickView = null;
  }
}
