/*
 * Lets the user choose a short stretch of a video, whose path arrives as an intent extra, and
 * turns that stretch into an animated cover. After the strip is laid out, a background loader
 * fills it with FRAME_COUNT thumbnails. Each range change from the strip replays the chosen
 * stretch in the preview, and a handler polls every 100 ms to loop it. The finish control reads
 * the video's rotation and, on a worker thread, encodes the stretch (capped at 1500 ms) into a GIF
 * at AppConfig.COVER_PUTH; on success the screen closes.
 */
package com.lordeto.wogen.ui.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.tools.ToastManage;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.constant.AppConfig;
import com.lordeto.wogen.common.util.GifExtractor;
import com.lordeto.wogen.common.util.LoadFrameTask;
import com.lordeto.wogen.view.MMLoading;
import com.lordeto.wogen.view.VideoCoverListView;

/**
 * 功能：《VideoCoverActivity》封面选择页面
 */
public class VideoCoverActivity extends BaseActivity implements VideoCoverListView.OnVideoRangeChangedListener {
    @BindView(R.id.tv_back_title)
    TextView mTvBackTitle;
    @BindView(R.id.tv_back_to_funtion)
    TextView mTvFuntion;
    @BindView(R.id.preview)
    PLVideoTextureView mPreview;

    @BindView(R.id.video_cover_view)
    VideoCoverListView mVideoCoverListView;
    private LoadFrameTask mLoadFrameTask;

    private PLMediaFile mMediaFile;
    /**
     * The strip width is divided by this count to give each square thumbnail's side.
     */
    private static final int FRAME_COUNT = 7;
    private Handler mHandler = new Handler();
    private String videoPath;

    /**
     * The selected range in milliseconds starts as 0 to 1500 and is replaced by each range
     * callback.
     */
    private long mSelectedBeginMs = 0;
    private long mSelectedEndMs = 1500;
    MMLoading mmLoading;
    /**
     * Used unchanged when the video's rotation metadata cannot be read.
     */
    private int mAngle = 90;

    public static final String VIDEO_PATH = "videoPath";

    /**
     * initView reads the path back under VIDEO_PATH, so callers must launch the screen through
     * this method or set that extra.
     */
    public static void start(Activity activity, String videoPath) {
        Intent intent = new Intent(activity, VideoCoverActivity.class);
        intent.putExtra(VIDEO_PATH, videoPath);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_video_cover);
        ButterKnife.bind(this);

        initView();
        initVideoPlayer();
    }

    private void initView() {
        mTvBackTitle.setText("封面");
        mTvFuntion.setText("完成");
        mmLoading = new MMLoading.Builder(this)
                .setMessage("制作封面中...")
                .setCancelable(false)
                .setCancelOutside(false)
                .create();
        videoPath = getIntent().getStringExtra(VIDEO_PATH);
        mMediaFile = new PLMediaFile(videoPath);

        mVideoCoverListView.setOnVideoRangeChangedListener(this);

        // The strip's width is zero until the first layout, so thumbnail loading waits for a
        // global layout pass.
        mVideoCoverListView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so later layout passes do not start another
                // loader.
                mVideoCoverListView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // square thumbnails, one per frame across the list width
                int thumbnailWidth = mVideoCoverListView.getWidth() / FRAME_COUNT;
                mLoadFrameTask = new LoadFrameTask(VideoCoverActivity.this, mMediaFile, FRAME_COUNT, thumbnailWidth, thumbnailWidth, new LoadFrameTask.OnLoadFrameListener() {
                    @Override
                    public void onFrameReady(Bitmap bmp) {
                        if (bmp != null) {
                            mVideoCoverListView.addBitmap(bmp);
                        }
                    }
                });
                // The thread pool executor lets this loader run alongside other AsyncTasks instead
                // of queueing behind them on the serial default.
                mLoadFrameTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        });

        mVideoCoverListView.init(this, mMediaFile, FRAME_COUNT);

    }

    private void initVideoPlayer() {
        AVOptions options = new AVOptions();
        options.setInteger("accurate-seek", 1);
        options.setInteger("fast-open", 1);
        mPreview.setAVOptions(options);
        mPreview.setDisplayAspectRatio(1);
        mPreview.setVideoPath(videoPath);
    }

    /**
     * Restarts playback at the range start; onResume and every range change call it.
     */
    private void play() {
        if (mPreview != null) {
            mPreview.seekTo((int) mSelectedBeginMs);
            mPreview.start();
            startTrackPlayProgress();
        }
    }

    private void startTrackPlayProgress() {
        // Clearing pending callbacks first keeps only one polling loop alive, even when play is
        // called again and again.
        stopTrackPlayProgress();

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Example: with range 2000–3500 ms, a position of 3600 jumps back to 2000. A
                // position within the last 200 ms of the file also jumps back, so a range that
                // ends near the file's end still loops.
                if (mPreview.getCurrentPosition() >= mSelectedEndMs) {
                    mPreview.seekTo((int) mSelectedBeginMs);
                } else {
                    if (mPreview.getCurrentPosition() >= mMediaFile.getDurationMs() - 200) {
                        mPreview.seekTo((int) mSelectedBeginMs);
                    }
                }

                // Reposting itself makes this a 100 ms poll that runs until stopTrackPlayProgress
                // clears the handler.
                mHandler.postDelayed(this, 100);
            }
        }, 100);
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void startCover() {
        // The dialog cannot be cancelled, so it stays up until one of the encoder callbacks
        // dismisses it.
        mmLoading.show();
        new Thread(() -> {
            int resultWidth = mMediaFile.getVideoWidth();
            int resultHeight = mMediaFile.getVideoHeight();

            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            try {
                mmr.setDataSource(videoPath);
                // If the rotation tag is missing or is not a number, the exception is caught and
                // mAngle keeps its current value.
                mAngle = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION).trim());
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    mmr.release();
                } catch (Exception ignored) {
                }
            }

            // The same 1500 ms cap as in onVideoRangeChanged, applied again just before encoding.
            if (mSelectedEndMs - mSelectedBeginMs > 1500) {
                if (mSelectedBeginMs + 1500 < mMediaFile.getDurationMs() - 200) {
                    mSelectedEndMs = mSelectedBeginMs + 1500;
                } else {
                    mSelectedBeginMs = mSelectedEndMs - 1500;
                }
            }
            GifExtractor gifExtractor = new GifExtractor(VideoCoverActivity.this, videoPath, mAngle);
            // The output is half the source size, for example 1280×720 becomes 640×360; the values
            // 5 and 10 are passed to the encoder as given.
            gifExtractor.encoder(AppConfig.COVER_PUTH, mSelectedBeginMs, mSelectedEndMs, 5, 10, resultWidth * 1 / 2, resultHeight * 1 / 2, new GifExtractor.VideoToGIFListener() {
                @Override
                public void onVideoToGIFSuccess(String path) {
                    // UI work goes through runOnUiThread, so it runs on the main thread whichever
                    // thread reports the result.
                    VideoCoverActivity.this.runOnUiThread(() -> {
                        ToastManage.s(VideoCoverActivity.this, "封面制作成功");
                        mmLoading.dismiss();
                        finish();
                    });
                }

                @Override
                public void onVideoToGIFFailed(String error) {
                    // On failure the screen stays open with the error shown, so the user can try
                    // again.
                    VideoCoverActivity.this.runOnUiThread(() -> {
                        ToastManage.s(VideoCoverActivity.this, error);
                        mmLoading.dismiss();
                    });
                }
            });
        }).start();
    }

    private void stopTrackPlayProgress() {
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onVideoRangeChanged(long beginPts, long endPts) {
        mSelectedBeginMs = beginPts;
        mSelectedEndMs = endPts;
        // Example with a 10000 ms video: 1000–4000 becomes 1000–2500. For 8400–10000, 9900 is not
        // below 9800, so the start moves back instead and the range becomes 8500–10000.
        if (mSelectedEndMs - mSelectedBeginMs > 1500) {
            if (mSelectedBeginMs + 1500 < mMediaFile.getDurationMs() - 200) {
                mSelectedEndMs = mSelectedBeginMs + 1500;
            } else {
                mSelectedBeginMs = mSelectedEndMs - 1500;
            }
        }
        play();
    }

    @Override
    public void onVideoRangeChangeKeyDown(int whichSide) {

    }


    @Override
    protected void onResume() {
        super.onResume();

        // Playback starts here rather than in onCreate, so it also restarts after onPause stopped
        // it.
        play();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The polling loop stops too, so no seeks happen while the screen is hidden.
        mPreview.pause();
        stopTrackPlayProgress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The frame loader is only created after the first layout, so it can still be null here.
        if (mLoadFrameTask != null) {
            mLoadFrameTask.cancel(true);
        }
        if (mMediaFile != null) {
            mMediaFile.release();
        }
        mPreview.stopPlayback();
        stopTrackPlayProgress();
    }

    @OnClick({R.id.iv_back, R.id.rtl_back_back, R.id.tv_back_to_funtion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.rtl_back_back:
                onBackPressed();
                break;
            case R.id.tv_back_to_funtion:
                // Encoding runs in the background; the screen closes only from the success
                // callback.
                startCover();
                break;
        }
    }
}
