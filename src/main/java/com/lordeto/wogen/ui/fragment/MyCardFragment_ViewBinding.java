/*
 * Connects MyCardFragment to the views of its inflated layout, and later disconnects it. The
 * constructor finds each view by id under the given source view, casts it to the field's declared
 * type and stores it on the fragment. It covers a horizontal card, then a vertical card, then the
 * root layout. The two save layouts also get click listeners that forward to the fragment's
 * onViewClicked. unbind reverses all of this: it nulls every view field, removes both listeners
 * and refuses a second call, so each instance is bound once and unbound at most once.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Keeps the fragment reference only until unbind, so a null target marks a binding that has
 * already been released.
 */
public class MyCardFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; the constructor sets it and unbind clears it, which also serves
   * as the one-shot guard.
   */
  private MyCardFragment target;

  /**
   * Horizontal save layout, held so unbind can detach its click listener; the fragment's field for
   * the same view is nulled separately.
   */
  private View view2131231566;

  /**
   * Vertical save layout, kept for the same reason as the horizontal one.
   */
  private View view2131231567;

  /**
   * Runs on the UI thread, with source being the fragment's inflated layout root. Each lookup
   * fails fast: findRequiredView throws an IllegalStateException carrying the quoted description
   * when an id is absent under source, and castView throws when the view is not of the requested
   * class. A layout change that drops or retypes an id therefore shows up as an exception here
   * rather than as a null field later. Assignments happen in order, so a failure leaves the
   * earlier fields already set on target.
   */
  @UiThread
  public MyCardFragment_ViewBinding(final MyCardFragment target, View source) {
    this.target = target;

    // Reused for every lookup and overwritten by the next one, so the save layouts are copied into
    // their own fields before it moves on.
    View view;
    // Horizontal card block: title, English title, nick, level, and a Pro-suffixed and a plain
    // TextView for each of sex, job, war zone, birthday, camp and team.
    view = Utils.findRequiredView(source, R.id.tv_my_card_horizontal_title, "field 'mTvMyCardHorizontalTitle'");
    target.mTvMyCardHorizontalTitle = Utils.castView(view, R.id.tv_my_card_horizontal_title, "field 'mTvMyCardHorizontalTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_card_horizontal_title_english, "field 'mTvMyCardHorizontalTitleEnglish'");
    target.mTvMyCardHorizontalTitleEnglish = Utils.castView(view, R.id.tv_my_card_horizontal_title_english, "field 'mTvMyCardHorizontalTitleEnglish'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_card_horizontal_nick, "field 'mTvMyCardHorizontalNick'");
    target.mTvMyCardHorizontalNick = Utils.castView(view, R.id.tv_my_card_horizontal_nick, "field 'mTvMyCardHorizontalNick'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_card_horizontal_level, "field 'mTvMyCardHorizontalLevel'");
    target.mTvMyCardHorizontalLevel = Utils.castView(view, R.id.tv_my_card_horizontal_level, "field 'mTvMyCardHorizontalLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_card_horizontal_sex_pro, "field 'mTvMyCardHorizontalSexPro'");
    target.mTvMyCardHorizontalSexPro = Utils.castView(view, R.id.tv_my_card_horizontal_sex_pro, "field 'mTvMyCardHorizontalSexPro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_card_horizontal_sex, "field 'mTvMyCardHorizontalSex'");
    target.mTvMyCardHorizontalSex = Utils.castView(view, R.id.tv_my_card_horizontal_sex, "field 'mTvMyCardHorizontalSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_card_horizontal_job_pro, "field 'mTvMyCardHorizontalJobPro'");
    target.mTvMyCardHorizontalJobPro = Utils.castView(view, R.id.tv_my_card_horizontal_job_pro, "field 'mTvMyCardHorizontalJobPro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_card_horizontal_job, "field 'mTvMyCardHorizontalJob'");
    target.mTvMyCardHorizontalJob = Utils.castView(view, R.id.tv_my_card_horizontal_job, "field 'mTvMyCardHorizontalJob'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_card_horizontal_war_zone_pro, "field 'mTvMyCardHorizontalWarZonePro'");
    target.mTvMyCardHorizontalWarZonePro = Utils.castView(view, R.id.tv_my_card_horizontal_war_zone_pro, "field 'mTvMyCardHorizontalWarZonePro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_card_horizontal_war_zone, "field 'mTvMyCardHorizontalWarZone'");
    target.mTvMyCardHorizontalWarZone = Utils.castView(view, R.id.tv_my_card_horizontal_war_zone, "field 'mTvMyCardHorizontalWarZone'", TextView.class);
    // Both horizontal data containers are cast to RelativeLayout; changing either to another
    // layout type in the XML would make castView throw here.
    view = Utils.findRequiredView(source, R.id.rtl_my_card_horizontal_data_1, "field 'mRtlMyCardHorizontalData1'");
    target.mRtlMyCardHorizontalData1 = Utils.castView(view, R.id.rtl_my_card_horizontal_data_1, "field 'mRtlMyCardHorizontalData1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_my_card_horizontal_birthday_pro, "field 'mTvMyCardHorizontalBirthdayPro'");
    target.mTvMyCardHorizontalBirthdayPro = Utils.castView(view, R.id.tv_my_card_horizontal_birthday_pro, "field 'mTvMyCardHorizontalBirthdayPro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_card_horizontal_birthday, "field 'mTvMyCardHorizontalBirthday'");
    target.mTvMyCardHorizontalBirthday = Utils.castView(view, R.id.tv_my_card_horizontal_birthday, "field 'mTvMyCardHorizontalBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_card_horizontal_camp_pro, "field 'mTvMyCardHorizontalCampPro'");
    target.mTvMyCardHorizontalCampPro = Utils.castView(view, R.id.tv_my_card_horizontal_camp_pro, "field 'mTvMyCardHorizontalCampPro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_card_horizontal_camp, "field 'mTvMyCardHorizontalCamp'");
    target.mTvMyCardHorizontalCamp = Utils.castView(view, R.id.tv_my_card_horizontal_camp, "field 'mTvMyCardHorizontalCamp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_card_horizontal_team_pro, "field 'mTvMyCardHorizontalTeamPro'");
    target.mTvMyCardHorizontalTeamPro = Utils.castView(view, R.id.tv_my_card_horizontal_team_pro, "field 'mTvMyCardHorizontalTeamPro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_card_horizontal_team, "field 'mTvMyCardHorizontalTeam'");
    target.mTvMyCardHorizontalTeam = Utils.castView(view, R.id.tv_my_card_horizontal_team, "field 'mTvMyCardHorizontalTeam'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rtl_my_card_horizontal_data_2, "field 'mRtlMyCardHorizontalData2'");
    target.mRtlMyCardHorizontalData2 = Utils.castView(view, R.id.rtl_my_card_horizontal_data_2, "field 'mRtlMyCardHorizontalData2'", RelativeLayout.class);
    // The horizontal avatar must be a CircleImageView from the hdodenhof library; a plain
    // ImageView in the layout fails this cast.
    view = Utils.findRequiredView(source, R.id.iv_my_card_horizontal_avatar, "field 'mIvMyCardHorizontalAvatar'");
    target.mIvMyCardHorizontalAvatar = Utils.castView(view, R.id.iv_my_card_horizontal_avatar, "field 'mIvMyCardHorizontalAvatar'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_my_card_horizontal_qr_code, "field 'mIvMyCardHorizontalQrCode'");
    target.mIvMyCardHorizontalQrCode = Utils.castView(view, R.id.iv_my_card_horizontal_qr_code, "field 'mIvMyCardHorizontalQrCode'", ImageView.class);
    // Despite its Iv prefix this field is cast to TextView, so the layout view with this id must
    // be a TextView or a subclass of it.
    view = Utils.findRequiredView(source, R.id.iv_my_card_horizontal_number, "field 'mIvMyCardHorizontalNumber'");
    target.mIvMyCardHorizontalNumber = Utils.castView(view, R.id.iv_my_card_horizontal_number, "field 'mIvMyCardHorizontalNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rtl_my_card_horizontal, "field 'mRtlMyCardHorizontal'");
    target.mRtlMyCardHorizontal = Utils.castView(view, R.id.rtl_my_card_horizontal, "field 'mRtlMyCardHorizontal'", RelativeLayout.class);
    // The description names both the field and onViewClicked, so if the id is missing the
    // exception reports both uses of the view.
    view = Utils.findRequiredView(source, R.id.ll_my_card_horizontal_save, "field 'mLlMyCardHorizontalSave' and method 'onViewClicked'");
    target.mLlMyCardHorizontalSave = Utils.castView(view, R.id.ll_my_card_horizontal_save, "field 'mLlMyCardHorizontalSave'", LinearLayout.class);
    // Saved before the listener is attached so that unbind can still reach this view after the
    // fragment field has been nulled.
    view2131231566 = view;
    // DebouncingOnClickListener ignores a click that arrives before it has re-enabled itself, so a
    // fast double tap runs onViewClicked once. The anonymous class captures the final target
    // parameter, which is why unbind must remove the listener: otherwise the view would keep the
    // fragment reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both save layouts call this same method with the clicked view, so the view passed in is
        // the only thing that tells them apart.
        target.onViewClicked(v);
      }
    });
    // Vertical card block, mirroring the horizontal one, but with the avatar inside it and a
    // single data container instead of two.
    view = Utils.findRequiredView(source, R.id.tv_my_card_vertical_title, "field 'mTvMyCardVerticalTitle'");
    target.mTvMyCardVerticalTitle = Utils.castView(view, R.id.tv_my_card_vertical_title, "field 'mTvMyCardVerticalTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_card_vertical_title_english, "field 'mTvMyCardVerticalTitleEnglish'");
    target.mTvMyCardVerticalTitleEnglish = Utils.castView(view, R.id.tv_my_card_vertical_title_english, "field 'mTvMyCardVerticalTitleEnglish'", TextView.class);
    // Despite its Tv prefix this field is cast to CircleImageView, so the vertical avatar view in
    // the layout must be one.
    view = Utils.findRequiredView(source, R.id.tv_my_card_vertical_avatar, "field 'mTvMyCardVerticalAvatar'");
    target.mTvMyCardVerticalAvatar = Utils.castView(view, R.id.tv_my_card_vertical_avatar, "field 'mTvMyCardVerticalAvatar'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_card_vertical_nick, "field 'mTvMyCardVerticalNick'");
    target.mTvMyCardVerticalNick = Utils.castView(view, R.id.tv_my_card_vertical_nick, "field 'mTvMyCardVerticalNick'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_card_vertical_level, "field 'mTvMyCardVerticalLevel'");
    target.mTvMyCardVerticalLevel = Utils.castView(view, R.id.tv_my_card_vertical_level, "field 'mTvMyCardVerticalLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_card_vertical_sex_pro, "field 'mTvMyCardVerticalSexPro'");
    target.mTvMyCardVerticalSexPro = Utils.castView(view, R.id.tv_my_card_vertical_sex_pro, "field 'mTvMyCardVerticalSexPro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_card_vertical_sex, "field 'mTvMyCardVerticalSex'");
    target.mTvMyCardVerticalSex = Utils.castView(view, R.id.tv_my_card_vertical_sex, "field 'mTvMyCardVerticalSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_card_vertical_job_pro, "field 'mTvMyCardVerticalJobPro'");
    target.mTvMyCardVerticalJobPro = Utils.castView(view, R.id.tv_my_card_vertical_job_pro, "field 'mTvMyCardVerticalJobPro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_card_vertical_job, "field 'mTvMyCardVerticalJob'");
    target.mTvMyCardVerticalJob = Utils.castView(view, R.id.tv_my_card_vertical_job, "field 'mTvMyCardVerticalJob'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_card_vertical_war_zone_pro, "field 'mTvMyCardVerticalWarZonePro'");
    target.mTvMyCardVerticalWarZonePro = Utils.castView(view, R.id.tv_my_card_vertical_war_zone_pro, "field 'mTvMyCardVerticalWarZonePro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_card_vertical_war_zone, "field 'mTvMyCardVerticalWarZone'");
    target.mTvMyCardVerticalWarZone = Utils.castView(view, R.id.tv_my_card_vertical_war_zone, "field 'mTvMyCardVerticalWarZone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_card_vertical_birthday_pro, "field 'mTvMyCardVerticalBirthdayPro'");
    target.mTvMyCardVerticalBirthdayPro = Utils.castView(view, R.id.tv_my_card_vertical_birthday_pro, "field 'mTvMyCardVerticalBirthdayPro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_card_vertical_birthday, "field 'mTvMyCardVerticalBirthday'");
    target.mTvMyCardVerticalBirthday = Utils.castView(view, R.id.tv_my_card_vertical_birthday, "field 'mTvMyCardVerticalBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_card_vertical_camp_pro, "field 'mTvMyCardVerticalCampPro'");
    target.mTvMyCardVerticalCampPro = Utils.castView(view, R.id.tv_my_card_vertical_camp_pro, "field 'mTvMyCardVerticalCampPro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_card_vertical_camp, "field 'mTvMyCardVerticalCamp'");
    target.mTvMyCardVerticalCamp = Utils.castView(view, R.id.tv_my_card_vertical_camp, "field 'mTvMyCardVerticalCamp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_card_vertical_team_pro, "field 'mTvMyCardVerticalTeamPro'");
    target.mTvMyCardVerticalTeamPro = Utils.castView(view, R.id.tv_my_card_vertical_team_pro, "field 'mTvMyCardVerticalTeamPro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_card_vertical_team, "field 'mTvMyCardVerticalTeam'");
    target.mTvMyCardVerticalTeam = Utils.castView(view, R.id.tv_my_card_vertical_team, "field 'mTvMyCardVerticalTeam'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rtl_my_card_vertical_data, "field 'mRtlMyCardVerticalData'");
    target.mRtlMyCardVerticalData = Utils.castView(view, R.id.rtl_my_card_vertical_data, "field 'mRtlMyCardVerticalData'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_my_card_vertical_qr_code, "field 'mIvMyCardVerticalQrCode'");
    target.mIvMyCardVerticalQrCode = Utils.castView(view, R.id.iv_my_card_vertical_qr_code, "field 'mIvMyCardVerticalQrCode'", ImageView.class);
    // Cast to TextView like its horizontal counterpart, whatever the Iv prefix suggests.
    view = Utils.findRequiredView(source, R.id.iv_my_card_vertical_number, "field 'mIvMyCardVerticalNumber'");
    target.mIvMyCardVerticalNumber = Utils.castView(view, R.id.iv_my_card_vertical_number, "field 'mIvMyCardVerticalNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rtl_my_card_vertical, "field 'mRtlMyCardVertical'");
    target.mRtlMyCardVertical = Utils.castView(view, R.id.rtl_my_card_vertical, "field 'mRtlMyCardVertical'", RelativeLayout.class);
    // Vertical save layout, wired exactly like the horizontal one and to the same handler.
    view = Utils.findRequiredView(source, R.id.ll_my_card_vertical_save, "field 'mLlMyCardVerticalSave' and method 'onViewClicked'");
    target.mLlMyCardVerticalSave = Utils.castView(view, R.id.ll_my_card_vertical_save, "field 'mLlMyCardVerticalSave'", LinearLayout.class);
    view2131231567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Root card layout, bound last; no listener is attached to it here.
    view = Utils.findRequiredView(source, R.id.rtl_my_card_all, "field 'mRtlMyCardAll'");
    target.mRtlMyCardAll = Utils.castView(view, R.id.rtl_my_card_all, "field 'mRtlMyCardAll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the fragment stops holding views of a destroyed layout; this
    // list has to match the constructor's assignments, 46 fields in all.
    target.mTvMyCardHorizontalTitle = null;
    target.mTvMyCardHorizontalTitleEnglish = null;
    target.mTvMyCardHorizontalNick = null;
    target.mTvMyCardHorizontalLevel = null;
    target.mTvMyCardHorizontalSexPro = null;
    target.mTvMyCardHorizontalSex = null;
    target.mTvMyCardHorizontalJobPro = null;
    target.mTvMyCardHorizontalJob = null;
    target.mTvMyCardHorizontalWarZonePro = null;
    target.mTvMyCardHorizontalWarZone = null;
    target.mRtlMyCardHorizontalData1 = null;
    target.mTvMyCardHorizontalBirthdayPro = null;
    target.mTvMyCardHorizontalBirthday = null;
    target.mTvMyCardHorizontalCampPro = null;
    target.mTvMyCardHorizontalCamp = null;
    target.mTvMyCardHorizontalTeamPro = null;
    target.mTvMyCardHorizontalTeam = null;
    target.mRtlMyCardHorizontalData2 = null;
    target.mIvMyCardHorizontalAvatar = null;
    target.mIvMyCardHorizontalQrCode = null;
    target.mIvMyCardHorizontalNumber = null;
    target.mRtlMyCardHorizontal = null;
    target.mLlMyCardHorizontalSave = null;
    target.mTvMyCardVerticalTitle = null;
    target.mTvMyCardVerticalTitleEnglish = null;
    target.mTvMyCardVerticalAvatar = null;
    target.mTvMyCardVerticalNick = null;
    target.mTvMyCardVerticalLevel = null;
    target.mTvMyCardVerticalSexPro = null;
    target.mTvMyCardVerticalSex = null;
    target.mTvMyCardVerticalJobPro = null;
    target.mTvMyCardVerticalJob = null;
    target.mTvMyCardVerticalWarZonePro = null;
    target.mTvMyCardVerticalWarZone = null;
    target.mTvMyCardVerticalBirthdayPro = null;
    target.mTvMyCardVerticalBirthday = null;
    target.mTvMyCardVerticalCampPro = null;
    target.mTvMyCardVerticalCamp = null;
    target.mTvMyCardVerticalTeamPro = null;
    target.mTvMyCardVerticalTeam = null;
    target.mRtlMyCardVerticalData = null;
    target.mIvMyCardVerticalQrCode = null;
    target.mIvMyCardVerticalNumber = null;
    target.mRtlMyCardVertical = null;
    target.mLlMyCardVerticalSave = null;
    target.mRtlMyCardAll = null;

    // Listeners are removed through the saved view references because the matching fragment fields
    // were already nulled above; this breaks the view-to-fragment link held by the anonymous
    // listeners.
    view2131231566.setOnClickListener(null);
    view2131231566 = null;
    view2131231567.setOnClickListener(null);
    view2131231567 = null;
  }
}
