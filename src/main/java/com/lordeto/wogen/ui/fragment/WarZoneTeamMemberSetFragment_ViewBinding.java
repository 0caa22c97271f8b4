/*
 * Connects a team settings fragment to its inflated layout. The constructor finds each required
 * view by id in the source view, checks its type and stores it in a field of the target fragment.
 * Seven of those views also get a debouncing click listener that calls target.onViewClicked. The
 * seven View fields keep those clickable views so that unbind can take their listeners off again.
 * The constructor must run on the UI thread once the layout exists, and unbind may be called only
 * once: it clears the fragment's fields and the listeners, and a second call throws.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class WarZoneTeamMemberSetFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set back to null by unbind, so null means the bindings are already
   * gone.
   */
  private WarZoneTeamMemberSetFragment target;

  /**
   * Each of the seven View fields here holds one clickable view taken in the constructor, so
   * unbind can remove its listener. Each is non-null from construction until unbind.
   */
  private View view2131297193;

  private View view2131297169;

  private View view2131297171;

  private View view2131296910;

  private View view2131296909;

  private View view2131297190;

  private View view2131297191;

  /**
   * Runs step by step in source order. If an id is missing or a view has the wrong type, Utils
   * throws at that point, and fields assigned before it stay set on the target.
   */
  @UiThread
  public WarZoneTeamMemberSetFragment_ViewBinding(final WarZoneTeamMemberSetFragment target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so an error about this view
    // mentions both uses.
    view = Utils.findRequiredView(source, R.id.iv_wztsm_team_avatar, "field 'mIvWztsmTeamAvatar' and method 'onViewClicked'");
    target.mIvWztsmTeamAvatar = Utils.castView(view, R.id.iv_wztsm_team_avatar, "field 'mIvWztsmTeamAvatar'", CircleImageView.class);
    view2131297193 = view;
    // The debouncing listener ignores clicks that come in quick succession, so a double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views call the same onViewClicked, so the fragment has to tell them
        // apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which finds and casts in one call
    // and keeps no extra reference here.
    target.mTvWztsmTeamName = Utils.findRequiredViewAsType(source, R.id.tv_wztsm_team_name, "field 'mTvWztsmTeamName'", TextView.class);
    target.mTvWztsmTeamId = Utils.findRequiredViewAsType(source, R.id.tv_wztsm_team_id, "field 'mTvWztsmTeamId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_personal_qrcode_pic, "field 'mIvPersonalQrcodePic' and method 'onViewClicked'");
    target.mIvPersonalQrcodePic = Utils.castView(view, R.id.iv_personal_qrcode_pic, "field 'mIvPersonalQrcodePic'", ImageView.class);
    view2131297169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRtlWztsmTeamHead = Utils.findRequiredViewAsType(source, R.id.rtl_wztsm_team_head, "field 'mRtlWztsmTeamHead'", RelativeLayout.class);
    target.mTvWztsmTeamMemberList = Utils.findRequiredViewAsType(source, R.id.tv_wztsm_team_member_list, "field 'mTvWztsmTeamMemberList'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wztsm_team_member_list, "field 'mLlWztsmTeamMemberList' and method 'onViewClicked'");
    target.mLlWztsmTeamMemberList = Utils.castView(view, R.id.ll_wztsm_team_member_list, "field 'mLlWztsmTeamMemberList'", LinearLayout.class);
    view2131297171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvWztsmTeamInviteFriend = Utils.findRequiredViewAsType(source, R.id.tv_wztsm_team_invite_friend, "field 'mTvWztsmTeamInviteFriend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wztsm_team_invite_friend, "field 'mLlWztsmTeamInviteFriend' and method 'onViewClicked'");
    target.mLlWztsmTeamInviteFriend = Utils.castView(view, R.id.ll_wztsm_team_invite_friend, "field 'mLlWztsmTeamInviteFriend'", LinearLayout.class);
    view2131297190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View, so no cast is made and any widget type is accepted.
    target.mViewWztsmTeam01 = Utils.findRequiredView(source, R.id.view_wztsm_team_01, "field 'mViewWztsmTeam01'");
    // The switch is handled by a click listener rather than a checked-change listener. A Switch
    // toggles itself before its click listener runs, so onViewClicked already sees the new checked
    // state.
    view = Utils.findRequiredView(source, R.id.sw_wztsm_team_message_notify, "field 'mSwWztsmTeamMessageNotify' and method 'onViewClicked'");
    target.mSwWztsmTeamMessageNotify = Utils.castView(view, R.id.sw_wztsm_team_message_notify, "field 'mSwWztsmTeamMessageNotify'", Switch.class);
    view2131296910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlWztsmTeamMessageNotify = Utils.findRequiredViewAsType(source, R.id.ll_wztsm_team_message_notify, "field 'mLlWztsmTeamMessageNotify'", LinearLayout.class);
    // Same click pattern as the message-notify switch, and it sends its clicks to the same
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.sw_wztsm_team_show_data, "field 'mSwWztsmTeamShowData' and method 'onViewClicked'");
    target.mSwWztsmTeamShowData = Utils.castView(view, R.id.sw_wztsm_team_show_data, "field 'mSwWztsmTeamShowData'", Switch.class);
    view2131296909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlWztsmTeamShowData = Utils.findRequiredViewAsType(source, R.id.ll_wztsm_team_show_data, "field 'mLlWztsmTeamShowData'", LinearLayout.class);
    target.mTvWztsmTeamCaptainWechat = Utils.findRequiredViewAsType(source, R.id.tv_wztsm_team_captain_wechat, "field 'mTvWztsmTeamCaptainWechat'", TextView.class);
    target.mLlWztsmTeamCaptainWechat = Utils.findRequiredViewAsType(source, R.id.ll_wztsm_team_captain_wechat, "field 'mLlWztsmTeamCaptainWechat'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_wztsm_team_logout, "field 'mTvWztsmTeamLogout' and method 'onViewClicked'");
    target.mTvWztsmTeamLogout = Utils.castView(view, R.id.tv_wztsm_team_logout, "field 'mTvWztsmTeamLogout'", TextView.class);
    view2131297191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last. If any earlier view is missing, this field is never set.
    target.mRtlWztsmTeamLayout = Utils.findRequiredViewAsType(source, R.id.rtl_wztsm_team_layout, "field 'mRtlWztsmTeamLayout'", RelativeLayout.class);
  }

  /**
   * Reads target and clears it before any other work, so a second call reaches the null check and
   * throws instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    WarZoneTeamMemberSetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets the old views be garbage-collected while the
    // fragment object itself lives on.
    target.mIvWztsmTeamAvatar = null;
    target.mTvWztsmTeamName = null;
    target.mTvWztsmTeamId = null;
    target.mIvPersonalQrcodePic = null;
    target.mRtlWztsmTeamHead = null;
    target.mTvWztsmTeamMemberList = null;
    target.mLlWztsmTeamMemberList = null;
    target.mTvWztsmTeamInviteFriend = null;
    target.mLlWztsmTeamInviteFriend = null;
    target.mViewWztsmTeam01 = null;
    target.mSwWztsmTeamMessageNotify = null;
    target.mLlWztsmTeamMessageNotify = null;
    target.mSwWztsmTeamShowData = null;
    target.mLlWztsmTeamShowData = null;
    target.mTvWztsmTeamCaptainWechat = null;
    target.mLlWztsmTeamCaptainWechat = null;
    target.mTvWztsmTeamLogout = null;
    target.mRtlWztsmTeamLayout = null;

    // Each anonymous listener holds target, so removing the listeners stops the views from keeping
    // the fragment reachable. The view references are then dropped too.
    view2131297193.setOnClickListener(null);
    view2131297193 = null;
    view2131297169.setOnClickListener(null);
    view2131297169 = null;
    view2131297171.setOnClickListener(null);
    view2131297171 = null;
    view2131297190.setOnClickListener(null);
    view2131297190 = null;
    view2131296910.setOnClickListener(null);
    view2131296910 = null;
    view2131296909.setOnClickListener(null);
    view2131296909 = null;
    view2131297191.setOnClickListener(null);
    view2131297191 = null;
  }
}
