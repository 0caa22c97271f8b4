/*
 * Connects the success fragment to its layout by looking up each annotated field by id in the root
 * view and casting it to the declared type. The invite-friend and enter-team views get click
 * listeners that call the fragment's onViewClicked. unbind reverses this, nulling every field and
 * removing both listeners. The constructor must run after inflation, and unbind may run only once.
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

import com.lordeto.wogen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class WarZoneCreatTeamSuccessFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also guards against a second unbind.
     */
    private WarZoneCreatTeamSuccessFragment target;

    /**
     * Raw references to the two clickable views, kept so unbind can still remove their listeners
     * after the fragment's fields are cleared.
     */
    private View viewInviteFriend;
    private View viewEnterTeam;

    @UiThread
    public WarZoneCreatTeamSuccessFragment_ViewBinding(final WarZoneCreatTeamSuccessFragment target, View source) {
        this.target = target;

        target.mIvWzcsAvatar = Utils.findRequiredViewAsType(source, R.id.iv_wzcs_avatar, "field 'mIvWzcsAvatar'", CircleImageView.class);
        target.mIvWzcsName = Utils.findRequiredViewAsType(source, R.id.iv_wzcs_name, "field 'mIvWzcsName'", TextView.class);
        target.mTvWzcsLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_wzcs_label1, "field 'mTvWzcsLabel1'", TextView.class);
        target.mTvWzcsLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_wzcs_label2, "field 'mTvWzcsLabel2'", TextView.class);
        target.mTvWzcsLabel3 = Utils.findRequiredViewAsType(source, R.id.tv_wzcs_label3, "field 'mTvWzcsLabel3'", TextView.class);
        target.mLlWzcsLabel = Utils.findRequiredViewAsType(source, R.id.ll_wzcs_label, "field 'mLlWzcsLabel'", LinearLayout.class);
        View view;
        // Looked up as a plain View so the same object can be cast into the field and given a
        // listener; a missing id fails with an exception naming both the field and the method.
        view = Utils.findRequiredView(source, R.id.tv_wzcs_invite_friend, "field 'mTvWzcsInviteFriend' and method 'onViewClicked'");
        target.mTvWzcsInviteFriend = Utils.castView(view, R.id.tv_wzcs_invite_friend, "field 'mTvWzcsInviteFriend'", TextView.class);
        viewInviteFriend = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // reaches onViewClicked once, and onViewClicked picks the action by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onViewClicked(p0);
            }
        });
                target.mLlWzcsHintTitle = Utils.findRequiredViewAsType(source, R.id.ll_wzcs_hint_title, "field 'mLlWzcsHintTitle'", LinearLayout.class);
        target.mTvWzcsHintBody = Utils.findRequiredViewAsType(source, R.id.tv_wzcs_hint_body, "field 'mTvWzcsHintBody'", TextView.class);
        // Stored as a plain View, so no cast is needed.
        target.mViewWzcs = Utils.findRequiredView(source, R.id.view_wzcs, "field 'mViewWzcs'");
        view = Utils.findRequiredView(source, R.id.tv_wzcs_enter_team, "field 'mTvWzcsEnterTeam' and method 'onViewClicked'");
        target.mTvWzcsEnterTeam = Utils.castView(view, R.id.tv_wzcs_enter_team, "field 'mTvWzcsEnterTeam'", TextView.class);
        viewEnterTeam = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onViewClicked(p0);
            }
        });
                target.mRtlWzcs = Utils.findRequiredViewAsType(source, R.id.rtl_wzcs, "field 'mRtlWzcs'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WarZoneCreatTeamSuccessFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvWzcsAvatar = null;
        target.mIvWzcsName = null;
        target.mTvWzcsLabel1 = null;
        target.mTvWzcsLabel2 = null;
        target.mTvWzcsLabel3 = null;
        target.mLlWzcsLabel = null;
        target.mTvWzcsInviteFriend = null;
        target.mLlWzcsHintTitle = null;
        target.mTvWzcsHintBody = null;
        target.mViewWzcs = null;
        target.mTvWzcsEnterTeam = null;
        target.mRtlWzcs = null;

        // The anonymous listeners capture the fragment, so detaching them keeps the views from
        // still calling into it.
        viewInviteFriend.setOnClickListener(null);
        viewInviteFriend = null;
        viewEnterTeam.setOnClickListener(null);
        viewEnterTeam = null;
    }
}
