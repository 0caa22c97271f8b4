/*
 * Stand-in for the Qiniu short-video SDK's PLRecordSetting (com.qiniu.pili.droid.shortvideo), which no
 * registry serves here: the recording's maximum length and output file.
 */
package com.qiniu.pili.droid.shortvideo;

public class PLRecordSetting {

    private long mMaxRecordDuration = 10 * 1000L;
    private boolean mRecordSpeedVariable;
    private String mVideoFilepath;

    public void setMaxRecordDuration(long durationMs) {
        mMaxRecordDuration = durationMs;
    }

    public long getMaxRecordDuration() {
        return mMaxRecordDuration;
    }

    public void setRecordSpeedVariable(boolean variable) {
        mRecordSpeedVariable = variable;
    }

    public boolean IsRecordSpeedVariable() {
        return mRecordSpeedVariable;
    }

    public void setVideoCacheDir(String dir) {
    }

    public void setVideoFilepath(String filepath) {
        mVideoFilepath = filepath;
    }

    String getVideoFilepath() {
        return mVideoFilepath;
    }
}
