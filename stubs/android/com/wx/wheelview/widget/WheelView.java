// Stand-in for the WheelView library (com.wx.wheelview), which no registry serves here: a list
// picker showing wheelSize rows with the selected item in the middle row. The selection moves when
// a row is tapped, when a scroll comes to rest (the row nearest the middle) or by setSelection;
// each move tells the OnWheelItemSelectedListener and refills a joined wheel with the list that
// joinDatas keeps under the selected item's text.
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WheelView extends ListView {

    /** Height of one row. */
    public static final int ITEM_HEIGHT_DP = 40;

    /**
     * Holo is the only skin here, while the library also offers Common and None; a wheel with no
     * skin set draws no frame lines in this stub.
     */
    public enum Skin {
        Holo
    }

    /** Colours (0 keeps the default) and text sizes in sp. */
    public static class WheelViewStyle {
        public int backgroundColor;
        public int holoBorderColor;
        public int selectedTextColor;
        public int selectedTextSize = 16;
        public int textSize = 16;
    }

    public interface OnWheelItemSelectedListener {
        void onItemSelected(int position, Object item);
    }

    private final int mItemHeight;
    private final Paint mBorderPaint = new Paint();
    private ArrayWheelAdapter mAdapter;
    private List<?> mData = new ArrayList<>();
    private int mSelection;
    private int mWheelSize = 3;
    private Skin mSkin;
    private WheelViewStyle mStyle = new WheelViewStyle();
    private OnWheelItemSelectedListener mListener;
    private WheelView mJoinWheel;
    private Map<String, ? extends List<?>> mJoinDatas;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mItemHeight = (int) (ITEM_HEIGHT_DP * getResources().getDisplayMetrics().density);
        mBorderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        setDivider(null);
        setVerticalScrollBarEnabled(false);
        setClipToPadding(false);
        setOnItemClickListener((parent, view, position, id) -> setSelection(position));
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && getChildCount() > 0) {
                    View first = getChildAt(0);
                    int top = first.getTop() - getPaddingTop();
                    int position = getFirstVisiblePosition() + (-top * 2 >= first.getHeight() ? 1 : 0);
                    setSelection(position);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        updatePadding();
    }

    public void setWheelAdapter(ArrayWheelAdapter adapter) {
        mAdapter = adapter;
        adapter.setData(mData);
        setAdapter(adapter);
    }

    public void setSkin(Skin skin) {
        mSkin = skin;
        invalidate();
    }

    public void setWheelSize(int wheelSize) {
        mWheelSize = wheelSize;
        updatePadding();
        requestLayout();
    }

    public void setStyle(WheelViewStyle style) {
        mStyle = style;
        if (style.backgroundColor != 0) {
            setBackgroundColor(style.backgroundColor);
        }
        styleRows();
        invalidate();
    }

    /** New items; the selection stays where it was as far as the new list reaches. */
    public void setWheelData(List<?> data) {
        mData = data;
        if (mAdapter != null) {
            mAdapter.setData(data);
        }
        mSelection = Math.max(0, Math.min(mSelection, data.size() - 1));
        super.setSelection(mSelection);
        refreshJoinWheel();
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener listener) {
        mListener = listener;
    }

    /** The wheel that follows this one: it shows joinDatas' list for this wheel's selected item. */
    public void join(WheelView wheelView) {
        mJoinWheel = wheelView;
    }

    public void joinDatas(Map<String, ? extends List<?>> joinDatas) {
        mJoinDatas = joinDatas;
    }

    @Override
    public void setSelection(int position) {
        if (mData.isEmpty()) {
            return;
        }
        position = Math.max(0, Math.min(position, mData.size() - 1));
        boolean changed = position != mSelection;
        mSelection = position;
        super.setSelection(position);
        styleRows();
        if (changed) {
            refreshJoinWheel();
            if (mListener != null) {
                mListener.onItemSelected(position, mData.get(position));
            }
        }
    }

    public int getSelection() {
        return mSelection;
    }

    public int getCurrentPosition() {
        return mSelection;
    }

    /** The selected item, or null while the wheel is empty. */
    public Object getSelectionItem() {
        return mData.isEmpty() ? null : mData.get(mSelection);
    }

    private void refreshJoinWheel() {
        if (mJoinWheel != null && mJoinDatas != null && !mData.isEmpty()) {
            mJoinWheel.setWheelData(mJoinDatas.get(String.valueOf(mData.get(mSelection))));
        }
    }

    private void updatePadding() {
        int pad = (mWheelSize / 2) * mItemHeight;
        setPadding(getPaddingLeft(), pad, getPaddingRight(), pad);
    }

    private void styleRows() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                boolean selected = getFirstVisiblePosition() + i == mSelection;
                TextView row = (TextView) child;
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? mStyle.selectedTextSize : mStyle.textSize);
                row.setTextColor(selected && mStyle.selectedTextColor != 0 ? mStyle.selectedTextColor
                        : selected ? Color.BLACK : Color.GRAY);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mItemHeight * mWheelSize, MeasureSpec.EXACTLY));
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        styleRows();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mSkin == Skin.Holo) {
            // Two lines frame the middle row.
            mBorderPaint.setColor(mStyle.holoBorderColor != 0 ? mStyle.holoBorderColor : Color.LTGRAY);
            float top = getPaddingTop();
            canvas.drawLine(0, top, getWidth(), top, mBorderPaint);
            canvas.drawLine(0, top + mItemHeight, getWidth(), top + mItemHeight, mBorderPaint);
        }
    }
}
