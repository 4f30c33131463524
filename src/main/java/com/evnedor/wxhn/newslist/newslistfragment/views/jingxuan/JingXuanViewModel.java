/*
 * Holds a featured row's title and its list of recommended news. NewsListActivity's adapter reads
 * both when binding the row's title and tile list.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.jingxuan;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.db.tables.News_list;

import java.util.List;

/**
 * A row of featured tiles.
 */
public class JingXuanViewModel extends BaseViewModel {
    private String title;
    private List<News_list> recommendList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<News_list> getRecommendList() {
        // Returns the stored list itself, or null if setRecommendList was never called.
        return recommendList;
    }

    public void setRecommendList(List<News_list> recommendList) {
        this.recommendList = recommendList;
    }
}
