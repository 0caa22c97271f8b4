package com.lordeto.wogen.common.constant;

/**
 * Reply codes, each with the string resource that replaces the server's message for it (null:
 * the server's message is shown as it is).
 */
public enum ResponseCode {
    SUCCESS(200, null);

    private final int mCode;
    private final Integer mMessageId;

    ResponseCode(int code, Integer messageId) {
        mCode = code;
        mMessageId = messageId;
    }

    public int getCode() {
        return mCode;
    }

    /**
     * The string resource for a code, or null when there is none.
     */
    public static Integer getMessageIdByCode(int code) {
        for (ResponseCode responseCode : values()) {
            if (responseCode.mCode == code) {
                return responseCode.mMessageId;
            }
        }
        return null;
    }
}
