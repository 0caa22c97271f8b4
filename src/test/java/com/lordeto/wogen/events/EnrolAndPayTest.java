/*
 * Drives the enrol form and the fee-payment screen under Robolectric against the test backend,
 * then checks what the backend stored. Each test has an owner create an activity through
 * Events.newActivity and then logs in a second user, whose enrolment Events.join later looks up,
 * so that login comes after the activity is made. enrol and payWithAlipay build the screens from
 * intents and press their buttons without waiting. Each test then waits with Ui.idleUntil and
 * reads the outcome from the latest toast, the next started activity or the stored enrolment.
 */
package com.lordeto.wogen.events;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.lordeto.wogen.R;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.datasource.entity.ActivityEnrollInfo;
import com.lordeto.wogen.support.PaidPayTask;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.ActivityEnrollActivity;
import com.lordeto.wogen.ui.activity.ActivityPayCostActivity;
import com.lordeto.wogen.ui.activity.PaySuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Enrolling; a free activity enrols at once, a paid one only once its fee is paid. */
@RunWith(RobolectricTestRunner.class)
public class EnrolAndPayTest {

    /**
     * Builds the enrol form for an activity id and a need-pay flag (the tests pass 0 for free and
     * 1 for paid), ticks the contract button, then confirms. The work confirm starts can still be
     * running when this returns, so callers wait on the screen.
     */
    private static ActivityEnrollActivity enrol(int id, int needPay) {
        ActivityEnrollActivity screen = Robolectric.buildActivity(ActivityEnrollActivity.class,
                new Intent().putExtra("id_data", id).putExtra("need_pay_data", needPay)).setup().get();
        Ui.click(screen, R.id.rbt_ae_accept_contract);
        Ui.click(screen, R.id.tv_ae_confirm);
        return screen;
    }

    /** Enrols in a paid activity and pays its fee with Alipay; returns the pay screen. */
    private static ActivityPayCostActivity payWithAlipay(User user, int id) {
        ActivityEnrollActivity form = enrol(id, 1);
        // On a paid enrolment the form moves on to the pay screen asynchronously. peek leaves the
        // intent queued so the get on the next line can take it.
        Ui.idleUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent next = shadowOf(form).getNextStartedActivity();
        // Fails at once if the form started anything other than the pay screen.
        assertEquals(ActivityPayCostActivity.class.getName(), next.getComponent().getClassName());
        // Building the pay screen from the very intent the form started gives it the same extras
        // the form put in.
        ActivityPayCostActivity pay = Robolectric.buildActivity(ActivityPayCostActivity.class, next).setup().get();
        Ui.click(pay, R.id.rbt_apc_alipay);
        Ui.click(pay, R.id.tv_apc_pay_immediately);
        return pay;
    }

    @Test
    public void freeActivityEnrolsAtOnce() {
        User owner = TestBackend.login("13900000401");
        // With fee "0.00" and need-pay 0, no pay screen is involved.
        int id = Events.newActivity(owner, "免费活动", "0.00", 86400);
        User user = TestBackend.login("13900000402");
        ActivityEnrollActivity screen = enrol(id, 0);
        // Finishing marks the end of the confirm request, so the toast and the store are read only
        // after it.
        Ui.idleUntil(screen::isFinishing);
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        // join returns null when there is no enrolment, which would throw here, so this also
        // proves a row was stored. The row is marked paid although nothing was paid.
        assertTrue(Events.join(id, user).get("paid").getAsBoolean());
    }

    @Test
    public void unpaidAlipayResultDoesNotEnrol() throws InterruptedException {
        User owner = TestBackend.login("13900000403");
        int id = Events.newActivity(owner, "收费活动", "20.00", 86400);
        User user = TestBackend.login("13900000404");
        ActivityPayCostActivity pay = payWithAlipay(user, id);
        // An order row for this activity appears once the pay request reaches the backend, so the
        // checks below run only after a payment was really attempted.
        Ui.idleUntil(() -> TestBackend.store().list("venueOrders").stream()
                .anyMatch(o -> o.get("activity_id").getAsInt() == id));
        // Gives any background payment result a short window, then drains the main looper so
        // callbacks it posted run. Without this, the null check could pass only because nothing
        // had happened yet.
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(pay).getNextStartedActivity());
        // The enrolment row exists, but paid stays false.
        assertFalse(Events.join(id, user).get("paid").getAsBoolean());
    }

    /**
     * Same flow as the unpaid test, with the PaidPayTask shadow installed. That is the only setup
     * difference, and with it the pay screen moves on to PaySuccessActivity.
     */
    @Test
    @Config(shadows = PaidPayTask.class)
    public void paidAlipayResultShowsPaySuccess() {
        User owner = TestBackend.login("13900000405");
        int id = Events.newActivity(owner, "收费活动二", "20.00", 86400);
        User user = TestBackend.login("13900000406");
        Activity pay = payWithAlipay(user, id);
        Ui.idleUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals(PaySuccessActivity.class.getName(),
                shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void clearedPrefilledFieldIsNotSent() {
        User owner = TestBackend.login("13900000407");
        int id = Events.newActivity(owner, "实名活动", "0.00", 86400);
        // realName is set on the user's info before login(user), and the form prefills the
        // matching field from it.
        User user = TestBackend.registeredUser("13900000408", "pw123456");
        user.info.addProperty("realName", "张三");
        TestBackend.login(user);
        ArrayList<ActivityEnrollInfo> fields = new ArrayList<>();
        // One custom field, named the same as the field the prefill fills.
        fields.add(new Gson().fromJson("{\"name\":\"真实姓名\"}", ActivityEnrollInfo.class));
        ActivityEnrollActivity screen = Robolectric.buildActivity(ActivityEnrollActivity.class, new Intent()
                .putExtra("id_data", id).putExtra("need_pay_data", 0).putExtra("enroll_data", fields)).setup().get();
        EditText name = Ui.laidOutItemView((RecyclerView) screen.findViewById(R.id.rv_ae_item), 0).findViewById(R.id.et_iae_body);
        assertEquals("张三", name.getText().toString());

        // Clearing the prefilled text must win over the stored name. Confirming then shows that
        // field's error toast, and no enrolment is stored, so join returns null.
        name.setText("");
        Ui.click(screen, R.id.rbt_ae_accept_contract);
        Ui.click(screen, R.id.tv_ae_confirm);
        assertEquals("真实姓名信息填写有误", ShadowToast.getTextOfLatestToast());
        assertNull(Events.join(id, user));
    }

    @Test
    public void aRecycledFieldShowsItsOwnRowsValue() {
        User owner = TestBackend.login("13900000409");
        int id = Events.newActivity(owner, "多项报名活动", "0.00", 86400);
        User user = TestBackend.registeredUser("13900000410", "pw123456");
        user.info.addProperty("realName", "张三");
        TestBackend.login(user);
        ArrayList<ActivityEnrollInfo> fields = new ArrayList<>();
        fields.add(new Gson().fromJson("{\"name\":\"真实姓名\"}", ActivityEnrollInfo.class));
        // Seven more fields after the first give eight rows.
        for (int i = 1; i < 8; i++) {
            fields.add(new Gson().fromJson("{\"name\":\"备注" + i + "\"}", ActivityEnrollInfo.class));
        }
        ActivityEnrollActivity screen = Robolectric.buildActivity(ActivityEnrollActivity.class, new Intent()
                .putExtra("id_data", id).putExtra("need_pay_data", 0).putExtra("enroll_data", fields)).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_ae_item);
        // With no view cache, a row scrolled away is rebound from the pool rather than kept with
        // its old content.
        list.setItemViewCacheSize(0); // rows leaving the screen go straight to the pool
        // Each pass lays the list out 1080 wide and 1 pixel high, so only about the scrolled-to
        // row is bound and earlier rows are recycled. A reused view must show its own row's value:
        // the prefill only at position 0, and empty text at positions 1 to 7.
        for (int position = 0; position < fields.size(); position++) {
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1);
            EditText field = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.et_iae_body);
            assertEquals(position == 0 ? "张三" : "", field.getText().toString());
        }
    }
}
