/*
 * Tracks two equal-width rectangles that the user drags sideways across the view, with a fixed
 * pixel gap between them, and reports their outer edges to a listener. The rectangles are placed
 * at first layout and repositioned by move from touch events. When a rectangle crosses the left
 * edge (0) or the right edge (mWidth), the pair snaps back against that edge. The listener gets a
 * start state on touch-down and a stop state on up or cancel. After each change it also gets the
 * left edge of the first rectangle, the right edge of the second and the last drag delta. onDraw
 * fills the whole view with a single color.
 */
package com.lordeto.wogen.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ChoiceCover extends View {
    private Paint mPaint;
    /**
     * Left rectangle. Its left edge is what getLeftInterval reports, and it stays null until
     * onLayout has run.
     */
    private RectF rectF;//矩形
    /**
     * Right rectangle, kept minPx to the right of rectF. Its right edge is what getRightInterval
     * reports.
     */
    private RectF rectF2;//矩形
    /**
     * Captured on the first layout only. onLayout rebuilds only while this is still 0, so later
     * size changes are not picked up.
     */
    private int mWidth;
    private int mHeight;
    private int rectWidth;
    /**
     * X of the previous touch event. During a drag it moves to each event's x, so scrollX is a
     * per-event delta rather than a running total.
     */
    private float downX;
    private boolean isScroll;
    /**
     * Gap in pixels between the two rectangles. It is set to 4 in init and can be changed with
     * setMinInterval.
     */
    private int minPx;
    private OnScrollBorderListener onScrollBorderListener;
    /**
     * True from the first move of a gesture until up or cancel.
     */
    boolean scrollChange;//滚动改变
    private float scrollX;


    public ChoiceCover(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChoiceCover(Context context) {
        super(context);
        init();
    }

    public ChoiceCover(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 最小像素间隔
     */
    public void setMinInterval(int interval) {
        // Before the first layout mWidth is 0, so any interval is accepted; afterwards it is
        // capped at the width, e.g. width 300 and interval 500 give 300. Rectangles already placed
        // keep their old gap until a touch-down outside them or an edge snap recomputes their
        // positions.
        this.minPx = (mWidth > 0 && interval > mWidth) ? mWidth : interval;
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(8);
        rectWidth = 60;
        minPx = 4;
    }

    public void setOnScrollBorderListener(OnScrollBorderListener onScrollBorderListener) {
        this.onScrollBorderListener = onScrollBorderListener;
    }

    /**
     * Valid only after onLayout has created the rectangles.
     */
    public float getLeftInterval() {
        return rectF.left;
    }

    public float getRightInterval() {
        return rectF2.right;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs only while mWidth is 0, so the pair is placed once at the left edge. With the
        // defaults the first rectangle spans 0..60 and the second 64..124.
        if (this.mWidth == 0) {
            this.mWidth = getWidth();
            this.mHeight = getHeight();

            rectF = new RectF();
            rectF.left = 0;
            rectF.top = 0;
            rectF.right = rectWidth;
            rectF.bottom = mHeight;


            rectF2 = new RectF();
            rectF2.left = minPx + rectWidth;
            rectF2.top = 0;
            rectF2.right = rectWidth * 2 + minPx;
            rectF2.bottom = mHeight;

        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        move(event);
        // Both branches of touch-down set isScroll, so the view always claims the gesture on down.
        // The flag is false again after up or cancel.
        return isScroll;
    }

    //滑动
    private boolean move(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN://按下
                downX = event.getX();
                if (onScrollBorderListener != null) {
                    // Reports the start state with the left edge as it was before any
                    // repositioning below.
                    onScrollBorderListener.onScrollStateChange(0,rectF.left);
                }
                // A press strictly between the outer edges starts a drag without moving anything.
                // A press anywhere else centres the gap on the finger.
                if (downX > rectF.left && downX < rectF2.right) {
                    isScroll = true;
                } else {
                    // minPx / 2 is integer division, so an odd gap loses a pixel: with minPx 5 the
                    // inner edges land at downX-2 and downX+2, a gap of 4. With width 500, minPx 4
                    // and downX 300, the rectangles become 238..298 and 302..362.
                    rectF.left = downX - minPx / 2 - rectWidth;
                    rectF.right = downX - minPx / 2;

                    rectF2.left = downX + minPx / 2;
                    rectF2.right = downX + minPx / 2 + rectWidth;

                    // Crossing the left edge snaps the pair to the start layout; e.g. downX 20
                    // gives a left edge of -42, so the rectangles become 0..60 and 64..124. The
                    // right-edge check runs after this one, so if the view is narrower than the
                    // pair, the right snap wins.
                    if (rectF.left < 0) {
                        rectF.left = 0;
                        rectF.right = rectWidth;

                        rectF2.left = minPx + rectWidth;
                        rectF2.right = rectWidth * 2 + minPx;
                    }
                    // With width 500 and downX 480, the second rectangle would end at 542, so the
                    // pair snaps to 376..436 and 440..500.
                    if (rectF2.right > mWidth) {
                        rectF2.right = mWidth;
                        rectF2.left = mWidth - rectWidth;

                        rectF.right = mWidth - minPx - rectWidth;
                        rectF.left = mWidth - minPx - rectWidth * 2;

                    }
                    isScroll = true;
                    invalidate();
                    if (onScrollBorderListener != null) {
                        onScrollBorderListener.OnScrollBorder(rectF.left, rectF2.right, scrollX);
                    }
                    return true;
                }
                return true;
            case MotionEvent.ACTION_MOVE://移动
                float moveX = event.getX();
                // Delta since the previous event, because downX is advanced to moveX at the end of
                // this case; e.g. moving from x 100 to x 112 gives 12.
                scrollX = moveX - downX;
                // The delta is applied only during an active drag; outside one, downX is still
                // advanced.
                if (isScroll) {
                    rectF.left += scrollX;
                    rectF.right += scrollX;
                    rectF2.left += scrollX;
                    rectF2.right += scrollX;

                    // Same edge snapping as on touch-down. Snapping also resets the gap to exactly
                    // minPx.
                    if (rectF.left < 0) {
                        rectF.left = 0;
                        rectF.right = rectWidth;

                        rectF2.left = minPx + rectWidth;
                        rectF2.right = rectWidth * 2 + minPx;
                    }
                    if (rectF2.right > mWidth) {
                        rectF2.right = mWidth;
                        rectF2.left = mWidth - rectWidth;
                        rectF.right = mWidth - minPx - rectWidth;
                        rectF.left = mWidth - minPx - rectWidth * 2;

                    }

                    scrollChange = true;
                    invalidate();
                    if (onScrollBorderListener != null) {
                        onScrollBorderListener.OnScrollBorder(rectF.left, rectF2.right, scrollX);
                    }
                }
                downX = moveX;
                break;
            case MotionEvent.ACTION_CANCEL://触摸事件中断
            case MotionEvent.ACTION_UP://抬起
                // Clearing the drag flag stops later move events from shifting the rectangles
                // until the next down.
                downX = 0;
                isScroll = false;
                if (onScrollBorderListener != null) {
                    onScrollBorderListener.onScrollStateChange(1,rectF.left);
                }
                scrollChange = false;
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setColor(Color.parseColor("#99313133"));

        // This local rectF shadows the field and covers the whole view.
        RectF rectF = new RectF();
        rectF.left = 0;
        rectF.top = 0;
        rectF.right = mWidth;
        rectF.bottom = mHeight;
        canvas.drawRect(rectF, mPaint);

    }

    /**
     * Callbacks made from move as the touch events arrive. OnScrollBorder receives the same outer
     * edges that the two getters return.
     */
    public interface OnScrollBorderListener {
        void OnScrollBorder(float left, float right, float scrollX);

        /**
         * @param scrollState 0:开始 1:停止
         */
        void onScrollStateChange(int scrollState,float currentX);
    }
}
