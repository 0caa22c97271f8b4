/*
 * Records a video in sections with the short-video recorder, lets the user delete sections, and
 * joins them into one file that is then opened in VideoEditActivity. onCreate picks a 4:3 or 16:9
 * layout from a stored size preference, and initSetting configures and prepares the recorder on
 * the GLSurfaceView before initListener attaches the callbacks. The record button alternates
 * beginSectionInternal and endSectionInternal. Two stacks of running totals keep the progress-bar
 * breakpoints in step with the recorder's section callbacks. runType decides which bottom panel
 * setShowRunType shows.
 */
package com.lordeto.wogen.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioFormat;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.tools.ToastManage;
import com.qiniu.pili.droid.shortvideo.PLAudioEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLCameraPreviewListener;
import com.qiniu.pili.droid.shortvideo.PLCameraSetting;
import com.qiniu.pili.droid.shortvideo.PLCaptureFrameListener;
import com.qiniu.pili.droid.shortvideo.PLFaceBeautySetting;
import com.qiniu.pili.droid.shortvideo.PLMicrophoneSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordStateListener;
import com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder;
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoFilterListener;
import com.qiniu.pili.droid.shortvideo.PLVideoFrame;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.constant.AppConfig;
import com.lordeto.wogen.common.util.FileUtil;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.common.util.RecordSettings;
import com.lordeto.wogen.datasource.entity.FinishActivityEvent;
import com.lordeto.wogen.view.BeautyControlView;
import com.lordeto.wogen.view.MMLoading;
import com.lordeto.wogen.view.SectionProgressBar;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频录制
 */
public class VideoRecordActivity extends BaseActivity implements PLRecordStateListener, PLVideoSaveListener, PLVideoFilterListener, PLCameraPreviewListener, BeautyControlView.OnFUControlListener {

    @BindView(R.id.preview)
    GLSurfaceView mPreview;
    @BindView(R.id.record_btn)
    Button mRecordBtn;
    @BindView(R.id.section_progress_bar)
    SectionProgressBar mSectionProgressBar;
    @BindView(R.id.ivDeleteLastSection)
    ImageView ivDeleteLastSection;
    @BindView(R.id.tvNext)
    TextView tvNext;
    @BindView(R.id.tvVideoTime)
    TextView tvVideoTime;
    @BindView(R.id.imFillLight)
    ImageView imFillLight;
    @BindView(R.id.imMute)
    ImageView imMute;
    @BindView(R.id.llVideoEdit)
    LinearLayout llVideoEdit;
    @BindView(R.id.llVideoPhoto)
    LinearLayout llVideoPhoto;
    @BindView(R.id.llVideoStop)
    LinearLayout llVideoStop;
    @BindView(R.id.bcvSkinCare)
    BeautyControlView bcvSkinCare;
    @BindView(R.id.rlVideoLayout)
    RelativeLayout rlVideoLayout;
    @BindView(R.id.llSwitch)
    LinearLayout llSwitch;
    @BindView(R.id.llSkinCare)
    LinearLayout llSkinCare;

    /**
     * isSkinCare selects between the beauty panel and the recording controls; isSwitch flips on
     * every camera switch, and the flash button only acts while it is true, that is after an odd
     * number of switches.
     */
    private boolean isSkinCare;
    private boolean isMute;
    private boolean isFillLight;
    private boolean isSwitch;

    private PLShortVideoRecorder mShortVideoRecorder;
    private PLCameraSetting mCameraSetting;
    private PLMicrophoneSetting mMicrophoneSetting;
    private PLVideoEncodeSetting mVideoEncodeSetting;
    private PLAudioEncodeSetting mAudioEncodeSetting;
    private PLRecordSetting mRecordSetting;
    private PLFaceBeautySetting faceBeautySetting;
    private boolean mFlashEnabled;
    /**
     * Wall-clock start of the open section; endSectionInternal subtracts it from the current time
     * to get the section length. mSectionBegan is true only between a successful beginSection and
     * the next end.
     */
    private long mSectionBeginTSMs;
    private boolean mSectionBegan;
    private MMLoading mmLoading;
    /**
     * Holds START, RUNING or STOP; setShowRunType reads it to choose which controls are visible.
     */
    private int runType = START;
    /**
     * Last total duration reported by the recorder; the Next button is shown only once this
     * reaches 5000 ms.
     */
    private long videoDurationMs;
    private static final int START = 1;
    private static final int RUNING = 2;
    private static final int STOP = 3;
    /**
     * Each entry is the cumulative duration after a section, so the top is the running total. Both
     * stacks are pushed together in endSectionInternal and onRecordCompleted and popped together
     * in onSectionDecreased, which keeps them the same size.
     */
    private Stack<Long> mDurationRecordStack = new Stack<>();
    private Stack<Double> mDurationVideoStack = new Stack<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets onFinishRecordActivity close this screen; onDestroy unregisters.
        EventBus.getDefault().register(this);
        setImmersiveStyle(false);
        // The layout must be set before ButterKnife.bind, which looks the annotated views up in
        // it; initSetting checks the same preference to pick the encoding size.
        if (PreferencesUtil.getInstance().getVideoSize(this).contains("4:3")) {
            setContentView(R.layout.fragment_video_record_4_3);
        } else
            setContentView(R.layout.fragment_video_record_16_9);
        ButterKnife.bind(this);
        // initSetting creates mShortVideoRecorder, which initListener needs, and setShowRunType
        // then applies the START layout.
        initSetting();
        initListener();
        setShowRunType();

    }


    @OnClick({R.id.imBack, R.id.llSwitch, R.id.llVideoEdit, R.id.llVideoPhoto, R.id.llFillLight, R.id.tvNext, R.id.llMute, R.id.ivDeleteLastSection, R.id.record_btn, R.id.llSkinCare})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llSwitch:
                // When isSwitch goes back to false, the flash state and icon are reset so the next
                // flash toggle starts from off.
                isSwitch = !isSwitch;
                if (!isSwitch) {
                    mFlashEnabled = false;
                    imFillLight.setBackgroundResource(R.drawable.publish_edit_light);
                }
                mShortVideoRecorder.switchCamera();
                break;
            case R.id.llVideoEdit:
                startActivity(new Intent(this, MediaSelectActivity.class));
                break;
            case R.id.llSkinCare:
                showSkinCare();
                break;
            case R.id.imBack:
                showCompleteData();
                break;
            case R.id.llVideoPhoto:
                savePhoto();
                break;
            case R.id.llFillLight:
                onClickSwitchFlash();
                break;
            case R.id.ivDeleteLastSection:
                onClickDeleteLastSection();
                break;
            case R.id.tvNext:
                onClickConcatSections();
                break;
            case R.id.llMute:
                isMute = !this.isMute;
                imMute.setBackgroundResource(isMute ? R.drawable.publish_edit_voice_yes : R.drawable.publish_edit_voice_no);
                break;
            case R.id.record_btn:
                // One button both starts and ends a section, depending on whether a section is
                // open.
                if (mSectionBegan) {
                    endSectionInternal();
                } else {
                    beginSectionInternal();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Refuses to join while a section is open. Otherwise it shows the loading dialog at 0% and
     * hands this activity to concatSections as its save listener, so progress arrives in
     * onProgressUpdate and the result in onSaveVideoSuccess or onSaveVideoFailed.
     */
    public void onClickConcatSections() {
        if (mSectionBegan) {
            ToastManage.s(this, "当前正在拍摄，无法拼接！");
            return;
        }
        mmLoading.show();
        mmLoading.setMsgText("0%");
        mShortVideoRecorder.concatSections(this);
    }


    /**
     * START offers the media-select entry, RUNING offers frame capture and shows the stop icon on
     * the record button, and any other value shows the llVideoStop panel.
     */
    private void setShowRunType() {
        if (runType == START) {
            llVideoEdit.setVisibility(View.VISIBLE);
            llVideoPhoto.setVisibility(View.GONE);
            llVideoStop.setVisibility(View.GONE);
            mRecordBtn.setBackgroundResource(R.drawable.publish_edit_camera);
        } else if (runType == RUNING) {
            llVideoEdit.setVisibility(View.GONE);
            llVideoPhoto.setVisibility(View.VISIBLE);
            llVideoStop.setVisibility(View.GONE);
            mRecordBtn.setBackgroundResource(R.drawable.publish_edit_stop);
        } else {
            mRecordBtn.setBackgroundResource(R.drawable.publish_edit_camera);
            llVideoEdit.setVisibility(View.GONE);
            llVideoPhoto.setVisibility(View.GONE);
            llVideoStop.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each call flips isSkinCare, so the same method opens and closes the beauty panel; it hides
     * the recording layout while the panel is open.
     */
    private void showSkinCare() {
        isSkinCare = !isSkinCare;
        if (isSkinCare) {
            bcvSkinCare.setVisibility(View.VISIBLE);
            rlVideoLayout.setVisibility(View.GONE);
        } else {
            bcvSkinCare.setVisibility(View.GONE);
            rlVideoLayout.setVisibility(View.VISIBLE);
        }
    }

    private void initSetting() {
        mmLoading = new MMLoading.Builder(this).setCancelable(false).setCancelOutside(false).setShowMessage(true).create();
        // Removes output files and saved publish info left by an earlier session, so editing
        // starts from this recording only.
        FileUtil.deleteFile(AppConfig.EDITED_FILE_PATH);
        FileUtil.deleteFile(AppConfig.COVER_PUTH);
        FileUtil.deleteFile(AppConfig.FIRST_FRAME_PUTH);
        FileUtil.deleteFile(AppConfig.TRANSCODE_FILE_PATH);
        PreferencesUtil.getInstance().deletePushVideoDynamicSaveInfo(this);
        // Each directory walk runs on its own thread so onCreate does not wait for it.
        new Thread(() -> FileUtil.enumAllFileList(AppConfig.VIDEO_STORAGE_DIR, true, "trimmed")).start();
        new Thread(() -> FileUtil.enumAllFileList(AppConfig.VIDEO_STORAGE_DIR, true, "pl-section")).start();
        mShortVideoRecorder = new PLShortVideoRecorder();

        // 设置录制的相机预览设置
        mCameraSetting = new PLCameraSetting();
        PLCameraSetting.CAMERA_FACING_ID cameraFacingId = chooseCameraFacingId();
        mCameraSetting.setCameraId(cameraFacingId);
        mCameraSetting.setCameraPreviewSizeRatio(RecordSettings.PREVIEW_SIZE_RATIO_ARRAY[1]);
        mCameraSetting.setCameraPreviewSizeLevel(RecordSettings.PREVIEW_SIZE_LEVEL_ARRAY[3]);
        // 设置录制的麦克风设置
        mMicrophoneSetting = new PLMicrophoneSetting();
        mMicrophoneSetting.setChannelConfig(AudioFormat.CHANNEL_IN_STEREO);

        // 开启 AEC 采集音效滤镜
        mMicrophoneSetting.setAECEnabled(true);

        // 设置录制的视频编码质量
        mVideoEncodeSetting = new PLVideoEncodeSetting(this);
        // The encoding size follows the same 4:3 preference that chose the layout in onCreate.
        if (PreferencesUtil.getInstance().getVideoSize(this).contains("4:3")) {
            mVideoEncodeSetting.setEncodingSizeLevel(PLVideoEncodeSetting.VIDEO_ENCODING_SIZE_LEVEL.VIDEO_ENCODING_SIZE_LEVEL_720P_2);
        } else
            mVideoEncodeSetting.setEncodingSizeLevel(PLVideoEncodeSetting.VIDEO_ENCODING_SIZE_LEVEL.VIDEO_ENCODING_SIZE_LEVEL_720P_3);
        mVideoEncodeSetting.setEncodingBitrate(RecordSettings.ENCODING_BITRATE_LEVEL_ARRAY[4]);
        mVideoEncodeSetting.setHWCodecEnabled(true);
        mVideoEncodeSetting.setConstFrameRateEnabled(true);
        mVideoEncodeSetting.setEncodingBitrateMode(PLVideoEncodeSetting.BitrateMode.BITRATE_PRIORITY);
        mVideoEncodeSetting.setEncodingFps(25);

        // 设置录制的音频编码质量
        mAudioEncodeSetting = new PLAudioEncodeSetting();
        mAudioEncodeSetting.setHWCodecEnabled(true);
        mAudioEncodeSetting.setChannels(RecordSettings.AUDIO_CHANNEL_NUM_ARRAY[1]);

        faceBeautySetting = new PLFaceBeautySetting(PreferencesUtil.getInstance().getHeavyBlur(this), PreferencesUtil.getInstance().getColorLevel(this)
                , PreferencesUtil.getInstance().getRedLevel(this));
        // 设置录制总时长
        mRecordSetting = new PLRecordSetting();
        // 设置总时长
        mRecordSetting.setMaxRecordDuration(590000L);
        // 开启变速录制
        mRecordSetting.setRecordSpeedVariable(true);
        // 设置视频临时文件夹目录
        mRecordSetting.setVideoCacheDir(AppConfig.VIDEO_STORAGE_DIR);
        mRecordSetting.setVideoFilepath(AppConfig.RECORD_FILE_PATH);
        // 最后批量配置到准备好的 PLShortVideoRecorder 实例中
        mShortVideoRecorder.prepare(mPreview, mCameraSetting, mMicrophoneSetting, mVideoEncodeSetting, mAudioEncodeSetting, faceBeautySetting, mRecordSetting);
        // The first marker at 5000 ms matches the 5000 ms threshold that enables the Next button.
        mSectionProgressBar.setFirstPointTime(5 * 1000);
        mSectionProgressBar.setProceedingSpeed((float) 1.0);
        mSectionProgressBar.setTotalTime(this, 10 * 60 * 1000);
    }

    private void initListener() {
        mShortVideoRecorder.setRecordStateListener(this);
        mShortVideoRecorder.setVideoFilterListener(this);
        mShortVideoRecorder.setCameraPreviewListener(this);
        bcvSkinCare.setOnFUControlListener(this);
    }


    /**
     * Does nothing unless isSwitch is true. setFlashEnabled returns whether the change took
     * effect, and the lit icon is shown only when it did and flash is now on. mFlashEnabled keeps
     * its new value even when the call fails.
     */
    private void onClickSwitchFlash() {
        if (isSwitch) {
            mFlashEnabled = !mFlashEnabled;
            isFillLight = mShortVideoRecorder.setFlashEnabled(mFlashEnabled);
            if (isFillLight) {
                imFillLight.setBackgroundResource((mFlashEnabled ? R.drawable.publish_edit_light0 : R.drawable.publish_edit_light));
            } else
                imFillLight.setBackgroundResource(R.drawable.publish_edit_light);
        }
    }

    /**
     * The capture callback writes the frame as a quality-100 JPEG to one fixed path, so each
     * capture replaces the previous one. Toasts are posted with runOnUiThread from inside the
     * callback.
     */
    private void savePhoto() {
        mShortVideoRecorder.captureFrame(new PLCaptureFrameListener() {
            @Override
            public void onFrameCaptured(PLVideoFrame capturedFrame) {
                if (capturedFrame == null) {
                    Log.e(TAG, "capture frame failed");
                    return;
                }

                Log.i(TAG, "captured frame width: " + capturedFrame.getWidth() + " height: " + capturedFrame.getHeight() + " timestamp: " + capturedFrame.getTimestampMs());

                try {
                    FileOutputStream fos = new FileOutputStream(AppConfig.CAPTURED_FRAME_FILE_PATH);
                    capturedFrame.toBitmap().compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.close();
                    runOnUiThread(() -> {
                        ToastManage.s(VideoRecordActivity.this, "截帧已保存到路径：" + AppConfig.CAPTURED_FRAME_FILE_PATH);
                    });
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    runOnUiThread(() -> ToastManage.s(VideoRecordActivity.this, "截帧保存失败"));
                } catch (IOException e) {
                    e.printStackTrace();
                    runOnUiThread(() -> ToastManage.s(VideoRecordActivity.this, "截帧保存失败"));
                }
            }
        });
    }

    /**
     * A successful delete is reported back through onSectionDecreased, which removes the
     * breakpoint and pops the duration stacks.
     */
    private void onClickDeleteLastSection() {
        if (!mShortVideoRecorder.deleteLastSection()) {
            ToastManage.s(this, "回删视频段失败");
        }
    }

    /**
     * Prefers the third camera facing, then the front camera, and falls back to the back camera.
     */
    private PLCameraSetting.CAMERA_FACING_ID chooseCameraFacingId() {
        if (PLCameraSetting.hasCameraFacing(PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_3RD)) {
            return PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_3RD;
        } else if (PLCameraSetting.hasCameraFacing(PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT)) {
            return PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT;
        } else {
            return PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
        }
    }

    /**
     * State changes only when the recorder accepts the new section. Camera switching is disabled
     * here and re-enabled only in onRecordStopped.
     */
    private void beginSectionInternal() {
        if (mShortVideoRecorder.beginSection()) {
            mSectionBegan = true;
            mSectionBeginTSMs = System.currentTimeMillis();
            mSectionProgressBar.setCurrentState(SectionProgressBar.State.START);
            runType = RUNING;
            setShowRunType();
            updateRecordingBtns(true);
        } else {
            ToastManage.s(this, "无法开始视频段录制");
        }
    }

    /**
     * Adds the measured section time to the top of each stack. For sections of 3000 ms and then
     * 4000 ms, the stacks become [3000] and then [3000, 7000], and a breakpoint is added at 7000.
     * Speed-variable recording is enabled in initSetting, so the video stack supplies the
     * breakpoint.
     */
    private void endSectionInternal() {
        long timeInterval = System.currentTimeMillis() - mSectionBeginTSMs;
        long lastDurationMs = mDurationRecordStack.isEmpty() ? 0 : mDurationRecordStack.peek();
        long recordDuration = timeInterval + lastDurationMs;
        double videoDuration = timeInterval + (mDurationVideoStack.isEmpty() ? 0 : mDurationVideoStack.peek());
        mDurationRecordStack.push(new Long(recordDuration));
        mDurationVideoStack.push(new Double(videoDuration));
        if (mRecordSetting.IsRecordSpeedVariable()) {
            mSectionProgressBar.addBreakPointTime((long) videoDuration);
        } else {
            mSectionProgressBar.addBreakPointTime(recordDuration);
        }
        // The Next check uses videoDurationMs from onSectionRecording, not the locally measured
        // stack total.
        if (videoDurationMs >= 5000) {
            tvNext.setVisibility(View.VISIBLE);
            tvNext.setBackground(getResources().getDrawable(R.drawable.shape_corner5dp_green_1));
            tvNext.setEnabled(true);
        } else {
            tvNext.setVisibility(View.GONE);
            tvNext.setBackground(getResources().getDrawable(R.drawable.shape_corner5dp_gray_1));
            tvNext.setEnabled(false);
        }
        mSectionProgressBar.setCurrentState(SectionProgressBar.State.PAUSE);
        // The recorder section is ended only after the breakpoint and the PAUSE state are set;
        // mSectionBegan is then cleared so the next press begins a section.
        mShortVideoRecorder.endSection();
        mSectionBegan = false;
        runType = STOP;
        setShowRunType();
    }

    private void updateRecordingBtns(boolean isRecording) {
        llSwitch.setEnabled(!isRecording);
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onError(int errorCode) {
        Log.i(TAG, "onError : " + errorCode);
    }


    @Override
    public void onDurationTooShort() {

    }

    @Override
    public void onRecordStarted() {
    }

    /**
     * Callers may be off the main thread, so all view work is posted with runOnUiThread. A count
     * of 0 or less returns the screen to START.
     */
    private void onSectionCountChanged(final int count, final long totalTime) {
        runOnUiThread(() -> {
            if (count <= 0) {
                runType = START;
                setShowRunType();
            }
            // Clamped to 600000 ms, then integer-divided, so 7500 becomes "7s/600s" and 612345
            // becomes "600s/600s".
            String timeTotal = (totalTime < 600000L ? totalTime : 600000L) / 1000 + "s/600s";
            tvVideoTime.setText(timeTotal);
            if (videoDurationMs < 5000) {
                tvNext.setVisibility(View.GONE);
                tvNext.setBackground(getResources().getDrawable(R.drawable.shape_corner5dp_gray_1));
                tvNext.setEnabled(false);
            }
        });
    }

    @Override
    public void onSectionIncreased(long incDuration, long totalDuration, int sectionCount) {
    }

    /**
     * Stores the recorder's running total for the 5000 ms Next check; the label uses the same
     * clamping as onSectionCountChanged.
     */
    @Override
    public void onSectionRecording(long incDuration, long totalDuration, int sectionCount) {
        videoDurationMs = totalDuration;
        String timeTotal = (totalDuration < 600000L ? totalDuration : 600000L) / 1000 + "s/600s";
        runOnUiThread(() ->tvVideoTime.setText(timeTotal));
    }

    /**
     * Pops both stacks and passes the new top of the video stack, not totalDuration, to the label.
     * For example, stacks [3000, 7000] become [3000], so the label shows "3s/600s". An empty stack
     * gives 0.
     */
    @Override
    public void onSectionDecreased(long decDuration, long totalDuration, int sectionCount) {
        videoDurationMs = totalDuration;
        mSectionProgressBar.removeLastBreakPoint();
        if (!mDurationVideoStack.isEmpty()) {
            mDurationVideoStack.pop();
        }
        if (!mDurationRecordStack.isEmpty()) {
            mDurationRecordStack.pop();
        }
        long lastVideoDurationMs = (long) (mDurationVideoStack.isEmpty() ? 0 : mDurationVideoStack.peek());
        onSectionCountChanged(sectionCount, lastVideoDurationMs);
    }


    /**
     * Runs on the main thread; only an event whose name equals "VideoRecordActivity" closes this
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishRecordActivity(FinishActivityEvent finishActivityEvent) {
        if (finishActivityEvent.getActivityName().equals("VideoRecordActivity")) {
            finish();
        }
    }

    /**
     * This is the only place that re-enables camera switching after beginSectionInternal disabled
     * it.
     */
    @Override
    public void onRecordStopped() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateRecordingBtns(false);
            }
        });
    }

    /**
     * Called when the maximum duration is reached. It pushes the 590000 ms maximum onto both
     * stacks as the running total and places the final breakpoint there. mSectionBegan is cleared
     * without calling endSection.
     */
    @Override
    public void onRecordCompleted() {
        runOnUiThread(() -> {
            runType = STOP;
            setShowRunType();
            mSectionBegan = false;
            mDurationRecordStack.push(mRecordSetting.getMaxRecordDuration());
            mDurationVideoStack.push((double) mRecordSetting.getMaxRecordDuration());
            mSectionProgressBar.addBreakPointTime(mRecordSetting.getMaxRecordDuration());
            mSectionProgressBar.setCurrentState(SectionProgressBar.State.PAUSE);
            ToastManage.s(this, "已达到拍摄总时长");
        });
    }

    /**
     * Opens the editor with the configured record path rather than the filePath argument; both
     * refer to the file set by setVideoFilepath in initSetting.
     */
    @Override
    public void onSaveVideoSuccess(String filePath) {
        mmLoading.dismiss();
        VideoEditActivity.start(this, AppConfig.RECORD_FILE_PATH, isMute);
    }

    @Override
    public void onSaveVideoFailed(int errorCode) {
        mmLoading.dismiss();
    }

    @Override
    public void onSaveVideoCanceled() {
    }

    /**
     * v is a fraction that is scaled to percent and cut to two decimals with ROUND_DOWN; for
     * example, v = 0.5 gives 50.00, which prints as "50.0%".
     */
    @Override
    public void onProgressUpdate(final float v) {
        runOnUiThread(() -> {
            mmLoading.setMsgText(new BigDecimal(v * 100).setScale(2, BigDecimal.ROUND_DOWN).doubleValue() + "%");
        });

    }


    @Override
    public void onSurfaceCreated() {
    }

    @Override
    public void onSurfaceChanged(int width, int height) {
    }

    @Override
    public void onSurfaceDestroy() {
    }

    /**
     * Returns the incoming texture unchanged, so no extra filter is applied to preview frames.
     */
    @Override
    public int onDrawFrame(int texId, int width, int height, long timestampNs, float[] transformMatrix) {
        return texId;
    }

    @Override
    public boolean onPreviewFrame(byte[] data, int width, int height, int rotatedDegrees, int fmt, long tsInNanoTime) {
        return false;
    }

    /**
     * All three beauty callbacks change the one shared faceBeautySetting and resend the whole
     * object, so each keeps the other two values.
     */
    @Override
    public void onBlurLevelSelected(float value) {
        faceBeautySetting.setBeautyLevel(value);
        mShortVideoRecorder.updateFaceBeautySetting(faceBeautySetting);
    }

    @Override
    public void onColorLevelSelected(float value) {
        faceBeautySetting.setWhiten(value);
        mShortVideoRecorder.updateFaceBeautySetting(faceBeautySetting);
    }

    @Override
    public void onRedLevelSelected(float value) {
        faceBeautySetting.setRedden(value);
        mShortVideoRecorder.updateFaceBeautySetting(faceBeautySetting);
    }

    @Override
    public void onFinishView() {
        showSkinCare();
    }


    @Override
    public void onResume() {
        super.onResume();
        mShortVideoRecorder.resume();
    }

    /**
     * An open section is ended before the recorder pauses, so the breakpoint and stacks record it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mSectionBegan) {
            endSectionInternal();
        }
        mShortVideoRecorder.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mShortVideoRecorder.destroy();
    }

    /**
     * Back closes the beauty panel first; otherwise it asks for confirmation before leaving.
     */
    @Override
    public void onBackPressed() {
        if (isSkinCare) {
            showSkinCare();
        } else
            showCompleteData();
    }


    /**
     * Builds a new dialog on every call, so isShowing is false at the check below and the dialog
     * is always shown. Confirm finishes the activity, and cancel only closes the dialog.
     */
    public void showCompleteData() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_blacklist_hint);
        dialog.setCancelable(false);
        TextView tv_pop_blacklist_body = dialog.findViewById(R.id.tv_pop_blacklist_body);
        tv_pop_blacklist_body.setText("退出视频编辑无法保存草稿\n是否确定退出？");

        TextView tv_pop_blacklist_confirm = dialog.findViewById(R.id.tv_pop_blacklist_confirm);
        tv_pop_blacklist_confirm.setText("确定");
        TextView tv_pop_blacklist_cancel = dialog.findViewById(R.id.tv_pop_blacklist_cancel);
        tv_pop_blacklist_confirm.setOnClickListener(arg0 -> {
            finish();
            dialog.dismiss();
        });
        tv_pop_blacklist_cancel.setOnClickListener(arg0 -> {
            dialog.dismiss();
        });
        if (!dialog.isShowing()) {
            dialog.show();
        } else {
            dialog.dismiss();
        }
    }


}
