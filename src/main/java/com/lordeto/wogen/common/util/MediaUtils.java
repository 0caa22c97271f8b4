package com.lordeto.wogen.common.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.lordeto.wogen.datasource.entity.MediaFile;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the media files on the device from the MediaStore.
 */
public class MediaUtils {

    /**
     * Queries on a worker thread, newest first, and hands the whole list to the callback there
     * (one batch; an empty list when nothing is found). type 1 asks for videos, any other value
     * for images.
     */
    public static void getLocalMedia(Context context, int type, OnLoadMediaListener listener) {
        new Thread(() -> {
            Uri uri = type == 1 ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            List<MediaFile> list = new ArrayList<>();
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                    null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    MediaFile file = new MediaFile();
                    file.setPath(cursor.getString(0));
                    list.add(file);
                }
                cursor.close();
            }
            listener.onLoadMedia(list);
        }).start();
    }

    public interface OnLoadMediaListener {
        void onLoadMedia(List<MediaFile> list);
    }
}
