/*
 * Stand-in for ijkplayer's IMediaPlayer (a native video engine used by GSYVideoPlayer, not served):
 * the members the app calls on GSYVideoManager.instance().getMediaPlayer(). No engine implements it
 * here (see GSYVideoManager).
 */
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {

    long getDuration();

    long getCurrentPosition();

    void seekTo(long msec);
}
