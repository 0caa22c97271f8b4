/*
 * Connects the picker fragment to its layout. The constructor looks up each view by id, stores it
 * in the fragment's field, and sends clicks on the background, cancel and confirm views to
 * onViewClicked. unbind undoes all of this, and the fragment calls it from onDestroyView.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wx.wheelview.widget.WheelView;
import com.lordeto.wogen.R;

public class WarZoneTeamCreatAddressPickerFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; null afterwards marks the bindings as released.
   */
  private WarZoneTeamCreatAddressPickerFragment target;

  /**
   * The three clickable views are kept here so unbind can still remove their listeners after the
   * fragment's fields are set to null.
   */
  private View viewWztacBackground;

  private View viewWztacCancel;

  private View viewWztacConfirm;

  @UiThread
  public WarZoneTeamCreatAddressPickerFragment_ViewBinding(
      final WarZoneTeamCreatAddressPickerFragment target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming this field and method if the layout lacks the id, so the
    // layout and the fragment must agree.
    view = Utils.findRequiredView(source, R.id.view_wztac_background, "field 'mViewWztacBackground' and method 'onViewClicked'");
    target.mViewWztacBackground = view;
    viewWztacBackground = view;
    // The debouncing listener drops a click that follows right after another, so a double tap on
    // confirm does not run it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvWztacTitle = Utils.findRequiredViewAsType(source, R.id.tv_wztac_title, "field 'mTvWztacTitle'", TextView.class);
    target.mMainWheelview = Utils.findRequiredViewAsType(source, R.id.main_wheelview, "field 'mMainWheelview'", WheelView.class);
    target.mSubWheelview = Utils.findRequiredViewAsType(source, R.id.sub_wheelview, "field 'mSubWheelview'", WheelView.class);
    target.mChildWheelview = Utils.findRequiredViewAsType(source, R.id.child_wheelview, "field 'mChildWheelview'", WheelView.class);
    target.mLlWztacPicker = Utils.findRequiredViewAsType(source, R.id.ll_wztac_picker, "field 'mLlWztacPicker'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_wztac_cancel, "field 'mTvWztacCancel' and method 'onViewClicked'");
    // Looked up once as a plain View so the same object can hold the listener, then cast to
    // TextView for the field.
    target.mTvWztacCancel = Utils.castView(view, R.id.tv_wztac_cancel, "field 'mTvWztacCancel'", TextView.class);
    viewWztacCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wztac_confirm, "field 'mTvWztacConfirm' and method 'onViewClicked'");
    target.mTvWztacConfirm = Utils.castView(view, R.id.tv_wztac_confirm, "field 'mTvWztacConfirm'", TextView.class);
    viewWztacConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlWztacBottom = Utils.findRequiredViewAsType(source, R.id.ll_wztac_bottom, "field 'mLlWztacBottom'", LinearLayout.class);
    target.mRtlWztac = Utils.findRequiredViewAsType(source, R.id.rtl_wztac, "field 'mRtlWztac'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarZoneTeamCreatAddressPickerFragment target = this.target;
    // Guards against a second unbind, which would otherwise hit the views already set to null
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewWztacBackground = null;
    target.mTvWztacTitle = null;
    target.mMainWheelview = null;
    target.mSubWheelview = null;
    target.mChildWheelview = null;
    target.mLlWztacPicker = null;
    target.mTvWztacCancel = null;
    target.mTvWztacConfirm = null;
    target.mLlWztacBottom = null;
    target.mRtlWztac = null;

    // Listeners are removed so the views no longer refer back to the fragment through them.
    viewWztacBackground.setOnClickListener(null);
    viewWztacBackground = null;
    viewWztacCancel.setOnClickListener(null);
    viewWztacCancel = null;
    viewWztacConfirm.setOnClickListener(null);
    viewWztacConfirm = null;
  }
}
