package com.lordeto.wogen.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import com.lordeto.wogen.datasource.entity.NoticeInfo;

/**
 * One line of a venue's notice flipper: the notice's content, cut off with "..." when too long
 * (the full text shows below the flipper when it is stopped).
 */
public class NoticeIndexView extends AppCompatTextView {

    public NoticeIndexView(Context context) {
        this(context, (AttributeSet) null);
    }

    public NoticeIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
        setGravity(Gravity.CENTER_VERTICAL);
        setTextColor(Color.DKGRAY);
    }

    public NoticeIndexView(Context context, NoticeInfo info) {
        this(context, (AttributeSet) null);
        setText(info.getContent());
    }
}
