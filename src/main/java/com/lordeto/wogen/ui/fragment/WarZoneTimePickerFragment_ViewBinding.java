/*
 * Wires the time-picker fragment's views to its fields and routes clicks on the background, cancel
 * and confirm views to the fragment's one onViewClicked handler, which must tell them apart by the
 * view it receives. The constructor looks every view up in the inflated layout, and unbind
 * reverses the work by nulling each field and detaching the three listeners. A binding is
 * therefore built once per view tree and must be unbound exactly once before those views are
 * dropped.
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

public class WarZoneTimePickerFragment_ViewBinding implements Unbinder {
  private WarZoneTimePickerFragment target;

  /**
   * Each of the three clickable views is kept in a field like this so unbind can remove its
   * listener; the other bound views need no such reference.
   */
  private View view7f080555;

  private View view7f080558;

  private View view7f080559;

  @UiThread
  public WarZoneTimePickerFragment_ViewBinding(final WarZoneTimePickerFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, so a layout without this
    // view fails at bind time instead of leaving a null field to fail later.
    view = Utils.findRequiredView(source, R.id.view_war_zone_choose_background, "field 'mViewWarZoneChooseBackground' and method 'onViewClicked'");
    target.mViewWarZoneChooseBackground = view;
    view7f080555 = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so one press gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvWarZoneChooseTitle = Utils.findRequiredViewAsType(source, R.id.tv_war_zone_choose_title, "field 'mTvWarZoneChooseTitle'", TextView.class);
    target.mMainWheelview = Utils.findRequiredViewAsType(source, R.id.main_wheelview, "field 'mMainWheelview'", WheelView.class);
    target.mSubWheelview = Utils.findRequiredViewAsType(source, R.id.sub_wheelview, "field 'mSubWheelview'", WheelView.class);
    target.mLlWarZoneChoosePicker = Utils.findRequiredViewAsType(source, R.id.ll_war_zone_choose_picker, "field 'mLlWarZoneChoosePicker'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_war_zone_choose_cancel, "field 'mTvWarZoneChooseCancel' and method 'onViewClicked'");
    // castView checks that the found view is a TextView for the field, while the untyped reference
    // is still stored below for listener removal.
    target.mTvWarZoneChooseCancel = Utils.castView(view, R.id.tv_war_zone_choose_cancel, "field 'mTvWarZoneChooseCancel'", TextView.class);
    view7f080558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_war_zone_choose_confirm, "field 'mTvWarZoneChooseConfirm' and method 'onViewClicked'");
    target.mTvWarZoneChooseConfirm = Utils.castView(view, R.id.tv_war_zone_choose_confirm, "field 'mTvWarZoneChooseConfirm'", TextView.class);
    view7f080559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlWarZoneChooseBottom = Utils.findRequiredViewAsType(source, R.id.ll_war_zone_choose_bottom, "field 'mLlWarZoneChooseBottom'", LinearLayout.class);
    target.mRtlWarZoneChoose = Utils.findRequiredViewAsType(source, R.id.rtl_war_zone_choose, "field 'mRtlWarZoneChoose'", RelativeLayout.class);
    target.mChildWheelview = Utils.findRequiredViewAsType(source, R.id.child_wheelview, "field 'mChildWheelview'", WheelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarZoneTimePickerFragment target = this.target;
    // Because target is cleared right after this check, a second unbind call throws here instead
    // of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewWarZoneChooseBackground = null;
    target.mTvWarZoneChooseTitle = null;
    target.mMainWheelview = null;
    target.mSubWheelview = null;
    target.mLlWarZoneChoosePicker = null;
    target.mTvWarZoneChooseCancel = null;
    target.mTvWarZoneChooseConfirm = null;
    target.mLlWarZoneChooseBottom = null;
    target.mRtlWarZoneChoose = null;
    target.mChildWheelview = null;

    // Removing each listener drops the anonymous class that captures the fragment, so the views no
    // longer keep the fragment reachable.
    view7f080555.setOnClickListener(null);
    view7f080555 = null;
    view7f080558.setOnClickListener(null);
    view7f080558 = null;
    view7f080559.setOnClickListener(null);
    view7f080559 = null;
  }
}
