/*
 * Shows a video news item as a cover with a title, duration and share button, and starts an inline
 * player in the item's container when the cover or play button is tapped. The player comes from a
 * router service and is stored on the view model. Before each bind, any player left from the old
 * or new model is released and the extra container children are removed. Play and release events
 * are posted on RxBus with this item's list position, which releasePlayer needs set to act.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.video;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import cn.com.elrotor.mobile.base.recyclerview.base.BaseNewsListItemView;
import cn.com.elrotor.mobile.base.rxbus.RxBus;
import cn.com.elrotor.mobile.base.umeng.Monitor;
import cn.com.elrotor.mobile.base.util.CommonTools;
import cn.com.elrotor.mobile.base.util.GsonUtils;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.common.databinding.ListItemVideoBinding;
import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.common.router.RouteServiceManager;
import cn.com.elrotor.mobile.common.router.video.IVideoPlayerService;
import cn.com.elrotor.mobile.common.router.video.OnClickVideoShareListener;
import cn.com.elrotor.mobile.common.router.video.OnClickVideoSwitchListener;
import cn.com.elrotor.mobile.common.router.video.VideoPlayListener;
import cn.com.elrotor.mobile.common.rxbusevent.video.VideoViewPlayEvent;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.readhistory.UpdateNewsListReadHistory;
import com.voc.xhn.social_sdk_library.CustomShare;

@SuppressLint("ViewConstructor")
public class VideoView extends BaseNewsListItemView<ListItemVideoBinding, VideoViewModel> implements View.OnClickListener {
    /**
     * Stays -1 until setPositionInRecyclerView is called; until then releasePlayer does nothing.
     */
    private int position = -1;//新闻列表元素的序号

    public VideoView(Context context, boolean isHome) {
        super(context, isHome);
    }

    @Override
    public int setViewLayoutId() {
        return R.layout.list_item_video;
    }

    @Override
    public void setData(VideoViewModel model) {
        // A recycled view may still hold the player of the model bound before; it is released
        // before the new model is bound.
        if (viewModel != null && viewModel.videoPlayer != null) {
            viewModel.videoPlayer.release(dataBinding.videoContainer);
        }
        super.setData(model);
    }

    @Override
    public void setDataToView(VideoViewModel model) {
        // The new model may still hold a player from an earlier bind; it is released before the
        // view is reset.
        if (model.videoPlayer != null) {
            model.videoPlayer.release(dataBinding.videoContainer);
        }

        // 只保留第一个子View，移除之前加入的播放器视图
        for (int i = dataBinding.videoContainer.getChildCount() - 1; i >= 1; i--) {
            dataBinding.videoContainer.removeViewAt(i);
        }


        dataBinding.videoLayout.headerView.setVisibility(View.GONE);
        dataBinding.videoLayout.bottomView.setVisibility(View.GONE);
        dataBinding.videoLayout.tagView.setVisibility(View.GONE);
        dataBinding.videoLayout.coverImage.setVisibility(View.VISIBLE);
        dataBinding.videoLayout.shareButton.setVisibility(View.VISIBLE);

        dataBinding.videoLayout.titleText.setText(viewModel.title);//只显示新闻标题
        // A missing video shows "00:00:00" instead of a formatted duration.
        dataBinding.videoLayout.durationText.setText(viewModel.videoPackage.video != null ? CommonTools.makeTime(viewModel.videoPackage.video.duration) : "00:00:00");
        // All three listeners are this view, so onClick tells them apart by view id.
        dataBinding.videoLayout.rootLayout.setOnClickListener(this);
        dataBinding.videoLayout.playButton.setOnClickListener(this);
        dataBinding.videoLayout.shareButton.setOnClickListener(this);

        CommonTools.loadImageWithoutCenterCrop(getContext(), viewModel.videoPackage.cover,
                dataBinding.videoLayout.coverImage, R.mipmap.default_video, R.mipmap.default_video);
    }

    @Override
    public void onRootClick(View view) {
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.root || view.getId() == R.id.btn_play) {//视频播放

            // Without video data a toast is shown and nothing is logged or started.
            if (viewModel.videoPackage.video == null) {
                MyToast.show(getContext(), "无法获取视频资源");
                return;
            }

            Monitor.instance().onNewsPaperNetMonitorEvent(5, viewModel.id, viewModel.url);

            // A new player is fetched on each tap and stored on the model, so the next bind or a
            // release can find it. If the service lookup gives null, nothing plays but
            // setEnableDelay still runs.
            viewModel.videoPlayer = RouteServiceManager.getService(IVideoPlayerService.class, "/video_player/service");
            if (viewModel.videoPlayer != null) {
                viewModel.videoPlayer.init(getContext(), dataBinding.videoContainer);
                // The player view is added after child 0, which is why the bind loop keeps only
                // the first child.
                dataBinding.videoContainer.addView(viewModel.videoPlayer.getPlayerView());

                viewModel.videoPlayer.setVideoData(viewModel.videoPackage, new OnClickVideoShareListener() {
                    @Override
                    public void onShareClick() {
                        CustomShare.share((Activity) getContext(), viewModel.videoPackage.title, "", viewModel.url, "");
                    }
                }, new OnClickVideoSwitchListener() {
                    @Override
                    public void onSwitchPrevious() {

                    }

                    @Override
                    public void onSwitchNext() {

                    }
                }, null, null, null);

                viewModel.videoPlayer.setVideoPlayListener(new VideoPlayListener() {
                    @Override
                    public void onPlay() {
                        // Tells the rest of the list which position has started playing.
                        RxBus.getDefault().post(new VideoViewPlayEvent(position));
                    }

                    @Override
                    public void onRelease() {
                        // When the player reports release, the model's reference is cleared
                        // through releasePlayer.
                        releasePlayer();
                    }
                });

                // The item is rebuilt from the model's stored JSON and recorded as read before
                // playback starts.
                UpdateNewsListReadHistory.INSTANCE.update(GsonUtils.fromLocalJson(viewModel.newsListString, News_list.class));
                viewModel.videoPlayer.start();
            }

            CommonTools.setEnableDelay(this);
        } else if (view.getId() == R.id.btn_share) {

            CustomShare.share((Activity) getContext(), viewModel.title, "", viewModel.url, "");
            Monitor.instance().onNewsPaperNetMonitorEvent(3, viewModel.id, viewModel.url);

        }
    }

    /**
     * 设置该元素在RecyclerView新闻列表中的位置
     * @param position 元素位置
     */
    public void setPositionInRecyclerView(int position) {
        this.position = position;
    }

    /**
     * 自动释放
     */
    public synchronized void releasePlayer() {
        // Only a view with a known position clears its player and posts -1, the "nothing playing"
        // position.
        if (position >= 0) {
            viewModel.videoPlayer = null;
            RxBus.getDefault().post(new VideoViewPlayEvent(-1));
        }
    }
}
