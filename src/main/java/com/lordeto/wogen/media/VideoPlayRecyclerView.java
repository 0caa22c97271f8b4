/*
 * Tracks which page of a vertically snapping list is on screen. Two paths call selectSnappedPage:
 * the scroll listener when scrolling goes idle, and one post after the first child attaches.
 * selectSnappedPage asks PagerSnapHelper for the settled view and notifies the VideoPlayAdapter.
 * mCurrentPosition is the state both paths share. No page callbacks fire unless the adapter is a
 * VideoPlayAdapter.
 */
package com.lordeto.wogen.media;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * A vertical pager of videos: it snaps one page at a time, tells its VideoPlayAdapter when a
 * page settles on screen (the first page once it is laid out) and when the previous one leaves,
 * and asks the LoadMoreDataListener for more when the user drags on past the last page.
 */
public class VideoPlayRecyclerView extends RecyclerView {

    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    /**
     * Stays NO_POSITION until the first page is selected, which lets the attach listener act only
     * on the first layout.
     */
    private int mCurrentPosition = NO_POSITION;
    /**
     * Set when a drag begins and cleared when scrolling next goes idle, so it covers exactly one
     * gesture.
     */
    private boolean mDraggedFromLast;
    private LoadMoreDataListener mLoadMoreDataListener;

    public VideoPlayRecyclerView(Context context) {
        this(context, null);
    }

    public VideoPlayRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mSnapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_DRAGGING) {
                    // For example, with 5 items a drag starting on page 4 sets this to true and
                    // one starting on page 3 sets it to false; with no adapter it is false.
                    mDraggedFromLast = getAdapter() != null && mCurrentPosition == getAdapter().getItemCount() - 1;
                } else if (newState == SCROLL_STATE_IDLE) {
                    // The position before snapping tells a real page change apart from a bounce
                    // back onto the same last page.
                    int before = mCurrentPosition;
                    selectSnappedPage();
                    // canScrollVertically(1) is false only when there is no content below, so the
                    // user pushed past the end instead of scrolling back.
                    if (mDraggedFromLast && before == mCurrentPosition && !canScrollVertically(1)
                            && mLoadMoreDataListener != null) {
                        mLoadMoreDataListener.onLoadMoreData();
                    }
                    // Cleared so that a later idle event caused by a fling or a programmatic
                    // scroll cannot trigger a load.
                    mDraggedFromLast = false;
                }
            }
        });
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                // Posting waits until the current layout pass finishes, so findSnapView sees
                // children that have already been placed.
                if (mCurrentPosition == NO_POSITION && getChildAdapterPosition(view) == 0) {
                    post(VideoPlayRecyclerView.this::selectSnappedPage);
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
    }

    public void setLoadMoreDataListener(LoadMoreDataListener loadMoreDataListener) {
        mLoadMoreDataListener = loadMoreDataListener;
    }

    /**
     * Returns without change when no view has snapped, when the adapter is not a VideoPlayAdapter,
     * or when the snapped page is already current, so repeated idle events notify only once per
     * page.
     */
    private void selectSnappedPage() {
        View snapView = mSnapHelper.findSnapView(getLayoutManager());
        if (snapView == null || !(getAdapter() instanceof VideoPlayAdapter)) {
            return;
        }
        int position = getChildAdapterPosition(snapView);
        if (position == NO_POSITION || position == mCurrentPosition) {
            return;
        }
        VideoPlayAdapter<?> adapter = (VideoPlayAdapter<?>) getAdapter();
        if (mCurrentPosition != NO_POSITION) {
            // If the old page has already been recycled, findViewByPosition returns null and the
            // adapter receives a null view.
            View oldView = getLayoutManager().findViewByPosition(mCurrentPosition);
            adapter.onPageNoSelected(mCurrentPosition, oldView);
        }
        // Updated before onPageSelected, so the position is recorded even if the adapter throws.
        mCurrentPosition = position;
        adapter.onPageSelected(position, snapView);
    }

    /**
     * Called on the main thread from the scroll listener. Each drag past the end calls it again,
     * since nothing here tracks a load already in progress.
     */
    public interface LoadMoreDataListener {
        void onLoadMoreData();
    }
}
