package com.lordeto.wogen.entry;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Plays WeChat answering the app: the response goes to the component WeChat names from the app's package. */
final class WeChat {

    private WeChat() {
    }

    /** Sends the response to "<app package><entry>" as WeChat does, and opens the screen the manifest names for it. */
    static <T extends Activity> T answers(String entry, BaseResp resp, Class<T> screen) {
        Context app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + entry;
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityInfo alias;
        try {
            alias = app.getPackageManager().getActivityInfo(sent.getComponent(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError("no screen under " + sent.getComponent().getClassName(), e);
        }
        assertEquals(screen.getName(), alias.targetActivity);
        return Robolectric.buildActivity(screen, sent).setup().get();
    }
}
