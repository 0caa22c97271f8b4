/*
 * Covers the video post flow against TestBackend. The first test chains VideoEditActivity,
 * VideoCoverActivity and PushVideoDynamicActivity, building each screen from the intent the
 * previous one started. ShadowMediaMetadataRetriever supplies the edited file's duration, size and
 * frames, and the test then checks the stored post. Two tests drive PushVideoDynamicPresenter
 * directly through a dynamic-proxy view that records a single callback. The last test checks that
 * sliding the cover strip to its right end seeks the preview.
 */
package com.lordeto.wogen.find;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.MotionEvent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.constant.AppConfig;
import com.lordeto.wogen.contract.PushContract;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.PushVideoDynamicActivity;
import com.lordeto.wogen.ui.activity.VideoCoverActivity;
import com.lordeto.wogen.ui.activity.VideoEditActivity;
import com.lordeto.wogen.ui.presenter.PushVideoDynamicPresenter;
import com.lordeto.wogen.view.ChoiceCover;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Record, pick a cover, upload with the stand-in's token and publish a video post. */
@RunWith(RobolectricTestRunner.class)
public class PushVideoDynamicTest {

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.login("13800000701");
        // The video storage directory is created before each test so that writing a file into it
        // does not fail for a missing folder.
        new File(AppConfig.VIDEO_STORAGE_DIR).mkdirs();
    }


    @Test
    public void aRecordedVideoWithItsCoverIsUploadedAndPublished() throws Exception {
        TestBackend.registeredUser("13800000702", "pw123456").info.addProperty("teamId", 1); // a team member
        TestBackend.login("13800000702");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // What the recorder stand-in's concatSections leaves (the recorder screen's layout can't inflate yet).
        Files.write(Paths.get(AppConfig.RECORD_FILE_PATH), "recorded".getBytes(StandardCharsets.UTF_8));
        Intent toEdit = new Intent(RuntimeEnvironment.getApplication(), VideoEditActivity.class)
                .putExtra(VideoEditActivity.VIDEO_PATH, AppConfig.RECORD_FILE_PATH);

        // The edited copy is what the player and retriever read: two seconds of frames.
        String video = AppConfig.EDITED_FILE_PATH;
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_DURATION, "6000");
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "40");
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "40");
        // Frames every 200,000 µs from 0 through 2,000,000 make 11 frames at 0, 0.2 up to 2.0
        // seconds, all 40x40 to match the width and height metadata.
        for (long us = 0; us <= 2000000; us += 200000) {
            ShadowMediaMetadataRetriever.addFrame(video, us, Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
        }
        VideoEditActivity edit = Robolectric.buildActivity(VideoEditActivity.class, toEdit).setup().get();
        edit.findViewById(R.id.tv_video_edit_cover).performClick();
        // The cover screen is built from the intent the edit screen started, confirmed, and
        // awaited until it finishes before the edit screen continues.
        VideoCoverActivity cover = Robolectric.buildActivity(VideoCoverActivity.class, shadowOf(edit).getNextStartedActivity()).setup().get();
        cover.findViewById(R.id.tv_back_to_funtion).performClick();
        Ui.idleUntil(cover::isFinishing);

        edit.findViewById(R.id.tv_back_to_funtion).performClick();
        // Confirming the edit screen starts the publish screen, and that intent is what builds
        // PushVideoDynamicActivity below.
        Intent toPublish = shadowOf(edit).getNextStartedActivity();
        assertEquals(PushVideoDynamicActivity.class.getName(), toPublish.getComponent().getClassName());
        PushVideoDynamicActivity publish = Robolectric.buildActivity(PushVideoDynamicActivity.class, toPublish).setup().get();
        // With a team only the team switch shows; with a place chosen only the chosen-place row.
        assertTrue(publish.findViewById(R.id.sw_rd_have_team_send).isShown());
        assertFalse(publish.findViewById(R.id.tv_rd_not_team_pro).isShown());
        Find.choosePlace(publish, "人民广场");
        assertNotNull(Ui.findExactText(publish.getWindow().getDecorView(), "人民广场"));
        assertFalse(publish.findViewById(R.id.tv_rd_location_unchoose_pro).isShown());
        ((EditText) publish.findViewById(R.id.et_rd_dynamice_detail)).setText("第一条视频");
        publish.findViewById(R.id.tv_back_to_funtion).performClick();
        // Uploading the video and cover and saving the post finish asynchronously, so the test
        // waits for the stored row.
        Ui.idleUntil(() -> Find.stored("第一条视频") != null);

        JsonObject post = Find.stored("第一条视频");
        // A dynamic_type of 1 marks a video post; the shared video in ShareTest is stored with the
        // same value.
        assertEquals(1, post.get("dynamic_type").getAsInt());
        assertTrue(post.get("video_url").getAsString().endsWith(".mp4"));
        // The cover URL under the backend's files/ path shows the cover was uploaded before the
        // post was saved.
        assertTrue(post.get("cover_url").getAsString().startsWith(TestBackend.start().baseUrl() + "files/"));
    }

    @Test
    public void theUploadTokenArrivesDecrypted() {
        // A one-element array lets the proxy's lambda write the token back, since a lambda can
        // only capture effectively final locals.
        String[] token = new String[1];
        // The proxy implements the view interface with a handler that returns null for every
        // method and records only getQiNiuTokenSuccess's argument.
        PushContract.PushVideoDynamicView view = (PushContract.PushVideoDynamicView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{PushContract.PushVideoDynamicView.class}, (p, m, args) -> {
                    if (m.getName().equals("getQiNiuTokenSuccess")) {
                        token[0] = (String) args[0];
                    }
                    return null;
                });
        PushVideoDynamicPresenter presenter = new PushVideoDynamicPresenter(RuntimeEnvironment.getApplication());
        presenter.attachView(view);

        presenter.getQiNiuToken();
        Ui.idleUntil(() -> token[0] != null);

        List<JsonObject> issued = TestBackend.store().list("qiniuTokens");
        // The token handed to the view must equal the plain token the backend last issued, so the
        // presenter decrypts the response before passing it on.
        assertEquals(issued.get(issued.size() - 1).get("token").getAsString(), token[0]);
    }

    @Test
    public void anUploadTokenAskedForOnAnEndedSessionSendsTheUserToLogIn() {
        // Dropping the tokens of the session that login returns ends it, so the presenter's token
        // request comes back as a timeout and loginTimeOut is called. The test passes once
        // idleUntil sees that flag.
        TestBackend.store().dropTokens(TestBackend.login("13800000701"));
        boolean[] timedOut = new boolean[1];
        PushContract.PushVideoDynamicView view = (PushContract.PushVideoDynamicView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{PushContract.PushVideoDynamicView.class}, (p, m, args) -> {
                    if (m.getName().equals("loginTimeOut")) {
                        timedOut[0] = true;
                    }
                    return null;
                });
        PushVideoDynamicPresenter presenter = new PushVideoDynamicPresenter(RuntimeEnvironment.getApplication());
        presenter.attachView(view);

        presenter.getQiNiuToken();
        Ui.idleUntil(() -> timedOut[0]);
    }

    @Test
    public void aCoverSlidToTheEndPlaysFromThatPartOfTheVideo() {
        String video = AppConfig.EDITED_FILE_PATH;
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_DURATION, "6000");
        Intent toCover = new Intent(RuntimeEnvironment.getApplication(), VideoCoverActivity.class)
                .putExtra(VideoCoverActivity.VIDEO_PATH, video);
        VideoCoverActivity cover = Robolectric.buildActivity(VideoCoverActivity.class, toCover).setup().get();
        ChoiceCover slider = cover.findViewById(R.id.range_slider);
        Ui.idleUntil(() -> slider.getWidth() > 0);

        float end = slider.getWidth();
        // A down and up at x equal to the strip's width drag the slider to its right end.
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, end, 1, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, end, 1, 0));
        // The cover starts where the slider's left edge sits, as a share of the strip's width.
        long from = (long) (6000 * slider.getLeftInterval() / slider.getWidth());
        // The last argument allows the preview position to differ by up to 1 ms.
        assertEquals(from, ((PLVideoTextureView) cover.findViewById(R.id.preview)).getCurrentPosition(), 1);
    }
}
