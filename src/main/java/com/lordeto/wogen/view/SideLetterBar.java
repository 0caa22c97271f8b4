/*
 * Draws the entries in mLetters as rows of equal height that fill the view, and maps a touch's y
 * position to one of those rows. On down and move, each change of row updates mChoose, tells the
 * listener, and shows the full entry in the overlay. Any other action clears the choice and hides
 * the overlay. setNewData replaces the entries and resets the highlight.
 */
package com.lordeto.wogen.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The index bar beside the city list: its entries are stacked top to bottom, and touching or
 * sliding over one reports it (and shows it in the overlay while the finger is down).
 */
public class SideLetterBar extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] mLetters = new String[0];
    /**
     * -1 means no row is highlighted.
     */
    private int mChoose = -1;
    private TextView mOverlay;
    private OnLetterChangedListener mListener;

    public SideLetterBar(Context context) {
        this(context, null);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOverlay(TextView overlay) {
        mOverlay = overlay;
    }

    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        mListener = listener;
    }

    /**
     * letters must not be null, because onDraw and onTouchEvent read its length.
     */
    public void setNewData(String[] letters) {
        mLetters = letters;
        mChoose = -1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mLetters.length == 0) {
            return;
        }
        // For example, a height of 520 with 26 entries gives 20 px per row.
        float itemHeight = (float) getHeight() / mLetters.length;
        for (int i = 0; i < mLetters.length; i++) {
            mPaint.setColor(i == mChoose ? Color.parseColor("#FFC107") : Color.GRAY);
            // Entries longer than two characters are cut to their first two so they fit the narrow
            // bar; the overlay still shows the whole entry.
            String letter = mLetters[i].length() > 2 ? mLetters[i].substring(0, 2) : mLetters[i];
            // ascent is negative and descent positive, so subtracting half their sum moves the
            // baseline until the glyphs are centred in the row; with 20 px rows, row 1 is centred
            // at y 30.
            canvas.drawText(letter, getWidth() / 2f, itemHeight * i + itemHeight / 2 - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mLetters.length == 0) {
            return false;
        }
        // For example, y 95 on a height of 520 with 26 entries gives 4.75, which truncates to row
        // 4.
        int index = (int) (event.getY() / getHeight() * mLetters.length);
        // Clamped because the finger can slide above or below the bar, which would give a negative
        // or too-large index.
        index = Math.max(0, Math.min(mLetters.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Acting only on a change of row keeps a finger moving inside one row from
                // repeating callbacks and redraws.
                if (index != mChoose) {
                    mChoose = index;
                    if (mListener != null) {
                        mListener.onLetterChanged(mLetters[index], index);
                    }
                    if (mOverlay != null) {
                        mOverlay.setText(mLetters[index]);
                        mOverlay.setVisibility(VISIBLE);
                    }
                    invalidate();
                }
                return true;
            // Covers up, cancel and every other action: the touch is over, so the highlight and
            // overlay are cleared.
            default:
                mChoose = -1;
                if (mOverlay != null) {
                    mOverlay.setVisibility(GONE);
                }
                invalidate();
                return true;
        }
    }

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter, int position);
    }
}
