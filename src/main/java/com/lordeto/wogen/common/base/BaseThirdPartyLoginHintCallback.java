package com.lordeto.wogen.common.base;

import com.lordeto.wogen.datasource.entity.ThirdPartyLoginInfo;

/**
 * Callback of QQ and WeChat login: a third-party account with no phone bound yet (code 207)
 * goes to callbackHint with the third-party login info.
 */
public interface BaseThirdPartyLoginHintCallback<T> extends BaseCallback<T> {
    void callbackHint(ThirdPartyLoginInfo thirdPartyLoginInfo);
}
