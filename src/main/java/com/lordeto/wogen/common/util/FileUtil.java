package com.lordeto.wogen.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

public class FileUtil {

    /** Deletes one file; a missing file is fine. */
    public static void deleteFile(String path) {
        File file = new File(path);
        if (file.isFile()) {
            file.delete();
        }
    }

    /**
     * Deletes the leftover files under dir whose names contain nameKeyword (e.g. the recorder's
     * "pl-section" pieces), descending into subdirectories when recursive is true.
     */
    public static void enumAllFileList(String dir, boolean recursive, String nameKeyword) {
        File[] files = new File(dir).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                if (recursive) {
                    enumAllFileList(file.getAbsolutePath(), true, nameKeyword);
                }
            } else if (file.getName().contains(nameKeyword)) {
                file.delete();
            }
        }
    }

    /**
     * Copies a downloaded image into the public Pictures directory under a time-stamped name with
     * the given suffix, and tells the media scanner so the gallery shows it.
     */
    public static void saveImageFile(Context context, File source, String suffix) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File target = new File(dir, System.currentTimeMillis() + "." + suffix);
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target)));
    }

    /**
     * The text of an asset file with its line breaks removed, e.g. a Base64 key spread over
     * several lines comes back as one string; null when the asset cannot be read.
     */
    public static String getFromAssets(Context context, String fileName) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            StringBuilder result = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                result.append(line);
            }
            return result.toString();
        } catch (IOException e) {
            return null;
        }
    }
}
