/*
 * Exercises the settings screen and the screens it opens, for a user TestBackend has logged in:
 * logout, about us, common problems, feedback, blacklist and the two-step password change. Each
 * test builds its activity directly with Robolectric and waits on asynchronous backend replies
 * with Ui.idleUntil. It then checks what the screen shows or what TestBackend's store recorded.
 */
package com.lordeto.wogen.account;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.lordeto.wogen.R;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.AboutUsActivity;
import com.lordeto.wogen.ui.activity.BlacklistActivity;
import com.lordeto.wogen.ui.activity.CommonProblemActivity;
import com.lordeto.wogen.ui.activity.FeedbackActivity;
import com.lordeto.wogen.ui.activity.MainActivity;
import com.lordeto.wogen.ui.activity.ModifyPasswordOneActivity;
import com.lordeto.wogen.ui.activity.ModifyPasswordTwoActivity;
import com.lordeto.wogen.ui.activity.SetActivity;
import com.lordeto.wogen.ui.fragment.BlacklistFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen and the screens it opens, for a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The user logged in by setUp. Its id and phone are compared with what the store records, and
     * its password is read after the change.
     */
    private User me;

    @Before
    public void setUp() {
        TestBackend.start();
        // Login leaves a token saved on the device, which every screen here needs to reach the
        // backend as this user.
        me = TestBackend.login("13800000040");
    }

    @Test
    public void logoutClearsTheTokenAndLeavesSettings() {
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        // Logout is checked right after the click, with no idling, so its effects on the token,
        // the next activity and finishing happen within the click.
        Ui.click(set, R.id.tv_set_logout);

        assertNull(Screens.savedToken());
        assertEquals(MainActivity.class.getName(), Screens.nextStartedClass(set));
        assertTrue(set.isFinishing());
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Only the last broadcast sent is checked, so broadcasts sent earlier in the test do not
        // matter.
        assertEquals("broadcast_logout", sent.get(sent.size() - 1).getAction());
    }

    @Test
    public void aboutUsShowsTheStandInsCustomerServicePhone() {
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        Ui.click(set, R.id.ll_set_about_us);
        AboutUsActivity about = Ui.openNextStartedActivity(set, AboutUsActivity.class);
        // The phone number comes from the backend's reply, so the test polls until the text
        // appears.
        Ui.idleUntil(() -> Ui.findText(about.getWindow().getDecorView(), "400-800-1234") != null);
    }

    @Test
    public void commonProblemsListTheStandInsQuestions() {
        CommonProblemActivity problems = Robolectric.buildActivity(CommonProblemActivity.class).setup().get();
        // The adapter is null until it is set, so it is checked before getItemCount. The wait ends
        // once the three questions are bound.
        Ui.idleUntil(() -> ((RecyclerView) problems.findViewById(R.id.rv_rvcommon)).getAdapter() != null
                && ((RecyclerView) problems.findViewById(R.id.rv_rvcommon)).getAdapter().getItemCount() == 3);
        // boundItemView binds position 1, the second question, and the title view's text is
        // compared.
        assertEquals("忘记密码怎么办？", Ui.text(Ui.boundItemView(problems.findViewById(R.id.rv_rvcommon), 1), R.id.tv_item_common_problem_title));
    }

    @Test
    public void feedbackIsStoredByTheStandIn() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The feedback types are there without waiting. Position 1 is expected to be stored as
        // type 1.
        View signIn = Ui.boundItemView(feedback.findViewById(R.id.rv_feedback_type), 1);
        assertEquals("签到问题", Ui.text(signIn, R.id.tv_item_feedback_title));
        signIn.findViewById(R.id.ll_item_feedback).performClick();
        ((EditText) feedback.findViewById(R.id.et_feedback_detail)).setText("签到按钮点了没有反应");
        Ui.click(feedback, R.id.tv_back_to_funtion);

        // Each stored feedback is a JSON object with content, type and userId members, read below
        // from the first entry.
        Ui.idleUntil(() -> !TestBackend.store().list("feedback").isEmpty());
        assertEquals("签到按钮点了没有反应", TestBackend.store().list("feedback").get(0).get("content").getAsString());
        assertEquals(1, TestBackend.store().list("feedback").get(0).get("type").getAsInt());
        assertEquals(me.id, TestBackend.store().list("feedback").get(0).get("userId").getAsInt());
    }

    @Test
    public void blacklistedUserIsListedAndRemoved() throws Exception {
        User other = TestBackend.otherUser("13800000041", "讨厌的人");
        // The other user is put on the blacklist directly in the store, so the screen can only
        // show it by loading it from the backend.
        TestBackend.store().blacklist(me.id).add(other.id);
        BlacklistActivity blacklist = Robolectric.buildActivity(BlacklistActivity.class).setup().get();
        Ui.idleUntil(() -> Ui.findText(blacklist.getWindow().getDecorView(), "讨厌的人") != null);

        // The remove button only opens a confirm popup. The fragment's mPopupWindow is read by
        // reflection so that its confirm view can be clicked.
        Ui.click(blacklist, R.id.tv_blacklist_remove);
        BlacklistFragment list = (BlacklistFragment) blacklist.getSupportFragmentManager()
                .findFragmentByTag(BlacklistFragment.class.getSimpleName());
        java.lang.reflect.Field popup = BlacklistFragment.class.getDeclaredField("mPopupWindow");
        popup.setAccessible(true);
        ((PopupWindow) popup.get(list)).getContentView().findViewById(R.id.tv_pop_blacklist_confirm).performClick();

        // Both conditions must hold: the store entry is gone, and the name has also left the
        // screen.
        Ui.idleUntil(() -> TestBackend.store().blacklist(me.id).isEmpty()
                && Ui.findText(blacklist.getWindow().getDecorView(), "讨厌的人") == null);
    }

    @Test
    public void modifyPasswordWithTheSmsCodeCanBeRetriedAfterAStaleCode() {
        ModifyPasswordOneActivity one = Robolectric.buildActivity(ModifyPasswordOneActivity.class).setup().get();
        Ui.click(one, R.id.tv_modify_password_first_get_verification_code);
        Screens.passCaptcha();
        // Waiting here makes sure a code exists before toStepTwo types it into step one.
        Ui.idleUntil(() -> TestBackend.smsCode(me.phone) != null);
        ModifyPasswordTwoActivity stale = toStepTwo(one);
        // A newer code reaches the phone: the one step two holds is stale now.
        TestBackend.store().newSmsCode(me.phone);
        // The stale code is rejected with a toast, and the submit button must stay clickable so
        // the user can try again.
        Ui.click(stale, R.id.tv_back_to_funtion);
        Ui.awaitToast("验证码错误");
        assertTrue(stale.findViewById(R.id.tv_back_to_funtion).isClickable());

        // A second pass through step one types the newer code, which smsCode now returns, and
        // opens a fresh step two.
        ModifyPasswordTwoActivity two = toStepTwo(one);
        Ui.click(two, R.id.tv_back_to_funtion);
        Ui.awaitToast("修改成功");
        // Success changes the password held on me, the user from setUp, to the pw2 typed twice.
        assertEquals("pw2", me.password);
    }

    /** Step one with the phone's latest code, then the new password typed twice in step two. */
    private ModifyPasswordTwoActivity toStepTwo(ModifyPasswordOneActivity one) {
        ((EditText) one.findViewById(R.id.et_modify_password_first_verification_code)).setText(TestBackend.smsCode(me.phone));
        Ui.click(one, R.id.tv_back_to_funtion);
        // Each click on step one's button starts a new step two, which openNextStartedActivity
        // takes and opens.
        ModifyPasswordTwoActivity two = Ui.openNextStartedActivity(one, ModifyPasswordTwoActivity.class);
        ((EditText) two.findViewById(R.id.tv_modify_password_second_new_password)).setText("pw2");
        ((EditText) two.findViewById(R.id.et_modify_password_second_confirm_password)).setText("pw2");
        return two;
    }
}
