/*
 * Connects PushAddFragment to its inflated layout. The constructor looks up each view by id,
 * stores it in the fragment's fields, and gives every clickable view a debounced listener that
 * forwards to onViewClicked. The clicked View is passed through unchanged, so onViewClicked can
 * switch on its id. unbind undoes all of this by nulling the fragment's fields and removing the
 * listeners. This class keeps its own references to the clickable views only so unbind can reach
 * them. The fragment calls unbind once, from onDestroyView; target is nulled on that first call,
 * so a second call throws.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class PushAddFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null state is what marks the binding as cleared.
   */
  private PushAddFragment target;

  /**
   * Kept so unbind can detach each listener, including the one on a view that has no fragment
   * field.
   */
  private View ivFaHideClickView;
  private View ivFaPushDynamicClickView;
  private View ivFaPushRaidersClickView;
  private View ivFaPushScanClickView;
  private View tvFaPushDynamicClickView;
  private View tvFaPushRaidersClickView;
  private View tvFaPushScanClickView;
  private View rtlFaClickView;
  private View ivFaPushVideoDynamicClickView;

  @UiThread
  public PushAddFragment_ViewBinding(final PushAddFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw when the id is missing from the layout, and castView throws
    // when the view has another type; the message names the field. The layout and the field types
    // must therefore match.
    target.mIvFaBackground = Utils.findRequiredViewAsType(source, R.id.iv_fa_background, "field 'mIvFaBackground'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_fa_hide, "field 'mIvFaHide' and method 'onViewClicked'");
    target.mIvFaHide = Utils.castView(view, R.id.iv_fa_hide, "field 'mIvFaHide'", ImageView.class);
    ivFaHideClickView = view;
    // DebouncingOnClickListener ignores clicks until the main thread has run its posted re-enable
    // step, so a quick double tap cannot start the same flow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fa_push_dynamic, "field 'mIvFaPushDynamic' and method 'onViewClicked'");
    target.mIvFaPushDynamic = Utils.castView(view, R.id.iv_fa_push_dynamic, "field 'mIvFaPushDynamic'", ImageView.class);
    ivFaPushDynamicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fa_push_raiders, "field 'mIvFaPushRaiders' and method 'onViewClicked'");
    target.mIvFaPushRaiders = Utils.castView(view, R.id.iv_fa_push_raiders, "field 'mIvFaPushRaiders'", ImageView.class);
    ivFaPushRaidersClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fa_push_scan, "field 'mIvFaPushScan' and method 'onViewClicked'");
    target.mIvFaPushScan = Utils.castView(view, R.id.iv_fa_push_scan, "field 'mIvFaPushScan'", ImageView.class);
    ivFaPushScanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlFaPicture = Utils.findRequiredViewAsType(source, R.id.ll_fa_picture, "field 'mLlFaPicture'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_fa_push_dynamic, "field 'mTvFaPushDynamic' and method 'onViewClicked'");
    target.mTvFaPushDynamic = Utils.castView(view, R.id.tv_fa_push_dynamic, "field 'mTvFaPushDynamic'", TextView.class);
    tvFaPushDynamicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fa_push_raiders, "field 'mTvFaPushRaiders' and method 'onViewClicked'");
    target.mTvFaPushRaiders = Utils.castView(view, R.id.tv_fa_push_raiders, "field 'mTvFaPushRaiders'", TextView.class);
    tvFaPushRaidersClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fa_push_scan, "field 'mTvFaPushScan' and method 'onViewClicked'");
    target.mTvFaPushScan = Utils.castView(view, R.id.tv_fa_push_scan, "field 'mTvFaPushScan'", TextView.class);
    tvFaPushScanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLllFaText = Utils.findRequiredViewAsType(source, R.id.lll_fa_text, "field 'mLllFaText'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rtl_fa, "field 'mRtlFa' and method 'onViewClicked'");
    target.mRtlFa = Utils.castView(view, R.id.rtl_fa, "field 'mRtlFa'", RelativeLayout.class);
    rtlFaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view has no field in the fragment, so only its click reference is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.iv_fa_push_video_dynamic, "method 'onViewClicked'");
    ivFaPushVideoDynamicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PushAddFragment target = this.target;
    // Stops a second unbind once target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the destroyed view hierarchy while the fragment object itself
    // lives on, for example on the back stack.
    target.mIvFaBackground = null;
    target.mIvFaHide = null;
    target.mIvFaPushDynamic = null;
    target.mIvFaPushRaiders = null;
    target.mIvFaPushScan = null;
    target.mLlFaPicture = null;
    target.mTvFaPushDynamic = null;
    target.mTvFaPushRaiders = null;
    target.mTvFaPushScan = null;
    target.mLllFaText = null;
    target.mRtlFa = null;

    // Each listener holds the fragment as its target, so detaching it drops that reference from
    // the views.
    ivFaHideClickView.setOnClickListener(null);
    ivFaHideClickView = null;
    ivFaPushDynamicClickView.setOnClickListener(null);
    ivFaPushDynamicClickView = null;
    ivFaPushRaidersClickView.setOnClickListener(null);
    ivFaPushRaidersClickView = null;
    ivFaPushScanClickView.setOnClickListener(null);
    ivFaPushScanClickView = null;
    tvFaPushDynamicClickView.setOnClickListener(null);
    tvFaPushDynamicClickView = null;
    tvFaPushRaidersClickView.setOnClickListener(null);
    tvFaPushRaidersClickView = null;
    tvFaPushScanClickView.setOnClickListener(null);
    tvFaPushScanClickView = null;
    rtlFaClickView.setOnClickListener(null);
    rtlFaClickView = null;
    ivFaPushVideoDynamicClickView.setOnClickListener(null);
    ivFaPushVideoDynamicClickView = null;
  }
}
