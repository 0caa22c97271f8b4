/*
 * Drives the venue order comment screen against the test backend. commentScreen marks a booked
 * order paid and then used, and rebuilds its list row from the backend's order JSON. It then
 * launches the comment activity with that row and an integral extra of "10", and returns its
 * fragment. pickPicture registers a gallery picture and feeds it through the fragment's
 * add-picture handler, which starts an upload. The first test submits stars, text and a picture,
 * then checks the stored comment, the order status and the user's experience; the second deletes a
 * picture before its upload replies.
 */
package com.lordeto.wogen.venues;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lordeto.wogen.R;
import com.lordeto.wogen.backend.OrderEndpoints;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.datasource.entity.CreatActivityOnePicInfo;
import com.lordeto.wogen.datasource.entity.OrderListAdapterInfo;
import com.lordeto.wogen.datasource.entity.OrderListInfo;
import com.lordeto.wogen.support.Gallery;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.OrderPushCommentActivity;
import com.lordeto.wogen.ui.fragment.OrderPushCommentFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderCommentTest {

    @Test
    public void aCommentWithStarsTextAndAPictureIsStoredAndTheOrderLeavesToCommentAndEarnsThePromisedExperience() throws Exception {
        User me = TestBackend.login("13900000501");
        // Read before anything is submitted, so the later check can expect exactly this value plus
        // the "10" that commentScreen passes as INTEGRAL_DATA; for example 25.0 must become 35.0.
        double experience = me.info.get("experience").getAsDouble();
        int orderId = Venues.book(1, 0, 1);
        OrderPushCommentFragment fragment = commentScreen(orderId);
        Activity activity = fragment.getActivity();

        // A picture from the picker, uploaded to the stand-in.
        pickPicture(fragment, "court.jpg");

        // The fourth star, matching the star value of 4 asserted on the stored comment.
        fragment.getView().findViewById(R.id.iv_push_comment_star4).performClick();
        ((EditText) fragment.getView().findViewById(R.id.et_push_comment_detail_pro)).setText("场地很好");
        // Submitting waits for the upload: until the picture has its URL it asks for one.
        try {
            // The lambda runs once per polling round, so the submit tap is repeated; returning
            // true as soon as the backend's status for the order is no longer 3 ends the wait.
            Ui.idleUntil(() -> {
                activity.findViewById(R.id.tv_back_to_funtion).performClick();
                return Venues.status(orderId) != 3;
            });
        } catch (AssertionError e) {
            // Keeps the original failure as the cause and adds the latest toast, which holds the
            // screen's reason for refusing the submit.
            throw new AssertionError("last message: " + ShadowToast.getTextOfLatestToast(), e);
        }
        // Replies to taps sent while the first submit was on its way land here, not in the next test.
        Thread.sleep(500);
        // Runs whatever the sleep let arrive on the main looper before any assertion reads state.
        shadowOf(Looper.getMainLooper()).idle();

        // After a successful submit the backend must report status 4, not merely anything other
        // than 3.
        assertEquals(4, Venues.status(orderId));
        // The loop keeps the last stored comment whose order_id matches; if none matches, comment
        // stays null and the content check below throws a NullPointerException.
        JsonObject comment = null;
        for (JsonObject c : TestBackend.store().list("venueComments")) {
            if (c.get("order_id").getAsInt() == orderId) {
                comment = c;
            }
        }
        assertEquals("场地很好", comment.get("content").getAsString());
        assertEquals(4, comment.get("star").getAsInt());
        assertEquals(1, comment.getAsJsonArray("comment_image_list").size());
        // A delta of 0 makes this an exact comparison of the two doubles.
        assertEquals(experience + 10, me.info.get("experience").getAsDouble(), 0);
    }

    @Test
    public void aPictureDeletedWhileItUploadsLeavesOnlyTheAddTile() throws Exception {
        TestBackend.login("13900000502");
        int orderId = Venues.book(1, 0, 1);
        OrderPushCommentFragment fragment = commentScreen(orderId);

        pickPicture(fragment, "net.jpg");
        RecyclerView pictures = fragment.getView().findViewById(R.id.rv_push_comment_pic);
        // Item 0 is the only picture, so its delete button removes the picture that is still
        // uploading.
        Ui.boundItemView(pictures, 0).findViewById(R.id.iv_item_activity_creat_one_delete_pic).performClick();

        // The upload's reply lands after its picture is gone.
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idle();
        // A count of 1 means only the add tile is left, so the late upload reply did not bring the
        // deleted picture back.
        assertEquals(1, pictures.getAdapter().getItemCount());
    }

    /** Taps the add tile and picks the named picture in the phone's gallery, which starts its upload. */
    private static void pickPicture(OrderPushCommentFragment fragment, String name) throws Exception {
        // The picture must be in the gallery before pick can return it.
        Gallery.put(name, 40, 30);
        // onClickToAddPic is called directly with a fresh item whose id is -1, rather than by
        // tapping through the picture grid.
        CreatActivityOnePicInfo add = new CreatActivityOnePicInfo();
        add.setId(-1);
        fragment.onClickToAddPic(add);
        Gallery.pick(fragment.getActivity(), name);
    }

    /** The comment screen of the order, paid and used, as its order row opens it. */
    private static OrderPushCommentFragment commentScreen(int orderId) {
        // Paid first and then used, on the backend itself, so the order reaches the state the
        // comment screen is opened for.
        OrderEndpoints.paid(TestBackend.start(), orderId);
        OrderEndpoints.use(TestBackend.start(), orderId);
        OrderListAdapterInfo row = new OrderListAdapterInfo();
        // Gson maps the backend's order JSON onto OrderListInfo.Rows, giving the same row object
        // the order list would hand over.
        row.setRows(new Gson().fromJson(Venues.order(orderId), OrderListInfo.Rows.class));
        // INTEGRAL_DATA "10" is the experience the first test expects to be added.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderPushCommentActivity.class)
                .putExtra(OrderPushCommentFragment.INFO_DATA, row)
                .putExtra(OrderPushCommentFragment.INTEGRAL_DATA, "10");
        // setup drives the activity through create, start and resume, so the fragment and its
        // views exist when it is looked up.
        OrderPushCommentActivity activity = Robolectric.buildActivity(OrderPushCommentActivity.class, intent).setup().get();
        return Venues.fragment(activity, OrderPushCommentFragment.class);
    }
}
