/*
 * Extends the app bar scrolling behavior so the scrolling child also gets bottom padding equal to
 * how far the AppBarLayout can still collapse. Each time the app bar moves, the parent behavior
 * places the child first, then the padding is recomputed and applied only when it differs.
 */
package com.lordeto.wogen.adapter;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

public class FixScrollingBehavior extends AppBarLayout.ScrollingViewBehavior {

    private AppBarLayout appBarLayout;

    public FixScrollingBehavior() {

    }

    public FixScrollingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if(appBarLayout == null){
            // Cached on the first callback and reused afterwards, so the dependency is expected to
            // be this same app bar every time.
            appBarLayout = (AppBarLayout) dependency;
        }
        boolean hasChanged = super.onDependentViewChanged(parent, child, dependency);

        int staticPaddingBottom = calculateBottomPadding(appBarLayout);

        boolean paddingHasChanged = staticPaddingBottom != child.getPaddingBottom();

        if(paddingHasChanged){
            child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), staticPaddingBottom);
            child.requestLayout();
        }

        // Reports a change if either the parent moved the child or the padding changed, so
        // CoordinatorLayout lays the child out again.
        return paddingHasChanged || hasChanged;
    }

    private int calculateBottomPadding(AppBarLayout appBarLayout){
        // Top runs from 0 down to minus the scroll range while collapsing: a range of 300 with top
        // -100 gives 200, and fully collapsed gives 0.
        return appBarLayout.getTotalScrollRange() + appBarLayout.getTop();
    }
}
