/*
 * Stand-in for the DingXiang captcha SDK's captcha view (com.dx.mobile.captcha), which no registry
 * serves here. The real captcha is a web puzzle served by DingXiang; this WebView loads nothing.
 * startToLoad(listener) names the listener, and verify() is the user passing the puzzle (the
 * dialog's verify button or a test calls it): the listener gets DXCAPTCHA_SUCCESS and a map with
 * a fresh "token".
 */
package com.dx.mobile.captcha;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class DXCaptchaView extends WebView {

    private DXCaptchaListener mListener;

    public DXCaptchaView(Context context) {
        super(context);
    }

    public DXCaptchaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DXCaptchaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startToLoad(DXCaptchaListener listener) {
        mListener = listener;
    }

    public void verify() {
        if (mListener != null) {
            Map<String, String> data = new HashMap<>();
            data.put("token", "dx-" + UUID.randomUUID().toString());
            mListener.handleEvent(this, DXCaptchaEvent.DXCAPTCHA_SUCCESS, data);
        }
    }
}
