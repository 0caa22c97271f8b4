/*
 * Hosts the LoginFragment as the login screen and handles the back key, activity results and
 * runtime permissions around it. onCreate reuses a fragment found by tag, or creates one with the
 * intent extras, and adds it to main_content. Leaving the app takes two back presses within two
 * seconds. Results from started activities are passed on to the fragment. getPersimmions requests
 * every listed permission not yet granted in one batch, and opens the overlay settings first if
 * drawing over other apps is not allowed.
 */
package com.lordeto.wogen.ui.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.ui.fragment.LoginFragment;

import java.util.ArrayList;

/**
 * 登录Activity
 * Package: com.lordeto.wogen.ui.activity
 */
public class LoginActivity extends BaseActivity {
    private LoginFragment mFragment;
    /**
     * Time of the back press that opened the current two-second window; it is zero until the first
     * press, so the first press always just opens a window.
     */
    private long mCurrentTimeMillis;
    /**
     * Request code given to requestPermissions; onRequestPermissionsResult does not check it.
     */
    private final int  SDK_PERMISSION_REQUEST = 127;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_null);
        ButterKnife.bind(this);
        mFragment = (LoginFragment) getSupportFragmentManager().findFragmentByTag(LoginFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new LoginFragment();
            mFragment.setArguments(getIntent().getExtras());
        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, LoginFragment.class.getSimpleName());

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long mTimeMillis = System.currentTimeMillis();
            // The hint toast is shown on every back press, including the one that exits.
            Toast mToast=Toast.makeText(LoginActivity.this,"",Toast.LENGTH_SHORT);
            mToast.setText("再按一次返回键退出应用");
            mToast.show();
            // Example: a last press recorded at 9000 ms and a new press at 10000 ms gives 1000,
            // which is not over 2000, so the app exits. A press at 12500 ms gives 3500 and only
            // restarts the window; a gap of exactly 2000 ms also exits.
            if(mTimeMillis - mCurrentTimeMillis > 2000){
                mCurrentTimeMillis = System.currentTimeMillis();
            }else{
                this.finish();
                // System.exit ends the whole process after this activity finishes, not just the
                // login screen.
                System.exit(0);
            }
            // Returning true consumes the back key, so the default back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to the fragment whatever its request code, including the
        // overlay settings result from getPersimmions.
        if (mFragment!=null)
        mFragment.onActivityResult(requestCode, resultCode, data);

    }
    /**
     * 获取权限集合
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void getPersimmions() {
        // Before API 23, permissions are granted at install time, so this method does nothing
        // there.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<String>();
            if (checkSelfPermission("android.permission.READ_PHONE_STATE")
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add("android.permission.READ_PHONE_STATE");
            }
            if (checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
            }
            if(checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION")
                    != PackageManager.PERMISSION_GRANTED){
                permissions.add("android.permission.ACCESS_COARSE_LOCATION");
            }
            if(checkSelfPermission("android.permission.CAMERA")
                    != PackageManager.PERMISSION_GRANTED){
                permissions.add("android.permission.CAMERA");
            }
            if(checkSelfPermission("android.permission.MODIFY_AUDIO_SETTINGS")
                    != PackageManager.PERMISSION_GRANTED){
                permissions.add("android.permission.MODIFY_AUDIO_SETTINGS");
            }
            if(checkSelfPermission("android.permission.RECORD_AUDIO")
                    != PackageManager.PERMISSION_GRANTED){
                permissions.add("android.permission.RECORD_AUDIO");
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                // When drawing over other apps is not allowed, opens the system overlay settings
                // for this package with request code 10.
                if(!Settings.canDrawOverlays(this)){
                    startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,  Uri.parse("package:" + getPackageName())),10);
                }
            }
            // Only missing permissions are collected, so an empty list means all of them are
            // granted and no dialog appears.
            if (permissions.size() > 0) {
                //请求所有权限
                requestPermissions(permissions.toArray(new String[permissions.size()]),SDK_PERMISSION_REQUEST);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results go only to the superclass; no grant is inspected here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
