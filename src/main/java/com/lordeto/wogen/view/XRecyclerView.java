/*
 * Adds a scroll listener to a RecyclerView that pauses Glide image requests while the list is
 * dragged or settling and resumes them once scrolling stops. Loading is held back during motion
 * and catches up when the list comes to rest.
 */
package com.lordeto.wogen.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;

public class XRecyclerView extends RecyclerView {

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        addOnScrollListener(new ImageAutoLoadScrollListener());
    }

    /**
     * onScrolled only calls the parent method; the pause and resume logic lives in
     * onScrollStateChanged.
     */
    public class ImageAutoLoadScrollListener extends OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // 根据滚动状态暂停或恢复图片加载
            switch (newState) {
                // When idle, requests paused earlier are allowed to run again.
                case RecyclerView.SCROLL_STATE_IDLE:
                    try {
                        // 滚动停止，恢复加载
                        if (getContext() != null) {
                            Glide.with(getContext()).resumeRequests();
                        }
                    } catch (Exception e) {
                        // Failures are logged and swallowed, so scrolling goes on even if Glide
                        // cannot be reached for this context.
                        e.printStackTrace();
                    }
                    break;
                // Dragging and fling settling both count as motion, so loading stays paused until
                // the list is idle.
                case RecyclerView.SCROLL_STATE_DRAGGING:
                case RecyclerView.SCROLL_STATE_SETTLING:
                    try {
                        // 正在滚动，暂停加载
                        if (getContext() != null) {
                            Glide.with(getContext()).pauseRequests();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

}
