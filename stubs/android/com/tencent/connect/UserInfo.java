/*
 * Stand-in for the QQ SDK's UserInfo (com.tencent.connect), which no registry serves here. The
 * QQ app is not installed, so the user-info request answers through onError like the login.
 */
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

public class UserInfo {

    public UserInfo(Context context, QQToken token) {
    }

    public void getUserInfo(IUiListener listener) {
        Tencent.reportNotInstalled(listener);
    }
}
