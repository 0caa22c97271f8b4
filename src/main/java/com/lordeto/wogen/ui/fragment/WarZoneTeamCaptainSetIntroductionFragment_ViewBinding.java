/*
 * Finds the introduction fragment's text field and counter in the given view and assigns them to
 * its fields, failing if either id is missing or has the wrong type. unbind nulls both fields and
 * the stored fragment, and a second call throws IllegalStateException.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class WarZoneTeamCaptainSetIntroductionFragment_ViewBinding implements Unbinder {
    private WarZoneTeamCaptainSetIntroductionFragment target;

    @UiThread
    public WarZoneTeamCaptainSetIntroductionFragment_ViewBinding(WarZoneTeamCaptainSetIntroductionFragment target, View source) {
        this.target = target;

        target.mEtModifyTeamIntroduction = Utils.findRequiredViewAsType(source, R.id.et_modify_team_introduction, "field 'mEtModifyTeamIntroduction'", EditText.class);
        target.mTvModifyTeamIntroductionCount = Utils.findRequiredViewAsType(source, R.id.tv_modify_team_introduction_count, "field 'mTvModifyTeamIntroductionCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WarZoneTeamCaptainSetIntroductionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first so the stored fragment is dropped and a repeated call is caught by the
        // check above.
        this.target = null;

        target.mEtModifyTeamIntroduction = null;
        target.mTvModifyTeamIntroductionCount = null;
    }
}
