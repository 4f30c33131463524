package cn.com.elrotor.mobile.qiniu.common;

import cn.com.elrotor.mobile.base.application.BaseApplication;

import java.io.File;

public final class ShortVideoSettings {
    /**
     * Where an imported video is transcoded to, in the app's own storage.
     */
    public static String getTranscodeFilePath() {
        // The path is the same on every call, so a new transcode overwrites the last.
        // BaseApplication.onCreate must have run.
        return new File(BaseApplication.INSTANCE.getFilesDir(), "transcoded.mp4").getPath();
    }
}
