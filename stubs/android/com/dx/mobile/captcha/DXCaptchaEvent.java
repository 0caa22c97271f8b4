/*
 * Stand-in for the DingXiang captcha SDK's DXCaptchaEvent (com.dx.mobile.captcha), which no
 * registry serves here: the outcomes a captcha reports.
 */
package com.dx.mobile.captcha;

public enum DXCaptchaEvent {
    DXCAPTCHA_SUCCESS,
    DXCAPTCHA_FAIL,
    DXCAPTCHA_VERIFYFAIL
}
