// Stand-in for the Flexbox library (com.google.android.flexbox), which no registry serves here:
// the main-axis direction the app asks for (items left to right).
package com.google.android.flexbox;

public final class FlexDirection {

    public static final int ROW = 0;

    private FlexDirection() {
    }
}
