package com.lordeto.wogen.support;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;

import com.luck.picture.lib.PictureSelectorActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Pictures on the phone, where the gallery picker looks (its camera folder), and the picker's own screen used as a person would. */
public final class Gallery {

    private static long taken = System.currentTimeMillis();

    private Gallery() {
    }

    /** Saves a JPEG of the size in the phone's camera folder (DCIM), newer than the ones saved before. */
    public static File put(String name, int width, int height) throws IOException {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), name);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        file.setLastModified(taken += 1000);
        return file;
    }

    /** Waits for the screen to start the picker and opens the picker with that intent. */
    public static PictureSelectorActivity open(Activity from) {
        return Ui.openNextStartedActivity(from, PictureSelectorActivity.class);
    }

    /** Taps the picker's rows of the named pictures, confirms, and hands the picker's answer back to the screen that started it. */
    public static void choose(Activity from, PictureSelectorActivity picker, String... names) {
        View rows = picker.getWindow().getDecorView();
        for (String name : names) {
            View row = Ui.findExactText(rows, name);
            assertNotNull(name, row);
            Ui.click(row);
        }
        Ui.click(Ui.findExactText(rows, "确定"));
        Intent started = picker.getIntent();
        shadowOf(from).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Opens the picker the screen started and picks the named pictures in it. */
    public static void pick(Activity from, String... names) {
        choose(from, open(from), names);
    }
}
