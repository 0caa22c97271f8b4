/*
 * Binds a picker fragment's layout views into its fields and routes clicks on the background,
 * cancel and confirm views to the fragment's single onViewClicked handler. The constructor looks
 * up every view by id in the source view and throws if one is missing, naming the field in the
 * message. It keeps the three clickable views so that unbind can detach their listeners; unbind
 * works only once and a second call throws.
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

public class WarZoneTeamCaptainSetAddressPickerFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private WarZoneTeamCaptainSetAddressPickerFragment target;

  /**
   * This and the next two fields exist only so unbind can remove the click listeners it installed.
   */
  private View backgroundView;

  private View cancelView;

  private View confirmView;

  @UiThread
  public WarZoneTeamCaptainSetAddressPickerFragment_ViewBinding(
      final WarZoneTeamCaptainSetAddressPickerFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_wztac_background, "field 'mViewWztacBackground' and method 'onViewClicked'");
    target.mViewWztacBackground = view;
    backgroundView = view;
    // The debouncing listener ignores a rapid repeat click, so one tap calls onViewClicked once;
    // the clicked view is passed so the handler can tell which of the three was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvWztacTitle = Utils.findRequiredViewAsType(source, R.id.tv_wztac_title, "field 'mTvWztacTitle'", TextView.class);
    target.mMainWheelview = Utils.findRequiredViewAsType(source, R.id.main_wheelview, "field 'mMainWheelview'", WheelView.class);
    target.mSubWheelview = Utils.findRequiredViewAsType(source, R.id.sub_wheelview, "field 'mSubWheelview'", WheelView.class);
    target.mChildWheelview = Utils.findRequiredViewAsType(source, R.id.child_wheelview, "field 'mChildWheelview'", WheelView.class);
    target.mLlWztacPicker = Utils.findRequiredViewAsType(source, R.id.ll_wztac_picker, "field 'mLlWztacPicker'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_wztac_cancel, "field 'mTvWztacCancel' and method 'onViewClicked'");
    // The view found just above is cast and type-checked, so the same object serves as both the
    // field and the listener holder.
    target.mTvWztacCancel = Utils.castView(view, R.id.tv_wztac_cancel, "field 'mTvWztacCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wztac_confirm, "field 'mTvWztacConfirm' and method 'onViewClicked'");
    target.mTvWztacConfirm = Utils.castView(view, R.id.tv_wztac_confirm, "field 'mTvWztacConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLlWztacBottom = Utils.findRequiredViewAsType(source, R.id.ll_wztac_bottom, "field 'mLlWztacBottom'", LinearLayout.class);
    target.mRtlWztac = Utils.findRequiredViewAsType(source, R.id.rtl_wztac, "field 'mRtlWztac'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarZoneTeamCaptainSetAddressPickerFragment target = this.target;
    // Stops a second unbind from touching fields that are already cleared.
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

    // Each anonymous listener captures target, so removing them keeps views that outlive the
    // binding from holding the fragment.
    backgroundView.setOnClickListener(null);
    backgroundView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
