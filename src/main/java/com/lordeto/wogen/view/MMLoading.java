/*
 * Builds a Dialog in code: a vertical, centred, padded translucent panel holding a ProgressBar and
 * a white message TextView. The constructor is private, so the Builder is the only way to make
 * one. create() passes the message and its visibility to the constructor and then applies the two
 * cancel flags. The message view stays reachable through setMsgText after the dialog is shown.
 */
package com.lordeto.wogen.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A loading dialog: a spinner with a message under it ("加载中..." unless set; setShowMessage(false)
 * leaves only the spinner). Made with the Builder.
 */
public class MMLoading extends Dialog {

    private final TextView mMsgView;

    private MMLoading(Context context, String message, boolean showMessage) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        // 20 dp converted to pixels, for example density 3 gives 60 px on every side.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        // ARGB colour: black with alpha 0xCC, so the panel is dark but partly see-through.
        root.setBackgroundColor(Color.parseColor("#CC000000"));
        root.addView(new ProgressBar(context));
        mMsgView = new TextView(context);
        mMsgView.setTextColor(Color.WHITE);
        mMsgView.setText(message);
        // GONE rather than INVISIBLE, so a hidden message takes no space and the panel shrinks to
        // the spinner alone.
        mMsgView.setVisibility(showMessage ? TextView.VISIBLE : TextView.GONE);
        root.addView(mMsgView);
        setContentView(root);
        // A transparent window background means only the panel's own dark rectangle shows, not the
        // window's default background around it.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /** Replaces the message, e.g. with a progress percentage. */
    public void setMsgText(String message) {
        mMsgView.setText(message);
    }

    public static class Builder {

        private final Context context;
        /**
         * Defaults used when a setter is not called: the message is shown, and both back and
         * outside touch close the dialog.
         */
        private String message = "加载中...";
        private boolean showMessage = true;
        private boolean cancelable = true;
        private boolean cancelOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setShowMessage(boolean showMessage) {
            this.showMessage = showMessage;
            return this;
        }

        /** Whether the back key closes the dialog. */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** Whether a touch outside the dialog closes it. */
        public Builder setCancelOutside(boolean cancelOutside) {
            this.cancelOutside = cancelOutside;
            return this;
        }

        public MMLoading create() {
            MMLoading loading = new MMLoading(context, message, showMessage);
            // The flags are applied after construction because they are Dialog settings, not part
            // of the built view tree.
            loading.setCancelable(cancelable);
            loading.setCanceledOnTouchOutside(cancelOutside);
            return loading;
        }
    }
}
