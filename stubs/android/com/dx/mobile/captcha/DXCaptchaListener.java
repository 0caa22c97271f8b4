/*
 * Stand-in for the DingXiang captcha SDK's DXCaptchaListener (com.dx.mobile.captcha), which no
 * registry serves here: receives the captcha's outcome; on DXCAPTCHA_SUCCESS the map holds the
 * pass token under "token".
 */
package com.dx.mobile.captcha;

import android.webkit.WebView;

import java.util.Map;

public interface DXCaptchaListener {

    void handleEvent(WebView view, DXCaptchaEvent event, Map<String, String> data);
}
