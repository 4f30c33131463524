/*
 * Immutable record of one media-library video: path, display name and length, set once in the
 * constructor.
 */
package cn.com.elrotor.mobile.qiniu.videoedit.choose.bean;

/**
 * A video of the device's media library.
 */
public class VideoFileBean {
    private final String filePath;
    private final String fileName;
    /** Length in milliseconds. */
    private final long duration;

    public VideoFileBean(String filePath, String fileName, long duration) {
        this.filePath = filePath;
        this.fileName = fileName;
        this.duration = duration;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * A length of zero or less is what VideoEditUtil treats as a damaged video.
     */
    public long getDuration() {
        return duration;
    }
}
