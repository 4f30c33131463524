package cn.com.elrotor.mobile.common.beans;

/**
 * The video of a news item: its cover and its stream.
 */
public class VideoPackage {
    public String id;
    public String title;
    public String cover;
    /**
     * VideoPlayerServiceImpl.start reads video.url, so video must be set before playing.
     */
    public Video video;

    public static class Video {
        /** Length in seconds. */
        public long duration;
        public String url;
    }
}
