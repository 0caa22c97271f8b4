/*
 * Wires the recording screen to VideoRecordActivity. Fifteen views are looked up from a root and
 * stored in the activity's fields, and ten views get a click listener that forwards to the
 * activity's single onViewClicked, so that handler must tell them apart by id. Three of the ten
 * (imBack, llFillLight, llMute) are only clicked, never stored. unbind reverses both halves and
 * may run only once.
 */
package com.lordeto.wogen.ui.activity;

import android.opengl.GLSurfaceView;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;
import com.lordeto.wogen.view.BeautyControlView;
import com.lordeto.wogen.view.SectionProgressBar;

public class VideoRecordActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a second unbind is detected.
   */
  private VideoRecordActivity target;

  /**
   * These View references exist only so unbind can detach each click listener, including those on
   * the three views with no activity field.
   */
  private View recordBtnView;

  private View ivDeleteLastSectionView;

  private View tvNextView;

  private View llVideoEditView;

  private View llVideoPhotoView;

  private View llSwitchView;

  private View llSkinCareView;

  private View imBackView;

  private View llFillLightView;

  private View llMuteView;

  @UiThread
  public VideoRecordActivity_ViewBinding(VideoRecordActivity target) {
    // Uses the window's decor view as the search root, so the activity must call setContentView
    // first or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoRecordActivity_ViewBinding(final VideoRecordActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookup throws IllegalStateException naming the quoted field when the
    // id is missing. The typed variant also rejects a view of the wrong class.
    target.mPreview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'mPreview'", GLSurfaceView.class);
    view = Utils.findRequiredView(source, R.id.record_btn, "field 'mRecordBtn' and method 'onViewClicked'");
    target.mRecordBtn = Utils.castView(view, R.id.record_btn, "field 'mRecordBtn'", Button.class);
    recordBtnView = view;
    // The debouncing listener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one. That gate is shared by every debounced view, so a quick tap
    // on two buttons triggers only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same method with the clicked view.
        target.onViewClicked(p0);
      }
    });
    target.mSectionProgressBar = Utils.findRequiredViewAsType(source, R.id.section_progress_bar, "field 'mSectionProgressBar'", SectionProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ivDeleteLastSection, "field 'ivDeleteLastSection' and method 'onViewClicked'");
    target.ivDeleteLastSection = Utils.castView(view, R.id.ivDeleteLastSection, "field 'ivDeleteLastSection'", ImageView.class);
    ivDeleteLastSectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are stored without a listener.
    target.tvVideoTime = Utils.findRequiredViewAsType(source, R.id.tvVideoTime, "field 'tvVideoTime'", TextView.class);
    target.imFillLight = Utils.findRequiredViewAsType(source, R.id.imFillLight, "field 'imFillLight'", ImageView.class);
    target.imMute = Utils.findRequiredViewAsType(source, R.id.imMute, "field 'imMute'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llVideoEdit, "field 'llVideoEdit' and method 'onViewClicked'");
    target.llVideoEdit = Utils.castView(view, R.id.llVideoEdit, "field 'llVideoEdit'", LinearLayout.class);
    llVideoEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llVideoPhoto, "field 'llVideoPhoto' and method 'onViewClicked'");
    target.llVideoPhoto = Utils.castView(view, R.id.llVideoPhoto, "field 'llVideoPhoto'", LinearLayout.class);
    llVideoPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llVideoStop, bcvSkinCare and rlVideoLayout are likewise stored without a listener.
    target.llVideoStop = Utils.findRequiredViewAsType(source, R.id.llVideoStop, "field 'llVideoStop'", LinearLayout.class);
    target.bcvSkinCare = Utils.findRequiredViewAsType(source, R.id.bcvSkinCare, "field 'bcvSkinCare'", BeautyControlView.class);
    target.rlVideoLayout = Utils.findRequiredViewAsType(source, R.id.rlVideoLayout, "field 'rlVideoLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.llSwitch, "field 'llSwitch' and method 'onViewClicked'");
    target.llSwitch = Utils.castView(view, R.id.llSwitch, "field 'llSwitch'", LinearLayout.class);
    llSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSkinCare, "field 'llSkinCare' and method 'onViewClicked'");
    target.llSkinCare = Utils.castView(view, R.id.llSkinCare, "field 'llSkinCare'", LinearLayout.class);
    llSkinCareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only: the activity has no field for the back icon, so only the listener and the View
    // reference for unbind are kept.
    view = Utils.findRequiredView(source, R.id.imBack, "method 'onViewClicked'");
    imBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llFillLight, "method 'onViewClicked'");
    llFillLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMute, "method 'onViewClicked'");
    llMuteView = view;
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
    VideoRecordActivity target = this.target;
    // A second unbind is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding stops referencing the activity before anything else is undone.
    this.target = null;

    // Nulling the activity's fields lets the old views be collected while the activity lives on.
    target.mPreview = null;
    target.mRecordBtn = null;
    target.mSectionProgressBar = null;
    target.ivDeleteLastSection = null;
    target.tvNext = null;
    target.tvVideoTime = null;
    target.imFillLight = null;
    target.imMute = null;
    target.llVideoEdit = null;
    target.llVideoPhoto = null;
    target.llVideoStop = null;
    target.bcvSkinCare = null;
    target.rlVideoLayout = null;
    target.llSwitch = null;
    target.llSkinCare = null;

    // Each listener holds the activity through its captured target, so detaching them removes that
    // link from the views.
    recordBtnView.setOnClickListener(null);
    recordBtnView = null;
    ivDeleteLastSectionView.setOnClickListener(null);
    ivDeleteLastSectionView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    llVideoEditView.setOnClickListener(null);
    llVideoEditView = null;
    llVideoPhotoView.setOnClickListener(null);
    llVideoPhotoView = null;
    llSwitchView.setOnClickListener(null);
    llSwitchView = null;
    llSkinCareView.setOnClickListener(null);
    llSkinCareView = null;
    imBackView.setOnClickListener(null);
    imBackView = null;
    llFillLightView.setOnClickListener(null);
    llFillLightView = null;
    llMuteView.setOnClickListener(null);
    llMuteView = null;
  }
}
