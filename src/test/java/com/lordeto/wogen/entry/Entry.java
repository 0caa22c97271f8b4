package com.lordeto.wogen.entry;

import android.content.Context;

import com.google.gson.Gson;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.support.TestBackend;

import org.robolectric.RuntimeEnvironment;

/** Test set-up for the entry-point tests: a stand-in user logged in the way the log-in screens save one. */
final class Entry {

    private Entry() {
    }

    static User login(String phone) {
        User user = TestBackend.registeredUser(phone, "pw123456");
        String token = TestBackend.store().newToken(user);
        Context context = RuntimeEnvironment.getApplication();
        PreferencesUtil.getInstance().persistentUserInfo(context, new Gson().fromJson(user.toJson(token), UserInfo.class));
        PreferencesUtil.getInstance().persistentToken(context, token);
        return user;
    }
}
