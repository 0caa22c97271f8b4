package com.lordeto.wogen.common.util.autolinktextview;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A TextView whose topics are tappable links. AutoLinkHerfManager sets the text, the pattern
 * that finds the topics and the listener; a tap on a topic reports MODE_HASHTAG with the matched
 * text. setEllipsisAndAllAtEnd cuts text longer than two lines and ends it with "...全部", a link
 * that reports MODE_ALL.
 */
public class AutoLinkTextView extends AppCompatTextView {

    private static final int LINK_COLOR = Color.parseColor("#FFC107");
    private static final int LINK_PRESSED_COLOR = Color.parseColor("#FFA000");
    private static final int ELLIPSIS_LINES = 2;
    private static final String ALL_TEXT = "全部";

    private String autoLinkText = "";
    private Pattern hashtagPattern;
    private AutoLinkOnClickListener autoLinkOnClickListener;

    public AutoLinkTextView(Context context) {
        super(context);
    }

    public AutoLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoLinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHashtagPattern(Pattern hashtagPattern) {
        this.hashtagPattern = hashtagPattern;
    }

    public void setAutoLinkOnClickListener(AutoLinkOnClickListener autoLinkOnClickListener) {
        this.autoLinkOnClickListener = autoLinkOnClickListener;
    }

    /** Shows the text with its topics as links. */
    public void setAutoLinkText(String text) {
        autoLinkText = text == null ? "" : text;
        setMovementMethod(new LinkTouchMovementMethod());
        setText(makeLinks(autoLinkText));
    }

    /**
     * Once laid out, text running past two lines is cut to end with "...全部" inside the second
     * line; shorter text is left whole. Calling it again starts from the full text.
     */
    public void setEllipsisAndAllAtEnd() {
        setText(makeLinks(autoLinkText));
        post(() -> {
            Layout layout = getLayout();
            if (layout == null || layout.getLineCount() <= ELLIPSIS_LINES) {
                return;
            }
            String tail = "..." + ALL_TEXT;
            float tailWidth = getPaint().measureText(tail);
            int lineStart = layout.getLineStart(ELLIPSIS_LINES - 1);
            int end = layout.getLineEnd(ELLIPSIS_LINES - 1);
            while (end > lineStart && getPaint().measureText(autoLinkText, lineStart, end) + tailWidth > layout.getWidth()) {
                end--;
            }
            String cut = autoLinkText.substring(0, end).replaceAll("\\s+$", "");
            SpannableStringBuilder builder = makeLinks(cut);
            builder.append("...");
            int start = builder.length();
            builder.append(ALL_TEXT);
            builder.setSpan(newSpan(AutoLinkMode.MODE_ALL, ALL_TEXT), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(builder);
        });
    }

    private SpannableStringBuilder makeLinks(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        if (hashtagPattern != null) {
            Matcher matcher = hashtagPattern.matcher(text);
            while (matcher.find()) {
                builder.setSpan(newSpan(AutoLinkMode.MODE_HASHTAG, matcher.group()), matcher.start(), matcher.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    private TouchableSpan newSpan(AutoLinkMode mode, String matchedText) {
        return new TouchableSpan(LINK_COLOR, LINK_PRESSED_COLOR) {
            @Override
            public void onClick(View widget) {
                if (autoLinkOnClickListener != null) {
                    autoLinkOnClickListener.onAutoLinkTextClick(mode, matchedText);
                }
            }
        };
    }
}
