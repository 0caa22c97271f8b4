/*
 * Stand-in for the Meiqia customer-service SDK's MQIntentBuilder (com.meiqia.meiqiasdk.util),
 * which no registry serves here. There is no Meiqia service: build() gives the Intent of the
 * plain stand-in chat screen, MQChatActivity, carrying the pre-sent text, the client info and
 * the customized id as extras.
 */
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class MQIntentBuilder {

    public static final String EXTRA_PRE_SEND_TEXT = "com.meiqia.meiqiasdk.pre_send_text";
    public static final String EXTRA_CLIENT_INFO = "com.meiqia.meiqiasdk.client_info";
    public static final String EXTRA_CUSTOMIZED_ID = "com.meiqia.meiqiasdk.customized_id";

    private final Intent mIntent;

    public MQIntentBuilder(Context context) {
        mIntent = new Intent(context, MQChatActivity.class);
    }

    public MQIntentBuilder setPreSendTextMessage(String text) {
        mIntent.putExtra(EXTRA_PRE_SEND_TEXT, text);
        return this;
    }

    public MQIntentBuilder setClientInfo(Map<String, String> clientInfo) {
        mIntent.putExtra(EXTRA_CLIENT_INFO, new HashMap<>(clientInfo));
        return this;
    }

    public MQIntentBuilder setCustomizedId(String customizedId) {
        mIntent.putExtra(EXTRA_CUSTOMIZED_ID, customizedId);
        return this;
    }

    public Intent build() {
        return mIntent;
    }
}
