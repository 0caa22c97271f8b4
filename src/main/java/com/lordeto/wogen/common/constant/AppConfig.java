package com.lordeto.wogen.common.constant;

import android.os.Environment;

/**
 * App settings: the server address, the WeChat app id and the files of the short-video screens.
 */
public class AppConfig {

    /**
     * The server's address. ServiceGenerator uses it unless the system property "wogen.api"
     * names another.
     */
    public static final String BASE_URL = "https://api.backend.example/";

    /**
     * WeChat app id that MyApplication registers its IWXAPI with (the placeholder the screens use).
     */
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Folder of the recorder's sections and of every short-video file below. VideoRecordActivity
     * scans it for left-over "trimmed" and "pl-section" files.
     */
    public static final String VIDEO_STORAGE_DIR = Environment.getExternalStorageDirectory() + "/wogen/";
    // 录制的视频
    public static final String RECORD_FILE_PATH = VIDEO_STORAGE_DIR + "record.mp4";
    // 编辑后的视频
    public static final String EDITED_FILE_PATH = VIDEO_STORAGE_DIR + "edited.mp4";
    // 转码（压缩）后的视频
    public static final String TRANSCODE_FILE_PATH = VIDEO_STORAGE_DIR + "transcoded.mp4";
    // 截帧图片
    public static final String CAPTURED_FRAME_FILE_PATH = VIDEO_STORAGE_DIR + "captured_frame.jpg";
    // 封面（动图）
    public static final String COVER_PUTH = VIDEO_STORAGE_DIR + "cover.gif";
    // 第一帧图片
    public static final String FIRST_FRAME_PUTH = VIDEO_STORAGE_DIR + "first_frame.jpg";
}
