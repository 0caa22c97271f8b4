/*
 * Drives the WeChat log-in callback end to end. Each test builds a SendAuth.Resp and hands it to
 * WeChat.answers, which routes it through the SDK into WXEntryActivity. The test then checks which
 * screen the entry activity started and what PreferencesUtil and TestBackend hold afterwards.
 * setUp starts TestBackend before every test so the activity's requests have a server to answer
 * them.
 */
package com.lordeto.wogen.entry;

import com.lordeto.rescue.cat.wxapi.WXEntryActivity;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.MainActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** WeChat sends its log-in result (a SendAuth.Resp) to the app's .wxapi.WXEntryActivity, whose SDK calls onResp. */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    /**
     * Lets each test state only the error code and the code WeChat would return. The code may be
     * null, as in the denied case.
     */
    private static WXEntryActivity weChatAnswers(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        return WeChat.answers(".wxapi.WXEntryActivity", resp, WXEntryActivity.class);
    }

    @Test
    public void authorizedAccountWithAPhoneIsLoggedInAndOpensTheMainScreen() {
        User user = TestBackend.registeredUser("13900000201", "pw123456");
        user.wechatOpenId = "wx-open-201";
        // The backend must already map this auth code to the user's open id, or the log-in cannot
        // find the account.
        TestBackend.store().wechatAuth("auth-code-201", "wx-open-201");

        WXEntryActivity activity = weChatAnswers(BaseResp.ErrCode.ERR_OK, "auth-code-201");
        // The log-in completes only after the backend answers, so the test waits for the entry
        // activity to finish before reading what it started and saved.
        Ui.idleUntil(activity::isFinishing);

        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(user.id, PreferencesUtil.getInstance().getUserInfo(activity).getId().intValue());
        // Checks that the saved token resolves back to this same user in the backend, not merely
        // that some token was stored.
        assertEquals(user, TestBackend.store().userByToken(PreferencesUtil.getInstance().getToken(activity)));
    }

    @Test
    public void deniedAuthorizationGoesBackWithANoticeAndNoLogIn() {
        WXEntryActivity activity = weChatAnswers(BaseResp.ErrCode.ERR_AUTH_DENIED, null);

        // Asserted without waiting: on denial the activity must finish, show one toast and store
        // nothing.
        assertTrue(activity.isFinishing());
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(PreferencesUtil.getInstance().getToken(activity));
    }
}
