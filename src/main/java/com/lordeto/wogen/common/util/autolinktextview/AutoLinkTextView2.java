package com.lordeto.wogen.common.util.autolinktextview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The auto-link text view of the find feeds, whose topics are written "#title " (a closing space
 * instead of a closing #; AutoLinkHerfManager.setContent2).
 */
public class AutoLinkTextView2 extends AutoLinkTextView {

    public AutoLinkTextView2(Context context) {
        super(context);
    }

    public AutoLinkTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoLinkTextView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
