/*
 * Binds the views of a profile-completion fragment layout into that fragment's fields, wires up
 * click handling, and later undoes both. The constructor finds each view id in the source view,
 * checks it against the field's widget type and assigns it to the target. Nine of those views also
 * get a debouncing click listener that forwards to target.onViewClicked, and the binding keeps its
 * own reference to each of them. unbind is the counterpart and can run only once per binding: it
 * clears the target's 34 view fields, then detaches and forgets the nine listeners, and a second
 * call throws.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LoginRegisteredCompleteDataFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. The constructor sets it and unbind clears it; unbind
   * treats null here as "bindings already released".
   */
  private LoginRegisteredCompleteDataFragment target;

  /**
   * Each ...ClickView field keeps the exact view that received a click listener, so unbind can
   * remove that listener even after the target's own field has been nulled. All nine are set in
   * the constructor and read in unbind.
   */
  private View mIvSupplyDataBackClickView;

  private View mRtlSupplyDataBackClickView;

  private View mTvSupplyDataJumpClickView;

  private View mRtlSupplyDataJumpClickView;

  private View mIvUploadAvatarPicClickView;

  private View mRtlSupplyDataBirthdayLayoutClickView;

  private View mRtlSupplyDataBattleZoneLayoutClickView;

  private View mRtlSupplyDataCampLayoutClickView;

  private View mTvSupplyDataConfirmClickView;

  /**
   * Must run on the UI thread with source being the inflated root that holds every id below. Any
   * id that is not found makes the lookup throw, so a layout change that drops one of these views
   * fails here instead of leaving a null field. Results go straight into the target's
   * package-visible fields.
   */
  @UiThread
  public LoginRegisteredCompleteDataFragment_ViewBinding(final LoginRegisteredCompleteDataFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and the handler; it is used only to build the error
    // message if the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_supply_data_back, "field 'mIvSupplyDataBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView, so a mismatch between the layout and the
    // field's declared type throws here.
    target.mIvSupplyDataBack = Utils.castView(view, R.id.iv_supply_data_back, "field 'mIvSupplyDataBack'", ImageView.class);
    mIvSupplyDataBackClickView = view;
    // DebouncingOnClickListener drops a second click that arrives before the main thread has
    // handled the first, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed on, so the fragment tells the sources apart by view
        // id; all nine listeners share this one handler.
        target.onViewClicked(p0);
      }
    });
    // The back icon and its enclosing layout are bound separately and both route to the same
    // handler, so a tap on either one counts as back.
    view = Utils.findRequiredView(source, R.id.rtl_supply_data_back, "field 'mRtlSupplyDataBack' and method 'onViewClicked'");
    target.mRtlSupplyDataBack = Utils.castView(view, R.id.rtl_supply_data_back, "field 'mRtlSupplyDataBack'", RelativeLayout.class);
    mRtlSupplyDataBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_supply_data_jump, "field 'mTvSupplyDataJump' and method 'onViewClicked'");
    target.mTvSupplyDataJump = Utils.castView(view, R.id.tv_supply_data_jump, "field 'mTvSupplyDataJump'", TextView.class);
    mTvSupplyDataJumpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtl_supply_data_jump, "field 'mRtlSupplyDataJump' and method 'onViewClicked'");
    target.mRtlSupplyDataJump = Utils.castView(view, R.id.rtl_supply_data_jump, "field 'mRtlSupplyDataJump'", RelativeLayout.class);
    mRtlSupplyDataJumpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one step and keeps no extra reference in this class.
    target.mTvSupplyDataUploadAvatarPro = Utils.findRequiredViewAsType(source, R.id.tv_supply_data_upload_avatar_pro, "field 'mTvSupplyDataUploadAvatarPro'", TextView.class);
    target.mTvLoginUploadAvatarHitPro = Utils.findRequiredViewAsType(source, R.id.tv_login_upload_avatar_hit_pro, "field 'mTvLoginUploadAvatarHitPro'", TextView.class);
    // The avatar is bound as CircleImageView, so the layout must declare that class for this id or
    // the cast check throws.
    view = Utils.findRequiredView(source, R.id.iv_upload_avatar_pic, "field 'mIvUploadAvatarPic' and method 'onViewClicked'");
    target.mIvUploadAvatarPic = Utils.castView(view, R.id.iv_upload_avatar_pic, "field 'mIvUploadAvatarPic'", CircleImageView.class);
    mIvUploadAvatarPicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSupplyDataSexPro = Utils.findRequiredViewAsType(source, R.id.tv_supply_data_sex_pro, "field 'mTvSupplyDataSexPro'", TextView.class);
    // The two radio buttons and their group are bound separately. The binding reads no checked
    // state; it only exposes the widgets to the fragment.
    target.mRbtSupplyDataMale = Utils.findRequiredViewAsType(source, R.id.rbt_supply_data_male, "field 'mRbtSupplyDataMale'", RadioButton.class);
    target.mRbtSupplyDataFemale = Utils.findRequiredViewAsType(source, R.id.rbt_supply_data_female, "field 'mRbtSupplyDataFemale'", RadioButton.class);
    target.mRgSupplyData = Utils.findRequiredViewAsType(source, R.id.rg_supply_data, "field 'mRgSupplyData'", RadioGroup.class);
    target.mEtSupplyDataNick = Utils.findRequiredViewAsType(source, R.id.et_supply_data_nick, "field 'mEtSupplyDataNick'", EditText.class);
    target.mRtlSupplyDataNickLayout = Utils.findRequiredViewAsType(source, R.id.rtl_supply_data_nick_layout, "field 'mRtlSupplyDataNickLayout'", RelativeLayout.class);
    target.mTvSupplyDataBirthday = Utils.findRequiredViewAsType(source, R.id.tv_supply_data_birthday, "field 'mTvSupplyDataBirthday'", TextView.class);
    target.mIvSupplyDataBirthdayChoose = Utils.findRequiredViewAsType(source, R.id.iv_supply_data_birthday_choose, "field 'mIvSupplyDataBirthdayChoose'", ImageView.class);
    target.mRtlSupplyDataBirthdayChoose = Utils.findRequiredViewAsType(source, R.id.rtl_supply_data_birthday_choose, "field 'mRtlSupplyDataBirthdayChoose'", RelativeLayout.class);
    // Here the whole birthday row is the click target, while the text, icon and choose container
    // bound just above get no listener of their own.
    view = Utils.findRequiredView(source, R.id.rtl_supply_data_birthday_layout, "field 'mRtlSupplyDataBirthdayLayout' and method 'onViewClicked'");
    target.mRtlSupplyDataBirthdayLayout = Utils.castView(view, R.id.rtl_supply_data_birthday_layout, "field 'mRtlSupplyDataBirthdayLayout'", RelativeLayout.class);
    mRtlSupplyDataBirthdayLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSupplyDataBattleZone = Utils.findRequiredViewAsType(source, R.id.tv_supply_data_battle_zone, "field 'mTvSupplyDataBattleZone'", TextView.class);
    target.mIvSupplyDataBattleZoneChoose = Utils.findRequiredViewAsType(source, R.id.iv_supply_data_battle_zone_choose, "field 'mIvSupplyDataBattleZoneChoose'", ImageView.class);
    target.mRtlSupplyDataBattleZoneChoose = Utils.findRequiredViewAsType(source, R.id.rtl_supply_data_battle_zone_choose, "field 'mRtlSupplyDataBattleZoneChoose'", RelativeLayout.class);
    // Same pattern as the birthday row: only the outer layout carries a listener, and its
    // reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.rtl_supply_data_battle_zone_layout, "field 'mRtlSupplyDataBattleZoneLayout' and method 'onViewClicked'");
    target.mRtlSupplyDataBattleZoneLayout = Utils.castView(view, R.id.rtl_supply_data_battle_zone_layout, "field 'mRtlSupplyDataBattleZoneLayout'", RelativeLayout.class);
    mRtlSupplyDataBattleZoneLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSupplyDataCamp = Utils.findRequiredViewAsType(source, R.id.tv_supply_data_camp, "field 'mTvSupplyDataCamp'", TextView.class);
    target.mIvSupplyDataCampChoose = Utils.findRequiredViewAsType(source, R.id.iv_supply_data_camp_choose, "field 'mIvSupplyDataCampChoose'", ImageView.class);
    target.mRtlSupplyDataCampChoose = Utils.findRequiredViewAsType(source, R.id.rtl_supply_data_camp_choose, "field 'mRtlSupplyDataCampChoose'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rtl_supply_data_camp_layout, "field 'mRtlSupplyDataCampLayout' and method 'onViewClicked'");
    target.mRtlSupplyDataCampLayout = Utils.castView(view, R.id.rtl_supply_data_camp_layout, "field 'mRtlSupplyDataCampLayout'", RelativeLayout.class);
    mRtlSupplyDataCampLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtSupplyDataWechatNumber = Utils.findRequiredViewAsType(source, R.id.et_supply_data_wechat_number, "field 'mEtSupplyDataWechatNumber'", EditText.class);
    target.mRtlSupplyDataWechatNumberLayout = Utils.findRequiredViewAsType(source, R.id.rtl_supply_data_wechat_number_layout, "field 'mRtlSupplyDataWechatNumberLayout'", RelativeLayout.class);
    // The confirm button is the last of the nine click views, and its reference is kept for unbind
    // like the others.
    view = Utils.findRequiredView(source, R.id.tv_supply_data_confirm, "field 'mTvSupplyDataConfirm' and method 'onViewClicked'");
    target.mTvSupplyDataConfirm = Utils.castView(view, R.id.tv_supply_data_confirm, "field 'mTvSupplyDataConfirm'", TextView.class);
    mTvSupplyDataConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRtlSupplyDataLayout = Utils.findRequiredViewAsType(source, R.id.rtl_supply_data_layout, "field 'mRtlSupplyDataLayout'", RelativeLayout.class);
    target.mViewBackground = Utils.findRequiredView(source, R.id.view_background, "field 'mViewBackground'");
    target.mMainStandard = Utils.findRequiredViewAsType(source, R.id.main_standard, "field 'mMainStandard'", FrameLayout.class);
    target.mRtlSupplyData = Utils.findRequiredViewAsType(source, R.id.rtl_supply_data, "field 'mRtlSupplyData'", RelativeLayout.class);
    target.mTimeStandard = Utils.findRequiredViewAsType(source, R.id.time_standard, "field 'mTimeStandard'", FrameLayout.class);
    target.mViewTimeBackground = Utils.findRequiredView(source, R.id.view_time_background, "field 'mViewTimeBackground'");
  }

  /**
   * Releases everything the constructor set, in two passes: first the target's view fields, then
   * the nine listeners. It changes no view content or state other than the click listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginRegisteredCompleteDataFragment target = this.target;
    // Calling this twice, or after target was cleared, throws instead of doing nothing.
    // this.target is nulled right after the check, so the next call hits it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields lets the fragment outlive its view hierarchy without holding on
    // to those views.
    target.mIvSupplyDataBack = null;
    target.mRtlSupplyDataBack = null;
    target.mTvSupplyDataJump = null;
    target.mRtlSupplyDataJump = null;
    target.mTvSupplyDataUploadAvatarPro = null;
    target.mTvLoginUploadAvatarHitPro = null;
    target.mIvUploadAvatarPic = null;
    target.mTvSupplyDataSexPro = null;
    target.mRbtSupplyDataMale = null;
    target.mRbtSupplyDataFemale = null;
    target.mRgSupplyData = null;
    target.mEtSupplyDataNick = null;
    target.mRtlSupplyDataNickLayout = null;
    target.mTvSupplyDataBirthday = null;
    target.mIvSupplyDataBirthdayChoose = null;
    target.mRtlSupplyDataBirthdayChoose = null;
    target.mRtlSupplyDataBirthdayLayout = null;
    target.mTvSupplyDataBattleZone = null;
    target.mIvSupplyDataBattleZoneChoose = null;
    target.mRtlSupplyDataBattleZoneChoose = null;
    target.mRtlSupplyDataBattleZoneLayout = null;
    target.mTvSupplyDataCamp = null;
    target.mIvSupplyDataCampChoose = null;
    target.mRtlSupplyDataCampChoose = null;
    target.mRtlSupplyDataCampLayout = null;
    target.mEtSupplyDataWechatNumber = null;
    target.mRtlSupplyDataWechatNumberLayout = null;
    target.mTvSupplyDataConfirm = null;
    target.mRtlSupplyDataLayout = null;
    target.mViewBackground = null;
    target.mMainStandard = null;
    target.mRtlSupplyData = null;
    target.mTimeStandard = null;
    target.mViewTimeBackground = null;

    // Each listener captured the final target in the constructor, so removing it drops the path
    // from these views back to the fragment. These fields are non-null here because a finished
    // constructor set all nine.
    mIvSupplyDataBackClickView.setOnClickListener(null);
    mIvSupplyDataBackClickView = null;
    mRtlSupplyDataBackClickView.setOnClickListener(null);
    mRtlSupplyDataBackClickView = null;
    mTvSupplyDataJumpClickView.setOnClickListener(null);
    mTvSupplyDataJumpClickView = null;
    mRtlSupplyDataJumpClickView.setOnClickListener(null);
    mRtlSupplyDataJumpClickView = null;
    mIvUploadAvatarPicClickView.setOnClickListener(null);
    mIvUploadAvatarPicClickView = null;
    mRtlSupplyDataBirthdayLayoutClickView.setOnClickListener(null);
    mRtlSupplyDataBirthdayLayoutClickView = null;
    mRtlSupplyDataBattleZoneLayoutClickView.setOnClickListener(null);
    mRtlSupplyDataBattleZoneLayoutClickView = null;
    mRtlSupplyDataCampLayoutClickView.setOnClickListener(null);
    mRtlSupplyDataCampLayoutClickView = null;
    mTvSupplyDataConfirmClickView.setOnClickListener(null);
    mTvSupplyDataConfirmClickView = null;
  }
}
