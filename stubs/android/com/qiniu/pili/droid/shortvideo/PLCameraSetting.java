/*
 * Stand-in for the Qiniu short-video SDK's PLCameraSetting (com.qiniu.pili.droid.shortvideo), which no
 * registry serves here: the camera to record with and its preview size. There is no camera
 * behind the stand-in recorder; hasCameraFacing asks Android's camera list (front and back only).
 */
package com.qiniu.pili.droid.shortvideo;

import android.hardware.Camera;

public class PLCameraSetting {

    public enum CAMERA_FACING_ID {
        CAMERA_FACING_BACK,
        CAMERA_FACING_FRONT,
        CAMERA_FACING_3RD
    }

    public enum CAMERA_PREVIEW_SIZE_RATIO {
        RATIO_4_3,
        RATIO_16_9
    }

    public enum CAMERA_PREVIEW_SIZE_LEVEL {
        PREVIEW_SIZE_LEVEL_240P,
        PREVIEW_SIZE_LEVEL_360P,
        PREVIEW_SIZE_LEVEL_480P,
        PREVIEW_SIZE_LEVEL_720P,
        PREVIEW_SIZE_LEVEL_960P,
        PREVIEW_SIZE_LEVEL_1080P
    }

    public static boolean hasCameraFacing(CAMERA_FACING_ID id) {
        int facing;
        if (id == CAMERA_FACING_ID.CAMERA_FACING_BACK) {
            facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        } else if (id == CAMERA_FACING_ID.CAMERA_FACING_FRONT) {
            facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        } else {
            return false;
        }
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return true;
            }
        }
        return false;
    }

    public void setCameraId(CAMERA_FACING_ID id) {
    }

    public void setCameraPreviewSizeRatio(CAMERA_PREVIEW_SIZE_RATIO ratio) {
    }

    public void setCameraPreviewSizeLevel(CAMERA_PREVIEW_SIZE_LEVEL level) {
    }
}
