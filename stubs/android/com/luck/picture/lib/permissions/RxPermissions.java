/*
 * Stand-in for the RxPermissions class bundled with PictureSelector
 * (com.luck.picture.lib.permissions), which no registry serves here. request(...) answers with
 * Android's current permission state: one Boolean, true when every named permission is granted
 * (ContextCompat.checkSelfPermission). No system dialog is shown; a test grants permissions
 * with Robolectric's ShadowApplication.grantPermissions beforehand.
 */
package com.luck.picture.lib.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;

public class RxPermissions {

    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.fromCallable(() -> {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        });
    }
}
