package com.lordeto.wogen.common.util.autolinktextview;

/**
 * Defines methods used to act as callbacks when links are clicked.
 */
public interface AutoLinkOnClickListener {
    /**
     * Called when a link is clicked.
     *
     * @param autoLinkMode The type of link.
     * @param matchedText  The link clicked.
     */
    void onAutoLinkTextClick(AutoLinkMode autoLinkMode, final String matchedText);
}
