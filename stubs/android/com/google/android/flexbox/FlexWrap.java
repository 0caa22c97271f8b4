// Stand-in for the Flexbox library (com.google.android.flexbox), which no registry serves here:
// whether items that don't fit the line start a new line.
package com.google.android.flexbox;

public final class FlexWrap {

    public static final int WRAP = 1;

    private FlexWrap() {
    }
}
