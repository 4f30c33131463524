package cn.com.elrotor.mobile.common.rxbusevent.video;

/**
 * The list position whose video started playing; -1 when none plays.
 */
public class VideoViewPlayEvent {
    public final int position;

    public VideoViewPlayEvent(int position) {
        this.position = position;
    }
}
