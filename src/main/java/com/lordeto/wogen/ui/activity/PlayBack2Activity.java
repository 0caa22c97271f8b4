/*
 * Plays one video in a loop, filling the screen, from a path given in the intent. onCreate builds
 * a loading dialog and a PLVideoTextureView in code, configures the player and adds the view to
 * fl_content. onResume starts playback and shows the dialog, and onInfo dismisses it when
 * buffering ends or rendering starts. For videoType 0 the file is opened as a PLMediaFile, and its
 * dimensions choose the display aspect ratio mode. The back key releases the file, stops playback
 * and finishes, and onDestroy repeats the cleanup for other exits.
 */
package com.lordeto.wogen.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.view.MMLoading;

public class PlayBack2Activity extends BaseActivity implements PLOnInfoListener {
    public static final String VIDEO_PATH = "videoPath";
    public static final String VIDEO_TYPE = "videoType";

    /**
     * Not bound from the layout but created in initView; it is set to null after stopping, so
     * later lifecycle code checks it first.
     */
    PLVideoTextureView mPreview;
    @BindView(R.id.fl_content)
    FrameLayout flContent;

    private MMLoading mmLoading;
    private PLMediaFile mMediaFile;
    private String videoPath;
    private int videoType;

    /**
     * Puts only the path in the intent, so videoType reads as 0 unless a caller adds VIDEO_TYPE
     * itself.
     */
    public static void start(Activity context, String videoPath) {
        Intent intent = new Intent(context, PlayBack2Activity.class);
        intent.putExtra(VIDEO_PATH, videoPath);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_playback2);
        ButterKnife.bind(this);
        // initView must run first because it creates mPreview and reads videoPath, videoType and
        // mMediaFile, all of which initVideoPlayer uses.
        initView();
        initVideoPlayer();
    }


    private void initView() {
        mmLoading = new MMLoading.Builder(this).setCancelable(true).setShowMessage(false)
                .setCancelOutside(true).create();
        mPreview = new PLVideoTextureView(this);
        videoPath = getIntent().getStringExtra(VIDEO_PATH);
        videoType = getIntent().getIntExtra(VIDEO_TYPE, 0);
        // Only type 0 opens the file; for any other type mMediaFile stays null and the aspect
        // ratio mode is fixed by type.
        if (videoType == 0) {
            mMediaFile = new PLMediaFile(videoPath);
        }
        // Registers this activity so onInfo can dismiss the loading dialog.
        mPreview.setOnInfoListener(this);

    }

    private void initVideoPlayer() {
        AVOptions options = new AVOptions();
        // These option values are passed to the player exactly as written.
        options.setInteger("mediacodec", 2);
        options.setInteger("fast-open", 1);
        options.setInteger("cache-buffer-duration", 500);
        options.setInteger("max-cache-buffer-duration", 4000);
        options.setInteger("live-streaming", 0);
        options.setInteger("start-position", 0);

        mPreview.setAVOptions(options);

        if (videoType == 0) {
            // Checks width/height < 3/4 without dividing: 720x1280 gives 2880 < 3840, so this
            // taller video takes mode 2; 1280x720 gives 5120 >= 2160 and takes mode 1.
            if (mMediaFile.getVideoWidth() * 4 < mMediaFile.getVideoHeight() * 3) {
                // 说明高比较大
                System.out.println("setDisplayAspectRatio == 1");
                mPreview.setDisplayAspectRatio(2);
            } else {
                System.out.println("setDisplayAspectRatio == 2");
                mPreview.setDisplayAspectRatio(1);
            }

        } else if (videoType == 2) {
            // Type 2 always uses mode 1, and any other non-zero type uses mode 2.
            mPreview.setDisplayAspectRatio(1);
        } else {
            mPreview.setDisplayAspectRatio(2);
        }

        mPreview.setVideoPath(videoPath);
        mPreview.setLooping(true);

        // MATCH_PARENT with CENTER gravity makes the player fill fl_content, and the chosen aspect
        // ratio mode then decides how the frame is fitted.
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        flContent.addView(mPreview, layoutParams);
    }

    /**
     * onResume()里开始播放
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Starts only when not already playing, and shows the loading dialog on each start,
        // including a resume after onPause paused the video.
        if (!mPreview.isPlaying()) {
            mPreview.start();
            mmLoading.show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // mPreview may already be null if the back key handler ran before this pause.
        if (mPreview != null && mPreview.isPlaying()) {
            mPreview.pause();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles back fully and returns true so the default back handling does not also run.
        // mPreview is nulled only if it was playing; otherwise onDestroy stops it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mmLoading.cancel();
            if (mMediaFile != null) {
                mMediaFile.release();
            }
            if (mPreview != null && mPreview.isPlaying()) {
                mPreview.stopPlayback();
                mPreview = null;
            }
            if (flContent != null) {
                flContent.removeAllViews();
                flContent = null;
            }
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * onDestroy()里释放播放器
     */
    @Override
    protected void onDestroy() {
        // Also covers exits that skip onKeyDown, such as the on-screen back button, which calls
        // onBackPressed directly.
        super.onDestroy();
        if (mMediaFile != null) {
            mMediaFile.release();
        }
        if (mPreview != null) {
            mPreview.stopPlayback();
            mPreview = null;
        }
        if (flContent != null) {
            flContent.removeAllViews();
            flContent = null;
        }
    }

    @OnClick(R.id.imBack)
    public void onViewClicked(View view) {
        // imBack is the only id wired here.
        switch (view.getId()) {
            case R.id.imBack:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onInfo(int what, int extra) {
        // BUFFERING_START leaves the dialog as it is; the other codes not listed are only printed.
        System.out.println(" onInfoonInfo == " + what);
        switch (what) {
            case PLOnInfoListener.MEDIA_INFO_BUFFERING_START:
                break;
            case PLOnInfoListener.MEDIA_INFO_BUFFERING_END:
                mmLoading.cancel();
                break;
            case PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START:
                mmLoading.cancel();
                break;
        }
    }

}
