/*
 * Receives the results the WeChat SDK hands back to the app and turns a successful authorization
 * into an app login. onCreate builds the remote user data source and the SDK API, then passes the
 * launching intent to handleIntent, which calls onResp; onNewIntent does the same for later
 * intents. An auth response with a code goes to wxLogin, whose callbacks log the user in, open
 * phone binding, or report the error. Failed or empty auth results and send-message results leave
 * via onBackPressed.
 */
package com.lordeto.rescue.cat.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lordeto.wogen.common.base.BaseThirdPartyLoginHintCallback;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.entity.ThirdPartyLoginInfo;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;
import com.lordeto.wogen.ui.activity.LoginBindPhoneActivity;
import com.lordeto.wogen.ui.activity.MainActivity;

/**
 * 微信结果回调界面
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Remote user source that wxLogin sends the authorization code to; it is set in onCreate
     * before any response is dispatched.
     */
    private UserDataSource mUserDataSource ;

    private final String TAG = getClass().getSimpleName() ;

    /**
     * SDK handle created in onCreate and reused by onNewIntent.
     */
    private IWXAPI mIWXAPI;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUserDataSource = UserDataSourceRemote.getInstance(getApplicationContext()) ;
        mIWXAPI = WXAPIFactory.createWXAPI(this, "", false);
        // Dispatches the intent to onReq or onResp on this activity, so response handling runs
        // during creation.
        mIWXAPI.handleIntent(getIntent(), this) ;
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

        // 1: auth response
        if(baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {

            // Only ERR_OK goes on to read the code; any other error code shows a toast and closes
            // the screen.
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {

                try{
                    // The cast holds because the type was checked as COMMAND_SENDAUTH; without a
                    // code there is nothing to exchange, so the screen closes.
                    String code = ((SendAuth.Resp) baseResp).code;
                    if (code == null) {
                        Toast.makeText(WXEntryActivity.this, "", Toast.LENGTH_SHORT).show();
                        onBackPressed();
                        return ;
                    }
                    //授权成功
                    wxLogin(code);
                }catch(Exception ee) {
                    // An exception from the cast or from starting the login request is handled the
                    // same way as a missing code.
                    Toast.makeText(WXEntryActivity.this, "", Toast.LENGTH_SHORT).show();
                    onBackPressed();
                }

            } else {

                Toast.makeText(WXEntryActivity.this, "", Toast.LENGTH_SHORT).show();
                onBackPressed();
            }

        // 2: send message response
        }else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {

            int errCode = baseResp.errCode;

            onBackPressed();
        }

    }

    /**
     * 微信登录
     */
    private void wxLogin(String code) {

        // Exchanges the code through the data source; the callbacks below decide where the user
        // goes next.
        mUserDataSource.weChatLogin(code, new BaseThirdPartyLoginHintCallback<UserInfo>() {
            @Override
            public void callbackSuccess(UserInfo result) {
                login(result) ;
            }

            @Override
            public void callbackFail(String msg) {
                // On failure the returned message is shown before the screen closes.
                showMessage(msg);
                onBackPressed() ;
            }

            @Override
            public void callbackHint(ThirdPartyLoginInfo result) {
                // A hint result carries third-party info instead of a user, so the user is sent on
                // to bind a phone number.
                goToBindPhone(result) ;
            }
        }) ;

    }

    /**
     * Persists the session, configures push for this user, then opens the main screen.
     */
    private void login(UserInfo mUserInfo) {

        // 登录成功
        PreferencesUtil.getInstance().persistentToken(WXEntryActivity.this, mUserInfo.getToken());
        // The user info must be stored first, because the alias call below reads the id back from
        // preferences rather than from mUserInfo.
        PreferencesUtil.getInstance().persistentUserInfo(WXEntryActivity.this, mUserInfo);
        if (JPushInterface.isPushStopped(WXEntryActivity.this)) {
            JPushInterface.resumePush(WXEntryActivity.this);
        }
        // The sequence is the user id and the alias is "user_" plus the id, so id 42 gives
        // sequence 42 and alias user_42.
        JPushInterface.setAlias(WXEntryActivity.this, PreferencesUtil
                        .getInstance().getUserInfo(WXEntryActivity.this).getId().intValue(),
                "user_" + PreferencesUtil.getInstance()
                        .getUserInfo(WXEntryActivity.this).getId());
        // A stored notify value of 1 keeps push running; any other value stops it, even though it
        // was resumed above.
        if (PreferencesUtil.getInstance().getMessageNotify(WXEntryActivity.this) == 1) {
            if (JPushInterface.isPushStopped(WXEntryActivity.this)) {
                JPushInterface.resumePush(WXEntryActivity.this);
            }
        } else {
            if (!JPushInterface.isPushStopped(WXEntryActivity.this)) {
                JPushInterface.stopPush(WXEntryActivity.this);
            }
        }
        startActivity(new Intent(WXEntryActivity.this, MainActivity.class));
        finish();
        // Sent after finish, which only schedules the end of the activity, so this call still
        // runs.
        sendBroadcast(new Intent("broadcast_login"));

    }
    /**
     * 跳转到第三方绑定手机号码界面
     */
    private void goToBindPhone(ThirdPartyLoginInfo thirdPartyInfo) {
        Intent intent = new Intent(WXEntryActivity.this, LoginBindPhoneActivity.class);
        Bundle bundle = new Bundle();
        // putSerializable requires ThirdPartyLoginInfo to be Serializable, and the receiving
        // screen must read the same key.
        bundle.putSerializable("thridpartyinfo_data", thirdPartyInfo);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    /**
     * 显示消息
     */
    private void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current; the new result then goes through the same handler.
        setIntent(intent);
        mIWXAPI.handleIntent(intent, this);
    }

}
