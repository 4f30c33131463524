package cn.com.elrotor.mobile.qiniu.common;

import android.app.Activity;

import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.qiniu.videoedit.choose.bean.VideoFileBean;

public final class VideoEditUtil {
    /**
     * A video whose length the media library can't tell can't be played.
     */
    public static boolean isVideoDamaged(VideoFileBean video) {
        // Duration is in milliseconds, and zero or negative counts as damaged.
        return video.getDuration() <= 0;
    }

    public static void showMessage(Activity activity, String message) {
        MyToast.show(activity, message);
    }
}
