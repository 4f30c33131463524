/*
 * Shows one news channel as a scrolling list. onCreate binds the list layout and takes the channel
 * keyword from the intent, falling back to a string resource. It builds the url as the stored base
 * plus the keyword plus ".json" and downloads that on a background thread. The body is parsed into
 * News_list items and converted to view models with the keyword, then handed to the adapter on the
 * UI thread. An IO or JSON parse failure shows a toast instead. The nested adapter keeps only
 * list-card, video and featured view models and maps each of them to its own item view type.
 */
package com.evnedor.wxhn.newslist;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.common.router.IntentUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.wxhn.newslist.databinding.FragmentMvpNewsListBinding;
import com.evnedor.wxhn.newslist.newslistfragment.utils.NewsListConverterUtil;
import com.evnedor.wxhn.newslist.newslistfragment.views.jingxuan.JingXuanViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.jingxuan.JingxuanRvAdapter;
import com.evnedor.wxhn.newslist.newslistfragment.views.listcard.ListCardView;
import com.evnedor.wxhn.newslist.newslistfragment.views.listcard.ListcardViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.video.VideoView;
import com.evnedor.wxhn.newslist.newslistfragment.views.video.VideoViewModel;
import com.google.gson.JsonParseException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A channel's news list: the news server's <base><keyword>.json, converted into rows. Only rows with an item
 * view are shown: list cards, videos and featured tiles.
 */
@Route(path = "/xhnnews/channel")
public class NewsListActivity extends Activity {
    /**
     * Intent extra naming the channel. The same value becomes the screen title and the name of the
     * JSON file that is fetched.
     */
    public static final String EXTRA_KEYWORD = "keyword";
    /** The preference that holds the news server's base url. */
    public static final String PREF_NEWS_BASE = "news_base";

    /**
     * Created with the activity and attached before loading starts, so the list shows empty until
     * the download thread posts its rows.
     */
    private final NewsAdapter adapter = new NewsAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentMvpNewsListBinding binding = DataBindingUtil.setContentView(this, R.layout.fragment_mvp_news_list);
        // A RecyclerView lays out no rows until it has a layout manager, so this must come before
        // any rows arrive.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        String keyword = getIntent().getStringExtra(EXTRA_KEYWORD);
        // TextUtils.isEmpty covers both a missing extra (null) and an empty one. Either way the
        // default channel name from resources is used.
        if (TextUtils.isEmpty(keyword)) {
            keyword = getString(R.string.default_channel);
        }
        setTitle(keyword);
        // When the preference was never written, the base comes from R.string.news_base_url.
        String base = PreferenceManager.getDefaultSharedPreferences(this)
                .getString(PREF_NEWS_BASE, getString(R.string.news_base_url));
        // Plain concatenation with no separator or encoding added. A base ending in "/" plus
        // keyword "abc" yields "<base>abc.json", so the base itself must end in its separator.
        load(base + keyword + ".json", keyword);
    }

    private void load(String url, String keyword) {
        // Network access may not run on Android's main thread, so the download runs on its own
        // thread named "news-load".
        new Thread(() -> {
            // try-with-resources closes the connection's stream on success and on either caught
            // failure.
            try (InputStream in = new URL(url).openStream()) {
                ByteArrayOutputStream json = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Reads until read() returns -1 (end of stream). Only the first read bytes of each
                // chunk are copied, because the last chunk is usually shorter than the 8192-byte
                // buffer.
                for (int read; (read = in.read(buffer)) != -1; ) {
                    json.write(buffer, 0, read);
                }
                // Decodes the whole body at once after download, so a UTF-8 character split across
                // two buffer reads is still decoded correctly.
                List<News_list> news = News_list.parseList(json.toString(StandardCharsets.UTF_8.name()));
                List<BaseViewModel> rows = NewsListConverterUtil.convertNewsList(news, keyword);
                // Parsing and conversion stay off the main thread; only the adapter update, which
                // touches views, is posted to the UI thread.
                runOnUiThread(() -> adapter.setRows(rows));
            } catch (IOException | JsonParseException e) {
                // The toast is also posted to the UI thread, because it is created from the
                // download thread.
                runOnUiThread(() -> MyToast.show(this, getString(R.string.news_load_failed)));
            }
        }, "news-load").start();
    }

    /**
     * Owns the rows list. It is only changed through setRows on the UI thread, and the three
     * constants are its view types, 0 to 2.
     */
    private static class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_LIST_CARD = 0;
        private static final int TYPE_VIDEO = 1;
        private static final int TYPE_JINGXUAN = 2;

        private final List<BaseViewModel> rows = new ArrayList<>();

        /**
         * Replaces all rows, dropping any view model that is not a list card, video or featured
         * row. For example, input [list card, ad, video] leaves two rows.
         */
        void setRows(List<BaseViewModel> viewModels) {
            rows.clear();
            for (BaseViewModel viewModel : viewModels) {
                if (viewModel instanceof ListcardViewModel || viewModel instanceof VideoViewModel
                        || viewModel instanceof JingXuanViewModel) {
                    rows.add(viewModel);
                }
            }
            // The whole list is swapped, so a full refresh is signalled rather than per-item
            // changes.
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            BaseViewModel row = rows.get(position);
            if (row instanceof ListcardViewModel) {
                return TYPE_LIST_CARD;
            }
            // Anything neither a list card nor a video is typed as featured. This holds because
            // setRows admits only those three classes.
            return row instanceof VideoViewModel ? TYPE_VIDEO : TYPE_JINGXUAN;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            if (viewType == TYPE_LIST_CARD) {
                view = new ListCardView(parent.getContext());
            } else if (viewType == TYPE_VIDEO) {
                view = new VideoView(parent.getContext(), true);
            } else {
                // The featured row is built in code as a vertical layout: a title TextView at
                // child 0 and a horizontal tile RecyclerView at child 1. onBindViewHolder reads
                // the children by these indices.
                LinearLayout featured = new LinearLayout(parent.getContext());
                featured.setOrientation(LinearLayout.VERTICAL);
                featured.addView(new TextView(parent.getContext()));
                RecyclerView tiles = new RecyclerView(parent.getContext());
                tiles.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false));
                featured.addView(tiles);
                view = featured;
            }
            // RecyclerView children need RecyclerView.LayoutParams. Rows span the full width and
            // size their height to content.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the view.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BaseViewModel row = rows.get(position);
            // Casts follow getItemViewType, which chose the view class for this row's model, so
            // each holder's itemView matches its row.
            if (row instanceof ListcardViewModel) {
                ((ListCardView) holder.itemView).setData((ListcardViewModel) row);
            } else if (row instanceof VideoViewModel) {
                VideoView videoView = (VideoView) holder.itemView;
                // The video view is given its adapter position before its data on every bind,
                // since recycled views move between positions.
                videoView.setPositionInRecyclerView(position);
                videoView.setData((VideoViewModel) row);
            } else {
                JingXuanViewModel featured = (JingXuanViewModel) row;
                LinearLayout layout = (LinearLayout) holder.itemView;
                ((TextView) layout.getChildAt(0)).setText(featured.getTitle());
                // A fresh tile adapter is built on each bind from the row's recommend list. A
                // click on a tile's child view opens that tile's router target, looked up by the
                // clicked tile index.
                JingxuanRvAdapter tiles = new JingxuanRvAdapter(R.layout.item_jingxuan, featured.getRecommendList());
                tiles.setOnItemChildClickListener((tileAdapter, view, tile) ->
                        IntentUtil.startActivityByRouter(view.getContext(), tiles.getItem(tile).getRouter()));
                ((RecyclerView) layout.getChildAt(1)).setAdapter(tiles);
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
