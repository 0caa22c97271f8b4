/*
 * Stand-in for the PLDroidPlayer's PLVideoTextureView (com.pili.pldroid.player.widget), which no
 * registry serves here. There is no decoder: the view shows nothing and only keeps the player's
 * state (the path, playing or not, the last seek position, which is also the current position).
 * The first start() after setVideoPath reports MEDIA_INFO_VIDEO_RENDERING_START to the info
 * listener on the main thread, as a player does when the picture appears. Duration and buffer
 * are 0.
 */
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnInfoListener;

public class PLVideoTextureView extends FrameLayout {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private PLOnInfoListener mOnInfoListener;
    private String mVideoPath;
    private boolean mPlaying;
    private boolean mRenderingStarted;
    private long mPosition;

    public PLVideoTextureView(Context context) {
        super(context);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAVOptions(AVOptions options) {
    }

    public void setDisplayAspectRatio(int ratio) {
    }

    public void setLooping(boolean looping) {
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        mOnInfoListener = listener;
    }

    public void setVideoPath(String path) {
        mVideoPath = path;
        mRenderingStarted = false;
        mPosition = 0;
    }

    public void start() {
        mPlaying = true;
        if (mVideoPath != null && !mRenderingStarted) {
            mRenderingStarted = true;
            mHandler.post(() -> {
                if (mOnInfoListener != null) {
                    mOnInfoListener.onInfo(PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START, 0);
                }
            });
        }
    }

    public void pause() {
        mPlaying = false;
    }

    public void stopPlayback() {
        mPlaying = false;
        mVideoPath = null;
        mRenderingStarted = false;
        mPosition = 0;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public void seekTo(long position) {
        mPosition = position;
    }

    public long getCurrentPosition() {
        return mPosition;
    }

    public long getDuration() {
        return 0;
    }

    public int getBufferPercentage() {
        return 0;
    }
}
