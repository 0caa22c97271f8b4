// Stand-in for the DiscreteScrollView library (com.yarolegovich.discretescrollview), which no
// registry serves here: a horizontal RecyclerView whose items snap to the centre. A user scroll
// tells the ScrollStateChangeListeners where it starts (the current item), how it goes, and on
// which item it settles; the item transformer is applied to every item after each move.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.util.AttributeSet;
import android.view.View;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {

    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                      @Nullable T currentHolder, @Nullable T newCurrent);
    }

    private final LinearLayoutManager mLayoutManager;
    private final List<ScrollStateChangeListener> mListeners = new ArrayList<>();
    private SnapHelper mSnapHelper;
    private DiscreteScrollItemTransformer mTransformer;
    private int mCurrentPosition;
    private boolean mScrolling;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Items always run horizontally here, while the library can also lay them out vertically
        // through setOrientation.
        mLayoutManager = new LinearLayoutManager(context, HORIZONTAL, false);
        setLayoutManager(mLayoutManager);
        setClipToPadding(false);
        setSlideOnFling(false);
    }

    /** true lets a fling pass several items; false moves one item per fling. */
    public void setSlideOnFling(boolean slideOnFling) {
        if (mSnapHelper != null) {
            mSnapHelper.attachToRecyclerView(null);
        }
        mSnapHelper = slideOnFling ? new LinearSnapHelper() : new PagerSnapHelper();
        mSnapHelper.attachToRecyclerView(this);
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        mTransformer = transformer;
        applyTransformer();
    }

    public void addScrollStateChangeListener(ScrollStateChangeListener<?> listener) {
        mListeners.add(listener);
    }

    /** Shows the item at position in the centre. */
    @Override
    public void scrollToPosition(int position) {
        mCurrentPosition = position;
        super.scrollToPosition(position);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Side padding of half the free width lets the first and last items reach the centre.
        if (getChildCount() > 0) {
            int pad = Math.max(0, (getWidth() - getChildAt(0).getWidth()) / 2);
            if (pad != getPaddingLeft()) {
                setPadding(pad, getPaddingTop(), pad, getPaddingBottom());
                scrollToPosition(mCurrentPosition);
            }
        }
        applyTransformer();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_DRAGGING && !mScrolling) {
            mScrolling = true;
            ViewHolder holder = findViewHolderForAdapterPosition(mCurrentPosition);
            if (holder != null) {
                for (ScrollStateChangeListener listener : mListeners) {
                    listener.onScrollStart(holder, mCurrentPosition);
                }
            }
        } else if (state == SCROLL_STATE_IDLE && mScrolling) {
            mScrolling = false;
            View snap = mSnapHelper.findSnapView(mLayoutManager);
            if (snap != null) {
                mCurrentPosition = getChildAdapterPosition(snap);
                ViewHolder holder = getChildViewHolder(snap);
                for (ScrollStateChangeListener listener : mListeners) {
                    listener.onScrollEnd(holder, mCurrentPosition);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        applyTransformer();
        View current = mLayoutManager.findViewByPosition(mCurrentPosition);
        if (mScrolling && current != null && current.getWidth() > 0) {
            // How far the current item has left the centre, in item widths (-1 to 1).
            float progress = (getWidth() / 2f - (current.getLeft() + current.getWidth() / 2f)) / current.getWidth();
            progress = Math.max(-1f, Math.min(1f, progress));
            int newPosition = mCurrentPosition + (progress > 0 ? 1 : progress < 0 ? -1 : 0);
            ViewHolder currentHolder = getChildViewHolder(current);
            ViewHolder newHolder = findViewHolderForAdapterPosition(newPosition);
            for (ScrollStateChangeListener listener : mListeners) {
                listener.onScroll(-progress, mCurrentPosition, newPosition, currentHolder, newHolder);
            }
        }
    }

    private void applyTransformer() {
        if (mTransformer == null) {
            return;
        }
        float center = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getWidth() > 0) {
                float position = (child.getLeft() + child.getWidth() / 2f - center) / child.getWidth();
                mTransformer.transformItem(child, Math.max(-1f, Math.min(1f, position)));
            }
        }
    }
}
