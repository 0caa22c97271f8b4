package com.lordeto.wogen.common.util;

import android.util.Base64;

public class DataUtils {

    /** Standard Base64 (line breaks allowed), as RSAUtil's keys and ciphertexts come. */
    public static byte[] base64Decode(String data) {
        return Base64.decode(data, Base64.DEFAULT);
    }
}
