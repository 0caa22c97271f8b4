/*
 * Stand-in for PictureSelector's gallery screen (com.luck.picture.lib), which no registry serves
 * here: a plain screen built in code. It lists the pictures (.jpg, .jpeg, .png) in the phone's
 * pictures folders (Pictures and DCIM, with their subfolders), newest first, one row each with
 * the file's name. The user ticks up to the number the caller allows (one in single mode) and
 * confirms with "确定": the screen finishes with RESULT_OK and the ticked pictures as LocalMedia
 * (path, width, height), in the order ticked. Where the caller asked to compress, each also gets
 * a JPEG copy (at most COMPRESS_MAX_SIDE pixels a side, quality 60) in the app's cache dir, outside
 * the folder PictureFileUtils empties, since the callers upload it after emptying that. Back
 * returns RESULT_CANCELED. The camera tile, cropping and preview are left out.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectorActivity extends Activity {

    static final String EXTRA_MAX_SELECT_NUM = "com.luck.picture.lib.extra_max_select_num";
    static final String EXTRA_SELECTION_MODE = "com.luck.picture.lib.extra_selection_mode";
    static final String EXTRA_COMPRESS = "com.luck.picture.lib.extra_compress";

    private static final int COMPRESS_MAX_SIDE = 1280;

    private final List<File> mSelected = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int max = getIntent().getIntExtra(EXTRA_SELECTION_MODE, PictureConfig.MULTIPLE) == PictureConfig.SINGLE
                ? 1 : getIntent().getIntExtra(EXTRA_MAX_SELECT_NUM, 9);
        List<File> pictures = new ArrayList<>();
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), pictures);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), pictures);
        pictures.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));

        LinearLayout rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        for (File picture : pictures) {
            CheckBox row = new CheckBox(this);
            row.setText(picture.getName());
            row.setOnClickListener(v -> {
                if (!row.isChecked()) {
                    mSelected.remove(picture);
                } else if (mSelected.size() < max) {
                    mSelected.add(picture);
                } else {
                    row.setChecked(false);
                }
            });
            rows.addView(row);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(rows);
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> confirm());
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        screen.addView(confirm);
        setContentView(screen);
    }

    private static void collect(File folder, List<File> into) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (file.isDirectory()) {
                collect(file, into);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                into.add(file);
            }
        }
    }

    private void confirm() {
        ArrayList<LocalMedia> result = new ArrayList<>();
        try {
            for (File picture : mSelected) {
                result.add(media(picture));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        setResult(RESULT_OK, PictureSelector.putIntentResult(result));
        finish();
    }

    private LocalMedia media(File picture) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(picture.getPath(), bounds);
        LocalMedia media = new LocalMedia(picture.getPath(), bounds.outWidth, bounds.outHeight);
        if (getIntent().getBooleanExtra(EXTRA_COMPRESS, false)) {
            BitmapFactory.Options sampled = new BitmapFactory.Options();
            sampled.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / sampled.inSampleSize > COMPRESS_MAX_SIDE) {
                sampled.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(picture.getPath(), sampled);
            File folder = new File(getCacheDir(), "picture_compress");
            folder.mkdirs();
            File copy = File.createTempFile("compress", ".jpg", folder);
            try (OutputStream out = new FileOutputStream(copy)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            }
            media.setCompressPath(copy.getPath());
            media.setCompressed(true);
        }
        return media;
    }
}
