// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh.layout), which no registry
// serves here: a vertical layout around one content view, with an optional header (a RefreshHeader,
// or the first of three children) shown while refreshing and a footer (a RefreshFooter, or the last
// of three children) shown while loading more. A refresh starts on autoRefresh() or a pull down at
// the top; a load-more on autoLoadMore(), a pull up at the end, or when the content is scrolled to
// its end. Each calls its listener once until the matching finish call.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    private final float mPullDistance;

    private View mHeader;
    private View mContent;
    private View mFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mNoMoreData;
    private float mDownY;
    private boolean mPulling;
    private int mLastOffset;

    private final ViewTreeObserver.OnScrollChangedListener mScrollListener = () -> {
        // Scrolled down to the end of the content: load the next page.
        if (mContent != null) {
            int offset = mContent instanceof RecyclerView
                    ? ((RecyclerView) mContent).computeVerticalScrollOffset() : mContent.getScrollY();
            boolean movedDown = offset > mLastOffset;
            mLastOffset = offset;
            if (movedDown && !mContent.canScrollVertically(1)) {
                autoLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPullDistance = 60 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader || (count == 3 && i == 0)) {
                mHeader = child;
            } else if (child instanceof RefreshFooter || (count == 3 && i == 2)) {
                mFooter = child;
            } else if (mContent == null) {
                mContent = child;
            }
        }
        if (mContent != null) {
            // The content fills what the header and footer leave.
            LayoutParams lp = (LayoutParams) mContent.getLayoutParams();
            lp.height = 0;
            lp.weight = 1;
        }
        if (mHeader != null) {
            mHeader.setVisibility(GONE);
        }
        if (mFooter != null) {
            mFooter.setVisibility(GONE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        mHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    /** Kept for the callers; this layout draws no over-scroll bounce. */
    @Override
    public SmartRefreshLayout setEnableOverScrollBounce(boolean enabled) {
        return this;
    }

    /** Starts a refresh on the next turn of the main loop; false when one can't start. */
    @Override
    public boolean autoRefresh() {
        if (!mEnableRefresh || mRefreshing || mLoading) {
            return false;
        }
        mHandler.post(this::startRefresh);
        return true;
    }

    /** Starts a load-more now; false when disabled, busy or out of data. */
    @Override
    public boolean autoLoadMore() {
        if (!mEnableLoadMore || mRefreshing || mLoading || mNoMoreData || mLoadMoreListener == null) {
            return false;
        }
        mLoading = true;
        if (mFooter != null) {
            if (mFooter instanceof RefreshFooter) {
                ((RefreshFooter) mFooter).onLoadingStarted();
            }
            mFooter.setVisibility(VISIBLE);
        }
        mLoadMoreListener.onLoadMore(this);
        return true;
    }

    private void startRefresh() {
        if (!mEnableRefresh || mRefreshing || mLoading || mRefreshListener == null) {
            return;
        }
        mRefreshing = true;
        if (mHeader != null) {
            mHeader.setVisibility(VISIBLE);
        }
        mRefreshListener.onRefresh(this);
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        mRefreshing = false;
        if (mHeader != null) {
            mHeader.setVisibility(GONE);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        mLoading = false;
        if (mFooter != null && !mNoMoreData) {
            int delay = mFooter instanceof RefreshFooter
                    ? ((RefreshFooter) mFooter).onLoadingFinished(success) : 0;
            if (delay > 0) {
                mHandler.postDelayed(this::hideFooter, delay);
            } else {
                hideFooter();
            }
        }
        return this;
    }

    private void hideFooter() {
        if (!mLoading && !mNoMoreData && mFooter != null) {
            mFooter.setVisibility(GONE);
        }
    }

    /** Ends the load-more and stops further ones until resetNoMoreData(); the footer says so. */
    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        mLoading = false;
        mNoMoreData = true;
        if (mFooter != null) {
            if (mFooter instanceof RefreshFooter) {
                ((RefreshFooter) mFooter).setNoMoreData(true);
            }
            mFooter.setVisibility(VISIBLE);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout resetNoMoreData() {
        mNoMoreData = false;
        if (mFooter != null) {
            if (mFooter instanceof RefreshFooter) {
                ((RefreshFooter) mFooter).setNoMoreData(false);
            }
            if (!mLoading) {
                mFooter.setVisibility(GONE);
            }
        }
        return this;
    }

    // The pull: a drag down from the top starts a refresh, a drag up at the end a load-more.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (mContent != null && ((dy > mTouchSlop && mEnableRefresh && !mContent.canScrollVertically(-1))
                        || (dy < -mTouchSlop && mEnableLoadMore && !mContent.canScrollVertically(1)))) {
                    mPulling = true;
                }
                break;
            default:
                break;
        }
        return mPulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mPulling) {
            return super.onTouchEvent(ev);
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mPulling = false;
            float dy = ev.getY() - mDownY;
            if (action == MotionEvent.ACTION_UP && dy >= mPullDistance) {
                startRefresh();
            } else if (action == MotionEvent.ACTION_UP && dy <= -mPullDistance) {
                autoLoadMore();
            }
        }
        return true;
    }
}
