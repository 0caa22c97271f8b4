package com.lordeto.wogen.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dx.mobile.captcha.DXCaptchaListener;
import com.dx.mobile.captcha.DXCaptchaView;

/**
 * The captcha shown before an SMS code is sent: the DingXiang captcha view with a verify button
 * under it. The caller's listener hears the captcha's outcome (on success with the pass token
 * under "token") and decides when to dismiss.
 */
public class CaptchaDialog extends Dialog {

    private final DXCaptchaView mCaptchaView;

    public CaptchaDialog(Context context) {
        super(context);
        mCaptchaView = new DXCaptchaView(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int height = (int) (200 * getContext().getResources().getDisplayMetrics().density);
        root.addView(mCaptchaView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        Button verify = new Button(getContext());
        verify.setText("验证");
        verify.setOnClickListener(v -> mCaptchaView.verify());
        root.addView(verify, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    public void setListener(DXCaptchaListener listener) {
        mCaptchaView.startToLoad(listener);
    }
}
