/*
 * Hosts the login approval screen: on creation it asks for the phone-state, storage and
 * coarse-location permissions and for the overlay setting, then places a LoginSecondFragment in
 * the main_content container. A fragment already present under its class-name tag is reused.
 * Activity results are passed on to that fragment, so it also receives the overlay settings result
 * with request code 10. The back key needs two presses within two seconds to finish and end the
 * process.
 */
package com.lordeto.wogen.ui.activity;

import android.Manifest;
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
import com.lordeto.wogen.ui.fragment.LoginSecondFragment;

import java.util.ArrayList;

/**
 * 文件说明：登录批准页面
 *
 */
public class LoginSecondActivity extends BaseActivity {
    /**
     * Request code sent with the runtime permission request in getPersimmions;
     * onRequestPermissionsResult only hands the results to the superclass.
     */
    private final int SDK_PERMISSION_REQUEST = 127;
    private LoginSecondFragment mFragment;
    private long mCurrentTimeMillis;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_null);
        ButterKnife.bind(this);
        getPersimmions();//申请权限
        // After recreation the fragment manager still holds the earlier fragment under this tag,
        // so it is looked up first; only a newly made fragment gets the intent extras as
        // arguments.
        mFragment = (LoginSecondFragment) getSupportFragmentManager().findFragmentByTag(LoginSecondFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new LoginSecondFragment();
            mFragment.setArguments(getIntent().getExtras());
        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, LoginSecondFragment.class.getSimpleName());
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTimeMiles = System.currentTimeMillis();
            Toast mToast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
            mToast.setText("再按一次返回键退出应用");
            mToast.show();

            // The first press, or any press more than 2000 ms after the last recorded one, only
            // records its time; a press within 2000 ms exits. Example: presses at 10000 and 11500
            // ms differ by 1500, so the second press exits; the toast shows on both presses.
            if ((currentTimeMiles - mCurrentTimeMillis) > 2000) {
                mCurrentTimeMillis = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the hosted fragment, including the overlay settings result sent
        // with request code 10.
        if (mFragment != null) {
            mFragment.onActivityResult(requestCode, resultCode, data);
        }
    }


    @TargetApi(Build.VERSION_CODES.M)
    public void getPersimmions() {
        // Runtime permissions exist only from Android M, so nothing is requested below that.
        // Missing permissions are gathered into one list so a single request covers them, and the
        // request is skipped when all are granted.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<>();
            // 读取电话状态权限
            if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_PHONE_STATE);
            }
            //写存储权限
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            // Overlay permission cannot be granted through requestPermissions, so the app's page
            // in the system overlay settings is opened instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 10);
            }
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
