/*
 * Told when a video starts playing and when its player is released.
 */
package cn.com.elrotor.mobile.common.router.video;

public interface VideoPlayListener {
    void onPlay();

    void onRelease();
}
