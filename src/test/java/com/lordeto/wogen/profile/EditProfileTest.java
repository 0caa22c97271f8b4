/*
 * Robolectric tests cover the profile editing screens against the test backend. They choose a sex
 * from a popup and pick an avatar from the gallery. They edit the nickname, including the
 * empty-name check, and complete the real-name data with a picked zone. Each test checks both what
 * the screen shows and what the backend's user info holds afterwards.
 */
package com.lordeto.wogen.profile;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lordeto.wogen.R;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.support.Gallery;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.EditDataActivity;
import com.lordeto.wogen.ui.activity.EditDataCompleteActivity;
import com.lordeto.wogen.ui.activity.ModifyNicknameActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    @Test
    public void sexFromThePopupAndAPickedAvatarAreSavedByTheStandIn() throws IOException {
        User me = TestBackend.login("13900000201");
        EditDataActivity screen = Robolectric.buildActivity(EditDataActivity.class).setup().get();

        Ui.click(screen, R.id.ll_edit_data_sex);
        Ui.click(Ui.latestPopup().getContentView().findViewById(R.id.tv_pop_choose_sex_2));
        // The popup's second option should store sex 2 and show the matching label; the test waits
        // for both because the save completes later.
        Ui.idleUntil(() -> me.info.get("sex").getAsInt() == 2 && "女".equals(Ui.text(screen, R.id.tv_edit_data_sex)));

        // Puts a 40 by 40 image named avatar.jpg into the gallery so the pick below can return it.
        Gallery.put("avatar.jpg", 40, 40);
        Ui.click(screen, R.id.ll_edit_data_avatar);
        Gallery.pick(screen, "avatar.jpg");
        Ui.awaitToast("修改头像成功");
        // Only the extension is checked, because the stored avatar path is set by the backend.
        assertTrue(me.info.get("avatar").getAsString().endsWith(".jpg"));
    }

    @Test
    public void theNicknameEditorRejectsAnEmptyNameThenSavesTheNewOne() {
        User me = TestBackend.login("13900000202");
        Intent intent = new Intent().putExtra("nickname_name", "旧名");
        ModifyNicknameActivity screen = Robolectric.buildActivity(ModifyNicknameActivity.class, intent).setup().get();
        EditText nick = screen.findViewById(R.id.et_modify_nick);
        // The editor starts with the name passed in the nickname_name extra.
        assertEquals("旧名", nick.getText().toString());

        // The shut icon clears the input, so the save that follows hits the empty-name toast.
        Ui.click(screen, R.id.iv_modify_nick_shut);
        Ui.click(screen, R.id.tv_back_to_funtion);
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());

        nick.setText("新名");
        Ui.click(screen, R.id.tv_back_to_funtion);
        Ui.idleUntil(screen::isFinishing);
        assertEquals("新名", me.nickname());
        // The new name must land both in the backend and in the locally cached user info.
        assertEquals("新名", PreferencesUtil.getInstance().getUserInfo(screen).getNickname());
    }

    @Test
    public void completingTheDataSendsTheSignInfoWithTheZonePicked() {
        User me = TestBackend.login("13900000203");
        EditDataCompleteActivity screen = Robolectric.buildActivity(EditDataCompleteActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_ocr_name)).setText("张三");
        ((EditText) screen.findViewById(R.id.et_ocr_id_card)).setText("110101199001011234");
        ((EditText) screen.findViewById(R.id.et_ocr_address_detail)).setText("一号路");

        // A zone is picked only while none shows (the generated layout holds a placeholder text).
        ((TextView) screen.findViewById(R.id.et_ocr_address)).setText("");
        // The click is retried on each pass until the zone picker's confirm view exists in the
        // activity's views.
        Ui.idleUntil(() -> {
            Ui.click(screen, R.id.et_ocr_address);
            return screen.findViewById(R.id.tv_war_zone_choose_confirm) != null;
        });
        Ui.click(screen, R.id.tv_war_zone_choose_confirm);
        // Confirming without changing the selection takes the first zone, shown as two names
        // separated by a space.
        assertEquals("北京市 北京市", Ui.text(screen, R.id.et_ocr_address));

        Ui.click(screen, R.id.tv_back_to_funtion);
        Ui.idleUntil(screen::isFinishing);
        // The screen finishes with result code 155 rather than RESULT_OK.
        assertEquals(155, shadowOf(screen).getResultCode());
        assertEquals("张三", me.info.get("realName").getAsString());
        // The picked zone is sent as signWarZoneId 1, alongside the typed real name.
        assertEquals(1, me.info.get("signWarZoneId").getAsInt());
    }
}
