/*
 * Connects a war-zone picker fragment's layout to its fields. The constructor looks up each
 * required view in the source view and stores it on the target. Three of those views also get
 * click listeners that forward to the target's onViewClicked. unbind reverses this by clearing the
 * target's fields and detaching those listeners. It can succeed only once per binding, because it
 * nulls the target that it checks first.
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

public class ActivityCreatThreeWarZonePickerFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here is how unbind detects that it has
   * already run.
   */
  private ActivityCreatThreeWarZonePickerFragment target;

  /**
   * The binding keeps its own references to the three clickable views so unbind can still detach
   * their listeners after the target's fields have been nulled.
   */
  private View viewWarZoneChooseBackground;

  private View viewWarZoneChooseCancel;

  private View viewWarZoneChooseConfirm;

  @UiThread
  public ActivityCreatThreeWarZonePickerFragment_ViewBinding(ActivityCreatThreeWarZonePickerFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not found under source; the description string names
    // the field and method so that failure says which binding needed the view.
    view = Utils.findRequiredView(source, R.id.view_war_zone_choose_background, "field 'mViewWarZoneChooseBackground' and method 'onViewClicked'");
    target.mViewWarZoneChooseBackground = view;
    viewWarZoneChooseBackground = view;
    // DebouncingOnClickListener drops a click that comes too soon after an earlier one, so a quick
    // double tap reaches onViewClicked only once.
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
    // castView checks the found view against TextView for the typed field, while the untyped view
    // is kept for removing the listener later.
    target.mTvWarZoneChooseCancel = Utils.castView(view, R.id.tv_war_zone_choose_cancel, "field 'mTvWarZoneChooseCancel'", TextView.class);
    viewWarZoneChooseCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_war_zone_choose_confirm, "field 'mTvWarZoneChooseConfirm' and method 'onViewClicked'");
    target.mTvWarZoneChooseConfirm = Utils.castView(view, R.id.tv_war_zone_choose_confirm, "field 'mTvWarZoneChooseConfirm'", TextView.class);
    viewWarZoneChooseConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlWarZoneChooseBottom = Utils.findRequiredViewAsType(source, R.id.ll_war_zone_choose_bottom, "field 'mLlWarZoneChooseBottom'", LinearLayout.class);
    target.mRtlWarZoneChoose = Utils.findRequiredViewAsType(source, R.id.rtl_war_zone_choose, "field 'mRtlWarZoneChoose'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityCreatThreeWarZonePickerFragment target = this.target;
    // A second call fails here, because the first call nulls this.target on the next line.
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

    // Listeners are removed after the fields are cleared, using the binding's own view references.
    viewWarZoneChooseBackground.setOnClickListener(null);
    viewWarZoneChooseBackground = null;
    viewWarZoneChooseCancel.setOnClickListener(null);
    viewWarZoneChooseCancel = null;
    viewWarZoneChooseConfirm.setOnClickListener(null);
    viewWarZoneChooseConfirm = null;
  }
}
