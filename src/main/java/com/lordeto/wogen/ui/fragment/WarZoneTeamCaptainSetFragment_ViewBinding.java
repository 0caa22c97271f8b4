/*
 * Looks up the captain settings fragment's views in the given root view and stores them in the
 * fragment's fields. It routes clicks on eleven of those views to the fragment's single
 * onViewClicked(View) handler, and unbind undoes both steps. The constructor must run on the UI
 * thread against a view that already contains every listed id, because each lookup is required and
 * fails at once when an id is missing or has the wrong type. The binding keeps its own references
 * to the fragment and to each clickable view so that unbind, which may run only once, can clear
 * the fields and detach the listeners.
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

public class WarZoneTeamCaptainSetFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    private WarZoneTeamCaptainSetFragment target;

    /**
     * One slot per clickable view, filled in the order the constructor wires them, from the avatar
     * row (view3) to the logout text (view13). Each slot is kept only so unbind can remove that
     * view's listener again.
     */
    private View view3;
    private View view4;
    private View view5;
    private View view6;
    private View view7;
    private View view8;
    private View view9;
    private View view10;
    private View view11;
    private View view12;
    private View view13;

    @UiThread
    public WarZoneTeamCaptainSetFragment_ViewBinding(final WarZoneTeamCaptainSetFragment target, View source) {
        this.target = target;

        // Reused for each clickable view. It holds the found View between the required lookup and
        // the cast, so the same object can be stored both in the fragment field and in its own
        // slot.
        View view;
        // findRequiredViewAsType looks up the id and casts in one step. The quoted field
        // description is used in the error raised when the id is absent or the view has another
        // type.
        target.mIvWztscTeamAvatar = Utils.findRequiredViewAsType(source, R.id.iv_wztsc_team_avatar, "field 'mIvWztscTeamAvatar'", CircleImageView.class);
        // Clickable views are first looked up untyped. Their description names both the field and
        // onViewClicked, so a missing id reports that both depend on it.
        view = Utils.findRequiredView(source, R.id.ll_wztsc_team_avatar, "field 'mLlWztscTeamAvatar' and method 'onViewClicked'");
        // castView checks that the found view is a LinearLayout before assigning it. A layout that
        // uses another widget type for this id makes binding fail here rather than at first use.
        target.mLlWztscTeamAvatar = Utils.castView(view, R.id.ll_wztsc_team_avatar, "field 'mLlWztscTeamAvatar'", LinearLayout.class);
        // The slot is needed because unbind nulls the fragment fields before it detaches the
        // listeners, so at that point the fields can no longer reach these views.
        view3 = view;
        // DebouncingOnClickListener passes a click to doClick only when no other debounced click
        // is still pending. A fast double tap therefore runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view calls the same handler and passes itself, so the fragment
                // can tell the rows apart by the view it receives.
                target.onViewClicked(p0);
            }
        });
        target.mTvWztscTeamNick = Utils.findRequiredViewAsType(source, R.id.tv_wztsc_team_nick, "field 'mTvWztscTeamNick'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_wztsc_team_nick, "field 'mLlWztscTeamNick' and method 'onViewClicked'");
        target.mLlWztscTeamNick = Utils.castView(view, R.id.ll_wztsc_team_nick, "field 'mLlWztscTeamNick'", LinearLayout.class);
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvWztscTeamIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_wztsc_team_introduction, "field 'mTvWztscTeamIntroduction'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_wztsc_team_introduction, "field 'mLlWztscTeamIntroduction' and method 'onViewClicked'");
        target.mLlWztscTeamIntroduction = Utils.castView(view, R.id.ll_wztsc_team_introduction, "field 'mLlWztscTeamIntroduction'", LinearLayout.class);
        view5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvWztscTeamAddress = Utils.findRequiredViewAsType(source, R.id.tv_wztsc_team_address, "field 'mTvWztscTeamAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_wztsc_team_address, "field 'mLlWztscTeamAddress' and method 'onViewClicked'");
        target.mLlWztscTeamAddress = Utils.castView(view, R.id.ll_wztsc_team_address, "field 'mLlWztscTeamAddress'", LinearLayout.class);
        view6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as a plain View, so no cast is needed and any widget type under this id is
        // accepted.
        target.mViewWztscTeam01 = Utils.findRequiredView(source, R.id.view_wztsc_team_01, "field 'mViewWztscTeam01'");
        // Switches and their rows are only stored and get no click wiring, so any toggle handling
        // has to be set up by the fragment itself.
        target.mSwWztscTeamJoinCheck = Utils.findRequiredViewAsType(source, R.id.sw_wztsc_team_join_check, "field 'mSwWztscTeamJoinCheck'", Switch.class);
        target.mLlWztscTeamJoinCheck = Utils.findRequiredViewAsType(source, R.id.ll_wztsc_team_join_check, "field 'mLlWztscTeamJoinCheck'", LinearLayout.class);
        target.mTvWztscTeamWriteToNew = Utils.findRequiredViewAsType(source, R.id.tv_wztsc_team_write_to_new, "field 'mTvWztscTeamWriteToNew'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_wztsc_team_write_to_new, "field 'mLlWztscTeamWriteToNew' and method 'onViewClicked'");
        target.mLlWztscTeamWriteToNew = Utils.castView(view, R.id.ll_wztsc_team_write_to_new, "field 'mLlWztscTeamWriteToNew'", LinearLayout.class);
        view7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvWztscTeamMemberManagement = Utils.findRequiredViewAsType(source, R.id.tv_wztsc_team_member_management, "field 'mTvWztscTeamMemberManagement'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_wztsc_team_member_management, "field 'mLlWztscTeamMemberManagement' and method 'onViewClicked'");
        target.mLlWztscTeamMemberManagement = Utils.castView(view, R.id.ll_wztsc_team_member_management, "field 'mLlWztscTeamMemberManagement'", LinearLayout.class);
        view8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvWztscTeamInviteFriend = Utils.findRequiredViewAsType(source, R.id.tv_wztsc_team_invite_friend, "field 'mTvWztscTeamInviteFriend'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_wztsc_team_invite_friend, "field 'mLlWztscTeamInviteFriend' and method 'onViewClicked'");
        target.mLlWztscTeamInviteFriend = Utils.castView(view, R.id.ll_wztsc_team_invite_friend, "field 'mLlWztscTeamInviteFriend'", LinearLayout.class);
        view9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mViewWztscTeam02 = Utils.findRequiredView(source, R.id.view_wztsc_team_02, "field 'mViewWztscTeam02'");
        target.mSwWztscTeamAlbumPermission = Utils.findRequiredViewAsType(source, R.id.sw_wztsc_team_album_permission, "field 'mSwWztscTeamAlbumPermission'", Switch.class);
        target.mLlWztscTeamAlbumPermission = Utils.findRequiredViewAsType(source, R.id.ll_wztsc_team_album_permission, "field 'mLlWztscTeamAlbumPermission'", LinearLayout.class);
        target.mSwWztscTeamMessageNotify = Utils.findRequiredViewAsType(source, R.id.sw_wztsc_team_message_notify, "field 'mSwWztscTeamMessageNotify'", Switch.class);
        target.mLlWztscTeamMessageNotify = Utils.findRequiredViewAsType(source, R.id.ll_wztsc_team_message_notify, "field 'mLlWztscTeamMessageNotify'", LinearLayout.class);
        target.mTvWztscTeamBlacklist = Utils.findRequiredViewAsType(source, R.id.tv_wztsc_team_blacklist, "field 'mTvWztscTeamBlacklist'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_wztsc_team_blacklist, "field 'mLlWztscTeamBlacklist' and method 'onViewClicked'");
        target.mLlWztscTeamBlacklist = Utils.castView(view, R.id.ll_wztsc_team_blacklist, "field 'mLlWztscTeamBlacklist'", LinearLayout.class);
        view10 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvWztscTeamChangeCaptain = Utils.findRequiredViewAsType(source, R.id.tv_wztsc_team_change_captain, "field 'mTvWztscTeamChangeCaptain'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_wztsc_team_change_captain, "field 'mLlWztscTeamChangeCaptain' and method 'onViewClicked'");
        target.mLlWztscTeamChangeCaptain = Utils.castView(view, R.id.ll_wztsc_team_change_captain, "field 'mLlWztscTeamChangeCaptain'", LinearLayout.class);
        view11 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvWztscTeamMemberWechat = Utils.findRequiredViewAsType(source, R.id.tv_wztsc_team_member_wechat, "field 'mTvWztscTeamMemberWechat'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_wztsc_team_member_wechat, "field 'mLlWztscTeamMemberWechat' and method 'onViewClicked'");
        target.mLlWztscTeamMemberWechat = Utils.castView(view, R.id.ll_wztsc_team_member_wechat, "field 'mLlWztscTeamMemberWechat'", LinearLayout.class);
        view12 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Logout is a TextView rather than a row, so the same lookup-and-cast path runs with
        // TextView as the expected type.
        view = Utils.findRequiredView(source, R.id.tv_wztsc_team_logout, "field 'mTvWztscTeamLogout' and method 'onViewClicked'");
        target.mTvWztscTeamLogout = Utils.castView(view, R.id.tv_wztsc_team_logout, "field 'mTvWztscTeamLogout'", TextView.class);
        view13 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining containers are bound last and only stored. Lookups run in this fixed
        // order, so when several ids are missing, the first missing one in this sequence is the
        // one reported.
        target.mRtlWztscTeamLayout = Utils.findRequiredViewAsType(source, R.id.rtl_wztsc_team_layout, "field 'mRtlWztscTeamLayout'", RelativeLayout.class);
        target.mViewBackground = Utils.findRequiredView(source, R.id.view_background, "field 'mViewBackground'");
        target.mMainStandard = Utils.findRequiredViewAsType(source, R.id.main_standard, "field 'mMainStandard'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the fragment's fields can still be cleared after this.target is
        // nulled.
        WarZoneTeamCaptainSetFragment target = this.target;
        // A second unbind fails here with a clear message instead of dereferencing null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so the binding stops holding the fragment even though the
        // fragment's fields are still written below.
        this.target = null;

        // Nulling every bound field lets the views be collected once the fragment's view hierarchy
        // is gone. Any later use of a field then fails as a null instead of acting on a detached
        // view.
        target.mIvWztscTeamAvatar = null;
        target.mLlWztscTeamAvatar = null;
        target.mTvWztscTeamNick = null;
        target.mLlWztscTeamNick = null;
        target.mTvWztscTeamIntroduction = null;
        target.mLlWztscTeamIntroduction = null;
        target.mTvWztscTeamAddress = null;
        target.mLlWztscTeamAddress = null;
        target.mViewWztscTeam01 = null;
        target.mSwWztscTeamJoinCheck = null;
        target.mLlWztscTeamJoinCheck = null;
        target.mTvWztscTeamWriteToNew = null;
        target.mLlWztscTeamWriteToNew = null;
        target.mTvWztscTeamMemberManagement = null;
        target.mLlWztscTeamMemberManagement = null;
        target.mTvWztscTeamInviteFriend = null;
        target.mLlWztscTeamInviteFriend = null;
        target.mViewWztscTeam02 = null;
        target.mSwWztscTeamAlbumPermission = null;
        target.mLlWztscTeamAlbumPermission = null;
        target.mSwWztscTeamMessageNotify = null;
        target.mLlWztscTeamMessageNotify = null;
        target.mTvWztscTeamBlacklist = null;
        target.mLlWztscTeamBlacklist = null;
        target.mTvWztscTeamChangeCaptain = null;
        target.mLlWztscTeamChangeCaptain = null;
        target.mTvWztscTeamMemberWechat = null;
        target.mLlWztscTeamMemberWechat = null;
        target.mTvWztscTeamLogout = null;
        target.mRtlWztscTeamLayout = null;
        target.mViewBackground = null;
        target.mMainStandard = null;

        // Removing each listener breaks the path from the view back to the fragment through the
        // captured target. The slot is then nulled so the binding holds no views either.
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
        view6.setOnClickListener(null);
        view6 = null;
        view7.setOnClickListener(null);
        view7 = null;
        view8.setOnClickListener(null);
        view8 = null;
        view9.setOnClickListener(null);
        view9 = null;
        view10.setOnClickListener(null);
        view10 = null;
        view11.setOnClickListener(null);
        view11 = null;
        view12.setOnClickListener(null);
        view12 = null;
        view13.setOnClickListener(null);
        view13 = null;

    }
}
