/*
 * Covers third-party login. With neither the WeChat nor the QQ app installed, tapping their
 * buttons opens no app screen. A WeChat authorization for an account with no phone leads through
 * phone binding and SMS verification to the main screen.
 */
package com.lordeto.wogen.account;

import android.content.Intent;
import android.widget.EditText;

import com.lordeto.rescue.cat.wxapi.WXEntryActivity;
import com.lordeto.wogen.R;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.LoginActivity;
import com.lordeto.wogen.ui.activity.LoginBindPhoneActivity;
import com.lordeto.wogen.ui.activity.LoginVerificationCodeActivity;
import com.lordeto.wogen.ui.activity.MainActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** WeChat and QQ login; an account WeChat doesn't know binds a phone and is logged in. */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    @Test
    public void withoutTheWeChatAndQqAppsNothingOpensAndQqSaysSo() {
        LoginActivity login = Screens.loginScreen();

        Ui.click(login, R.id.iv_login_third_party_wechat);
        Intent toWeChat = shadowOf(login).getNextStartedActivity();
        // The WeChat tap starts one intent into the WeChat package; once that intent is taken,
        // nothing else was started.
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        assertNull(Screens.nextStartedClass(login));

        Ui.click(login, R.id.iv_login_third_party_qq);
        // QQ shows a toast instead of starting anything.
        assertEquals("未安装QQ", Screens.toast());
        assertNull(Screens.nextStartedClass(login));
    }

    @Test
    public void weChatAccountWithoutPhoneBindsOneAndLogsIn() {
        User user = TestBackend.registeredUser("13800000030", "pw");
        // The store maps the authorization code wx-code-1 to the open id wx-open-1, which the
        // backend gives back when the app exchanges the code.
        TestBackend.store().wechatAuth("wx-code-1", "wx-open-1");
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code-1";
        resp.errCode = 0;
        // The activity is fed the SendAuth reply directly; errCode 0 is the WeChat SDK's success
        // code.
        entry.onResp(resp);

        LoginBindPhoneActivity bind = Ui.openNextStartedActivity(entry, LoginBindPhoneActivity.class);
        // No token is saved yet, because a WeChat account without a bound phone is not logged in.
        assertNull(Screens.savedToken());
        ((EditText) bind.findViewById(R.id.et_bind_phone_input)).setText(user.phone);
        Ui.click(bind, R.id.tv_bind_phone_check);
        LoginVerificationCodeActivity code = Screens.codeScreen(bind, user.phone);
        Screens.enterCode(code, TestBackend.smsCode(user.phone));

        Ui.idleUntil(() -> MainActivity.class.getName().equals(Screens.nextStartedClass(code)));
        // The bind attached the WeChat open id to the existing user, and the saved token belongs
        // to that user.
        assertEquals("wx-open-1", user.wechatOpenId);
        assertEquals(user, TestBackend.store().userByToken(Screens.savedToken()));
    }
}
