/*
 * Connects the views in ModifyUserInfoTimePickerFragment's layout to its fields, and sends clicks
 * on the background, cancel and confirm views to its onViewClicked(View). The constructor looks up
 * each required view in source and assigns it to the target. It also keeps the three clickable
 * views in view2131233235, view2131233080 and view2131233081 so that unbind can detach their
 * listeners later. unbind clears the target's fields and those listeners, and a second call throws
 * instead of repeating the work.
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

public class ModifyUserInfoTimePickerFragment_ViewBinding implements Unbinder {
  private ModifyUserInfoTimePickerFragment target;

  /**
   * Held only so that unbind can remove the click listener from the background view; unbind then
   * nulls it.
   */
  private View view2131233235;

  private View view2131233080;

  private View view2131233081;

  @UiThread
  public ModifyUserInfoTimePickerFragment_ViewBinding(final ModifyUserInfoTimePickerFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the description string names
    // the field and method in the error, so a layout missing this view stops binding here.
    view = Utils.findRequiredView(source, R.id.view_war_zone_choose_background, "field 'mViewWarZoneChooseBackground' and method 'onViewClicked'");
    target.mViewWarZoneChooseBackground =  view;
    view2131233235 = view;
    // All three listeners call the same onViewClicked and pass the clicked view p0, so the target
    // must use that argument to tell background, cancel and confirm apart.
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
    // The view is first found as a plain View because one reference serves both the field and the
    // listener, and castView then checks that it really is a TextView.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyUserInfoTimePickerFragment target = this.target;
    // A null target means unbind has already run, so a repeated call fails here rather than
    // touching views that are already cleared.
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

    // Each listener is detached before its reference is dropped, so the views no longer hold
    // anonymous listeners that capture target.
    view2131233235.setOnClickListener(null);
    view2131233235 = null;
    view2131233080.setOnClickListener(null);
    view2131233080 = null;
    view2131233081.setOnClickListener(null);
    view2131233081 = null;
  }
}
