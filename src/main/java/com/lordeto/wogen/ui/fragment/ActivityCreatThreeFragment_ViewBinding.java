/*
 * Wires the create-activity step-three fragment to its inflated layout. The constructor looks up
 * each required view by id, casts it to the field's type and stores it on the fragment. For ten of
 * those views it also attaches a debouncing click listener that forwards to the fragment's single
 * onViewClicked handler. Those ten views are also kept in this object, so that unbind can later
 * null every fragment field and then detach the listeners. The constructor runs on the UI thread
 * after inflation, and unbind is expected exactly once after that.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

/**
 * Holds the fragment and its clickable views between binding and unbinding; a null target marks
 * the bindings as already cleared.
 */
public class ActivityCreatThreeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses a null value here to detect a second
   * call.
   */
  private ActivityCreatThreeFragment target;

  /**
   * Each View field of this kind keeps a view that received a click listener, only so that unbind
   * can remove that listener; the fragment holds the same view under its own typed field.
   */
  private View mIvBackView;

  private View mRtlBackBackView;

  private View mTvBackToFuntionView;

  /**
   * Holds the row ll_activity_creat_three_start_time; the shorter field names that follow map to
   * the longer layout ids in the same way.
   */
  private View mLlStartTimeView;

  private View mLlStartCutoffTimeView;

  private View mLlEndTimeView;

  private View mLlSignNumberView;

  private View mLlMinSignNumberView;

  /**
   * Holds the address display row only; the plain address row bound further down gets no listener
   * and so has no field here.
   */
  private View mLlActivityAddressShowView;

  private View mTvVerificationGetView;

  /**
   * Binds in layout order. A missing id, or a view of the wrong class, makes the ButterKnife
   * helpers throw IllegalStateException. The message quotes the description string passed last, so
   * binding fails at once instead of leaving a null field on the fragment.
   */
  @UiThread
  public ActivityCreatThreeFragment_ViewBinding(final ActivityCreatThreeFragment target,
      View source) {
    this.target = target;

    // Reused for every clickable view: findRequiredView fetches it untyped, castView checks the
    // type for the fragment field, and the same reference is then kept here for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    mIvBackView = view;
    // The listener captures the final target, so this view keeps the fragment reachable until
    // unbind removes the listener; DebouncingOnClickListener drops repeat clicks that arrive in
    // quick succession before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same method with the clicked view, so onViewClicked has to
        // tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    // The back row and the back icon above are separate views with separate listeners, yet both
    // end in the same handler call.
    view = Utils.findRequiredView(source, R.id.rtl_back_back, "field 'mRtlBackBack' and method 'onViewClicked'");
    target.mRtlBackBack = Utils.castView(view, R.id.rtl_back_back, "field 'mRtlBackBack'", RelativeLayout.class);
    mRtlBackBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only display or group content are found and cast in one call, and they get no
    // listener and no field in this class.
    target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
    target.mRtlBackTitle = Utils.findRequiredViewAsType(source, R.id.rtl_back_title, "field 'mRtlBackTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion' and method 'onViewClicked'");
    target.mTvBackToFuntion = Utils.castView(view, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
    mTvBackToFuntionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.iv_back_to_funtion, "field 'mIvBackToFuntion'", ImageView.class);
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", Toolbar.class);
    target.mTvActivityCreatThreeStartTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_creat_three_start_time, "field 'mTvActivityCreatThreeStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_activity_creat_three_start_time, "field 'mLlActivityCreatThreeStartTime' and method 'onViewClicked'");
    target.mLlActivityCreatThreeStartTime = Utils.castView(view, R.id.ll_activity_creat_three_start_time, "field 'mLlActivityCreatThreeStartTime'", LinearLayout.class);
    mLlStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvActivityCreatThreeStartCutoffTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_creat_three_start_cutoff_time, "field 'mTvActivityCreatThreeStartCutoffTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_activity_creat_three_start_cutoff_time, "field 'mLlActivityCreatThreeStartCutoffTime' and method 'onViewClicked'");
    target.mLlActivityCreatThreeStartCutoffTime = Utils.castView(view, R.id.ll_activity_creat_three_start_cutoff_time, "field 'mLlActivityCreatThreeStartCutoffTime'", LinearLayout.class);
    mLlStartCutoffTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvActivityCreatThreeEndTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_creat_three_end_time, "field 'mTvActivityCreatThreeEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_activity_creat_three_end_time, "field 'mLlActivityCreatThreeEndTime' and method 'onViewClicked'");
    target.mLlActivityCreatThreeEndTime = Utils.castView(view, R.id.ll_activity_creat_three_end_time, "field 'mLlActivityCreatThreeEndTime'", LinearLayout.class);
    mLlEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvActivityCreatThreeSignNumber = Utils.findRequiredViewAsType(source, R.id.tv_activity_creat_three_sign_number, "field 'mTvActivityCreatThreeSignNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_activity_creat_three_sign_number, "field 'mLlActivityCreatThreeSignNumber' and method 'onViewClicked'");
    target.mLlActivityCreatThreeSignNumber = Utils.castView(view, R.id.ll_activity_creat_three_sign_number, "field 'mLlActivityCreatThreeSignNumber'", LinearLayout.class);
    mLlSignNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvActivityCreatThreeMinSignNumber = Utils.findRequiredViewAsType(source, R.id.tv_activity_creat_three_min_sign_number, "field 'mTvActivityCreatThreeMinSignNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_activity_creat_three_min_sign_number, "field 'mLlActivityCreatThreeMinSignNumber' and method 'onViewClicked'");
    target.mLlActivityCreatThreeMinSignNumber = Utils.castView(view, R.id.ll_activity_creat_three_min_sign_number, "field 'mLlActivityCreatThreeMinSignNumber'", LinearLayout.class);
    mLlMinSignNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvActivityCreatThreeActivityAddress = Utils.findRequiredViewAsType(source, R.id.tv_activity_creat_three_activity_address, "field 'mTvActivityCreatThreeActivityAddress'", TextView.class);
    // Bound without a click handler, unlike the address display row two lines below it.
    target.mLlActivityCreatThreeActivityAddress = Utils.findRequiredViewAsType(source, R.id.ll_activity_creat_three_activity_address, "field 'mLlActivityCreatThreeActivityAddress'", LinearLayout.class);
    target.mTvActivityCreatThreeActivityAddressShow = Utils.findRequiredViewAsType(source, R.id.tv_activity_creat_three_activity_address_show, "field 'mTvActivityCreatThreeActivityAddressShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_activity_creat_three_activity_address_show, "field 'mLlActivityCreatThreeActivityAddressShow' and method 'onViewClicked'");
    target.mLlActivityCreatThreeActivityAddressShow = Utils.castView(view, R.id.ll_activity_creat_three_activity_address_show, "field 'mLlActivityCreatThreeActivityAddressShow'", LinearLayout.class);
    mLlActivityAddressShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlActivityCreatThreeOne = Utils.findRequiredViewAsType(source, R.id.ll_activity_creat_three_one, "field 'mLlActivityCreatThreeOne'", LinearLayout.class);
    target.mTvActivityCreatThreeConnectMethodPro = Utils.findRequiredViewAsType(source, R.id.tv_activity_creat_three_connect_method_pro, "field 'mTvActivityCreatThreeConnectMethodPro'", TextView.class);
    target.mEtActivityCreatThreeConnectMethodName = Utils.findRequiredViewAsType(source, R.id.et_activity_creat_three_connect_method_name, "field 'mEtActivityCreatThreeConnectMethodName'", EditText.class);
    target.mEtActivityCreatThreeConnectMethodPhone = Utils.findRequiredViewAsType(source, R.id.et_activity_creat_three_connect_method_phone, "field 'mEtActivityCreatThreeConnectMethodPhone'", EditText.class);
    target.mTvActivityCreatThreeConnectMethodVerificationPro = Utils.findRequiredViewAsType(source, R.id.tv_activity_creat_three_connect_method_verification_pro, "field 'mTvActivityCreatThreeConnectMethodVerificationPro'", TextView.class);
    target.mEtActivityCreatThreeConnectMethodVerification = Utils.findRequiredViewAsType(source, R.id.et_activity_creat_three_connect_method_verification, "field 'mEtActivityCreatThreeConnectMethodVerification'", EditText.class);
    // Last of the ten clickable views; the EditTexts bound just before it take no listener and are
    // only stored on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_activity_creat_three_connect_method_verification_get, "field 'mTvActivityCreatThreeConnectMethodVerificationGet' and method 'onViewClicked'");
    target.mTvActivityCreatThreeConnectMethodVerificationGet = Utils.castView(view, R.id.tv_activity_creat_three_connect_method_verification_get, "field 'mTvActivityCreatThreeConnectMethodVerificationGet'", TextView.class);
    mTvVerificationGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlActivityCreatThreeConnectMethod = Utils.findRequiredViewAsType(source, R.id.ll_activity_creat_three_connect_method, "field 'mLlActivityCreatThreeConnectMethod'", LinearLayout.class);
    // Bound as a plain View with no cast, so no type check is made and the fragment field receives
    // the view untyped.
    target.mViewBackground = Utils.findRequiredView(source, R.id.view_background, "field 'mViewBackground'");
    target.mMainStandard = Utils.findRequiredViewAsType(source, R.id.main_standard, "field 'mMainStandard'", FrameLayout.class);
    target.mViewTimeBackground = Utils.findRequiredView(source, R.id.view_time_background, "field 'mViewTimeBackground'");
    target.mTimeStandard = Utils.findRequiredViewAsType(source, R.id.time_standard, "field 'mTimeStandard'", FrameLayout.class);
    target.mRtlActivityCreatThree = Utils.findRequiredViewAsType(source, R.id.rtl_activity_creat_three, "field 'mRtlActivityCreatThree'", RelativeLayout.class);
    target.mViewStartTimeBackground = Utils.findRequiredView(source, R.id.view_start_time_background, "field 'mViewStartTimeBackground'");
    target.mStartTimeStandard = Utils.findRequiredViewAsType(source, R.id.start_time_standard, "field 'mStartTimeStandard'", FrameLayout.class);
    target.mViewEndTimeBackground = Utils.findRequiredView(source, R.id.view_end_time_background, "field 'mViewEndTimeBackground'");
    target.mEndTimeStandard = Utils.findRequiredViewAsType(source, R.id.end_time_standard, "field 'mEndTimeStandard'", FrameLayout.class);
  }

  /**
   * Clears this.target before anything else, so a second unbind finds null and throws instead of
   * touching fields again; CallSuper requires any overriding subclass to call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    ActivityCreatThreeFragment target = this.target;
    // Example: after one unbind has set target to null, a second call reads null here and throws
    // IllegalStateException with the message "Bindings already cleared.".
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field that the constructor set, so the fragment no longer points into the
    // torn-down view tree.
    target.mIvBack = null;
    target.mRtlBackBack = null;
    target.mTvBackTitle = null;
    target.mRtlBackTitle = null;
    target.mTvBackToFuntion = null;
    target.mIvBackToFuntion = null;
    target.mToolbarBack = null;
    target.mTvActivityCreatThreeStartTime = null;
    target.mLlActivityCreatThreeStartTime = null;
    target.mTvActivityCreatThreeStartCutoffTime = null;
    target.mLlActivityCreatThreeStartCutoffTime = null;
    target.mTvActivityCreatThreeEndTime = null;
    target.mLlActivityCreatThreeEndTime = null;
    target.mTvActivityCreatThreeSignNumber = null;
    target.mLlActivityCreatThreeSignNumber = null;
    target.mTvActivityCreatThreeMinSignNumber = null;
    target.mLlActivityCreatThreeMinSignNumber = null;
    target.mTvActivityCreatThreeActivityAddress = null;
    target.mLlActivityCreatThreeActivityAddress = null;
    target.mTvActivityCreatThreeActivityAddressShow = null;
    target.mLlActivityCreatThreeActivityAddressShow = null;
    target.mLlActivityCreatThreeOne = null;
    target.mTvActivityCreatThreeConnectMethodPro = null;
    target.mEtActivityCreatThreeConnectMethodName = null;
    target.mEtActivityCreatThreeConnectMethodPhone = null;
    target.mTvActivityCreatThreeConnectMethodVerificationPro = null;
    target.mEtActivityCreatThreeConnectMethodVerification = null;
    target.mTvActivityCreatThreeConnectMethodVerificationGet = null;
    target.mLlActivityCreatThreeConnectMethod = null;
    target.mViewBackground = null;
    target.mMainStandard = null;
    target.mViewTimeBackground = null;
    target.mTimeStandard = null;
    target.mRtlActivityCreatThree = null;
    target.mViewStartTimeBackground = null;
    target.mStartTimeStandard = null;
    target.mViewEndTimeBackground = null;
    target.mEndTimeStandard = null;

    // Removing the listeners drops the references from the views back to the fragment; each field
    // is then nulled, so this binding keeps no views either.
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
    mRtlBackBackView.setOnClickListener(null);
    mRtlBackBackView = null;
    mTvBackToFuntionView.setOnClickListener(null);
    mTvBackToFuntionView = null;
    mLlStartTimeView.setOnClickListener(null);
    mLlStartTimeView = null;
    mLlStartCutoffTimeView.setOnClickListener(null);
    mLlStartCutoffTimeView = null;
    mLlEndTimeView.setOnClickListener(null);
    mLlEndTimeView = null;
    mLlSignNumberView.setOnClickListener(null);
    mLlSignNumberView = null;
    mLlMinSignNumberView.setOnClickListener(null);
    mLlMinSignNumberView = null;
    mLlActivityAddressShowView.setOnClickListener(null);
    mLlActivityAddressShowView = null;
    mTvVerificationGetView.setOnClickListener(null);
    mTvVerificationGetView = null;
  }
}
