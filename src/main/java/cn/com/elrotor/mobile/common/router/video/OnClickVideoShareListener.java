/*
 * Called when the player's share control is tapped.
 */
package cn.com.elrotor.mobile.common.router.video;

public interface OnClickVideoShareListener {
    void onShareClick();
}
