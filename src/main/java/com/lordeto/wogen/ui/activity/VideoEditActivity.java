/*
 * Copies the incoming video to one fixed working path when the screen is created, and closes the
 * screen if that copy fails, so every later step reads that single file. The cover button and the
 * next button both work from that path. The next button stays blocked until a cover file exists
 * and a first frame has been written, and only then does it hand all three file paths on.
 */
package com.lordeto.wogen.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.tools.ToastManage;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLVideoFrame;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.constant.AppConfig;
import com.lordeto.wogen.ui.fragment.PushVideoDynamicFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The step between the recorder (or the media picker) and the publish screen, which
 * VideoRecordActivity and MediaSelectActivity open with start(activity, path, mute) and no file
 * held: the video is kept as the edited file (AppConfig.EDITED_FILE_PATH, no editing is done),
 * "封面" opens VideoCoverActivity on it (it writes AppConfig.COVER_PUTH), and "下一步" saves the
 * first frame (AppConfig.FIRST_FRAME_PUTH) and opens PushVideoDynamicActivity with the three paths.
 * The mute choice is taken but nothing is done with it: no audio is re-encoded here.
 */
public class VideoEditActivity extends BaseActivity {

    public static final String VIDEO_PATH = "video_path";

    /**
     * Set to AppConfig.EDITED_FILE_PATH in onCreate. Clicks are dispatched only after onCreate
     * returns, so the cover and next handlers always see the copied file.
     */
    private String videoPath;

    public static void start(Activity activity, String path, boolean mute) {
        Intent intent = new Intent(activity, VideoEditActivity.class);
        intent.putExtra(VIDEO_PATH, path);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_video_edit);
        ((TextView) findViewById(R.id.tv_back_title)).setText("编辑");
        ((TextView) findViewById(R.id.tv_back_to_funtion)).setText("下一步");
        findViewById(R.id.rtl_back_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.tv_video_edit_cover).setOnClickListener(v -> VideoCoverActivity.start(this, videoPath));
        findViewById(R.id.tv_back_to_funtion).setOnClickListener(this::onClickNext);

        videoPath = AppConfig.EDITED_FILE_PATH;
        try {
            // An IOException from opening, reading or writing shows a toast and finishes the
            // screen, rather than offering a file that may be missing or partial.
            copy(getIntent().getStringExtra(VIDEO_PATH), videoPath);
        } catch (IOException e) {
            ToastManage.s(this, "视频读取失败");
            finish();
        }
    }

    private void onClickNext(View view) {
        // Only the existence of a file at the cover path is checked, whatever screen wrote it.
        if (!new File(AppConfig.COVER_PUTH).exists()) {
            ToastManage.s(this, "请先选择封面");
            return;
        }
        PLMediaFile mediaFile = new PLMediaFile(videoPath);
        // Takes the frame at time 0 at the video's own width and height. The media file is
        // released right after, before the frame is turned into a bitmap.
        PLVideoFrame frame = mediaFile.getVideoFrameByTime(0, true, mediaFile.getVideoWidth(), mediaFile.getVideoHeight());
        mediaFile.release();
        // The order of the checks matters: a null frame is rejected before toBitmap is called.
        // Either failure leaves the user on this screen.
        if (frame == null || !saveFrame(frame.toBitmap(), AppConfig.FIRST_FRAME_PUTH)) {
            ToastManage.s(this, "首帧截取失败");
            return;
        }
        Intent intent = new Intent(this, PushVideoDynamicActivity.class);
        intent.putExtra(PushVideoDynamicFragment.VIDEO_PATH, videoPath);
        intent.putExtra(PushVideoDynamicFragment.GIF_PATH, AppConfig.COVER_PUTH);
        intent.putExtra(PushVideoDynamicFragment.FIRST_FRAME_PATH, AppConfig.FIRST_FRAME_PUTH);
        startActivity(intent);
    }

    private static boolean saveFrame(Bitmap bitmap, String path) {
        try (OutputStream out = new FileOutputStream(path)) {
            // Returns compress's own result, JPEG at quality 90. An IOException from opening or
            // closing the stream also yields false, so the caller has a single failure path.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        }
    }

    private static void copy(String from, String to) throws IOException {
        // Compares the two paths after resolving links and relative parts. Returning early avoids
        // opening a FileOutputStream on the source, which would truncate it before it is read.
        if (new File(from).getCanonicalPath().equals(new File(to).getCanonicalPath())) {
            return;
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, which stops the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }
}
