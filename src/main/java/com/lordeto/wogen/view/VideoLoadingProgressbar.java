package com.lordeto.wogen.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The thin loading line over a video page: while visible, a bar grows from the centre to the
 * full width and fades, over and over.
 */
public class VideoLoadingProgressbar extends View {

    private static final long CYCLE_MS = 800;

    private final Paint mPaint = new Paint();

    public VideoLoadingProgressbar(Context context) {
        this(context, null);
    }

    public VideoLoadingProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float fraction = (System.currentTimeMillis() % CYCLE_MS) / (float) CYCLE_MS;
        float half = getWidth() / 2f * fraction;
        mPaint.setAlpha((int) (255 * (1 - fraction)));
        canvas.drawRect(getWidth() / 2f - half, 0, getWidth() / 2f + half, getHeight(), mPaint);
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
