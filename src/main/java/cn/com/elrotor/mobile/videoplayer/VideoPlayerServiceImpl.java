package cn.com.elrotor.mobile.videoplayer;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import cn.com.elrotor.mobile.common.beans.VideoPackage;
import cn.com.elrotor.mobile.common.router.video.IVideoPlayerService;
import cn.com.elrotor.mobile.common.router.video.OnClickVideoShareListener;
import cn.com.elrotor.mobile.common.router.video.OnClickVideoSwitchListener;
import cn.com.elrotor.mobile.common.router.video.VideoPlayListener;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The video player module's service: plays a package's video in a plain VideoView inside the item's container,
 * and releases it when the video ends. The router hands out one instance, so one video plays at a time: a new
 * init releases the video that is playing. The plain player has no share or switch controls of its own.
 */
@Route(path = "/video_player/service")
public class VideoPlayerServiceImpl implements IVideoPlayerService {
    private VideoView playerView;
    private ViewGroup container;
    private VideoPackage videoPackage;
    private VideoPlayListener playListener;

    /**
     * IProvider's init. The player needs a container, so the two-argument init does the work.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public void init(Context context, ViewGroup container) {
        // Releasing the old player first keeps a single player alive and detaches it from the
        // previous item.
        if (playerView != null) {
            release(this.container);
        }
        this.container = container;
        playerView = new VideoView(context);
        // The view is not added here; the caller adds getPlayerView to the container.
        playerView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Reads this.container when playback ends, so the container of the latest init is used.
        playerView.setOnCompletionListener(player -> release(this.container));
    }

    @Override
    public View getPlayerView() {
        return playerView;
    }

    @Override
    public void setVideoData(VideoPackage videoPackage, OnClickVideoShareListener shareListener,
                             OnClickVideoSwitchListener switchListener, VideoPackage previous, VideoPackage next, String playListId) {
        this.videoPackage = videoPackage;
    }

    @Override
    public void setVideoPlayListener(VideoPlayListener listener) {
        playListener = listener;
    }

    @Override
    public void start() {
        // Needs init and setVideoData first: playerView and videoPackage.video must not be null.
        playerView.setVideoURI(Uri.parse(videoPackage.video.url));
        playerView.start();
        if (playListener != null) {
            playListener.onPlay();
        }
    }

    @Override
    public void release(ViewGroup container) {
        if (playerView == null) {
            return;
        }
        playerView.stopPlayback();
        // Removing the view from a container that doesn't hold it does nothing.
        container.removeView(playerView);
        // Once this is null, a second release returns early, so onRelease fires once per player.
        playerView = null;
        if (playListener != null) {
            playListener.onRelease();
        }
    }
}
