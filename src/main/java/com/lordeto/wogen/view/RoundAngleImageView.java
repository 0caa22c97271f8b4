/*
 * Clips the image's drawing to a rounded rectangle the size of the view while mRound is true, and
 * draws normally otherwise. The radius is fixed at construction from the screen density.
 */
package com.lordeto.wogen.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An ImageView with rounded corners (6 dp); setRound(false) shows it square-cornered.
 */
public class RoundAngleImageView extends AppCompatImageView {

    /**
     * Reused on every draw so that onDraw allocates nothing.
     */
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private final float mRadius;
    private boolean mRound = true;

    public RoundAngleImageView(Context context) {
        this(context, null);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 6 dp in pixels, for example density 2 gives a 12 px radius.
        mRadius = 6 * context.getResources().getDisplayMetrics().density;
    }

    public void setRound(boolean round) {
        mRound = round;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mRound) {
            mPath.reset();
            // Rebuilt on each draw because the view's size can change between frames.
            mRect.set(0, 0, getWidth(), getHeight());
            mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
            // The save and restore limit the clip to the image's own drawing, so later drawing on
            // the same canvas is not clipped.
            canvas.save();
            canvas.clipPath(mPath);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
