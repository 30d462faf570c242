/*
 * Plain stand-in for GSYVideoPlayer's GSYVideoManager (a video player SDK on a native engine, not
 * served). There is no playback engine here, so there is never a media player (getMediaPlayer() is
 * null); it keeps track of the player that is shown full window so that backFromWindowFull can leave it.
 */
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class GSYVideoManager {

    private static GSYVideoManager videoManager;

    private GSYVideoPlayer fullWindowOwner;
    private IMediaPlayer mediaPlayer;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    /** Leaves the full-window player, if one is shown; true when it did. */
    public static boolean backFromWindowFull(Context context) {
        GSYVideoPlayer owner = instance().fullWindowOwner;
        if (owner != null && owner.getFullWindowPlayer() != null) {
            owner.clearFullscreenLayout();
            return true;
        }
        return false;
    }

    public IMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public void setFullWindowOwner(GSYVideoPlayer owner) {
        this.fullWindowOwner = owner;
    }
}
