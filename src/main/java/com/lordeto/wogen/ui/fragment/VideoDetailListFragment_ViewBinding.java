/*
 * Binds the fragment's vvpBackPlay field to the VideoPlayRecyclerView with id rvVideo in the given
 * root view, and clears that field again on unbind. The constructor needs the inflated view, and a
 * second unbind throws because the cleared target marks the binding as already released.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;
import com.lordeto.wogen.media.VideoPlayRecyclerView;

public class VideoDetailListFragment_ViewBinding implements Unbinder {
    private VideoDetailListFragment target;

    @UiThread
    public VideoDetailListFragment_ViewBinding(VideoDetailListFragment target, View source) {
        this.target = target;

        target.vvpBackPlay = Utils.findRequiredViewAsType(source, R.id.rvVideo, "field 'vvpBackPlay'", VideoPlayRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoDetailListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vvpBackPlay = null;
    }
}
