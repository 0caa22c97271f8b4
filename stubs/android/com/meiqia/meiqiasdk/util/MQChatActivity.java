/*
 * Stand-in for the Meiqia customer-service chat screen (com.meiqia.meiqiasdk), which no registry
 * serves here. There is no chat service behind it: a plain screen showing the message the app
 * prepared (MQIntentBuilder.EXTRA_PRE_SEND_TEXT).
 */
package com.meiqia.meiqiasdk.util;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class MQChatActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra(MQIntentBuilder.EXTRA_PRE_SEND_TEXT));
        setContentView(text);
    }
}
