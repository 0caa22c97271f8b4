/*
 * Connects a PersonalLikeListFragment to its tab strip and ViewPager, looking each one up by id in
 * the source view and storing it in the fragment. unbind clears both fields again.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lordeto.wogen.R;

public class PersonalLikeListFragment_ViewBinding implements Unbinder {
    private PersonalLikeListFragment target;

    @UiThread
    public PersonalLikeListFragment_ViewBinding(PersonalLikeListFragment target, View source) {
        this.target = target;

        target.mTbLikeHead = Utils.findRequiredViewAsType(source, R.id.tb_like_head, "field 'mTbLikeHead'", SlidingTabLayout.class);
        target.mVpLikeMainContent = Utils.findRequiredViewAsType(source, R.id.vp_like_main_content, "field 'mVpLikeMainContent'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalLikeListFragment target = this.target;
        // Clearing the target first makes any second unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTbLikeHead = null;
        target.mVpLikeMainContent = null;
    }
}
