/*
 * Finds the nine views of the contact-editing fragment in the source view and assigns them to the
 * fragment's fields. Clicks on the two clear icons are routed to onViewClicked. Construction fails
 * if any id is missing or has an incompatible type. unbind clears the fields, detaches both
 * listeners and rejects a second call.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class ActivityCreatVenueReserveEditContactFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment. It becomes null after unbind, which marks this instance as spent.
   */
  private ActivityCreatVenueReserveEditContactFragment target;

  /**
   * Kept so unbind can detach these views' click listeners.
   */
  private View mIvEditContactNameShutView;
  private View mIvEditContactPhoneShutView;

  @UiThread
  public ActivityCreatVenueReserveEditContactFragment_ViewBinding(final ActivityCreatVenueReserveEditContactFragment target,
      View source) {
    this.target = target;

    target.mTvEditContactNamePro = Utils.findRequiredViewAsType(source, R.id.tv_edit_contact_name_pro, "field 'mTvEditContactNamePro'", TextView.class);
    target.mEtEditContactName = Utils.findRequiredViewAsType(source, R.id.et_edit_contact_name, "field 'mEtEditContactName'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_edit_contact_name_shut, "field 'mIvEditContactNameShut' and method 'onViewClicked'");
    target.mIvEditContactNameShut = Utils.castView(view, R.id.iv_edit_contact_name_shut, "field 'mIvEditContactNameShut'", ImageView.class);
    mIvEditContactNameShutView = view;
    // Debouncing drops rapid repeat taps. onViewClicked chooses which field to clear from p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlEditContactName = Utils.findRequiredViewAsType(source, R.id.ll_edit_contact_name, "field 'mLlEditContactName'", LinearLayout.class);
    // Plain View lookup with no cast, because this field is declared as View.
    target.mViewEditContact01 = Utils.findRequiredView(source, R.id.view_edit_contact_01, "field 'mViewEditContact01'");
    target.mTvEditContactPhonePro = Utils.findRequiredViewAsType(source, R.id.tv_edit_contact_phone_pro, "field 'mTvEditContactPhonePro'", TextView.class);
    target.mEtEditContactPhone = Utils.findRequiredViewAsType(source, R.id.et_edit_contact_phone, "field 'mEtEditContactPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_contact_phone_shut, "field 'mIvEditContactPhoneShut' and method 'onViewClicked'");
    target.mIvEditContactPhoneShut = Utils.castView(view, R.id.iv_edit_contact_phone_shut, "field 'mIvEditContactPhoneShut'", ImageView.class);
    mIvEditContactPhoneShutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlEditContactPhone = Utils.findRequiredViewAsType(source, R.id.ll_edit_contact_phone, "field 'mLlEditContactPhone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityCreatVenueReserveEditContactFragment target = this.target;
    // A second unbind, such as from a repeated onDestroyView, throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvEditContactNamePro = null;
    target.mEtEditContactName = null;
    target.mIvEditContactNameShut = null;
    target.mLlEditContactName = null;
    target.mViewEditContact01 = null;
    target.mTvEditContactPhonePro = null;
    target.mEtEditContactPhone = null;
    target.mIvEditContactPhoneShut = null;
    target.mLlEditContactPhone = null;

    // Detaching the listeners releases the anonymous classes' hold on the fragment.
    mIvEditContactNameShutView.setOnClickListener(null);
    mIvEditContactNameShutView = null;
    mIvEditContactPhoneShutView.setOnClickListener(null);
    mIvEditContactPhoneShutView = null;
  }
}
