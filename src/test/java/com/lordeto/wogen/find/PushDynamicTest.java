/*
 * Robolectric tests drive the picture-post form PushDynamicActivity against TestBackend by filling
 * its views, clicking the publish control tv_back_to_funtion and reading what the backend stored.
 * Saving and uploading finish later, so tests poll with Ui.idleUntil until the stored post or the
 * activity's next step appears. pickPictures and openWithMedal are the shared ways to fill
 * pictures and to open the form from a medal. The draft tests write the draft through
 * PreferencesUtil from one activity and read it back in a second one opened in the same test. The
 * last test closes the place-search screen before its search answers.
 */
package com.lordeto.wogen.find;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.PushDynamicPicAdapter;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.datasource.entity.PushDynamicSaveInfo;
import com.lordeto.wogen.support.Gallery;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.MainActivity;
import com.lordeto.wogen.ui.activity.PushAddressActivity;
import com.lordeto.wogen.ui.activity.PushDynamicActivity;
import com.lordeto.wogen.ui.activity.PushTopicActivity;
import com.lordeto.wogen.ui.fragment.PushDynamicFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publishing a picture post, its draft, and the empty post refused. */
@RunWith(RobolectricTestRunner.class)
public class PushDynamicTest {

    @Before
    public void setUp() {
        // The backend is started before logging in, and this phone number differs from the ones
        // the other classes in this package log in with.
        TestBackend.start();
        TestBackend.login("13800000601");
    }

    private static PushDynamicActivity open() {
        // setup() takes the activity through create, start and resume, so its fragment and views
        // exist before a test touches them.
        return Robolectric.buildActivity(PushDynamicActivity.class).setup().get();
    }

    /** Saves the named pictures on the phone and picks them in the gallery picker opened from the add tile. */
    private static void pickPictures(PushDynamicActivity a, String... names) throws Exception {
        for (String name : names) {
            // Each name becomes a 40x30 picture on the device, so the picker has real files to
            // hand back.
            Gallery.put(name, 40, 30);
        }
        RecyclerView pictures = a.findViewById(R.id.rv_rd_dynamice_picture);
        // The add tile is the adapter's last item, at index itemCount - 1, which is index 0 while
        // no picture is chosen. laidOutItemView lays the item out so its clickable view can be
        // found; the click opens the picker that Gallery.pick then answers.
        Ui.laidOutItemView(pictures, pictures.getAdapter().getItemCount() - 1).findViewById(R.id.iv_item_activity_creat_one_pic).performClick();
        Gallery.pick(a, names);
    }

    @Test
    public void textPictureAndTopicArePublishedAndTheMainScreenOpens() throws Exception {
        // The location permission is granted before the activity opens, so the form starts with it
        // already held when a place is chosen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        PushDynamicActivity a = open();
        // This user has no teamId, so the no-team row is what the form shows here.
        Find.noTeamRowLeadsToWarZone(a);

        ((EditText) a.findViewById(R.id.et_rd_dynamice_detail)).setText("周末骑行去");
        pickPictures(a, "ride.jpg", "bike.jpg");
        a.findViewById(R.id.ll_rd_add_topic).performClick();
        Intent topicScreen = shadowOf(a).getNextStartedActivity();
        assertEquals(PushTopicActivity.class.getName(), topicScreen.getComponent().getClassName());
        // Result code 55 with back_id_data and back_title_data is exactly what PushTopicActivity
        // returns, as PushTopicTest checks.
        shadowOf(a).receiveResult(topicScreen, 55, new Intent().putExtra("back_id_data", 2).putExtra("back_title_data", "装备推荐"));
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes clicks again once its posted reset runs
        // A chosen place: only the chosen-place row shows.
        Find.choosePlace(a, "人民广场");
        assertNotNull(Ui.findExactText(a.getWindow().getDecorView(), "人民广场"));
        assertFalse(a.findViewById(R.id.tv_rd_location_unchoose_pro).isShown());

        a.findViewById(R.id.tv_back_to_funtion).performClick();
        // Publishing finishes asynchronously, so the wait needs both the stored post and the
        // started main screen before the assertions read them.
        Ui.idleUntil(() -> Find.stored("周末骑行去") != null && shadowOf(a).peekNextStartedActivity() != null);

        JsonObject post = Find.stored("周末骑行去");
        // Two pictures were picked, so albumList holds 2 entries; the topic id is the 2 handed
        // back by the topic result.
        assertEquals(2, post.getAsJsonArray("albumList").size());
        assertEquals(2, post.getAsJsonArray("topic_ids").get(0).getAsInt());
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingKeepsADraftThatComesBackAndPublishingClearsIt() throws Exception {
        PushDynamicActivity a = open();
        ((EditText) a.findViewById(R.id.et_rd_dynamice_detail)).setText("草稿里的话");
        // Going back with text in the form opens a confirm popup kept in the fragment's
        // mPopupWindow, and confirming it saves the text as the draft.
        a.findViewById(R.id.rtl_back_back).performClick();
        ((com.lordeto.wogen.ui.fragment.PushDynamicFragment) a.getSupportFragmentManager().findFragmentByTag("PushDynamicFragment")).mPopupWindow.getContentView().findViewById(R.id.ll_pop_pdqh_confirm).performClick();
        assertEquals("草稿里的话", PreferencesUtil.getInstance().getPushDynamicSaveInfo(a).getText());

        PushDynamicActivity again = open();
        // Opening the form again with a saved draft shows a dialog, and confirming it puts the
        // draft text back into the field.
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.tv_pop_blacklist_confirm).performClick();
        assertEquals("草稿里的话", ((EditText) again.findViewById(R.id.et_rd_dynamice_detail)).getText().toString());

        pickPictures(again, "draft.jpg");
        again.findViewById(R.id.tv_back_to_funtion).performClick();
        // The wait covers both the stored post and the finishing activity; only after both is the
        // draft checked, and publishing has removed it.
        Ui.idleUntil(() -> Find.stored("草稿里的话") != null && again.isFinishing());
        assertNull(PreferencesUtil.getInstance().getPushDynamicSaveInfo(again));
    }

    @Test
    public void aPostWithoutTextIsRefusedAndNothingIsSent() throws Exception {
        PushDynamicActivity a = open();
        pickPictures(a, "alone.jpg");
        // Counting first lets an unchanged count prove nothing was sent, whatever rows earlier
        // tests left in the store.
        int before = TestBackend.store().list("dynamics").size();

        a.findViewById(R.id.tv_back_to_funtion).performClick();

        // A post with a picture but no text is refused with this toast; isClick staying at 0 and
        // the unchanged count show no request went out.
        assertEquals("请输入动态内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, a.isClick);
        assertEquals(before, TestBackend.store().list("dynamics").size());
    }

    /** The form as a new medal opens it: the medal's picture is filled in. */
    private static PushDynamicActivity openWithMedal(File medal) {
        // ISMEDALORLEVELJUMP_DATA set to 1 together with the medal file's path makes the form open
        // with the medal picture already filled in.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PushDynamicActivity.class)
                .putExtra(PushDynamicFragment.ISMEDALORLEVELJUMP_DATA, 1)
                .putExtra(PushDynamicFragment.IMAGEFILEBYMEDALORLEVELJUMP_DATA, medal.getPath());
        return Robolectric.buildActivity(PushDynamicActivity.class, intent).setup().get();
    }

    @Test
    public void publishingAMedalPostKeepsTheDraftSavedEarlier() throws Exception {
        PushDynamicSaveInfo draft = new PushDynamicSaveInfo();
        draft.setText("还没写完的草稿");
        // This draft is saved before the medal form opens; unlike the plain post in the draft
        // test, publishing from the medal form must leave it in place.
        PreferencesUtil.getInstance().persistentPushDynamicSaveInfo(RuntimeEnvironment.getApplication(), draft);
        PushDynamicActivity a = openWithMedal(Gallery.put("medal.jpg", 40, 30));

        ((EditText) a.findViewById(R.id.et_rd_dynamice_detail)).setText("拿到新勋章");
        a.findViewById(R.id.tv_back_to_funtion).performClick();
        Ui.idleUntil(() -> Find.stored("拿到新勋章") != null && a.isFinishing());

        assertEquals("还没写完的草稿", PreferencesUtil.getInstance().getPushDynamicSaveInfo(a).getText());
    }

    @Test
    public void removingAPictureAddedToAMedalPostKeepsTheMedalPicture() throws Exception {
        File medal = Gallery.put("medal2.jpg", 40, 30);
        PushDynamicActivity a = openWithMedal(medal);
        pickPictures(a, "extra.jpg");
        RecyclerView pictures = a.findViewById(R.id.rv_rd_dynamice_picture);

        // The medal picture is filled in first, so item 1 is the extra picture, and deleting it
        // must leave the medal picture at index 0.
        Ui.laidOutItemView(pictures, 1).findViewById(R.id.iv_item_activity_creat_one_delete_pic).performClick();

        List<PushDynamicSaveInfo.pictureTemp> shown = ((PushDynamicPicAdapter) pictures.getAdapter()).getData();
        assertEquals(2, shown.size());
        assertEquals(medal, shown.get(0).getPicFile());
    }

    @Test
    public void aPlaceSearchThatAnswersAfterThePlaceScreenClosedIsDropped() {
        // The search is started and the screen is paused, stopped and destroyed before the main
        // looper idles, so the answer arrives only after the screen is gone; the test passes if
        // delivering it does not throw.
        ActivityController<PushAddressActivity> places = Robolectric.buildActivity(PushAddressActivity.class).setup();
        ((EditText) places.get().findViewById(R.id.et_search_input)).setText("广场");

        places.get().findViewById(R.id.tv_search_to_search).performClick();
        places.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(places.get().isDestroyed());
    }
}
