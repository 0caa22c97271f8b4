/*
 * Stand-in for the Qiniu short-video SDK's PLShortVideoUploader (com.qiniu.pili.droid.shortvideo),
 * which no registry serves here. There is no Qiniu storage: startUpload reads the file and, on
 * the calling thread, reports progress 1 and success with the response {"key": KEY}, where KEY
 * is the file's MD5 in hex plus its extension (32 hex digits, then e.g. ".mp4").
 * A file that can't be read is reported through onUploadVideoFailed with FILE_UNREADABLE.
 */
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class PLShortVideoUploader {

    public static final int FILE_UNREADABLE = -1;

    private PLUploadResultListener mResultListener;
    private PLUploadProgressListener mProgressListener;

    public PLShortVideoUploader(Context context, PLUploadSetting setting) {
    }

    public void setUploadResultListener(PLUploadResultListener listener) {
        mResultListener = listener;
    }

    public void setUploadProgressListener(PLUploadProgressListener listener) {
        mProgressListener = listener;
    }

    /** Nothing is ever left uploading, so there is nothing to cancel. */
    public void cancelUpload() {
    }

    public void startUpload(String filePath, String token) {
        String key;
        try {
            key = keyOf(new File(filePath));
        } catch (IOException e) {
            if (mResultListener != null) {
                mResultListener.onUploadVideoFailed(FILE_UNREADABLE, "文件读取失败: " + filePath);
            }
            return;
        }
        if (mProgressListener != null) {
            mProgressListener.onUploadProgress(key, 1.0);
        }
        if (mResultListener != null) {
            JSONObject response = new JSONObject();
            try {
                response.put("key", key);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            mResultListener.onUploadVideoSuccess(response);
        }
    }

    private static String keyOf(File file) throws IOException {
        MessageDigest md5;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        InputStream in = new FileInputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                md5.update(buffer, 0, n);
            }
        } finally {
            in.close();
        }
        StringBuilder key = new StringBuilder();
        for (byte b : md5.digest()) {
            key.append(String.format("%02x", b & 0xff));
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        if (dot >= 0) {
            key.append(name.substring(dot));
        }
        return key.toString();
    }
}
