package cn.com.elrotor.mobile.common.db.tables;

import android.text.TextUtils;

import cn.com.elrotor.mobile.base.router.BaseRouter;
import cn.com.elrotor.mobile.common.beans.VideoPackage;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * One news item as the news server sends it; the field names are the JSON names.
 */
public class News_list {
    /**
     * Do not rename fields. Gson matches JSON keys to them by name, capitals included, e.g. Url
     * and BigPic.
     */
    public String id;
    public String newsID;
    public String ClassID;
    public String ClassCn;
    public String title;
    public String titleTag;
    public String titleTagColor;
    public List<String> titleTagBackgroundColor;
    public String pic;
    public String BigPic;
    public String ImageUrl1;
    public String ImageUrl2;
    public String ImageUrl3;
    public String Url;
    public String IsPic;
    public int IsAtlas;
    public int IsBigPic;
    public int reply;
    public String replynumber;
    public String show;
    public String biaoqian;
    public String PublishTime;
    public String pushtime;
    public String location;
    public String witness;
    /** JSON text of the recommended items of a featured row. */
    public String channel;
    /** JSON text of the banners of a banner row. */
    public String bannerData;
    /**
     * data and jumpdata nest further items of the same shape.
     */
    public List<News_list> data;
    public News_list jumpdata;
    public VideoPackage videoPackage;

    public BaseRouter getRouter() {
        BaseRouter router = new BaseRouter();
        // A null newsID leaves the router's empty default, so newsId stays non-null.
        if (newsID != null) {
            router.newsId = newsID;
        }
        router.url = Url;
        return router;
    }

    public static List<News_list> parseChannelRecommend(String channel) {
        return parseList(channel);
    }

    /**
     * The items of a JSON array; none for empty text.
     */
    public static List<News_list> parseList(String json) {
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        // Gson returns null for the text "null" and throws on malformed JSON.
        return new Gson().fromJson(json, new TypeToken<List<News_list>>() {}.getType());
    }
}
