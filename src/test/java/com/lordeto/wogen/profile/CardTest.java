/*
 * Robolectric tests cover the card screens. They check my card's number, job text and QR code, and
 * the web address of my QR page. They also close the card while its image save is still queued,
 * and apply to a team with a note. Each test starts the backend and logs a user in first. The QR
 * check decodes the bitmap the screen actually shows, using ZXing.
 */
package com.lordeto.wogen.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lordeto.wogen.R;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.ApplyForVerificationActivity;
import com.lordeto.wogen.ui.activity.MyCardActivity;
import com.lordeto.wogen.ui.activity.MyQRCodeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My card with its QR code, my QR code page, and applying to join a team with a verification note. */
@RunWith(RobolectricTestRunner.class)
public class CardTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    /** Reads the QR code in the image (its transparent background taken as white). */
    private static String qr(ImageView image) throws Exception {
        // Expects the image to hold a BitmapDrawable; any other drawable makes this cast throw.
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        // Copies every pixel row by row, with the stride equal to the width.
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            // A fully transparent pixel has RGB of zero, which reads as black. Turning it white
            // keeps the background light, as the decoder needs.
            pixels[i] = Color.alpha(pixels[i]) == 0 ? Color.WHITE : pixels[i];
        }
        // HybridBinarizer reduces the luminance to black and white. decode throws if it finds no
        // QR code, which fails the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    @Test
    public void myCardShowsMyDataJobAndAQrCodeOfMyIdAndMyQrPageIsMine() throws Exception {
        User me = TestBackend.login("13900000901");
        MyCardActivity card = Robolectric.buildActivity(MyCardActivity.class).setup().get();
        assertEquals("编号:" + me.id, Ui.text(card, R.id.iv_my_card_horizontal_number));
        // The job text arrives after load; for a user with no job, the no-data text is expected.
        Ui.idleUntil(() -> "暂无".equals(Ui.text(card, R.id.tv_my_card_horizontal_job)));
        // The whole payload string is compared, so both the type field and my id are checked.
        assertEquals("{type:0 ,scanId:" + me.id + "}", qr(card.findViewById(R.id.iv_my_card_horizontal_qr_code)));

        MyQRCodeActivity code = Robolectric.buildActivity(MyQRCodeActivity.class).setup().get();
        WebView web = code.findViewById(R.id.main_webView);
        // Only the end of the address is checked, which ties the page to my id without fixing the
        // rest of the URL.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("&userId=" + me.id));
    }

    @Test
    public void leavingMyCardBeforeItsSaveFinishesDoesNotCrash() {
        TestBackend.login("13900000902");
        java.util.List<Runnable> saves = new java.util.ArrayList<>();
        // Tasks given to the AsyncTask executor are collected instead of run, so the save can be
        // held back until the activity is gone.
        ShadowPausedAsyncTask.overrideExecutor(saves::add);
        ActivityController<MyCardActivity> controller = Robolectric.buildActivity(MyCardActivity.class).setup();
        // The stand-in layout's card is empty; give it a size so that it has a picture to save.
        controller.get().findViewById(R.id.rtl_my_card_horizontal).setMinimumHeight(200);
        Ui.click(controller.get(), R.id.ll_my_card_horizontal_save);
        // The save click queues exactly one task.
        assertEquals(1, saves.size());

        // The activity goes through pause, stop and destroy before the held save runs.
        controller.pause().stop().destroy();
        saves.get(0).run();
        // Drains whatever the save posted to the main thread; the test passes as long as nothing
        // throws.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void applyingToATeamThatVerifiesSendsTheNoteForApproval() {
        // The team belongs to another user, so the logged-in user applies to it as an outsider.
        JsonObject team = Profile.team(TestBackend.otherUser("13900000911", "队长"), 1);
        User me = TestBackend.login("13900000912");
        Intent intent = new Intent().putExtra("intent_key_detail", team.get("id").getAsLong());
        ApplyForVerificationActivity screen = Robolectric.buildActivity(ApplyForVerificationActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.et_content)).setText("我是老队员");
        // The counter shows the characters left: the five-character note leaves 495, so the limit
        // is 500.
        assertEquals("495", Ui.text(screen, R.id.tv_remaining_words));

        Ui.click(screen, R.id.tv_back_to_funtion);
        // Submitting finishes the screen after the reply, so the result code and toast are read
        // only once it is finishing.
        Ui.idleUntil(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("申请已提交，请等待审核", ShadowToast.getTextOfLatestToast());
        java.util.List<JsonObject> logs = TestBackend.store().list("teamUserLogs");
        // The latest log is last in the list, so the application just sent is taken from the end.
        JsonObject log = logs.get(logs.size() - 1);
        assertEquals(me.id, log.get("userId").getAsInt());
        assertEquals("我是老队员", log.get("description").getAsString());
    }
}
