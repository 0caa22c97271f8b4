/*
 * Replaces the clipboard's current primary clip with the given text, stored as a plain-text clip.
 */
package com.lordeto.wogen.common.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Puts text on the system clipboard.
 */
public class CopyUtil {

    public static void copyText(Context context, CharSequence text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is only the clip's label, and pasting yields the text argument.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
