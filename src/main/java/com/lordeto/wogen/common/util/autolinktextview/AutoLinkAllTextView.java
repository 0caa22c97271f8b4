package com.lordeto.wogen.common.util.autolinktextview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The auto-link text view of dynamic list rows, whose topics are written "#title#"
 * (AutoLinkHerfManager.setAllContent).
 */
public class AutoLinkAllTextView extends AutoLinkTextView {

    public AutoLinkAllTextView(Context context) {
        super(context);
    }

    public AutoLinkAllTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoLinkAllTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
