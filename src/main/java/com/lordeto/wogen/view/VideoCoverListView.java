/*
 * Shows a horizontal strip of video thumbnails with a draggable slider (ChoiceCover) and a preview
 * image that follows the slider's left edge, for picking a cover frame. Call init first: it
 * inflates the layout, sizes the strip and frames from the screen width and reads the duration.
 * Frames then arrive through addBitmap. Slider callbacks move the preview, pick the frame under it
 * and convert slider pixels to milliseconds, which listeners receive when a drag ends.
 */
package com.lordeto.wogen.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.VideoFrameAdapter;

/**
 * 封面列表
 *
 */

public class VideoCoverListView extends RelativeLayout implements ChoiceCover.OnScrollBorderListener {

    private Context mContext;
    private RecyclerView mRecyclerView;
    private ChoiceCover mRangeSlider;
    private VideoFrameAdapter mVideoFrameAdapter;
    private ImageView imShow, rlShow;
    /**
     * Duration in ms from the media file; used to turn slider pixels into time.
     */
    private long mVideoDuration;
    /**
     * Slider positions in ms, relative to mStartTime; updated on every slider move.
     */
    private long mRangeStartTime, mRangeEndTime;
    /**
     * Absolute times reported to listeners; these equal the range times because mStartTime stays
     * 0.
     */
    private long mVideoStartTime, mVideoEndTime;
    private int mAllThumbnailWidth; // 所有缩略图总宽度
    private long mStartTime;

    /**
     * Adapter index of the frame under the slider's left edge, recomputed on each move and state
     * change.
     */
    private int frameIndex = 0;

    // =============================
    private boolean isInitImage = false;
    /**
     * Width in px of one thumbnail and of the preview image, set in init.
     */
    private int imWidth;

    public VideoCoverListView(Context context) {
        super(context);
    }

    public VideoCoverListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoCoverListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 初始化RecyclerView,为RecyclerView绑定数据
     */
    @SuppressWarnings("ConstantConditions")
    public void init(Context context, PLMediaFile file, int thumbnailCount ) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //绑定布局文件
        inflater.inflate(R.layout.view_video_cover, VideoCoverListView.this, true);
        // 绑定控件
        mRangeSlider = findViewById(R.id.range_slider);
        mRangeSlider.setOnScrollBorderListener(this);
        imShow = findViewById(R.id.imShow);
        rlShow = findViewById(R.id.rlShow);
        mRecyclerView = findViewById(R.id.recycler_view);
        // RecyclerView设置LinearLayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // Set Adapter
        mVideoFrameAdapter = new VideoFrameAdapter();
        mRecyclerView.setAdapter(mVideoFrameAdapter);
        // Video Info
        mVideoDuration = file.getDurationMs();
        mRangeStartTime = 0;
        mRangeEndTime = mVideoDuration;
        mVideoStartTime = 0;
        mVideoEndTime = mVideoDuration;
        mStartTime = 0;
        setLayoutParams();// 设置容器宽度
        // Divides by thumbnailCount + 1, so a 1000 px strip with 9 thumbnails gives 100 px per
        // frame.
        imWidth = mAllThumbnailWidth / (thumbnailCount + 1);// 得到每张照片的宽度
        mVideoFrameAdapter.setFrameWidth(imWidth);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imShow.getLayoutParams();
        lp.width = imWidth;
        imShow.setLayoutParams(lp);
        imShow.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // rlShow 比 imShow 宽 3dp
        RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) rlShow.getLayoutParams();
        // Makes rlShow 3dp wider than imShow.
        lp2.width = imWidth + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        rlShow.setLayoutParams(lp2);
    }

    public interface OnVideoRangeChangedListener {
        // 游标松开后，回调该事件
        void onVideoRangeChanged(long rangeStartTime, long rangeEndTime);

        /**
         * Called with 0 when the slider enters state 0.
         */
        void onVideoRangeChangeKeyDown(int position);
    }

    private OnVideoRangeChangedListener mOnVideoRangeChangedListener;

    public void setOnVideoRangeChangedListener(OnVideoRangeChangedListener onVideoRangeChangedListener) {
        mOnVideoRangeChangedListener = onVideoRangeChangedListener;
    }

    /**
     * Every bitmap goes to the adapter in arrival order, so frame index n is the n-th bitmap
     * added.
     */
    public void addBitmap(Bitmap bitmap) {
        if (!isInitImage) {
            imShow.setImageBitmap(bitmap);
            isInitImage = true;
        }
        mVideoFrameAdapter.add(bitmap);
    }

    public long getVideoStartTime() {
        return mVideoStartTime;
    }

    public long getVideoEndTime() {
        return mVideoEndTime;
    }

    private void setLayoutParams() {
        // 设置容器宽度
        ViewGroup.LayoutParams lp = this.getLayoutParams();
        // The strip is the full screen width minus 20 px. This width is the base for the per-frame
        // width and the pixel-to-time conversion.
        lp.width = getResources().getDisplayMetrics().widthPixels - 20;
        mAllThumbnailWidth = lp.width;
        VideoCoverListView.this.setLayoutParams(lp);
    }


    // 计算两侧游标之间的时间戳，并回调
    private void onTimeChanged() {
        // mStartTime is only ever set to 0, so the reported times are the slider times.
        mVideoStartTime = (mStartTime + mRangeStartTime);
        mVideoEndTime = (mStartTime + mRangeEndTime);
        if (mOnVideoRangeChangedListener != null) {
            mOnVideoRangeChangedListener.onVideoRangeChanged(mVideoStartTime, mVideoEndTime);
        }
    }

    @Override
    public void OnScrollBorder(float leftFloat, float rightFloat, float scrollX) {
        // Integer division makes imWidth * 1 / 3 a third of a frame. With imWidth 100 this is 33,
        // so leftFloat 66 gives index 0 and 67 gives index 1. The preview switches to the next
        // frame once the edge is within a third of a frame of it.
        frameIndex = (int) ((leftFloat + imWidth * 1 / 3) / imWidth);
        imShow.setImageBitmap(mVideoFrameAdapter.getBitmap(frameIndex));
        RelativeLayout.MarginLayoutParams marginLayoutParams = (MarginLayoutParams) imShow.getLayoutParams();
        marginLayoutParams.leftMargin = (int) leftFloat;
        imShow.requestLayout();
        RelativeLayout.MarginLayoutParams marginLayoutParams2 = (MarginLayoutParams) rlShow.getLayoutParams();
        // rlShow sits 2dp left of imShow, so its extra width extends on both sides of the preview.
        marginLayoutParams2.leftMargin = (int) leftFloat - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        rlShow.requestLayout();
        // Slider positions are read as fractions of the strip width, so 10000 ms, a 1000 px strip
        // and leftFloat 250 give 2500 ms. Times are only stored here; listeners get them on release
        // through onScrollStateChange.
        mRangeStartTime = (int) (mVideoDuration * leftFloat / (float) mAllThumbnailWidth);
        mRangeEndTime = (int) (mVideoDuration * rightFloat / (float) mAllThumbnailWidth);
    }

    @Override
    public void onScrollStateChange(int state, float value) {
        switch (state) {
            // Moves the preview to the slider position and scales both views up to 1.2 around
            // their centres. setFillAfter keeps them enlarged until the shrinking animation in
            // states 1 and 3 runs.
            case 0: {
                MarginLayoutParams marginLayoutParams = (MarginLayoutParams) imShow.getLayoutParams();
                marginLayoutParams.leftMargin = (int) value;
                imShow.requestLayout();
                MarginLayoutParams marginLayoutParams2 = (MarginLayoutParams) rlShow.getLayoutParams();
                marginLayoutParams2.leftMargin = (int) value - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
                rlShow.requestLayout();
                frameIndex = (int) ((value + imWidth * 1 / 3) / imWidth);
                imShow.setImageBitmap(mVideoFrameAdapter.getBitmap(frameIndex));
                ScaleAnimation animation = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(250);
                animation.setFillAfter(true);
                imShow.startAnimation(animation);
                rlShow.startAnimation(animation);
                if (mOnVideoRangeChangedListener != null) {
                    mOnVideoRangeChangedListener.onVideoRangeChangeKeyDown(0);
                }
                break;
            }
            case 1:
            // Chooses the final frame, scales both views back from 1.2 to 1.0, then sends the
            // stored times to the listener. This is the only place the range is reported.
            case 3: {
                    frameIndex = (int) ((value + imWidth * 1 / 3) / imWidth);
                    imShow.setImageBitmap(mVideoFrameAdapter.getBitmap(frameIndex));
                    ScaleAnimation animation = new ScaleAnimation(1.2f,1.0f,1.2f,1.0f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
                    animation.setDuration(250);
                    animation.setFillAfter(true);
                    imShow.startAnimation(animation);
                    rlShow.startAnimation(animation);
                    onTimeChanged();
                break;
            }

        }
    }
}
