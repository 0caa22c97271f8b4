/*
 * Connects MediaSelectActivity's views and clicks. The constructor finds the two RecyclerViews and
 * the title inside the given root and writes them into the activity's fields. It then attaches a
 * DebouncingOnClickListener to the back icon, the back area and the next button, each forwarding
 * to onViewClicked. The three clicked views are kept in fields so that unbind can detach their
 * listeners and clear every reference; unbind works only once per binding.
 */
package com.lordeto.wogen.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class MediaSelectActivity_ViewBinding implements Unbinder {
    private MediaSelectActivity target;

    private View view2131231069;
    private View view2131231896;
    private View view2131231768;

    @UiThread
    public MediaSelectActivity_ViewBinding(MediaSelectActivity target) {
        // This form searches the activity's window decor view, so it needs the content view to be
        // set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MediaSelectActivity_ViewBinding(final MediaSelectActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing from the layout or the view has a
        // different type, so the layout must hold all three views.
        target.mMediaRecyclerView = Utils.findRequiredViewAsType(source, R.id.media_recycleView, "field 'mMediaRecyclerView'", RecyclerView.class);
        target.mMediaChosenView = Utils.findRequiredViewAsType(source, R.id.media_choosed_view, "field 'mMediaChosenView'", RecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131231069 = view;
        // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtl_back_back, "method 'onViewClicked'");
        view2131231896 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.next_btn, "method 'onViewClicked'");
        view2131231768 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MediaSelectActivity target = this.target;
        // target is nulled on the first call, so a second call lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMediaRecyclerView = null;
        target.mMediaChosenView = null;
        target.title = null;

        // Listeners are removed before the references are dropped, so these views can no longer
        // call into the activity.
        view2131231069.setOnClickListener(null);
        view2131231069 = null;
        view2131231896.setOnClickListener(null);
        view2131231896 = null;
        view2131231768.setOnClickListener(null);
        view2131231768 = null;
    }
}
