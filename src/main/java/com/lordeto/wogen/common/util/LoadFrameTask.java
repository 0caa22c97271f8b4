package com.lordeto.wogen.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLVideoFrame;

/**
 * Takes frameCount key frames spread evenly over a video, scaled to width x height, and hands
 * each to the listener on the main thread in order; a frame that cannot be read arrives as null.
 */
public class LoadFrameTask extends AsyncTask<Void, Bitmap, Void> {

    private final PLMediaFile mMediaFile;
    private final int mFrameCount;
    private final int mWidth;
    private final int mHeight;
    private final OnLoadFrameListener mListener;

    public LoadFrameTask(Context context, PLMediaFile mediaFile, int frameCount, int width, int height, OnLoadFrameListener listener) {
        mMediaFile = mediaFile;
        mFrameCount = frameCount;
        mWidth = width;
        mHeight = height;
        mListener = listener;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        long step = mMediaFile.getDurationMs() / mFrameCount;
        for (int i = 0; i < mFrameCount && !isCancelled(); i++) {
            PLVideoFrame frame = mMediaFile.getVideoFrameByTime(i * step, true, mWidth, mHeight);
            publishProgress(frame == null ? null : frame.toBitmap());
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(Bitmap... values) {
        mListener.onFrameReady(values[0]);
    }

    public interface OnLoadFrameListener {
        void onFrameReady(Bitmap bmp);
    }
}
