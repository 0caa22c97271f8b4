package com.lordeto.wogen.events;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.lordeto.wogen.R;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.ActivityEnrollActivity;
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

/** Job 6: an enrolled user checks in by position or by the activity's QR code; the stand-in records it. */
@RunWith(RobolectricTestRunner.class)
public class CheckInTest {

    /** A free activity starting in half an hour whose sign-up has closed, with the user enrolled. */
    private static int enrolledActivity(User owner) {
        int id = Events.newActivity(owner, "签到活动", "0.00", 1800);
        Activity enrol = Robolectric.buildActivity(ActivityEnrollActivity.class,
                new Intent().putExtra("id_data", id).putExtra("need_pay_data", 0)).setup().get();
        Ui.click(enrol, R.id.rbt_ae_accept_contract);
        Ui.click(enrol, R.id.tv_ae_confirm);
        Ui.idleUntil(enrol::isFinishing);
        Events.activity(id).addProperty("sign_end_time", System.currentTimeMillis() / 1000 - 1);
        return id;
    }

    private static OrdinaryActivityDetailActivity detail(User user, int id) {
        return Robolectric.buildActivity(OrdinaryActivityDetailActivity.class, new Intent()
                .putExtra("id_data", String.valueOf(id)).putExtra("userid_data", String.valueOf(user.id))).setup().get();
    }

    @Test
    public void checksInByPosition() {
        User owner = TestBackend.login("13900000603");
        User user = TestBackend.login("13900000601");
        int id = enrolledActivity(owner);
        // The phone stands beside the activity's place; the main screen saves its position.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9613);
        here.setLongitude(116.5611);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Robolectric.buildActivity(MainActivity.class).setup();
        Ui.idleUntil(() -> !"0".equals(PreferencesUtil.getInstance().getLat(RuntimeEnvironment.getApplication())));
        OrdinaryActivityDetailActivity detail = detail(user, id);
        Events.call(detail, "canSignin", "{\"is_able_check_in\":true,\"activityId\":" + id + "}");
        Ui.idleUntil(() -> Events.join(id, user).get("check_in").getAsBoolean());
        assertEquals("gps", Events.join(id, user).get("check_in_way").getAsString());
    }

    @Test
    public void checksInByScanningTheActivitysCode() {
        User owner = TestBackend.login("13900000604");
        User user = TestBackend.login("13900000602");
        int id = enrolledActivity(owner);
        OrdinaryActivityDetailActivity detail = detail(user, id);
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        Events.call(detail, "toSaoQR", "{}");
        Intent scan = shadowOf(detail).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // What the scanner hands back after reading the code the activity's owner shows.
        String code = Events.activity(id).get("check_in_qr_code_str").getAsString();
        shadowOf(detail).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", code));
        Ui.idleUntil(() -> Events.join(id, user).get("check_in").getAsBoolean());
        assertEquals("qrCode", Events.join(id, user).get("check_in_way").getAsString());
    }
}
