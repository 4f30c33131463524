/*
 * Holds what a video list item shows, plus the player started for it, so the view can release that
 * player when the item is rebound.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.video;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.recyclerview.common.CommonBottomViewModel;
import cn.com.elrotor.mobile.base.util.NotProguard;
import cn.com.elrotor.mobile.common.beans.VideoPackage;
import cn.com.elrotor.mobile.common.router.video.IVideoPlayerService;

@NotProguard
public class VideoViewModel extends BaseViewModel {
    public String title;
    public String pic;
    public String url;
    public String id;
    public CommonBottomViewModel commonBottomViewModel;
    /**
     * Made non-null with the model, so the view can read video and cover without a null check on
     * the package.
     */
    public VideoPackage videoPackage = new VideoPackage();
    /**
     * Set by VideoView when playback starts and cleared to null on release.
     */
    public IVideoPlayerService videoPlayer = null;
}
