/*
 * Implements ButterKnife's Unbinder for WarZoneTeamCreatOneFragment. The constructor looks up each
 * view the fragment needs in the inflated layout, stores it in the matching fragment field, and
 * attaches click listeners to eight of those views. Every listener forwards to the fragment's
 * single onViewClicked, which must tell the views apart by id. The clicked views are also kept in
 * this object's own fields so that unbind can detach their listeners later. unbind clears both the
 * fragment's fields and the listeners, and it can run only once per binding.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;
import com.lordeto.wogen.view.RoundAngleImageView;

public class WarZoneTeamCreatOneFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private WarZoneTeamCreatOneFragment target;

  /**
   * These eight fields each hold a view that got a click listener. They are kept only so unbind
   * can remove that listener, and the fragment never sees them.
   */
  private View mIvWztcoCoverClickView;
  private View mTvWztcoAddressClickView;
  private View mTvWztcoCampClickView;
  private View mTvWztcoCountryClickView;
  private View mTvWztcoWarZoneClickView;
  private View mIvBackClickView;
  private View mRtlBackBackClickView;
  private View mTvBackToFuntionClickView;

  /**
   * Must run on the main thread after the layout is inflated, with source as the root to search. A
   * missing id makes the lookup throw IllegalStateException, and so does a view of the wrong class
   * when it is cast. The message includes the description string, so the layout and these fields
   * must stay in step.
   */
  @UiThread
  public WarZoneTeamCreatOneFragment_ViewBinding(final WarZoneTeamCreatOneFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view. It holds the raw lookup so the same instance can be cast
    // into the fragment field and also remembered for unbinding.
    View view;
    target.mTvWztcoCoverPro = Utils.findRequiredViewAsType(source, R.id.tv_wztco_cover_pro, "field 'mTvWztcoCoverPro'", TextView.class);
    // The description names both the field and onViewClicked, so an error message points to
    // whichever binding the layout fails to satisfy.
    view = Utils.findRequiredView(source, R.id.iv_wztco_cover, "field 'mIvWztcoCover' and method 'onViewClicked'");
    target.mIvWztcoCover = Utils.castView(view, R.id.iv_wztco_cover, "field 'mIvWztcoCover'", RoundAngleImageView.class);
    mIvWztcoCoverClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a quick double tap reaches onViewClicked once. The
    // anonymous class captures the constructor's target rather than this.target, which is why
    // unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvWztcoNamePro = Utils.findRequiredViewAsType(source, R.id.iv_wztco_name_pro, "field 'mIvWztcoNamePro'", TextView.class);
    target.mIvWztcoNameCount = Utils.findRequiredViewAsType(source, R.id.iv_wztco_name_count, "field 'mIvWztcoNameCount'", TextView.class);
    target.mEtWztcoName = Utils.findRequiredViewAsType(source, R.id.et_wztco_name, "field 'mEtWztcoName'", EditText.class);
    // Bound as a plain View with no cast, so any view class at this id is accepted.
    target.mViewWztcoName = Utils.findRequiredView(source, R.id.view_wztco_name, "field 'mViewWztcoName'");
    target.mTvWztcoIntroducePro = Utils.findRequiredViewAsType(source, R.id.tv_wztco_introduce_pro, "field 'mTvWztcoIntroducePro'", TextView.class);
    target.mTvWztcoIntroduceCount = Utils.findRequiredViewAsType(source, R.id.tv_wztco_introduce_count, "field 'mTvWztcoIntroduceCount'", TextView.class);
    target.mEtWztcoIntroduce = Utils.findRequiredViewAsType(source, R.id.et_wztco_introduce, "field 'mEtWztcoIntroduce'", EditText.class);
    target.mTvWztcoAddressPro = Utils.findRequiredViewAsType(source, R.id.tv_wztco_address_pro, "field 'mTvWztcoAddressPro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wztco_address, "field 'mTvWztcoAddress' and method 'onViewClicked'");
    target.mTvWztcoAddress = Utils.castView(view, R.id.tv_wztco_address, "field 'mTvWztcoAddress'", TextView.class);
    mTvWztcoAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewWztcoAddress = Utils.findRequiredView(source, R.id.view_wztco_address, "field 'mViewWztcoAddress'");
    target.mTvWztcoCampPro = Utils.findRequiredViewAsType(source, R.id.tv_wztco_camp_pro, "field 'mTvWztcoCampPro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wztco_camp, "field 'mTvWztcoCamp' and method 'onViewClicked'");
    target.mTvWztcoCamp = Utils.castView(view, R.id.tv_wztco_camp, "field 'mTvWztcoCamp'", TextView.class);
    mTvWztcoCampClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewWztcoCountry = Utils.findRequiredView(source, R.id.view_wztco_country, "field 'mViewWztcoCountry'");
    target.mTvWztcoCountryPro = Utils.findRequiredViewAsType(source, R.id.tv_wztco_country_pro, "field 'mTvWztcoCountryPro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wztco_country, "field 'mTvWztcoCountry' and method 'onViewClicked'");
    target.mTvWztcoCountry = Utils.castView(view, R.id.tv_wztco_country, "field 'mTvWztcoCountry'", TextView.class);
    mTvWztcoCountryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewWztcoCamp = Utils.findRequiredView(source, R.id.view_wztco_camp, "field 'mViewWztcoCamp'");
    target.mRtlWztco = Utils.findRequiredViewAsType(source, R.id.rtl_wztco, "field 'mRtlWztco'", RelativeLayout.class);
    target.mViewBackground = Utils.findRequiredView(source, R.id.view_background, "field 'mViewBackground'");
    target.mMainStandard = Utils.findRequiredViewAsType(source, R.id.main_standard, "field 'mMainStandard'", FrameLayout.class);
    target.mTvWztcoWarZonePro = Utils.findRequiredViewAsType(source, R.id.tv_wztco_war_zone_pro, "field 'mTvWztcoWarZonePro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wztco_war_zone, "field 'mTvWztcoWarZone' and method 'onViewClicked'");
    target.mTvWztcoWarZone = Utils.castView(view, R.id.tv_wztco_war_zone, "field 'mTvWztcoWarZone'", TextView.class);
    mTvWztcoWarZoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewWztcoWarZone = Utils.findRequiredView(source, R.id.view_wztco_war_zone, "field 'mViewWztcoWarZone'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    mIvBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtl_back_back, "field 'mRtlBackBack' and method 'onViewClicked'");
    target.mRtlBackBack = Utils.castView(view, R.id.rtl_back_back, "field 'mRtlBackBack'", RelativeLayout.class);
    mRtlBackBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
    target.mRtlBackTitle = Utils.findRequiredViewAsType(source, R.id.rtl_back_title, "field 'mRtlBackTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion' and method 'onViewClicked'");
    target.mTvBackToFuntion = Utils.castView(view, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
    mTvBackToFuntionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.iv_back_to_funtion, "field 'mIvBackToFuntion'", ImageView.class);
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", Toolbar.class);
    target.mViewWztcoHead = Utils.findRequiredView(source, R.id.view_wztco_head, "field 'mViewWztcoHead'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still reach the
    // fragment.
    WarZoneTeamCreatOneFragment target = this.target;
    // A second unbind fails here instead of writing into a fragment whose fields were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields lets the old view tree be collected while the fragment object
    // lives on. It also makes any later use of a stale view show up as a NullPointerException.
    target.mTvWztcoCoverPro = null;
    target.mIvWztcoCover = null;
    target.mIvWztcoNamePro = null;
    target.mIvWztcoNameCount = null;
    target.mEtWztcoName = null;
    target.mViewWztcoName = null;
    target.mTvWztcoIntroducePro = null;
    target.mTvWztcoIntroduceCount = null;
    target.mEtWztcoIntroduce = null;
    target.mTvWztcoAddressPro = null;
    target.mTvWztcoAddress = null;
    target.mViewWztcoAddress = null;
    target.mTvWztcoCampPro = null;
    target.mTvWztcoCamp = null;
    target.mViewWztcoCountry = null;
    target.mTvWztcoCountryPro = null;
    target.mTvWztcoCountry = null;
    target.mViewWztcoCamp = null;
    target.mRtlWztco = null;
    target.mViewBackground = null;
    target.mMainStandard = null;
    target.mTvWztcoWarZonePro = null;
    target.mTvWztcoWarZone = null;
    target.mViewWztcoWarZone = null;
    target.mIvBack = null;
    target.mRtlBackBack = null;
    target.mTvBackTitle = null;
    target.mRtlBackTitle = null;
    target.mTvBackToFuntion = null;
    target.mIvBackToFuntion = null;
    target.mToolbarBack = null;
    target.mViewWztcoHead = null;

    // Removing each listener breaks the link from the view back to the captured fragment. This
    // must happen before the holder field is nulled, since that field is the only reference this
    // object keeps to the view.
    mIvWztcoCoverClickView.setOnClickListener(null);
    mIvWztcoCoverClickView = null;
    mTvWztcoAddressClickView.setOnClickListener(null);
    mTvWztcoAddressClickView = null;
    mTvWztcoCampClickView.setOnClickListener(null);
    mTvWztcoCampClickView = null;
    mTvWztcoCountryClickView.setOnClickListener(null);
    mTvWztcoCountryClickView = null;
    mTvWztcoWarZoneClickView.setOnClickListener(null);
    mTvWztcoWarZoneClickView = null;
    mIvBackClickView.setOnClickListener(null);
    mIvBackClickView = null;
    mRtlBackBackClickView.setOnClickListener(null);
    mRtlBackBackClickView = null;
    mTvBackToFuntionClickView.setOnClickListener(null);
    mTvBackToFuntionClickView = null;
  }
}
