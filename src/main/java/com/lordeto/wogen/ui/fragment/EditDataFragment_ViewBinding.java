/*
 * Fills the view fields of an EditDataFragment from a laid-out view tree and routes taps on nine
 * rows to the fragment's single onViewClicked handler. The constructor looks up every view by id
 * and stores it on the target. The nine clickable rows are also kept in this object's own fields
 * so that unbind can later detach their listeners. unbind is meant to run once, after the
 * constructor. It nulls every bound field on the target, then removes the row listeners. A second
 * call throws.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditDataFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private EditDataFragment target;

  /**
   * This field and the eight below each hold one clickable row, kept only so unbind can remove its
   * listener. This one holds the card's complete-info row.
   */
  private View view2131231484;

  /**
   * Holds the avatar row.
   */
  private View view2131231479;

  /**
   * Holds the nickname row.
   */
  private View view2131231491;

  /**
   * Holds the signature row.
   */
  private View view2131231493;

  /**
   * Holds the sex row.
   */
  private View view2131231492;

  /**
   * Holds the birthday row.
   */
  private View view2131231480;

  /**
   * Holds the war-zone row.
   */
  private View view2131231494;

  /**
   * Holds the camp row.
   */
  private View view2131231481;

  /**
   * Holds the final clickable row, the one also stored in the target's mLlEditDataWechatNumber.
   */
  private View view2131231495;

  /**
   * Precondition: source must contain every id looked up below, each with the expected class.
   * Otherwise the lookup throws an exception whose message includes the quoted description string,
   * and the target is left partly filled.
   */
  @UiThread
  public EditDataFragment_ViewBinding(final EditDataFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable row. The row is found as a plain View, cast for
    // the target's field, kept in this object, then given a listener.
    View view;
    target.mTvEditDataCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_edit_data_card_title, "field 'mTvEditDataCardTitle'", TextView.class);
    target.mTvEditDataCardTitleEnglish = Utils.findRequiredViewAsType(source, R.id.tv_edit_data_card_title_english, "field 'mTvEditDataCardTitleEnglish'", TextView.class);
    // The description names both the field and the method, so an error for a missing view points
    // at both places that depend on it.
    view = Utils.findRequiredView(source, R.id.ll_edit_data_card_complete_info, "field 'mLlEditDataCardCompleteInfo' and method 'onViewClicked'");
    target.mLlEditDataCardCompleteInfo = Utils.castView(view, R.id.ll_edit_data_card_complete_info, "field 'mLlEditDataCardCompleteInfo'", LinearLayout.class);
    // This separate reference is needed because unbind nulls the target's field before it removes
    // the listener.
    view2131231484 = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending. A quick double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through unchanged. One handler serves all nine rows, so the
        // fragment must tell them apart from the view it receives.
        target.onViewClicked(p0);
      }
    });
    // Plain View fields like this one are found without any class check.
    target.mViewEditDataCard01 = Utils.findRequiredView(source, R.id.view_edit_data_card_01, "field 'mViewEditDataCard01'");
    target.mLlEditDataCardAvatar = Utils.findRequiredViewAsType(source, R.id.ll_edit_data_card_avatar, "field 'mLlEditDataCardAvatar'", CircleImageView.class);
    target.mLlEditDataCardLevel = Utils.findRequiredViewAsType(source, R.id.ll_edit_data_card_level, "field 'mLlEditDataCardLevel'", TextView.class);
    target.mLlEditDataCardAvatarAndLevel = Utils.findRequiredViewAsType(source, R.id.ll_edit_data_card_avatar_and_level, "field 'mLlEditDataCardAvatarAndLevel'", LinearLayout.class);
    target.mViewEditDataCard02 = Utils.findRequiredView(source, R.id.view_edit_data_card_02, "field 'mViewEditDataCard02'");
    target.mLlEditDataCardInfoOnePro = Utils.findRequiredViewAsType(source, R.id.ll_edit_data_card_info_one_pro, "field 'mLlEditDataCardInfoOnePro'", LinearLayout.class);
    target.mTvEditDataCardName = Utils.findRequiredViewAsType(source, R.id.tv_edit_data_card_name, "field 'mTvEditDataCardName'", TextView.class);
    target.mTvEditDataCardId = Utils.findRequiredViewAsType(source, R.id.tv_edit_data_card_id, "field 'mTvEditDataCardId'", TextView.class);
    target.mTvEditDataCardCamp = Utils.findRequiredViewAsType(source, R.id.tv_edit_data_card_camp, "field 'mTvEditDataCardCamp'", TextView.class);
    target.mLlEditDataCardInfoOne = Utils.findRequiredViewAsType(source, R.id.ll_edit_data_card_info_one, "field 'mLlEditDataCardInfoOne'", LinearLayout.class);
    target.mViewEditDataCard03 = Utils.findRequiredView(source, R.id.view_edit_data_card_03, "field 'mViewEditDataCard03'");
    target.mLlEditDataCardInfoTwoPro = Utils.findRequiredViewAsType(source, R.id.ll_edit_data_card_info_two_pro, "field 'mLlEditDataCardInfoTwoPro'", LinearLayout.class);
    target.mTvEditDataCardWarZone = Utils.findRequiredViewAsType(source, R.id.tv_edit_data_card_war_zone, "field 'mTvEditDataCardWarZone'", TextView.class);
    target.mTvEditDataCardTeam = Utils.findRequiredViewAsType(source, R.id.tv_edit_data_card_team, "field 'mTvEditDataCardTeam'", TextView.class);
    target.mLlEditDataCardInfoTwo = Utils.findRequiredViewAsType(source, R.id.ll_edit_data_card_info_two, "field 'mLlEditDataCardInfoTwo'", LinearLayout.class);
    target.mRtlEditDataCard = Utils.findRequiredViewAsType(source, R.id.rtl_edit_data_card, "field 'mRtlEditDataCard'", RelativeLayout.class);
    target.mIvEditDataAvatar = Utils.findRequiredViewAsType(source, R.id.iv_edit_data_avatar, "field 'mIvEditDataAvatar'", CircleImageView.class);
    // The avatar row follows the same find, cast, keep, listen sequence as the card row above. The
    // other clickable rows below repeat it too.
    view = Utils.findRequiredView(source, R.id.ll_edit_data_avatar, "field 'mLlEditDataAvatar' and method 'onViewClicked'");
    target.mLlEditDataAvatar = Utils.castView(view, R.id.ll_edit_data_avatar, "field 'mLlEditDataAvatar'", LinearLayout.class);
    view2131231479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvEditDataNick = Utils.findRequiredViewAsType(source, R.id.tv_edit_data_nick, "field 'mTvEditDataNick'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_edit_data_nick, "field 'mLlEditDataNick' and method 'onViewClicked'");
    target.mLlEditDataNick = Utils.castView(view, R.id.ll_edit_data_nick, "field 'mLlEditDataNick'", LinearLayout.class);
    view2131231491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvEditDataSignature = Utils.findRequiredViewAsType(source, R.id.tv_edit_data_signature, "field 'mTvEditDataSignature'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_edit_data_signature, "field 'mLlEditDataSignature' and method 'onViewClicked'");
    target.mLlEditDataSignature = Utils.castView(view, R.id.ll_edit_data_signature, "field 'mLlEditDataSignature'", LinearLayout.class);
    view2131231493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvEditDataSex = Utils.findRequiredViewAsType(source, R.id.tv_edit_data_sex, "field 'mTvEditDataSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_edit_data_sex, "field 'mLlEditDataSex' and method 'onViewClicked'");
    target.mLlEditDataSex = Utils.castView(view, R.id.ll_edit_data_sex, "field 'mLlEditDataSex'", LinearLayout.class);
    view2131231492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvEditDataBirthday = Utils.findRequiredViewAsType(source, R.id.tv_edit_data_birthday, "field 'mTvEditDataBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_edit_data_birthday, "field 'mLlEditDataBirthday' and method 'onViewClicked'");
    target.mLlEditDataBirthday = Utils.castView(view, R.id.ll_edit_data_birthday, "field 'mLlEditDataBirthday'", LinearLayout.class);
    view2131231480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvEditDataWarZone = Utils.findRequiredViewAsType(source, R.id.tv_edit_data_war_zone, "field 'mTvEditDataWarZone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_edit_data_war_zone, "field 'mLlEditDataWarZone' and method 'onViewClicked'");
    target.mLlEditDataWarZone = Utils.castView(view, R.id.ll_edit_data_war_zone, "field 'mLlEditDataWarZone'", LinearLayout.class);
    view2131231494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvEditDataCamp = Utils.findRequiredViewAsType(source, R.id.tv_edit_data_camp, "field 'mTvEditDataCamp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_edit_data_camp, "field 'mLlEditDataCamp' and method 'onViewClicked'");
    target.mLlEditDataCamp = Utils.castView(view, R.id.ll_edit_data_camp, "field 'mLlEditDataCamp'", LinearLayout.class);
    view2131231481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvEditDataWechatNumber = Utils.findRequiredViewAsType(source, R.id.tv_edit_data_wechat_number, "field 'mTvEditDataWechatNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_edit_data_wechat_number, "field 'mLlEditDataWechatNumber' and method 'onViewClicked'");
    target.mLlEditDataWechatNumber = Utils.castView(view, R.id.ll_edit_data_wechat_number, "field 'mLlEditDataWechatNumber'", LinearLayout.class);
    view2131231495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switch and its container are bound here without a listener, so this class does not
    // report changes to the switch.
    target.mSwEditDataHideWechat = Utils.findRequiredViewAsType(source, R.id.sw_edit_data_hide_wechat, "field 'mSwEditDataHideWechat'", Switch.class);
    target.mLlEditDataHideWechat = Utils.findRequiredViewAsType(source, R.id.ll_edit_data_hide_wechat, "field 'mLlEditDataHideWechat'", LinearLayout.class);
    target.mViewBackground = Utils.findRequiredView(source, R.id.view_background, "field 'mViewBackground'");
    target.mMainStandard = Utils.findRequiredViewAsType(source, R.id.main_standard, "field 'mMainStandard'", FrameLayout.class);
    target.mViewTimeBackground = Utils.findRequiredView(source, R.id.view_time_background, "field 'mViewTimeBackground'");
    target.mTimeStandard = Utils.findRequiredViewAsType(source, R.id.time_standard, "field 'mTimeStandard'", FrameLayout.class);
    target.mRtlEditDataCardAll = Utils.findRequiredViewAsType(source, R.id.rtl_edit_data_card_all, "field 'mRtlEditDataCardAll'", RelativeLayout.class);
  }

  /**
   * Clears everything the constructor set up. It must not be called twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    EditDataFragment target = this.target;
    // A second call finds target already null and throws instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a call that fails later still counts as done.
    this.target = null;

    // Nulling the target's fields means the fragment holds no views once its view is gone, even if
    // the fragment object itself lives on.
    target.mTvEditDataCardTitle = null;
    target.mTvEditDataCardTitleEnglish = null;
    target.mLlEditDataCardCompleteInfo = null;
    target.mViewEditDataCard01 = null;
    target.mLlEditDataCardAvatar = null;
    target.mLlEditDataCardLevel = null;
    target.mLlEditDataCardAvatarAndLevel = null;
    target.mViewEditDataCard02 = null;
    target.mLlEditDataCardInfoOnePro = null;
    target.mTvEditDataCardName = null;
    target.mTvEditDataCardId = null;
    target.mTvEditDataCardCamp = null;
    target.mLlEditDataCardInfoOne = null;
    target.mViewEditDataCard03 = null;
    target.mLlEditDataCardInfoTwoPro = null;
    target.mTvEditDataCardWarZone = null;
    target.mTvEditDataCardTeam = null;
    target.mLlEditDataCardInfoTwo = null;
    target.mRtlEditDataCard = null;
    target.mIvEditDataAvatar = null;
    target.mLlEditDataAvatar = null;
    target.mTvEditDataNick = null;
    target.mLlEditDataNick = null;
    target.mTvEditDataSignature = null;
    target.mLlEditDataSignature = null;
    target.mTvEditDataSex = null;
    target.mLlEditDataSex = null;
    target.mTvEditDataBirthday = null;
    target.mLlEditDataBirthday = null;
    target.mTvEditDataWarZone = null;
    target.mLlEditDataWarZone = null;
    target.mTvEditDataCamp = null;
    target.mLlEditDataCamp = null;
    target.mTvEditDataWechatNumber = null;
    target.mLlEditDataWechatNumber = null;
    target.mSwEditDataHideWechat = null;
    target.mLlEditDataHideWechat = null;
    target.mViewBackground = null;
    target.mMainStandard = null;
    target.mViewTimeBackground = null;
    target.mTimeStandard = null;
    target.mRtlEditDataCardAll = null;

    // Each anonymous listener captures target. Removing the listeners stops the views from keeping
    // the fragment reachable through them.
    view2131231484.setOnClickListener(null);
    view2131231484 = null;
    view2131231479.setOnClickListener(null);
    view2131231479 = null;
    view2131231491.setOnClickListener(null);
    view2131231491 = null;
    view2131231493.setOnClickListener(null);
    view2131231493 = null;
    view2131231492.setOnClickListener(null);
    view2131231492 = null;
    view2131231480.setOnClickListener(null);
    view2131231480 = null;
    view2131231494.setOnClickListener(null);
    view2131231494 = null;
    view2131231481.setOnClickListener(null);
    view2131231481 = null;
    view2131231495.setOnClickListener(null);
    view2131231495 = null;
  }
}
