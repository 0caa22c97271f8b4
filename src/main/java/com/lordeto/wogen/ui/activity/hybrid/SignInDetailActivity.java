/*
 * Shows a SignInDetailFragment under a title bar whose right-hand action is a scan icon, and turns
 * scanned codes into navigation. Tapping the icon starts the scanner when camera and storage-read
 * permissions are both held; otherwise it requests the missing ones with code 2. The scanner's
 * result arrives under code 1. Decoded text that is a JSON object with numeric type and scanId
 * opens a personal page for type 0 or, after a team lookup, a team page for type 1, and other
 * types do nothing. All remaining text goes to qrCodeCheckIn, which opens the activity detail page
 * on success.
 */
package com.lordeto.wogen.ui.activity.hybrid;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.common.util.GsonUtil;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.datasource.entity.ActivityDetailInfo;
import com.lordeto.wogen.datasource.entity.JudgeJoinTeamInfo;
import com.lordeto.wogen.datasource.remote.ActivityDataSourceRemote;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;
import com.lordeto.wogen.ui.activity.OrdinaryActivityDetailActivity;
import com.lordeto.wogen.ui.activity.PersonalDetailActivity;
import com.lordeto.wogen.ui.activity.WarZoneTeamDetailActivity;
import com.lordeto.wogen.ui.fragment.PersonalDetailFragment;
import com.lordeto.wogen.ui.fragment.hybrid.SignInDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class SignInDetailActivity extends BaseActivity {

    @BindView(R.id.rtl_back_back)
    RelativeLayout mRtlBackBack;
    @BindView(R.id.tv_back_title)
    TextView mTvBackTitle;
    @BindView(R.id.tv_back_to_funtion)
    TextView mTvBackToFuntion;
    @BindView(R.id.iv_back_to_funtion)
    ImageView mIvBackToFuntion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_transparent_white_below_webview);

        ButterKnife.bind(this);

        // The text action is hidden and the image action shows the scan drawable, so the icon is
        // the only action in the title bar.
        mTvBackTitle.setText("签到二维码");
        mTvBackToFuntion.setVisibility(View.GONE);
        mIvBackToFuntion.setImageResource(R.drawable.nav_scan);
        mIvBackToFuntion.setVisibility(View.VISIBLE);

        // Reuses a fragment already registered under the class-name tag instead of adding a second
        // one.
        SignInDetailFragment fragment = (SignInDetailFragment) getSupportFragmentManager().findFragmentByTag(SignInDetailFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new SignInDetailFragment();
        }
        fragment.setArguments(getIntent().getExtras());
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.main_content, SignInDetailFragment.class.getSimpleName());
    }

    @OnClick({R.id.rtl_back_back, R.id.iv_back_to_funtion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rtl_back_back:
                finish();
                break;
            case R.id.iv_back_to_funtion:
                // Both permissions must already be granted for the scanner to start straight away.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        &&  ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    scan();
                } else {
                    // Collects only the permissions that are still missing. For example, with
                    // camera granted and storage denied, the request holds only
                    // READ_EXTERNAL_STORAGE.
                    List<String> needPermissions = new ArrayList<>();
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                        needPermissions.add(Manifest.permission.CAMERA);
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                        needPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    if(!needPermissions.isEmpty()) {
                        // Request code 2 is the value that onRequestPermissionsResult matches.
                        ActivityCompat.requestPermissions(this, needPermissions.toArray(new String[needPermissions.size()]), 2);
                    }
                }
                break;
        }
    }

    /**
     * Opens the scanner with green_1 as the frame and scan-line colour, passed under the
     * "zxingConfig" extra. Request code 1 is the value onActivityResult matches.
     */
    private void scan() {
        Intent intent = new Intent(this, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setReactColor(R.color.green_1);
        config.setScanLineColor(R.color.green_1);
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes are passed to super only.
        if (requestCode == 2) {
            if(grantResults.length > 0) {
                // Scans only if every result is granted. The first denial shows a toast and
                // returns; reaching the last index calls scan(). For example, [granted, denied]
                // toasts at i=1, and [granted, granted] scans at i=1.
                for (int i=0; i<grantResults.length; i++) {
                    if(grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        Toast toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
                        toast.setText("扫描失败");
                        toast.show();
                        return;
                    } else {
                        if(i == grantResults.length-1)
                            scan();
                    }
                }
            } else {
                // An empty result array, which Android gives when the request is interrupted, is
                // treated like a denial.
                Toast toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
                toast.setText("扫描失败");
                toast.show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for request 1 are handled. A cancelled scan, or code 12 coming
        // back from a detail page, is ignored.
        if(resultCode == RESULT_OK) {
            if(requestCode == 1) {
                if(data != null) {
                    String code = null;
                    code = data.getStringExtra("codedContent");
                    // Null or empty decoded text shows the "扫码失败" toast and stops there.
                    if(code == null || "".equals(code)) {
                        Toast toast= Toast.makeText(this, "", Toast.LENGTH_SHORT);
                        toast.setText("扫码失败");
                        toast.show();
                    } else {
                        String qrCodeObject = data.getStringExtra("codedContent");
                        // isJson decides the branch by parsing once; the text is parsed again
                        // below to read its fields.
                        if(isJson(qrCodeObject)) {
                            try {
                                JsonObject jsonObject = GsonUtil.getGsonInstance().fromJson(qrCodeObject, JsonObject.class);
                                // A type or scanId that is JSON null sends the text to check-in. A
                                // field that is absent makes get() return null, so the call throws
                                // and the catch below sends the text to check-in instead.
                                if(jsonObject.get("type").isJsonNull() || jsonObject.get("scanId").isJsonNull()) {
                                    qrCodeCheckIn(qrCodeObject);
                                } else {
                                    Integer type = jsonObject.get("type").getAsInt();
                                    final Integer scanId = jsonObject.get("scanId").getAsInt();
                                    // Only 0 and 1 are handled; any other type ends here with no
                                    // action.
                                    if(type == 0) {
                                        Integer userId = PreferencesUtil.getInstance().getUserInfo(this).getId();
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("userid_data", scanId);
                                        // equals on Integer compares numeric values, so the flag
                                        // is mine when the scanned id is the stored user's id.
                                        bundle.putInt("flag_data", userId.equals(scanId) ? PersonalDetailFragment.FLAG_MINE : PersonalDetailFragment.FLAG_OTHER);
                                        Intent in = new Intent(this, PersonalDetailActivity.class);
                                        in.putExtras(bundle);
                                        startActivityForResult(in, 12);
                                    } else if(type == 1) {
                                        // Asks the server whether the current user belongs to team
                                        // scanId. Only a successful reply opens the team page,
                                        // carrying the join state and user type. Failure and login
                                        // timeout do nothing.
                                        WarZoneDataSourceRemote.getInstance(this).judgeUserTeam(scanId, new BaseLoginCallback<JudgeJoinTeamInfo>() {
                                            @Override
                                            public void callbackSuccess(JudgeJoinTeamInfo judgeJoinTeamInfo) {
                                                int userId = PreferencesUtil.getInstance().getUserInfo(SignInDetailActivity.this).getId();
                                                Intent intent = new Intent(SignInDetailActivity.this, WarZoneTeamDetailActivity.class);
                                                Bundle data = new Bundle();
                                                data.putInt("userid_data", userId);
                                                data.putInt("teamid_data", scanId);
                                                data.putInt("isjoin_data", judgeJoinTeamInfo.getIs_join());
                                                data.putInt("usertype_data", judgeJoinTeamInfo.getUser_type());
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                intent.putExtras(data);
                                                startActivity(intent);
                                            }

                                            @Override
                                            public void callbackFail(String msg) {

                                            }

                                            @Override
                                            public void onLoginTimeOut() {

                                            }
                                        });
                                    }
                                }
                            } catch (Exception e) {
                                // Any exception while parsing or reading the fields, such as a
                                // non-numeric type, falls back to check-in with the raw text.
                                e.printStackTrace();
                                qrCodeCheckIn(qrCodeObject);
                            }
                        } else {
                            // Text that is not a JSON object is sent as a check-in code.
                            qrCodeCheckIn(qrCodeObject);
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the raw scanned text to the server for check-in. On success it opens the activity
     * detail page, passing the returned activity id and the current user id as strings, with
     * request code 12. Failure and login timeout show nothing.
     */
    public void qrCodeCheckIn(String code) {
        ActivityDataSourceRemote.getInstance(this).qrCodeCheckIn(code, new BaseLoginCallback<ActivityDetailInfo>() {
            @Override
            public void callbackSuccess(ActivityDetailInfo activityDetailInfo) {
                Intent intent = new Intent(SignInDetailActivity.this, OrdinaryActivityDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id_data", String.valueOf(activityDetailInfo.getId()));
                bundle.putString("userid_data", String.valueOf(PreferencesUtil.getInstance().getUserInfo(SignInDetailActivity.this).getId()));
                intent.putExtras(bundle);
                startActivityForResult(intent, 12);
            }

            @Override
            public void callbackFail(String msg) {
            }

            @Override
            public void onLoginTimeOut() {

            }
        });
    }

    /**
     * Returns true when parsing the text as a JsonObject does not throw, and false when any
     * exception is raised.
     */
    public static boolean isJson(String json) {
        try {
            GsonUtil.getGsonInstance().fromJson(json, JsonObject.class);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
