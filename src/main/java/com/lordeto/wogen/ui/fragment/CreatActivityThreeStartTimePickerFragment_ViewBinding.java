/*
 * Connects the picker fragment's annotated fields and its click handler to views in the inflated
 * layout. The constructor looks up each required view by id and assigns it to the matching field
 * on the target. Three clickable views get debouncing listeners that forward to onViewClicked. The
 * three views are also kept here so unbind can detach their listeners and clear every field, which
 * must happen once per binding.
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

public class CreatActivityThreeStartTimePickerFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already released.
     */
    private CreatActivityThreeStartTimePickerFragment target;
    /**
     * These three views are kept only so unbind can remove the click listeners installed on them.
     */
    private View viewBackground;
    private View viewCancel;
    private View viewConfirm;

    @UiThread
    public CreatActivityThreeStartTimePickerFragment_ViewBinding(final CreatActivityThreeStartTimePickerFragment target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws, naming the field and method in its message, if the id is absent
        // from the layout.
        view = Utils.findRequiredView(source, R.id.view_war_zone_choose_background, "field 'mViewWarZoneChooseBackground' and method 'onViewClicked'");
        target.mViewWarZoneChooseBackground = view;
        viewBackground = view;
        // DebouncingOnClickListener filters rapid repeated clicks before forwarding the tapped
        // view to the shared handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        // findRequiredViewAsType also checks the view's class, failing if the layout holds a
        // different widget type under this id.
        target.mTvWarZoneChooseTitle = Utils.findRequiredViewAsType(source, R.id.tv_war_zone_choose_title, "field 'mTvWarZoneChooseTitle'", TextView.class);
        target.mMainWheelview = Utils.findRequiredViewAsType(source, R.id.main_wheelview, "field 'mMainWheelview'", WheelView.class);
        target.mSubWheelview = Utils.findRequiredViewAsType(source, R.id.sub_wheelview, "field 'mSubWheelview'", WheelView.class);
        target.mLlWarZoneChoosePicker = Utils.findRequiredViewAsType(source, R.id.ll_war_zone_choose_picker, "field 'mLlWarZoneChoosePicker'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_war_zone_choose_cancel, "field 'mTvWarZoneChooseCancel' and method 'onViewClicked'");
        // The view is looked up untyped first, because it is needed both as a click target and,
        // once cast, as the TextView field.
        target.mTvWarZoneChooseCancel = Utils.castView(view, R.id.tv_war_zone_choose_cancel, "field 'mTvWarZoneChooseCancel'", TextView.class);
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_war_zone_choose_confirm, "field 'mTvWarZoneChooseConfirm' and method 'onViewClicked'");
        target.mTvWarZoneChooseConfirm = Utils.castView(view, R.id.tv_war_zone_choose_confirm, "field 'mTvWarZoneChooseConfirm'", TextView.class);
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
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
        CreatActivityThreeStartTimePickerFragment target = this.target;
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
        // Removing the listeners stops the views from holding the anonymous listeners, which
        // reference the fragment, after unbinding.
        viewBackground.setOnClickListener(null);
        viewBackground = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
