/*
 * Called when the player asks to move to the previous or next video.
 */
package cn.com.elrotor.mobile.common.router.video;

public interface OnClickVideoSwitchListener {
    void onSwitchPrevious();

    void onSwitchNext();
}
