package com.lordeto.wogen.common.util;

import com.lordeto.wogen.common.util.autolinktextview.AutoLinkAllTextView;
import com.lordeto.wogen.common.util.autolinktextview.AutoLinkOnClickListener;
import com.lordeto.wogen.common.util.autolinktextview.AutoLinkTextView;
import com.lordeto.wogen.common.util.autolinktextview.AutoLinkTextView2;

import java.util.regex.Pattern;

/**
 * Fills the auto-link text views: sets the text, which topics become links and who hears a tap
 * on one (AutoLinkOnClickListener gets MODE_HASHTAG and the topic as written).
 */
public class AutoLinkHerfManager {

    /** "#title#": "#A# #B# hi" links "#A#" and "#B#". */
    private static final Pattern CLOSED_HASHTAG = Pattern.compile("#[^#\\n]+#");
    /** "#title" up to the next space: "#A #B hi" links "#A" and "#B". */
    private static final Pattern OPEN_HASHTAG = Pattern.compile("#[^#\\s]+");

    /** The video overlay's text, topics written "#title#". */
    public static void setContent(String content, AutoLinkTextView textView, AutoLinkOnClickListener listener) {
        fill(content, textView, CLOSED_HASHTAG, listener);
    }

    /** The find feeds' text, topics written "#title ". */
    public static void setContent2(String content, AutoLinkTextView2 textView, AutoLinkOnClickListener listener) {
        fill(content, textView, OPEN_HASHTAG, listener);
    }

    /** A dynamic row's text, topics written "#title#". */
    public static void setAllContent(String content, AutoLinkAllTextView textView, AutoLinkOnClickListener listener) {
        fill(content, textView, CLOSED_HASHTAG, listener);
    }

    private static void fill(String content, AutoLinkTextView textView, Pattern pattern, AutoLinkOnClickListener listener) {
        textView.setHashtagPattern(pattern);
        textView.setAutoLinkOnClickListener(listener);
        textView.setAutoLinkText(content);
    }
}
