package com.lordeto.wogen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in rows, left to right, starting a new row when the next child does not
 * fit (margins of MarginLayoutParams count). setMaxLine limits the rows shown; -1 shows all.
 */
public class FlowLayout extends ViewGroup {

    private int mMaxLine = -1;
    private int mRowsHeight;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMaxLine(int maxLine) {
        mMaxLine = maxLine;
        requestLayout();
    }

    /**
     * Whether the children need more rows than the line limit allows. Before the first layout
     * the width is not known yet, and the answer is false.
     */
    public boolean isExceedingMaxLimit() {
        int width = getWidth() > 0 ? getWidth() : getMeasuredWidth();
        if (width <= 0 || mMaxLine < 0) {
            return false;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getMeasuredWidth() == 0) {
                child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
        return layoutRows(width, false) > mMaxLine;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        measureChildren(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layoutRows(width, false);
        setMeasuredDimension(width, resolveSize(mRowsHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutRows(r - l, true);
    }

    /**
     * Walks the children in rows for the given width and returns how many rows they need; with
     * place it also lays out those within the line limit and hides the rest. The height of the
     * rows shown is left in mRowsHeight.
     */
    private int layoutRows(int width, boolean place) {
        int maxRight = width - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        int rows = 0;
        int shownHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int ml = 0, mt = 0, mr = 0, mb = 0;
            if (child.getLayoutParams() instanceof MarginLayoutParams) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                ml = lp.leftMargin;
                mt = lp.topMargin;
                mr = lp.rightMargin;
                mb = lp.bottomMargin;
            }
            int w = child.getMeasuredWidth() + ml + mr;
            int h = child.getMeasuredHeight() + mt + mb;
            if (rows == 0 || (x + w > maxRight && x > getPaddingLeft())) {
                if (rows > 0) {
                    y += rowHeight;
                }
                x = getPaddingLeft();
                rowHeight = 0;
                rows++;
            }
            boolean shown = mMaxLine < 0 || rows <= mMaxLine;
            if (place) {
                if (shown) {
                    child.layout(x + ml, y + mt, x + ml + child.getMeasuredWidth(), y + mt + child.getMeasuredHeight());
                } else {
                    child.layout(0, 0, 0, 0);
                }
            }
            x += w;
            rowHeight = Math.max(rowHeight, h);
            if (shown) {
                shownHeight = y + rowHeight - getPaddingTop();
            }
        }
        mRowsHeight = shownHeight;
        return rows;
    }
}
