/*
 * Stand-in for the Qiniu short-video SDK's PLShortVideoTranscoder (com.qiniu.pili.droid.shortvideo),
 * which no registry serves here. There is no encoder: transcode copies the source file to the
 * destination unchanged and reports it saved, on the calling thread. Failures use the codes the
 * app's VideoCompressUtil knows: 13 when the source can't be read, 14 when source and
 * destination are the same path.
 */
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PLShortVideoTranscoder {

    public static final int ERROR_SOURCE_UNREADABLE = 13;
    public static final int ERROR_SAME_PATH = 14;

    private final String mSrcPath;
    private final String mDstPath;

    public PLShortVideoTranscoder(Context context, String srcPath, String dstPath) {
        mSrcPath = srcPath;
        mDstPath = dstPath;
    }

    public boolean transcode(int width, int height, int bitrate, PLVideoSaveListener listener) {
        File src = new File(mSrcPath);
        File dst = new File(mDstPath);
        if (src.getAbsolutePath().equals(dst.getAbsolutePath())) {
            listener.onSaveVideoFailed(ERROR_SAME_PATH);
            return false;
        }
        try {
            File dir = dst.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            InputStream in = new FileInputStream(src);
            try {
                OutputStream out = new FileOutputStream(dst);
                try {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
        } catch (IOException e) {
            listener.onSaveVideoFailed(ERROR_SOURCE_UNREADABLE);
            return false;
        }
        listener.onProgressUpdate(1f);
        listener.onSaveVideoSuccess(mDstPath);
        return true;
    }
}
