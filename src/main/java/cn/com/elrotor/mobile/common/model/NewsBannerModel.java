/*
 * Turns a row's bannerData JSON into models tagged with their channel, then into BannerViewModels
 * for the list. Companion is one shared instance holding both steps, which run in that order:
 * parseBanners first, then toViewModels.
 */
package cn.com.elrotor.mobile.common.model;

import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.common.views.banner.BannerViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The banners of one channel.
 */
public class NewsBannerModel {
    public static final Companion Companion = new Companion();

    public final List<News_list> banners;
    public final String channel;

    public NewsBannerModel(List<News_list> banners, String channel) {
        this.banners = banners;
        this.channel = channel;
    }

    public static final class Companion {
        /**
         * The banners held in bannerData (JSON); none where it holds none.
         */
        public List<NewsBannerModel> parseBanners(String bannerData, String channel) {
            List<NewsBannerModel> result = new ArrayList<>();
            List<News_list> banners = News_list.parseList(bannerData);
            // One model wraps the whole list, so three parsed banners give a one-element result,
            // not three.
            if (!banners.isEmpty()) {
                result.add(new NewsBannerModel(banners, channel));
            }
            return result;
        }

        public List<BannerViewModel> toViewModels(List<NewsBannerModel> models) {
            List<BannerViewModel> result = new ArrayList<>();
            for (NewsBannerModel model : models) {
                // The banner list is handed over by reference, so the model and its view model
                // share the same list.
                result.add(new BannerViewModel(model.banners, model.channel));
            }
            return result;
        }
    }
}
