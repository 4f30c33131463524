/*
 * Plays the file whose path arrives in the intent extra, in a full-screen VideoView started as
 * soon as the activity is created.
 */
package cn.com.elrotor.mobile.qiniu.videoedit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.VideoView;

/**
 * The trim screen: shows the video it is opened on.
 */
public class VideoTrimActivity extends Activity {
    public static final String EXTRA_PATH = "path";

    /**
     * Puts the path under EXTRA_PATH, the same key onCreate reads back.
     */
    public static void start(Activity activity, String path) {
        activity.startActivity(new Intent(activity, VideoTrimActivity.class).putExtra(EXTRA_PATH, path));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        videoView.setVideoPath(getIntent().getStringExtra(EXTRA_PATH));
        videoView.start();
    }
}
