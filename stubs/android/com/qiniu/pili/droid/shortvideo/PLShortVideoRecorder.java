/*
 * Stand-in for the Qiniu short-video SDK's PLShortVideoRecorder (com.qiniu.pili.droid.shortvideo),
 * which no registry serves here. There is no camera, microphone or encoder behind it: it keeps
 * the recorded sections' lengths by the clock (SystemClock.uptimeMillis, so a Robolectric test
 * advances it), reporting through the PLRecordStateListener on the main thread: onRecordStarted,
 * onSectionRecording every 100 ms while a section is open, onSectionIncreased and onRecordStopped
 * when it ends, onSectionDecreased on deleteLastSection, and onRecordCompleted when the record
 * setting's maximum length is reached. concatSections writes a small placeholder file at the
 * record setting's video file path and reports it as saved. No frame can be captured (the
 * listener gets null) and there is no flash.
 */
package com.qiniu.pili.droid.shortvideo;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class PLShortVideoRecorder {

    /** onSaveVideoFailed code: there is no section to join. */
    public static final int ERROR_NO_SECTIONS = 1;
    /** onSaveVideoFailed code: the output file could not be written. */
    public static final int ERROR_WRITE_FAILED = 2;

    private static final long TICK_MS = 100;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<Long> mSections = new ArrayList<>();
    private PLRecordSetting mRecordSetting;
    private PLRecordStateListener mRecordStateListener;
    private boolean mSectionOpen;
    private long mSectionBeginMs;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mSectionOpen) {
                return;
            }
            long inc = SystemClock.uptimeMillis() - mSectionBeginMs;
            long max = mRecordSetting.getMaxRecordDuration();
            if (totalMs() + inc >= max) {
                closeSection(max - totalMs());
                if (mRecordStateListener != null) {
                    mRecordStateListener.onRecordCompleted();
                }
                return;
            }
            if (mRecordStateListener != null) {
                mRecordStateListener.onSectionRecording(inc, totalMs() + inc, mSections.size() + 1);
            }
            mHandler.postDelayed(this, TICK_MS);
        }
    };

    public void prepare(GLSurfaceView preview, PLCameraSetting cameraSetting, PLMicrophoneSetting microphoneSetting,
                        PLVideoEncodeSetting videoEncodeSetting, PLAudioEncodeSetting audioEncodeSetting,
                        PLFaceBeautySetting faceBeautySetting, PLRecordSetting recordSetting) {
        mRecordSetting = recordSetting;
    }

    public void setRecordStateListener(PLRecordStateListener listener) {
        mRecordStateListener = listener;
    }

    public void setVideoFilterListener(PLVideoFilterListener listener) {
    }

    public void setCameraPreviewListener(PLCameraPreviewListener listener) {
    }

    public void resume() {
    }

    public void pause() {
        if (mSectionOpen) {
            endSection();
        }
    }

    public void destroy() {
        mSectionOpen = false;
        mHandler.removeCallbacks(mTick);
    }

    public boolean beginSection() {
        if (mRecordSetting == null || mSectionOpen || totalMs() >= mRecordSetting.getMaxRecordDuration()) {
            return false;
        }
        mSectionOpen = true;
        mSectionBeginMs = SystemClock.uptimeMillis();
        if (mRecordStateListener != null) {
            mRecordStateListener.onRecordStarted();
        }
        mHandler.postDelayed(mTick, TICK_MS);
        return true;
    }

    public boolean endSection() {
        if (!mSectionOpen) {
            return false;
        }
        long inc = Math.min(SystemClock.uptimeMillis() - mSectionBeginMs,
                mRecordSetting.getMaxRecordDuration() - totalMs());
        closeSection(inc);
        return true;
    }

    public boolean deleteLastSection() {
        if (mSectionOpen || mSections.isEmpty()) {
            return false;
        }
        long dec = mSections.remove(mSections.size() - 1);
        if (mRecordStateListener != null) {
            mRecordStateListener.onSectionDecreased(dec, totalMs(), mSections.size());
        }
        return true;
    }

    public void concatSections(PLVideoSaveListener listener) {
        if (mSections.isEmpty()) {
            listener.onSaveVideoFailed(ERROR_NO_SECTIONS);
            return;
        }
        String path = mRecordSetting.getVideoFilepath();
        try {
            File file = new File(path);
            File dir = file.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            OutputStream out = new FileOutputStream(file);
            try {
                String text = "stand-in recording: " + mSections.size() + " sections, " + totalMs() + " ms\n";
                out.write(text.getBytes(Charset.forName("UTF-8")));
            } finally {
                out.close();
            }
        } catch (IOException | RuntimeException e) {
            listener.onSaveVideoFailed(ERROR_WRITE_FAILED);
            return;
        }
        listener.onProgressUpdate(1f);
        listener.onSaveVideoSuccess(path);
    }

    public void switchCamera() {
    }

    /** There is no flash to switch. */
    public boolean setFlashEnabled(boolean enabled) {
        return false;
    }

    /** There is no camera frame to capture. */
    public void captureFrame(PLCaptureFrameListener listener) {
        listener.onFrameCaptured(null);
    }

    public void updateFaceBeautySetting(PLFaceBeautySetting setting) {
    }

    private void closeSection(long inc) {
        mSectionOpen = false;
        mHandler.removeCallbacks(mTick);
        mSections.add(inc);
        if (mRecordStateListener != null) {
            mRecordStateListener.onSectionIncreased(inc, totalMs(), mSections.size());
            mRecordStateListener.onRecordStopped();
        }
    }

    private long totalMs() {
        long total = 0;
        for (long section : mSections) {
            total += section;
        }
        return total;
    }
}
