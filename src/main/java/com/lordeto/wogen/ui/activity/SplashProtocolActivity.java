/*
 * Shows the agreement splash and waits for the user's choice. Agreeing fetches the guide list,
 * records the first-start status as 1 and opens StartViewPagerActivity with the guide URLs;
 * refusing ends the process. The two link texts open WebDeclarationClauseActivity with a page
 * type. Back must be pressed twice within 2000 ms to exit. getPersimmions collects the missing
 * runtime permissions and the overlay setting on API 23 and above.
 */
package com.lordeto.wogen.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.datasource.entity.GuideListInfo;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

import java.util.ArrayList;
import java.util.List;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

/**
 * 协议启动页
 * 点击同意后跳转到引导页，点击拒绝则退出应用
 */

public class SplashProtocolActivity extends BaseActivity {

    @BindView(R.id.iv_splash_pic)
    ImageView mIvSplashPic;
    @BindView(R.id.tv_splash_protocol_view_pro)
    TextView mTvSplashProtocolViewPro;
    @BindView(R.id.tv_splash_protocol_user)
    TextView mTvSplashProtocolUser;
    @BindView(R.id.tv_splash_protocol_and)
    TextView mTvSplashProtocolAnd;
    @BindView(R.id.tv_splash_protocol_private)
    TextView mTvSplashProtocolPrivate;
    @BindView(R.id.tv_splash_protocol)
    LinearLayout mTvSplashProtocol;
    @BindView(R.id.tv_splash_agree)
    TextView mTvSplashAgree;
    @BindView(R.id.tv_splash_refuse)
    TextView mTvSplashRefuse;
    @BindView(R.id.ll_splash_bottom)
    LinearLayout mLlSplashBottom;
    /**
     * Zero until the first Back press, so the first press always lands in the over-2000 ms branch,
     * since any real clock value minus 0 is larger.
     */
    private long mCurrentTimeMillis; //记录第一次点击返回键的时间

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(true);
        setContentView(R.layout.activity_splash2);
        // Binding also attaches the click listeners for the four ids in the @OnClick list below,
        // all routed to onViewClicked.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.tv_splash_protocol_user, R.id.tv_splash_protocol_private, R.id.tv_splash_agree, R.id.tv_splash_refuse})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; only the four bound ids reach here through the
        // binding, so default does nothing.
        switch (view.getId()) {
            case R.id.tv_splash_protocol_user:
                onClickToServiceAgreement();
                break;
            case R.id.tv_splash_protocol_private:
                onClickToPrivacyPolicy();
                break;
            case R.id.tv_splash_agree:
                agree();
                break;
            case R.id.tv_splash_refuse:
                refuse();
                break;
            default:
                break;
        }
    }

    /**
     * 同意协议
     * 获取引导页列表后保存启动状态并跳转到引导页
     */
    private void agree() {
        // Nothing is saved and no screen opens until the request succeeds. On failure or timeout
        // the user stays here and may press agree again.
        UserDataSourceRemote.getInstance(SplashProtocolActivity.this).getGuideList(new BaseLoginCallback<List<GuideListInfo>>() {
            @Override
            public void callbackSuccess(List<GuideListInfo> data) {
                ArrayList<String> strings = new ArrayList<String>();

                //获取里面的guideUrl
                for (GuideListInfo guideListInfo : data) {
                    // The URLs keep the order of the returned list. An empty list still saves the
                    // status and starts the pager with an empty list.
                    strings.add(guideListInfo.getUrl());
                }

                //改变记住状态
                PreferencesUtil.getInstance().persistentAppFirstStartStatus(SplashProtocolActivity.this, 1);

                Intent intent = new Intent(SplashProtocolActivity.this, StartViewPagerActivity.class);
                Bundle bundle = new Bundle();
                // StartViewPagerActivity receives the URL list under the key "data".
                bundle.putStringArrayList("data",strings);
                intent.putExtras(bundle);
                startActivity(intent);
                // Finishing takes the agreement screen off the back stack, so Back from the guide
                // does not come back here.
                finish();
            }

            @Override
            public void callbackFail(String errorMessage) {
                // The errorMessage is shown as the data source gave it.
                showSupportMiToast(SplashProtocolActivity.this, errorMessage, false);

            }

            @Override
            public void onLoginTimeOut() {
                // A timeout gets a fixed network-error message instead of a server text.
                showSupportMiToast(SplashProtocolActivity.this, "网络异常，请稍后再试", false);

            }
        });

    }

    /**
     * 拒绝按钮点击
     * 退出应用
     */
    private void refuse() {
        finish();
        // finish alone would only close this activity; System.exit(0) then ends the whole process
        // at once.
        System.exit(0);
    }


    /**
     * 点击跳转到隐私政策页
     */
    private void onClickToPrivacyPolicy() {
        Intent intent = new Intent(this, WebDeclarationClauseActivity.class);
        Bundle bundle = new Bundle();
        // Both link handlers pass the same path and request code 12 and differ only in type_data:
        // 4 here and 1 for the service agreement.
        bundle.putString("jumpourl_data", "#/invitation_rules");
        bundle.putInt("type_data", 4);
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }
    /**
     * 点击跳转到服务协议页
     */

    private void onClickToServiceAgreement() {
        Intent intent = new Intent(this, WebDeclarationClauseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("jumpourl_data", "#/invitation_rules");
        bundle.putInt("type_data", 1);
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }


    /**
     * 监听Back键按下事件:
     * 两次按下间隔不超过2000毫秒时退出应用,
     * Back键事件在此处被完全处理并返回true.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            long currentTimestamp = System.currentTimeMillis();
            // The toast appears on every Back press, including the one that exits.
            Toast toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
            toast.setText("再按一次返回键退出应用");
            toast.show();
            // Example: a first press at t=5000 ms stores 5000. A second press at 6500 gives 1500,
            // which is not over 2000, so the app exits. A press at 7200 instead gives 2200, which
            // restarts the window.
            if (currentTimestamp - mCurrentTimeMillis > 2000L) { //双击间隔2000
                // A fresh clock read a few ms after currentTimestamp; the 2000 ms window starts
                // from this press.
                mCurrentTimeMillis = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            // Returning true consumes Back in both branches, so the default Back handling never
            // runs here.
            return true;
        }
        // Other keys keep the default handling.
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult does not check it.
     */
    private final int SDK_PERMISSION_REQUEST = 0x7F;

    @TargetApi(Build.VERSION_CODES.M)
    public void getPersimmions() {
        // Runtime permissions exist only from API 23 (M); below that the method does nothing.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // Each permission is added only if not yet granted, so the request lists just the
            // missing ones.
            ArrayList<String> permissions = new ArrayList<String>();
            //读取手机状态权限
            if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_PHONE_STATE);
            }
            //SDCard写入权限
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            //粗略位置权限
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                // The overlay setting cannot be requested through requestPermissions. Instead, the
                // system settings screen for this package opens with request code 10.
                if (!Settings.canDrawOverlays(this)) {
                    startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), 10);
                }
            }

            // Skipped when all three are granted, which avoids an empty request.
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only forwards to the superclass; the grant results are not inspected.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
