package com.lordeto.wogen.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedList;

/**
 * The recording bar of the video recorder: it fills from left to right over the total time, runs
 * while a section records (START) and stands still in PAUSE. Breakpoints are the running totals
 * at the end of each section and are drawn as white gaps; a mark shows the first point (the
 * shortest video allowed).
 */
public class SectionProgressBar extends View {

    public enum State {
        START, PAUSE
    }

    private final Paint mProgressPaint = new Paint();
    private final Paint mMarkPaint = new Paint();
    private final LinkedList<Long> mBreakPoints = new LinkedList<>();
    private State mCurrentState = State.PAUSE;
    private long mTotalTime;
    private long mFirstPointTime;
    private float mProceedingSpeed = 1f;
    private long mStateStartMs;
    private float mMarkWidth = 2;

    public SectionProgressBar(Context context) {
        this(context, null);
    }

    public SectionProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgressPaint.setColor(Color.parseColor("#FFC107"));
        mMarkPaint.setColor(Color.WHITE);
    }

    public void setFirstPointTime(long millis) {
        mFirstPointTime = millis;
        invalidate();
    }

    /** How fast the bar runs against the wall clock while recording, 1 for real time. */
    public void setProceedingSpeed(float speed) {
        mProceedingSpeed = speed;
    }

    public void setTotalTime(Context context, long millis) {
        mTotalTime = millis;
        mMarkWidth = 2 * context.getResources().getDisplayMetrics().density;
        invalidate();
    }

    public void setCurrentState(State state) {
        mCurrentState = state;
        mStateStartMs = System.currentTimeMillis();
        invalidate();
    }

    /** The running total, in ms, at the end of the section just closed. */
    public void addBreakPointTime(long millis) {
        mBreakPoints.add(millis);
        invalidate();
    }

    public void removeLastBreakPoint() {
        if (!mBreakPoints.isEmpty()) {
            mBreakPoints.removeLast();
        }
        invalidate();
    }

    private long currentTime() {
        long last = mBreakPoints.isEmpty() ? 0 : mBreakPoints.getLast();
        if (mCurrentState == State.START) {
            last += (long) ((System.currentTimeMillis() - mStateStartMs) * mProceedingSpeed);
        }
        return Math.min(last, mTotalTime);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mTotalTime <= 0) {
            return;
        }
        float pxPerMs = (float) getWidth() / mTotalTime;
        canvas.drawRect(0, 0, currentTime() * pxPerMs, getHeight(), mProgressPaint);
        for (long point : mBreakPoints) {
            float x = point * pxPerMs;
            canvas.drawRect(x - mMarkWidth, 0, x, getHeight(), mMarkPaint);
        }
        float first = mFirstPointTime * pxPerMs;
        canvas.drawRect(first, 0, first + mMarkWidth, getHeight(), mMarkPaint);
        if (mCurrentState == State.START) {
            postInvalidateOnAnimation();
        }
    }
}
