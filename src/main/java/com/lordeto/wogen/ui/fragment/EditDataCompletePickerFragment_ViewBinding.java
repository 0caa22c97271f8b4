/*
 * Binds EditDataCompletePickerFragment's views from the inflated picker layout into its fields.
 * Taps on the background, cancel and confirm views all go to the fragment's onViewClicked(View),
 * which tells them apart by id. unbind clears the fields and detaches all three listeners, and it
 * may be called only once.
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

public class EditDataCompletePickerFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private EditDataCompletePickerFragment target;

  /**
   * The three view fields keep the clickable views so unbind can remove their listeners after the
   * fragment's own fields are nulled.
   */
  private View view2131755526;

  private View view2131755529;

  private View view2131755530;

  @UiThread
  public EditDataCompletePickerFragment_ViewBinding(final EditDataCompletePickerFragment target,
      View source) {
    this.target = target;

    View view;
    // The background is stored as a plain View, so it needs no cast. The lookup still throws if
    // the id is absent from source.
    view = Utils.findRequiredView(source, R.id.view_war_zone_choose_background, "field 'mViewWarZoneChooseBackground' and method 'onViewClicked'");
    target.mViewWarZoneChooseBackground = view;
    view2131755526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the tapped view lets the single handler switch on its id. All three listeners
        // forward the same way.
        target.onViewClicked(p0);
      }
    });
    target.mTvWarZoneChooseTitle = Utils.findRequiredViewAsType(source, R.id.tv_war_zone_choose_title, "field 'mTvWarZoneChooseTitle'", TextView.class);
    target.mMainWheelview = Utils.findRequiredViewAsType(source, R.id.main_wheelview, "field 'mMainWheelview'", WheelView.class);
    target.mSubWheelview = Utils.findRequiredViewAsType(source, R.id.sub_wheelview, "field 'mSubWheelview'", WheelView.class);
    target.mLlWarZoneChoosePicker = Utils.findRequiredViewAsType(source, R.id.ll_war_zone_choose_picker, "field 'mLlWarZoneChoosePicker'", LinearLayout.class);
    // Reusing the local variable is harmless because each listener captures the target, not this
    // variable.
    view = Utils.findRequiredView(source, R.id.tv_war_zone_choose_cancel, "field 'mTvWarZoneChooseCancel' and method 'onViewClicked'");
    target.mTvWarZoneChooseCancel = Utils.castView(view, R.id.tv_war_zone_choose_cancel, "field 'mTvWarZoneChooseCancel'", TextView.class);
    view2131755529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_war_zone_choose_confirm, "field 'mTvWarZoneChooseConfirm' and method 'onViewClicked'");
    target.mTvWarZoneChooseConfirm = Utils.castView(view, R.id.tv_war_zone_choose_confirm, "field 'mTvWarZoneChooseConfirm'", TextView.class);
    view2131755530 = view;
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
    EditDataCompletePickerFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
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

    // Each listener holds the fragment, so clearing all three stops the views from keeping it
    // reachable after unbind.
    view2131755526.setOnClickListener(null);
    view2131755526 = null;
    view2131755529.setOnClickListener(null);
    view2131755529 = null;
    view2131755530.setOnClickListener(null);
    view2131755530 = null;
  }
}
