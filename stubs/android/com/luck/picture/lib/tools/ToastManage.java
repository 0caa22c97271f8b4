/*
 * Stand-in for PictureSelector's ToastManage (com.luck.picture.lib.tools), which no registry
 * serves here: shows a short toast.
 */
package com.luck.picture.lib.tools;

import android.content.Context;
import android.widget.Toast;

public final class ToastManage {

    public static void s(Context context, String message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    private ToastManage() {
    }
}
