/*
 * Connects LoginBindPhoneFragment's view fields to views found by id in its inflated layout, and
 * sends clicks on the back icon, the back container and the check text to the fragment's
 * onViewClicked. The constructor runs on the UI thread once the layout exists. unbind undoes this:
 * it nulls the fragment's fields and detaches the listeners so the fragment stops holding views
 * that are gone.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class LoginBindPhoneFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is caught.
   */
  private LoginBindPhoneFragment target;

  /**
   * Only clickable views are kept in fields, so that unbind can remove their listeners later.
   */
  private View ivBindPhoneBackView;

  private View rtlBindPhoneBackView;

  private View tvBindPhoneCheckView;

  @UiThread
  public LoginBindPhoneFragment_ViewBinding(final LoginBindPhoneFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this field-and-method description if the id is missing from the
    // layout. A layout without a bound id fails at bind time instead of leaving a null field
    // behind.
    view = Utils.findRequiredView(source, R.id.iv_bind_phone_back, "field 'mIvBindPhoneBack' and method 'onViewClicked'");
    target.mIvBindPhoneBack = Utils.castView(view, R.id.iv_bind_phone_back, "field 'mIvBindPhoneBack'", ImageView.class);
    ivBindPhoneBackView = view;
    // The debouncing listener drops repeat clicks that arrive before the first one is handled, so
    // one quick double tap cannot run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtl_bind_phone_back, "field 'mRtlBindPhoneBack' and method 'onViewClicked'");
    target.mRtlBindPhoneBack = Utils.castView(view, R.id.rtl_bind_phone_back, "field 'mRtlBindPhoneBack'", RelativeLayout.class);
    rtlBindPhoneBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only fill fields and get no listener, so no view reference is stored for them.
    target.mTvBindPhoneTitlePro = Utils.findRequiredViewAsType(source, R.id.tv_bind_phone_title_pro, "field 'mTvBindPhoneTitlePro'", TextView.class);
    target.mTvBindPhoneHintPro = Utils.findRequiredViewAsType(source, R.id.tv_bind_phone_hint_pro, "field 'mTvBindPhoneHintPro'", TextView.class);
    target.mEtBindPhoneInput = Utils.findRequiredViewAsType(source, R.id.et_bind_phone_input, "field 'mEtBindPhoneInput'", EditText.class);
    target.mRtlBindPhoneInputLayout = Utils.findRequiredViewAsType(source, R.id.rtl_bind_phone_input_layout, "field 'mRtlBindPhoneInputLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bind_phone_check, "field 'mTvBindPhoneCheck' and method 'onViewClicked'");
    target.mTvBindPhoneCheck = Utils.castView(view, R.id.tv_bind_phone_check, "field 'mTvBindPhoneCheck'", TextView.class);
    tvBindPhoneCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRtlBindPhoneLayout = Utils.findRequiredViewAsType(source, R.id.rtl_bind_phone_layout, "field 'mRtlBindPhoneLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginBindPhoneFragment target = this.target;
    // Calling unbind twice throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBindPhoneBack = null;
    target.mRtlBindPhoneBack = null;
    target.mTvBindPhoneTitlePro = null;
    target.mTvBindPhoneHintPro = null;
    target.mEtBindPhoneInput = null;
    target.mRtlBindPhoneInputLayout = null;
    target.mTvBindPhoneCheck = null;
    target.mRtlBindPhoneLayout = null;

    // Each listener is an anonymous class that captures the fragment. Removing them stops the
    // views from keeping the fragment reachable after unbind.
    ivBindPhoneBackView.setOnClickListener(null);
    ivBindPhoneBackView = null;
    rtlBindPhoneBackView.setOnClickListener(null);
    rtlBindPhoneBackView = null;
    tvBindPhoneCheckView.setOnClickListener(null);
    tvBindPhoneCheckView = null;
  }
}
