/*
 * Robolectric tests of NewsListActivity, loaded from an index.json file in a temporary folder. The
 * folder's URI is stored in default preferences under PREF_NEWS_BASE before each test. launch
 * builds the activity and waits for the list to fill, since loading does not finish inside setup.
 * The tests then find rows by adapter position, click their views, and read the intents they
 * started, the RxBus events posted and the toasts shown. The tall screen qualifier leaves room to
 * lay out rows up to position 4 at once. row needs this, because findViewHolderForAdapterPosition
 * gives null for a row that is not laid out.
 */
package com.evnedor.wxhn.newslist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.rxbus.RxBus;
import cn.com.elrotor.mobile.common.databinding.ListItemVideoBinding;
import cn.com.elrotor.mobile.common.rxbusevent.video.VideoViewPlayEvent;

import com.evnedor.wxhn.newslist.newslistfragment.views.listcard.ListCardView;
import com.evnedor.wxhn.newslist.newslistfragment.views.utils.RoundedBackgroundSpan;
import com.evnedor.wxhn.newslist.newslistfragment.views.video.VideoView;
import com.evnedor.wxhn.newslist.readhistory.UpdateNewsListReadHistory;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class NewsListActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Context app = RuntimeEnvironment.getApplication();
    private RecyclerView list;

    @Before
    public void serveNews() throws Exception {
        // Serves the shared test news as the index channel.
        Files.write(new File(folder.getRoot(), "index.json").toPath(), TestSupport.newsJson().getBytes(StandardCharsets.UTF_8));
        // commit writes synchronously, so the preference is in place before any activity reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(NewsListActivity.PREF_NEWS_BASE, folder.getRoot().toURI().toString()).commit();
    }

    /** Starts the screen as the launcher does and waits for the rows. */
    private void launch() throws Exception {
        NewsListActivity activity = Robolectric.buildActivity(NewsListActivity.class).setup().get();
        list = activity.findViewById(R.id.recycler_view);
        // Needs both an adapter count and laid-out children; a filled adapter alone may not yet
        // have views to click.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        // Launched without extras, the screen shows the index channel, matching the file written
        // above.
        assertEquals("index", activity.getTitle().toString());
    }

    private View row(int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent nextStarted() {
        // Takes the next started intent off the queue, so each call sees a newer start.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void listCardShowsBadgedRowsOpensThemAndMoreOpensTheChannelByType() throws Exception {
        launch();
        // Rows with no item view (tuji, banner, ...) are left out.
        assertEquals(5, list.getAdapter().getItemCount());
        ListCardView card = (ListCardView) row(0);
        RecyclerView titles = card.findViewById(R.id.recycler_view);
        TextView first = titles.getChildAt(0).findViewById(R.id.title);
        assertEquals("热第一条", first.getText().toString());
        // The first title carries one badge span that starts at its first character.
        assertEquals(1, ((Spanned) first.getText()).getSpans(0, 1, RoundedBackgroundSpan.class).length);

        ((ViewGroup) titles.getChildAt(1)).getChildAt(0).performClick();
        Intent open = nextStarted();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("http://news.test/112", open.getDataString());

        card.findViewById(R.id.more_view).performClick();
        Intent more = nextStarted();
        assertEquals(NewsListActivity.class.getName(), more.getComponent().getClassName());
        // The card's more button opens this same activity with the channel keyword, hour24 here
        // and hncity for row 4's card.
        assertEquals("hour24", more.getStringExtra(NewsListActivity.EXTRA_KEYWORD));
        row(4).findViewById(R.id.more_view).performClick();
        assertEquals("hncity", nextStarted().getStringExtra(NewsListActivity.EXTRA_KEYWORD));
    }

    @Test
    public void videoPlaysThroughTheRoutedPlayerRecordsReadAndPostsItsPosition() throws Exception {
        launch();
        List<Integer> events = new ArrayList<>();
        // Records the position carried by each play event posted on the bus.
        RxBus.getDefault().toObservable(VideoViewPlayEvent.class).subscribe(event -> events.add(event.position));
        VideoView video = (VideoView) row(2);
        TextView title = video.findViewById(R.id.title_text);
        TextView duration = video.findViewById(R.id.duration_text);
        assertEquals("视频新闻", title.getText().toString());
        // A duration in seconds is shown as hours, minutes and seconds with two digits each.
        assertEquals("01:02:05", duration.getText().toString());
        assertNotNull(((ImageView) video.findViewById(R.id.cover_image)).getDrawable());

        video.findViewById(R.id.btn_play).performClick();
        ListItemVideoBinding binding = DataBindingUtil.getBinding(video.getChildAt(0));
        // Pressing play adds the platform VideoView as a second child of the video container.
        assertEquals(2, binding.videoContainer.getChildCount());
        android.widget.VideoView player = (android.widget.VideoView) binding.videoContainer.getChildAt(1);
        assertEquals("http://news.test/13.mp4", shadowOf(player).getVideoURIString());
        // Playing marks item 13 as read in the read-history preferences.
        assertTrue(app.getSharedPreferences(UpdateNewsListReadHistory.PREFERENCES, Context.MODE_PRIVATE).contains("13"));
        // Starting playback posts the row's position, 2.
        assertEquals(List.of(2), events);

        video.findViewById(R.id.btn_share).performClick();
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // Share opens a chooser whose wrapped intent's text contains the item's link.
        assertTrue(share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).contains("http://news.test/13"));

        // The view recycled for row 3 stops the video of row 2.
        list.getAdapter().onBindViewHolder(list.findViewHolderForAdapterPosition(2), 3);
        // Rebinding posts -1, the stop signal.
        assertEquals(List.of(2, -1), events);
        video.findViewById(R.id.btn_play).performClick();
        // After the rebind, play shows a toast and posts no event, so the event list stays the
        // same.
        assertEquals("无法获取视频资源", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(2, -1), events);
    }

    @Test
    public void featuredTilesShowChannelBadgeAndPlayMarkWithMoreLast() throws Exception {
        launch();
        // The row's second child is the tile list.
        RecyclerView tiles = (RecyclerView) ((ViewGroup) row(1)).getChildAt(1);
        assertEquals(3, tiles.getAdapter().getItemCount());
        View video = tiles.getChildAt(0);
        TextView channel = video.findViewById(R.id.channel_name_tv);
        assertEquals("要闻", channel.getText().toString());
        // The channel name on a tile is underlined.
        assertTrue((channel.getPaint().getFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        TextView tileTitle = video.findViewById(R.id.jingxuan_title_tv);
        assertEquals("独家视频精选", tileTitle.getText().toString());
        // The tile title's badge span lies within its first two characters.
        assertEquals(1, ((Spanned) tileTitle.getText()).getSpans(0, 2, RoundedBackgroundSpan.class).length);
        assertEquals(View.VISIBLE, video.findViewById(R.id.video_play).getVisibility());
        // Only the video tile shows the play mark. The last tile, the more tile, also hides its
        // info block.
        assertEquals(View.GONE, tiles.getChildAt(1).findViewById(R.id.video_play).getVisibility());
        assertEquals(View.GONE, tiles.getChildAt(2).findViewById(R.id.jingxuan_info_ll).getVisibility());
        assertEquals(View.GONE, tiles.getChildAt(2).findViewById(R.id.video_play).getVisibility());

        // Clicking the column area opens the tile's link.
        video.findViewById(R.id.jingxuan_column_ll).performClick();
        assertEquals("http://news.test/121", nextStarted().getDataString());
    }

    @Test
    public void failedLoadShowsToastAndLeavesTheListEmpty() throws Exception {
        // Points the base at a folder that does not exist, so the load fails.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(NewsListActivity.PREF_NEWS_BASE, new File(folder.getRoot(), "missing/").toURI().toString()).commit();
        NewsListActivity activity = Robolectric.buildActivity(NewsListActivity.class).setup().get();
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.news_load_failed), ShadowToast.getTextOfLatestToast());
        // On failure the adapter stays empty, not partly filled.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
