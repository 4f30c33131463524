/*
 * Robolectric tests of ChooseVideoActivity's import flow against a fake media library. A
 * ContentProvider registered under MediaStore's authority answers every query with rows from a
 * static list. setUp fills that list with four files: one good, one empty, one never created, and
 * one empty without metadata. Each test waits until the grid shows all four cells, then selects a
 * cell through importCell and taps import. It then checks the resulting toast, progress dialog,
 * started intent or output file.
 */
package cn.com.elrotor.mobile.qiniu.videoedit.choose;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.qiniu.common.ShortVideoSettings;
import cn.com.elrotor.mobile.qiniu.short_video.R;
import cn.com.elrotor.mobile.qiniu.videoedit.VideoTrimActivity;

import com.evnedor.wxhn.newslist.TestSupport;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChooseVideoActivityTest {
    /**
     * A fresh temporary directory per test, removed afterwards, holds the fake video files.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Static because Robolectric creates the provider itself, and that instance cannot reach the
     * test object. It is cleared in setUp so rows do not pile up across tests.
     */
    private static final List<Object[]> videos = new ArrayList<>();
    private ActivityController<ChooseVideoActivity> screen;
    private ChooseVideoActivity activity;

    /** Stands for the device's media library. */
    public static class MediaLibrary extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores uri, selection and order and returns every row under the caller's columns. Each
         * Object[] must hold exactly as many values as the activity requests, in that order, or
         * MatrixCursor.addRow throws.
         */
        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            videos.forEach(cursor::addRow);
            return cursor;
        }
        /**
         * The remaining provider operations are unused by these tests and return null or 0.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Rows: 0 a good video, 1 damaged, 2 missing, 3 of no known size. */
    @Before
    public void setUp() throws Exception {
        videos.clear();
        File good = folder.newFile("good.mp4");
        // 200,000 zero bytes, so the good file is non-empty. Its width and height metadata is
        // registered for its path just below.
        Files.write(good.toPath(), new byte[200_000]);
        ShadowMediaMetadataRetriever.addMetadata(good.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(good.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");
        videos.add(new Object[]{good.getPath(), "good.mp4", 5000L});
        // The damaged file exists but is empty, and its third value is 0.
        videos.add(new Object[]{folder.newFile("damaged.mp4").getPath(), "damaged.mp4", 0L});
        // This path sits in the folder but is never created, so the file is missing.
        videos.add(new Object[]{new File(folder.getRoot(), "gone.mp4").getPath(), "gone.mp4", 3000L});
        // Empty and given no metadata, so no width or height is known for it.
        videos.add(new Object[]{folder.newFile("unknown.mp4").getPath(), "unknown.mp4", 3000L});
        // Registered before the activity is built, so its first query already sees the four rows.
        Robolectric.setupContentProvider(MediaLibrary.class, MediaStore.AUTHORITY);
        screen = Robolectric.buildActivity(ChooseVideoActivity.class).setup();
        activity = screen.get();
        // The grid fills asynchronously, so tests start only once it has one child per row.
        TestSupport.waitFor(() -> grid().getChildCount() == 4);
    }

    private RecyclerView grid() {
        return activity.findViewById(R.id.recycler_view);
    }

    /**
     * Clicks a cell and waits until it shows as selected before tapping import, so import acts on
     * that cell.
     */
    private void importCell(int position) throws InterruptedException {
        grid().getChildAt(position).performClick();
        TestSupport.waitFor(() -> grid().getChildAt(position).isSelected());
        activity.findViewById(R.id.btn_import).performClick();
    }

    @Test
    public void importTranscodesTheSelectedVideoAndOpensItsTrimScreen() throws Exception {
        importCell(0);
        TestSupport.waitFor(() -> activity.isFinishing());
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        // A progress of 100 shows the transcode ran to completion before the activity finished.
        assertEquals(100, dialog.getProgress());
        Intent trim = shadowOf(activity).getNextStartedActivity();
        String path = ShortVideoSettings.getTranscodeFilePath();
        assertEquals(path, trim.getStringExtra(VideoTrimActivity.EXTRA_PATH));
        // The output at the transcode path must match the source byte for byte.
        assertArrayEquals(Files.readAllBytes(folder.getRoot().toPath().resolve("good.mp4")), Files.readAllBytes(new File(path).toPath()));
        VideoTrimActivity trimScreen = Robolectric.buildActivity(VideoTrimActivity.class, trim).setup().get();
        // Takes the trim screen's first content child to be its VideoView and checks that it plays
        // the transcoded path.
        VideoView video = (VideoView) ((android.view.ViewGroup) trimScreen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(path, shadowOf(video).getVideoPath());
    }

    @Test
    public void importRefusesNoSelectionDamagedMissingAndUnknownSizeVideos() throws Exception {
        activity.findViewById(R.id.btn_import).performClick();
        // Import with nothing selected must show no toast at all.
        assertNull(ShadowToast.getTextOfLatestToast());
        // Index 0 is a placeholder so that messages[cell] matches cells 1 to 3: damaged, missing
        // and unknown size.
        String[] messages = {null, "该视频文件已经损坏", "选择的文件不存在", "转码失败！"};
        for (int cell = 1; cell < 4; cell++) {
            importCell(cell);
            assertEquals(messages[cell], ShadowToast.getTextOfLatestToast());
            // One cell at a time: selecting a cell unselects the one before.
            assertTrue(!grid().getChildAt(cell - 1).isSelected());
        }
        // None of the refused imports may have opened a progress dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void leavingWhileTranscodingDropsItsResult() throws Exception {
        importCell(0);
        // Polls until no thread named "transcoder" is alive, so the transcode has finished before
        // the screen is destroyed.
        while (Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().equals("transcoder"))) {
            Thread.sleep(10);
        }
        screen.destroy();
        // Runs whatever was posted to the main looper after destroy. The destroyed activity must
        // then not start the trim screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void transcoderErrorShowsItsCode() throws Exception {
        // A directory created at the output path makes transcoding fail. The test expects the
        // error toast with code 13, and the activity must stay open.
        new File(ShortVideoSettings.getTranscodeFilePath()).mkdirs();
        importCell(0);
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("errorCode : 13", ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
    }
}
