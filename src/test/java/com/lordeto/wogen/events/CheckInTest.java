/*
 * Checks both check-in routes from the ordinary activity detail screen, reading the result from
 * the join record TestBackend keeps for the activity and user. The position route needs a saved
 * location first. The test grants location permission, plants a last known GPS fix, and lets
 * MainActivity store it before the page's canSignin call. The code route calls toSaoQR, types the
 * activity's code into the scanner screen and confirms, then feeds the scanner's result back into
 * the detail screen. Both tests wait for check_in to become true and check which way was recorded.
 */
package com.lordeto.wogen.events;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;

import com.lordeto.wogen.R;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.MainActivity;
import com.lordeto.wogen.ui.activity.OrdinaryActivityDetailActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** An enrolled user checks in by position or by the activity's QR code; the stand-in records it. */
@RunWith(RobolectricTestRunner.class)
public class CheckInTest {

    /**
     * Builds the detail screen as a list would open it, with the activity id and the user id both
     * passed as strings.
     */
    private static OrdinaryActivityDetailActivity detail(User user, int id) {
        return Robolectric.buildActivity(OrdinaryActivityDetailActivity.class, new Intent()
                .putExtra("id_data", String.valueOf(id)).putExtra("userid_data", String.valueOf(user.id))).setup().get();
    }

    @Test
    public void checksInByPosition() {
        // The owner creates the enrolled activity; the detail screen is then opened for the other
        // user.
        User owner = TestBackend.login("13900000603");
        User user = TestBackend.login("13900000601");
        int id = Events.enrolledActivity(owner);
        // The phone stands beside the activity's place; the main screen saves its position.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // The fix is stamped with the current time so it reads as a fresh last known position.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9613);
        here.setLongitude(116.5611);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waits until MainActivity has replaced the latitude preference, which reads "0" until a
        // position is saved.
        Ui.idleUntil(() -> !"0".equals(PreferencesUtil.getInstance().getLat(RuntimeEnvironment.getApplication())));
        OrdinaryActivityDetailActivity detail = detail(user, id);
        // is_able_check_in true lets the screen go on to check in with the saved position rather
        // than stop.
        Events.call(detail, "canSignin", "{\"is_able_check_in\":true,\"activityId\":" + id + "}");
        Ui.idleUntil(() -> Events.join(id, user).get("check_in").getAsBoolean());
        assertEquals("gps", Events.join(id, user).get("check_in_way").getAsString());
    }

    @Test
    public void checksInByScanningTheActivitysCode() {
        User owner = TestBackend.login("13900000604");
        User user = TestBackend.login("13900000602");
        int id = Events.enrolledActivity(owner);
        OrdinaryActivityDetailActivity detail = detail(user, id);
        // Camera and storage permissions are granted first so the scan request can open the
        // scanner.
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        Events.call(detail, "toSaoQR", "{}");
        CaptureActivity capture = Ui.openNextStartedActivity(detail, CaptureActivity.class);
        // The scanner reads the code the activity's owner shows.
        ((EditText) capture.findViewById(android.R.id.edit)).setText(Events.activity(id).get("check_in_qr_code_str").getAsString());
        // The scanner takes the typed text as the scanned code once its confirm button is clicked.
        capture.findViewById(android.R.id.button1).performClick();
        // Robolectric does not deliver the scanner's result to the caller by itself, so it is
        // handed to the detail screen with the scanner's own result code and intent.
        shadowOf(detail).receiveResult(capture.getIntent(), shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        Ui.idleUntil(() -> Events.join(id, user).get("check_in").getAsBoolean());
        assertEquals("qrCode", Events.join(id, user).get("check_in_way").getAsString());
    }
}
