/*
 * A list row holding a channel's banners; inNewsList records whether the row sits inside a news
 * list and is the only field that changes after construction.
 */
package cn.com.elrotor.mobile.common.views.banner;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.db.tables.News_list;

import java.util.List;

public class BannerViewModel extends BaseViewModel {
    public final List<News_list> banners;
    public final String channel;
    public boolean inNewsList;

    public BannerViewModel(List<News_list> banners, String channel) {
        this.banners = banners;
        this.channel = channel;
    }

    public void setInNewsList(boolean inNewsList) {
        this.inNewsList = inNewsList;
    }
}
