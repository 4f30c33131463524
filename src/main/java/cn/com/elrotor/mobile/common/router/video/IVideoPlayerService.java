package cn.com.elrotor.mobile.common.router.video;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.com.elrotor.mobile.common.beans.VideoPackage;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * A video player that plays inside a list item.
 */
public interface IVideoPlayerService extends IProvider {
    /**
     * Call init first: it creates the player that getPlayerView returns and start plays.
     */
    void init(Context context, ViewGroup container);

    View getPlayerView();

    /**
     * previous, next and playListId name the videos around this one, where the caller has any.
     */
    void setVideoData(VideoPackage videoPackage, OnClickVideoShareListener shareListener,
                      OnClickVideoSwitchListener switchListener, VideoPackage previous, VideoPackage next, String playListId);

    void setVideoPlayListener(VideoPlayListener listener);

    void start();

    /**
     * container is the one init was given; the player view is removed from it.
     */
    void release(ViewGroup container);
}
