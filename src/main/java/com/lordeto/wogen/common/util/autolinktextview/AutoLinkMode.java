package com.lordeto.wogen.common.util.autolinktextview;

/**
 * The kinds of link an auto-link text view makes.
 */
public enum AutoLinkMode {
    /** A topic in the text, e.g. "#title#". */
    MODE_HASHTAG,
    /** The "全部" link that AutoLinkTextView puts after cut-off text. */
    MODE_ALL
}
