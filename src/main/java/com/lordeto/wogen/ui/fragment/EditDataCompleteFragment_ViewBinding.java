/*
 * Binds EditDataCompleteFragment's views from the inflated layout source into its fields and wires
 * one click handler, then undoes both in unbind. The constructor runs on the UI thread and needs a
 * view tree that contains every listed id. unbind may be called only once; after it the fragment's
 * view fields are null and must not be used.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class EditDataCompleteFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private EditDataCompleteFragment target;

  /**
   * Keeps the address view so unbind can still detach its click listener after the fragment's own
   * field has been set to null.
   */
  private View view2131755610;

  @UiThread
  public EditDataCompleteFragment_ViewBinding(final EditDataCompleteFragment target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts to the given class. It fails with an exception
    // naming the quoted field when the id is missing or the type differs, so layout changes
    // surface at bind time.
    target.mTvOcrHead = Utils.findRequiredViewAsType(source, R.id.tv_ocr_head, "field 'mTvOcrHead'", TextView.class);
    target.mTvOcrNamePro = Utils.findRequiredViewAsType(source, R.id.tv_ocr_name_pro, "field 'mTvOcrNamePro'", TextView.class);
    target.mEtOcrName = Utils.findRequiredViewAsType(source, R.id.et_ocr_name, "field 'mEtOcrName'", EditText.class);
    target.mViewOcrName = Utils.findRequiredView(source, R.id.view_ocr_name, "field 'mViewOcrName'");
    target.mTvOcrIdCardPro = Utils.findRequiredViewAsType(source, R.id.tv_ocr_id_card_pro, "field 'mTvOcrIdCardPro'", TextView.class);
    target.mEtOcrIdCard = Utils.findRequiredViewAsType(source, R.id.et_ocr_id_card, "field 'mEtOcrIdCard'", EditText.class);
    target.mViewOcrIdCard = Utils.findRequiredView(source, R.id.view_ocr_id_card, "field 'mViewOcrIdCard'");
    target.mTvOcrPhonePro = Utils.findRequiredViewAsType(source, R.id.tv_ocr_phone_pro, "field 'mTvOcrPhonePro'", TextView.class);
    target.mEtOcrPhone = Utils.findRequiredViewAsType(source, R.id.et_ocr_phone, "field 'mEtOcrPhone'", EditText.class);
    target.mViewOcrPhone = Utils.findRequiredView(source, R.id.view_ocr_phone, "field 'mViewOcrPhone'");
    target.mTvOcrAddressPro = Utils.findRequiredViewAsType(source, R.id.tv_ocr_address_pro, "field 'mTvOcrAddressPro'", TextView.class);
    View view;
    // The address view is both a field and a click target. It is looked up once as a plain View,
    // then cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.et_ocr_address, "field 'mEtOcrAddress' and method 'onViewClicked'");
    target.mEtOcrAddress = Utils.castView(view, R.id.et_ocr_address, "field 'mEtOcrAddress'", TextView.class);
    view2131755610 = view;
    // The debouncing listener ignores further taps that arrive before the first one has been
    // handled, so the fragment's onViewClicked does not run twice for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mViewOcrAddress = Utils.findRequiredView(source, R.id.view_ocr_address, "field 'mViewOcrAddress'");
    target.mTvOcrAddressDetailPro = Utils.findRequiredViewAsType(source, R.id.tv_ocr_address_detail_pro, "field 'mTvOcrAddressDetailPro'", TextView.class);
    target.mEtOcrAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_ocr_address_detail, "field 'mEtOcrAddressDetail'", EditText.class);
    target.mViewOcrAddressDetail = Utils.findRequiredView(source, R.id.view_ocr_address_detail, "field 'mViewOcrAddressDetail'");
    target.mViewBackground = Utils.findRequiredView(source, R.id.view_background, "field 'mViewBackground'");
    target.mMainStandard = Utils.findRequiredViewAsType(source, R.id.main_standard, "field 'mMainStandard'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditDataCompleteFragment target = this.target;
    // A second unbind throws instead of doing nothing, so a double teardown is exposed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOcrHead = null;
    target.mTvOcrNamePro = null;
    target.mEtOcrName = null;
    target.mViewOcrName = null;
    target.mTvOcrIdCardPro = null;
    target.mEtOcrIdCard = null;
    target.mViewOcrIdCard = null;
    target.mTvOcrPhonePro = null;
    target.mEtOcrPhone = null;
    target.mViewOcrPhone = null;
    target.mTvOcrAddressPro = null;
    target.mEtOcrAddress = null;
    target.mViewOcrAddress = null;
    target.mTvOcrAddressDetailPro = null;
    target.mEtOcrAddressDetail = null;
    target.mViewOcrAddressDetail = null;
    target.mViewBackground = null;
    target.mMainStandard = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so a view that
    // outlives the fragment does not keep it reachable.
    view2131755610.setOnClickListener(null);
    view2131755610 = null;
  }
}
