/*
 * Queries the media library for every external video and copies each row into a VideoFileBean.
 */
package cn.com.elrotor.mobile.qiniu.common;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import cn.com.elrotor.mobile.qiniu.videoedit.choose.bean.VideoFileBean;

import java.util.ArrayList;

public final class VideoEditerMgr {
    /**
     * The device's videos, newest first, from the media library.
     */
    public static ArrayList<VideoFileBean> getAllVideoFiles(Context context) {
        ArrayList<VideoFileBean> videos = new ArrayList<>();
        String[] columns = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DURATION};
        // try-with-resources closes the cursor even if reading fails; a null cursor, returned when
        // the query can't run, skips the loop and leaves the list empty.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                // The indexes follow the columns array: path, display name, then duration in
                // milliseconds.
                videos.add(new VideoFileBean(cursor.getString(0), cursor.getString(1), cursor.getLong(2)));
            }
        }
        return videos;
    }
}
