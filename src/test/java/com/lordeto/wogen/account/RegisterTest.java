/*
 * Drives a new phone number through registration from start to finish under Robolectric. The login
 * screen asks for a code, and the code screen checks the SMS code TestBackend issued. The password
 * screen then takes the password and the inviter's invitation code, and the profile form fills
 * sex, nickname, birthday, war zone, camp and avatar. At the end the test reads the new user back
 * from TestBackend's store and checks each field, including the uploaded avatar's pixel size.
 */
package com.lordeto.wogen.account;

import android.graphics.BitmapFactory;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.lordeto.wogen.R;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.support.Gallery;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.LoginActivity;
import com.lordeto.wogen.ui.activity.LoginRegisteredCompleteDataActivity;
import com.lordeto.wogen.ui.activity.LoginRegisteredSetPasswordActivity;
import com.lordeto.wogen.ui.activity.LoginVerificationCodeActivity;
import com.lordeto.wogen.ui.activity.MainActivity;
import com.lordeto.wogen.ui.fragment.LoginRegisteredCompleteDataFragment;
import com.lordeto.wogen.ui.fragment.WarZonePickerFragment;
import com.lordeto.wogen.ui.fragment.WarZoneTimePickerFragment;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A new phone registers: code → password (and invitation code) → profile → main screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegisterTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    @Test
    public void newPhoneRegistersAndCompletesItsProfile() throws Exception {
        // The inviter is registered first so that its invitationCode can be typed on the password
        // screen, and its id can later be compared with the new user's invitedBy.
        User inviter = TestBackend.registeredUser("13800000010", "pw");
        LoginActivity login = Screens.loginScreen();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText("13800000011");
        // Asking for a code opens the captcha. codeScreen passes it and waits until TestBackend
        // holds an SMS code for this phone, so the smsCode read just after is not null.
        Ui.click(login, R.id.tv_login_get_verification_code);
        LoginVerificationCodeActivity code = Screens.codeScreen(login, "13800000011");
        Screens.enterCode(code, TestBackend.smsCode("13800000011"));

        // A checked code for a phone the backend does not know is expected to lead to the password
        // screen, not the main screen.
        LoginRegisteredSetPasswordActivity password = Ui.openNextStartedActivity(code, LoginRegisteredSetPasswordActivity.class);
        ((EditText) password.findViewById(R.id.et_registered_set_password_password)).setText("newpw");
        ((EditText) password.findViewById(R.id.et_registered_set_password_confirm_password)).setText("newpw");
        ((EditText) password.findViewById(R.id.et_registered_set_password_invitation_password)).setText(inviter.info.get("invitationCode").getAsString());
        Ui.click(password, R.id.tv_registered_set_password_bind);

        LoginRegisteredCompleteDataActivity profile = Ui.openNextStartedActivity(password, LoginRegisteredCompleteDataActivity.class);
        // The form is found by its simple class name used as tag. The pickers are looked up as its
        // child fragments, and the camp popup is read from its private field.
        LoginRegisteredCompleteDataFragment form = (LoginRegisteredCompleteDataFragment) profile.getSupportFragmentManager()
                .findFragmentByTag(LoginRegisteredCompleteDataFragment.class.getSimpleName());
        // Male is what later shows up as sex 1 in the stored info.
        Ui.click(profile, R.id.rbt_supply_data_male);
        ((EditText) profile.findViewById(R.id.et_supply_data_nick)).setText("小明");
        Ui.click(profile, R.id.rtl_supply_data_birthday_layout);
        Ui.click(picker(form, WarZoneTimePickerFragment.class), R.id.tv_war_zone_choose_confirm);
        // The war zone row opens its picker once the stand-in's zone list has arrived.
        Ui.idleUntil(() -> {
            Ui.click(profile, R.id.rtl_supply_data_battle_zone_layout);
            return picker(form, WarZonePickerFragment.class) != null;
        });
        Ui.click(picker(form, WarZonePickerFragment.class), R.id.tv_war_zone_choose_confirm);
        Ui.click(profile, R.id.rtl_supply_data_camp_layout);
        ((PopupWindow) field(form, "mPopupWindow")).getContentView().findViewById(R.id.tv_pop_choose_camp_1).performClick();
        // The avatar from the phone's pictures, in the gallery picker.
        Gallery.put("older.jpg", 40, 30);
        // Two pictures with swapped sizes, 40x30 and 30x40, let the final size check tell which
        // one was uploaded.
        Gallery.put("newer.jpg", 30, 40);
        Ui.click(profile, R.id.iv_upload_avatar_pic);
        PictureSelectorActivity gallery = Gallery.open(profile);
        // The picker must also list older.jpg, so it shows more than the chosen file.
        assertNotNull(Ui.findExactText(gallery.getWindow().getDecorView(), "older.jpg"));
        Gallery.choose(profile, gallery, "newer.jpg");
        Ui.click(profile, R.id.tv_supply_data_confirm);

        // nextStartedClass removes one started intent per call, so each poll consumes intents
        // until MainActivity is the one started.
        Ui.idleUntil(() -> MainActivity.class.getName().equals(Screens.nextStartedClass(profile)));
        User user = TestBackend.store().userByPhone("13800000011");
        // The token saved on the device must map to the new user, so finishing registration also
        // logs that user in.
        assertEquals(user, TestBackend.store().userByToken(Screens.savedToken()));
        assertEquals("newpw", user.password);
        assertEquals(inviter.id, user.invitedBy);
        assertEquals("小明", user.nickname());
        assertEquals(1, user.info.get("sex").getAsInt());
        assertTrue(user.info.get("areaId").getAsInt() > 0);
        String avatar = user.info.get("avatar").getAsString();
        // The store is keyed by the part of the avatar string after /files/; a string ending in
        // /files/a.jpg gives the key a.jpg.
        byte[] stored = TestBackend.store().file(avatar.substring(avatar.indexOf("/files/") + "/files/".length())).bytes;
        BitmapFactory.Options size = new BitmapFactory.Options();
        // inJustDecodeBounds decodes only the header into outWidth and outHeight, with no bitmap.
        // 30x40 therefore means newer.jpg was stored.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(stored, 0, stored.length, size);
        assertEquals("30x40", size.outWidth + "x" + size.outHeight);
    }

    /** The picker's own views (both pickers use the same ids), or null until it shows. */
    private static View picker(Fragment parent, Class<? extends Fragment> type) {
        Fragment picker = parent.getChildFragmentManager().findFragmentByTag(type.getSimpleName());
        // getView is null until the fragment's view is created, so callers can poll on null.
        return picker == null ? null : picker.getView();
    }

    private static Object field(Object target, String name) throws ReflectiveOperationException {
        // getDeclaredField sees only fields declared on the runtime class itself, not inherited
        // ones, and throws NoSuchFieldException otherwise.
        java.lang.reflect.Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        Object value = f.get(target);
        // A null value fails the test, with the field's name as the message.
        assertNotNull(name, value);
        return value;
    }
}
