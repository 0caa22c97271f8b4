/*
 * Stand-in for the PLDroidPlayer's PLOnInfoListener (com.pili.pldroid.player), which no registry
 * serves here: player state news. The codes are Android MediaPlayer's.
 */
package com.pili.pldroid.player;

import android.media.MediaPlayer;

public interface PLOnInfoListener {

    int MEDIA_INFO_VIDEO_RENDERING_START = MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START;
    int MEDIA_INFO_BUFFERING_START = MediaPlayer.MEDIA_INFO_BUFFERING_START;
    int MEDIA_INFO_BUFFERING_END = MediaPlayer.MEDIA_INFO_BUFFERING_END;

    void onInfo(int what, int extra);
}
