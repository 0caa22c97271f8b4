/*
 * Draws mCount translucent dots centred in the view and one white dot at the fractional position
 * mSelected. initIndicator sets the count and selects dot 0; playByStartPointToNext animates
 * mSelected between two positions over 200 ms and redraws on each frame. Until initIndicator is
 * called the count is 0 and nothing is drawn.
 */
package com.lordeto.wogen.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of page dots under a pager; the selected dot is white and slides from the old page's dot
 * to the new one.
 */
public class IndicatorView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mSpacing;
    private int mCount;
    /**
     * A float, so the white dot can sit between dots while animating; 1.5 is halfway between dots
     * 1 and 2.
     */
    private float mSelected;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Dots have a 3 dp radius and their centres are 12 dp apart.
        mRadius = 3 * density;
        mSpacing = 12 * density;
    }

    /** Sets the number of dots and selects the first. */
    public void initIndicator(int count) {
        mCount = count;
        mSelected = 0;
        // Layout is requested because the measured width depends on the count.
        requestLayout();
        invalidate();
    }

    public void playByStartPointToNext(int startPosition, int nextPosition) {
        ValueAnimator animator = ValueAnimator.ofFloat(startPosition, nextPosition);
        animator.setDuration(200);
        animator.addUpdateListener(a -> {
            mSelected = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: 5 dots at density 2 have a spacing of 24 px, for 120 px plus padding.
        int width = (int) (mCount * mSpacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) (mRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centre of the first dot, so the whole row is centred. Example: width 120 with 5 dots 24
        // px apart gives 12, so the centres fall at 12, 36, 60, 84 and 108.
        float left = (getWidth() - mCount * mSpacing) / 2 + mSpacing / 2;
        float cy = getHeight() / 2f;
        mPaint.setColor(Color.parseColor("#66FFFFFF"));
        for (int i = 0; i < mCount; i++) {
            canvas.drawCircle(left + i * mSpacing, cy, mRadius, mPaint);
        }
        // With no dots there is nothing to select, so the white dot is skipped.
        if (mCount > 0) {
            mPaint.setColor(Color.WHITE);
            canvas.drawCircle(left + mSelected * mSpacing, cy, mRadius, mPaint);
        }
    }
}
