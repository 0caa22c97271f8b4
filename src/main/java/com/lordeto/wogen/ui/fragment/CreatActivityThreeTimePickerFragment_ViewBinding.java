/*
 * Butter Knife binder for the time-picker fragment. The constructor finds each bound view by id in
 * the inflated layout and assigns it to the fragment's field. It also sends clicks on the
 * background, cancel and confirm views to the fragment's single onViewClicked handler. unbind
 * nulls the fragment's fields and removes those three click listeners, and it may run only once
 * per binding.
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

public class CreatActivityThreeTimePickerFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which is how a second unbind call is detected.
   */
  private CreatActivityThreeTimePickerFragment target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners later.
   */
  private View view2131233235;

  private View view2131233080;

  private View view2131233081;

  @UiThread
  public CreatActivityThreeTimePickerFragment_ViewBinding(
      final CreatActivityThreeTimePickerFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout. The description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.view_war_zone_choose_background, "field 'mViewWarZoneChooseBackground' and method 'onViewClicked'");
    target.mViewWarZoneChooseBackground = view;
    view2131233235 = view;
    // Each click passes through DebouncingOnClickListener, which filters rapid repeat clicks,
    // before reaching onViewClicked. onViewClicked switches on the view id.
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
    // castView checks that the view found is a TextView before the assignment.
    target.mTvWarZoneChooseCancel = Utils.castView(view, R.id.tv_war_zone_choose_cancel, "field 'mTvWarZoneChooseCancel'", TextView.class);
    view2131233080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_war_zone_choose_confirm, "field 'mTvWarZoneChooseConfirm' and method 'onViewClicked'");
    target.mTvWarZoneChooseConfirm = Utils.castView(view, R.id.tv_war_zone_choose_confirm, "field 'mTvWarZoneChooseConfirm'", TextView.class);
    view2131233081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlWarZoneChooseBottom = Utils.findRequiredViewAsType(source, R.id.ll_war_zone_choose_bottom, "field 'mLlWarZoneChooseBottom'", LinearLayout.class);
    target.mRtlWarZoneChoose = Utils.findRequiredViewAsType(source, R.id.rtl_war_zone_choose, "field 'mRtlWarZoneChoose'", RelativeLayout.class);
    target.mChildWheelview = Utils.findRequiredViewAsType(source, R.id.child_wheelview, "field 'mChildWheelview'", WheelView.class);
    target.mMidleWheelview = Utils.findRequiredViewAsType(source, R.id.midle_wheelview, "field 'mMidleWheelview'", WheelView.class);
    target.mSmallWheelview = Utils.findRequiredViewAsType(source, R.id.small_wheelview, "field 'mSmallWheelview'", WheelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatActivityThreeTimePickerFragment target = this.target;
    // A second unbind on the same binding throws instead of doing nothing.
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
    target.mMidleWheelview = null;
    target.mSmallWheelview = null;

    // Removes the anonymous listeners, which hold the fragment, so the views stop referencing it.
    view2131233235.setOnClickListener(null);
    view2131233235 = null;
    view2131233080.setOnClickListener(null);
    view2131233080 = null;
    view2131233081.setOnClickListener(null);
    view2131233081 = null;
  }
}
