/*
 * Fills the two view fields that WarZoneTeamCaptainSetWriteToNewFragment uses for its note editor
 * from the inflated layout. unbind nulls them again.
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

/**
 * Binds the text field and the counter. Both must exist with matching types, or construction
 * throws.
 */
public class WarZoneTeamCaptainSetWriteToNewFragment_ViewBinding implements Unbinder {
    /**
     * Set only until unbind. It is null afterwards, which is how a repeated unbind is detected.
     */
    private WarZoneTeamCaptainSetWriteToNewFragment target;

    @UiThread
    public WarZoneTeamCaptainSetWriteToNewFragment_ViewBinding(WarZoneTeamCaptainSetWriteToNewFragment target, View source) {
        this.target = target;

        // Each view is found by id and cast in one step. A missing id or a view of another type
        // throws, with the field named in the message.
        target.mEtModifyTeamWriteToNew = Utils.findRequiredViewAsType(source, R.id.et_modify_team_write_to_new, "field 'mEtModifyTeamWriteToNew'", EditText.class);
        target.mTvModifyTeamWriteToNewCount = Utils.findRequiredViewAsType(source, R.id.tv_modify_team_write_to_new_count, "field 'mTvModifyTeamWriteToNewCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WarZoneTeamCaptainSetWriteToNewFragment target = this.target;
        // A second call throws. Afterwards both fragment fields are null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtModifyTeamWriteToNew = null;
        target.mTvModifyTeamWriteToNewCount = null;
    }
}
