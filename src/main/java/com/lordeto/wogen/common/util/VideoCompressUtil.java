/*
 * Transcodes a local video with PLShortVideoTranscoder into AppConfig.TRANSCODE_FILE_PATH, keeping
 * the source width and height and applying a bitrate picked by index. Results are posted to the
 * caller's Handler as Messages whose what is one of the three result constants. Progress goes
 * straight to an optional listener instead. The lazily created singleton holds no state, and each
 * call builds its own transcoder and metadata retriever.
 */
package com.lordeto.wogen.common.util;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.lordeto.wogen.common.constant.AppConfig;

public class VideoCompressUtil {
    /**
     * volatile lets the double-checked locking in newInstance publish a fully built instance to
     * other threads.
     */
    private volatile static VideoCompressUtil mInstance;
    public static  final int VIDEO_COMPRESS_SUCCESS = 1;
    public static  final int VIDEO_COMPRESS_FAIL = 2;
    public static  final int VIDEO_COMPRESS_CANCLE = 3;
    public static final String COMPRESS_FAIL_MSG = "failMsg";
    public static final String COMPRESS_ORIGINAL_PATH = "originalPath";

    /**
     * Selectable bitrates from 500000 to 8000000, indexed by the encoding mode position; valid
     * positions are 0 to 8.
     */
    public static final int[] ENCODING_BITRATE_LEVEL_ARRAY = new int[]{
            500 * 1000,
            800 * 1000,
            1000 * 1000,
            1200 * 1000,
            1600 * 1000,
            2000 * 1000,
            2500 * 1000,
            4000 * 1000,
            8000 * 1000
    };

    private VideoCompressUtil() {
    }

    public static VideoCompressUtil newInstance() {
        if (mInstance == null) {
            synchronized (VideoCompressUtil.class) {
                if (mInstance == null) {
                    mInstance = new VideoCompressUtil();
                }
            }
        }
        return mInstance;
    }

    public void compressVideoResouce(Context context, int mEncodingModePos, String mInputFile , Handler handler, OnProgressUpdateListener onProgressUpdateListener){

        // An empty or null path shows a toast and returns without posting anything to the handler.
        if (TextUtils.isEmpty(mInputFile)) {
            Toast.makeText(context, "请先选择转码文件！", Toast.LENGTH_SHORT).show();
            return;
        }
        PLShortVideoTranscoder mShortVideoTranscoder = new PLShortVideoTranscoder(context, mInputFile, AppConfig.TRANSCODE_FILE_PATH);

        //获取原文件中视频信息的容器
        MediaMetadataRetriever mMediaMetadataRetriever = new MediaMetadataRetriever();
        String height;
        String width;
        // The retriever is released in finally even when setDataSource throws; in that case the
        // exception leaves this method before transcoding starts.
        try {
            mMediaMetadataRetriever.setDataSource(mInputFile);
            //获取原视频高度信息
            height = mMediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            //获取原视频宽度信息
            width = mMediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            mMediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        } finally {
            try {
                mMediaMetadataRetriever.release();
            } catch (Exception ignored) {
            }
        }

        // Output keeps the source dimensions; parseInt throws if the file yielded no numeric width
        // or height.
        mShortVideoTranscoder.transcode(Integer.parseInt(width),
                Integer.parseInt(height),
                getEncodingBitrateLevel(mEncodingModePos),
                new PLVideoSaveListener() {

                    /**
                     * 转码成功
                     * @param s mp4文件保存路径
                     */
                    @Override
                    public void onSaveVideoSuccess(final String s) {
                            // The success message carries the output file path in obj.
                            Message message = Message.obtain();
                            message.what = VIDEO_COMPRESS_SUCCESS;
                            message.obj = s;
                            handler.sendMessage(message);
                    }

                    /**
                     * 转码失败
                     * @param i 错误码
                     */
                    @Override
                    public void onSaveVideoFailed(final int i) {
                        final String failMsg;
                        // Codes 13, 14 and 15 get fixed messages, and any other code is appended
                        // to a generic one, e.g. 7 gives "压缩失败:7".
                        switch (i) {
                            case 13:
                                failMsg = "该文件没有视频信息!";
                                break;
                            case 14:
                                failMsg = "源文件路径和目标路径不能相同";
                                break;
                            case 15:
                                failMsg = "手机内存不足，无法对该视频进行时光倒流！";
                                break;
                            default:
                                failMsg = "压缩失败:"+i;
                                break;
                        }
                        Message message = Message.obtain();
                        message.what = VIDEO_COMPRESS_FAIL;
                        // Failure details travel in a Bundle under COMPRESS_FAIL_MSG and
                        // COMPRESS_ORIGINAL_PATH, so the receiver gets both the error text and the
                        // source path.
                        Bundle bundle = new Bundle();
                        bundle.putString(COMPRESS_FAIL_MSG, failMsg);
                        bundle.putString(COMPRESS_ORIGINAL_PATH, mInputFile);
                        message.setData(bundle);
                        handler.sendMessage(message);
                    }

                    /**
                     * 转码取消
                     */
                    @Override
                    public void onSaveVideoCanceled() {
                        // Cancellation sends only the what code, with no obj or data.
                        Message message = Message.obtain();
                        message.what = VIDEO_COMPRESS_CANCLE;
                        handler.sendMessage(message);
                    }

                    /**
                     * 转码进度
                     * @param v 进度
                     */
                    @Override
                    public void onProgressUpdate(float v) {

                        // Progress bypasses the handler, so the listener runs on whatever thread
                        // the transcoder reports from.
                        if (onProgressUpdateListener != null) {
                            onProgressUpdateListener.onProgressUpdate(v);
                        }
                    }
                });


    }

    private int getEncodingBitrateLevel(int encodingModePos) {
        // Indexes ENCODING_BITRATE_LEVEL_ARRAY directly, e.g. 2 gives 1000000; a position outside
        // 0 to 8 throws ArrayIndexOutOfBoundsException.
        return ENCODING_BITRATE_LEVEL_ARRAY[encodingModePos];
    }

    public interface OnProgressUpdateListener{
        void onProgressUpdate(float progress);
    }



}
