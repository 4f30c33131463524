/*
 * Turns stored news rows (News_list, plus the Zhuanti_data and Shoucang lists, whose elements the
 * loops read as News_list) into the BaseViewModel items of a news list. Each public convert method
 * walks its input and passes each row to buildViewModel. That method picks a builder from IsAtlas,
 * and from IsBigPic, then sets the router and JSON of the outer row on the result. The convert
 * methods then mark each model with a flag for the list it came from and drop any null results.
 * hasOnlyTitleLabel and countNormalItems inspect a list that is already built. All members are
 * static and share no state; the only state written is the input rows and the new models.
 */
package com.evnedor.wxhn.newslist.newslistfragment.utils;

import android.text.Spannable;
import android.text.TextUtils;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.recyclerview.common.CommonBottomViewModel;
import cn.com.elrotor.mobile.base.router.BaseRouter;
import cn.com.elrotor.mobile.base.util.GsonUtils;
import cn.com.elrotor.mobile.common.db.tables.Dingyue_list;
import cn.com.elrotor.mobile.common.db.tables.NewsMenu;
import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.common.db.tables.Shoucang;
import cn.com.elrotor.mobile.common.db.tables.Zhuanti_data;
import cn.com.elrotor.mobile.common.model.NewsBannerModel;
import cn.com.elrotor.mobile.common.views.banner.BannerViewModel;

import com.evnedor.wxhn.newslist.newslistfragment.views.ad.AdViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.bigpicture.BigPictureViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.city.CityViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.editorbanner.EditorBannerItemViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.editorview.EditorViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.functionmenu.FunctionMenuViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.gcdt.GcdtItemViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.gcdt.GcdtViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.huati.HuatiViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.jingxuan.JingXuanViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.listcard.ListcardItemViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.listcard.ListcardViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.localleaderitemview.LocalLeaderItemViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.newsnormal.NewsNormalViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.titlelableview.TitleLabelViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.toppic.TopPicViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.tuji.TujiViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.utils.RoundedBackgroundSpan;
import com.evnedor.wxhn.newslist.newslistfragment.views.video.VideoViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.witnessview.WitnessViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * <p>
 * 用于将Newslist转化为BaseViewModel
 * </p>
 */
public final class NewsListConverterUtil {


    /**
     * Returns an empty list when zhuantiList is null, because instanceof is false for null. Every
     * model that gets built has videoSurfixUrl stored in its zhuanti_id, and rows whose builder
     * gives null are left out.
     */
    public static ArrayList<BaseViewModel> convertZhuantiList(List<Zhuanti_data> zhuantiList, String videoSurfixUrl) {
        ArrayList<BaseViewModel> viewModelList = new ArrayList<>();
        if (zhuantiList instanceof List) {
            // Each row goes to buildViewModel directly, so an IsAtlas 34 row here gets the normal
            // news layout; only convertNewsList expands 34 into leader items.
            for (News_list news_list : zhuantiList) {
                BaseViewModel viewModel = buildViewModel(news_list);
                if (viewModel != null) {
                    viewModel.zhuanti_id = videoSurfixUrl;
                    viewModelList.add(viewModel);
                }
            }
        }
        return viewModelList;
    }

    /**
     * Works like convertZhuantiList, but sets isShouCang on each model instead of a zhuanti id; a
     * null list gives an empty result.
     */
    public static ArrayList<BaseViewModel> convertShoucangList(List<Shoucang> shoucangList) {
        ArrayList<BaseViewModel> viewModelList = new ArrayList<>();
        if (shoucangList instanceof List) {
            for (News_list news_list : shoucangList) {
                BaseViewModel viewModel = buildViewModel(news_list);
                if (viewModel != null) {
                    viewModel.isShouCang = true;
                    viewModelList.add(viewModel);
                }
            }
        }
        return viewModelList;
    }

    /**
     * Reached for IsAtlas 28 and 32, and newsType keeps which of the two it was. With no sub-items
     * the card is still returned with an empty items list, so it still takes a row.
     */
    private static BaseViewModel buildListCardModel(News_list news_list) {
        ListcardViewModel viewModel = new ListcardViewModel();
        viewModel.pic = news_list.pic;
        viewModel.newsType = news_list.IsAtlas;
        if (news_list.data != null && news_list.data.size() > 0) {
            for (News_list sublist : news_list.data) {
                ListcardItemViewModel listcardItemViewModel = new ListcardItemViewModel();
                // The tag must be appended before the title, because the span range
                // 0..titleTag.length() only covers the tag while it is the first text in the
                // builder.
                if (!TextUtils.isEmpty(sublist.titleTag)) {
                    listcardItemViewModel.titleBuilder.append(sublist.titleTag);
                    listcardItemViewModel.titleBuilder.setSpan(
                            new RoundedBackgroundSpan(sublist.titleTagColor, sublist.titleTagBackgroundColor),
                            0, sublist.titleTag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                listcardItemViewModel.titleBuilder.append(sublist.title);
                listcardItemViewModel.router = buildRouter(sublist);
                // Each item keeps the JSON of its own sub-row; buildViewModel later gives the card
                // itself the JSON of the outer row.
                listcardItemViewModel.newsListString = GsonUtils.toJson(sublist);
                viewModel.items.add(listcardItemViewModel);
            }
        }
        return viewModel;
    }

    /**
     * The recommend list is parsed from the row's channel field, not from data.
     */
    private static JingXuanViewModel buildJingXuanModel(News_list news_list) {
        JingXuanViewModel viewModel = new JingXuanViewModel();
        viewModel.setTitle(news_list.title);
        viewModel.setRecommendList(News_list.parseChannelRecommend(news_list.channel));
        return viewModel;
    }

    /**
     * Fallback builder for every IsAtlas value that buildViewModel does not match, including 34
     * when it arrives outside convertNewsList.
     */
    private static NewsNormalViewModel buildNewsNormalModel(News_list news_list) {
        NewsNormalViewModel viewModel = new NewsNormalViewModel();
        viewModel.newsId = news_list.newsID;
        viewModel.classId = news_list.ClassID;
        if (!TextUtils.isEmpty(news_list.titleTag)) {
            viewModel.titleBuilder.append(news_list.titleTag);
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the tag background from growing over text appended at
            // its end. So with a two-character tag, the span stays on 0..2 and the title appended
            // next is drawn plainly.
            viewModel.titleBuilder.setSpan(
                    new RoundedBackgroundSpan(news_list.titleTagColor, news_list.titleTagBackgroundColor),
                    0, news_list.titleTag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        viewModel.titleBuilder.append(news_list.title);
        viewModel.newsType = news_list.IsAtlas;
        viewModel.pic = news_list.pic;
        viewModel.isPic = news_list.IsPic;
        viewModel.pushTime = news_list.pushtime;
        // buildViewModel assigns router again from the same row after this builder returns.
        viewModel.router = buildRouter(news_list);
        viewModel.commonBottomViewModel = buildCommonBottomModel(news_list);
        return viewModel;
    }

    private static TitleLabelViewModel buildTitleLabelModel(News_list news_list) {
        TitleLabelViewModel viewModel = new TitleLabelViewModel();
        viewModel.title = news_list.title;
        viewModel.pic = news_list.pic;
        return viewModel;
    }

    /**
     * The model id comes from the row's id, while the video package id set below comes from
     * newsID. The two can differ.
     */
    private static VideoViewModel buildVideoModel(News_list news_list) {
        VideoViewModel viewModel = new VideoViewModel();
        viewModel.id = news_list.id + "";
        viewModel.title = news_list.title;
        viewModel.pic = news_list.pic;
        viewModel.url = news_list.Url;
        // This writes into the input row's own videoPackage, so the caller's object changes and
        // the model shares that package instance.
        news_list.videoPackage.id = news_list.newsID + "";
        viewModel.videoPackage = news_list.videoPackage;
        viewModel.commonBottomViewModel = buildCommonBottomModel(news_list);
        return viewModel;
    }

    /**
     * 见证
     */
    private static WitnessViewModel buildWitnessModel(News_list news_list) {
        // Built for IsAtlas 21; it uses the same tag-then-title order as the normal news builder.
        WitnessViewModel viewModel = new WitnessViewModel();
        if (!TextUtils.isEmpty(news_list.titleTag)) {
            viewModel.titleBuilder.append(news_list.titleTag);
            viewModel.titleBuilder.setSpan(
                    new RoundedBackgroundSpan(news_list.titleTagColor, news_list.titleTagBackgroundColor),
                    0, news_list.titleTag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        viewModel.titleBuilder.append(news_list.title);
        viewModel.pic = news_list.pic;
        viewModel.commonBottomViewModel = buildCommonBottomModel(news_list);
        // The flag is set after the shared bottom bar is built, so only witness rows get this
        // variant.
        viewModel.commonBottomViewModel.isWitnessViewBottom = true;
        viewModel.witness = news_list.witness;
        return viewModel;
    }

    /**
     * The comment count is shown only when reply is above zero, replynumber is non-empty and
     * IsAtlas is not 6. With reply 3, replynumber "3" and IsAtlas 0 it is copied; with IsAtlas 6
     * commentNumber keeps its default.
     */
    private static CommonBottomViewModel buildCommonBottomModel(News_list news_list) {
        CommonBottomViewModel commonBottomViewModel = new CommonBottomViewModel();
        commonBottomViewModel.className = news_list.ClassCn;
        commonBottomViewModel.tag = news_list.biaoqian;
        commonBottomViewModel.readNumber = news_list.show;
        if (news_list.reply > 0 && !TextUtils.isEmpty(news_list.replynumber) && news_list.IsAtlas != 6) {
            commonBottomViewModel.commentNumber = news_list.replynumber;
        }
        commonBottomViewModel.publishTime = news_list.PublishTime;
        return commonBottomViewModel;
    }

    /**
     * <p>
     * 编辑推荐，data为二级数组
     * </p>
     */
    public static EditorViewModel buildEditorModel(News_list news_list) {
        // Returns null when the row has no sub-items, so buildViewModel gives null and the convert
        // methods add no row.
        EditorViewModel viewModel = new EditorViewModel();
        viewModel.router = new BaseRouter();
        if (news_list.data != null && news_list.data.size() > 0) {
            ArrayList<EditorBannerItemViewModel> bannerItemViewModelList = new ArrayList<>();
            for (News_list sublist : news_list.data) {
                EditorBannerItemViewModel itemViewModel = new EditorBannerItemViewModel();
                if (!TextUtils.isEmpty(sublist.titleTag)) {
                    itemViewModel.titleBuilder.append(sublist.titleTag);
                    itemViewModel.titleBuilder.setSpan(
                            new RoundedBackgroundSpan(sublist.titleTagColor, sublist.titleTagBackgroundColor),
                            0, sublist.titleTag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                itemViewModel.titleBuilder.append(sublist.title);
                itemViewModel.pic = sublist.pic;
                itemViewModel.newsId = sublist.newsID;
                itemViewModel.className = sublist.ClassCn;
                itemViewModel.tag = sublist.biaoqian;
                itemViewModel.location = sublist.location;
                itemViewModel.replyNumber = sublist.replynumber;
                itemViewModel.router = buildRouter(sublist);
                itemViewModel.newsListString = GsonUtils.toJson(sublist);
                // Each sub-item appends ";" and its id to the router's newsId. For sub-items 11
                // and 12, ";11;12" is added after whatever value the new BaseRouter starts with.
                viewModel.router.newsId += ";" + sublist.newsID;
                bannerItemViewModelList.add(itemViewModel);
            }
            viewModel.editorBanner.setData(bannerItemViewModelList);
            return viewModel;
        }
        return null;
    }

    /**
     * <p>
     * 二级数组 data，跳转 jumpdata
     * </p>
     */
    public static GcdtViewModel buildGcdtModel(News_list news_list) {
        // Returns null when data is empty, so the row is dropped even if jumpdata gave a jump
        // router.
        GcdtViewModel viewModel = new GcdtViewModel();
        if (news_list.jumpdata != null) {
            viewModel.jumpRouter = buildRouter(news_list.jumpdata);
        }
        viewModel.router = new BaseRouter();
        if (news_list.data != null && news_list.data.size() > 0) {
            // An empty pic on the row leaves the model's default picture untouched.
            if (!TextUtils.isEmpty(news_list.pic)) {
                viewModel.pic = news_list.pic;
            }
            ArrayList<GcdtItemViewModel> gcdtItemViewModels = new ArrayList<>();
            for (News_list sublist : news_list.data) {
                GcdtItemViewModel itemViewModel = new GcdtItemViewModel();
                itemViewModel.title = sublist.title;
                itemViewModel.router = buildRouter(sublist);
                itemViewModel.newsListString = GsonUtils.toJson(sublist);
                viewModel.router.newsId += ";" + sublist.newsID;
                gcdtItemViewModels.add(itemViewModel);
            }
            // Clearing first makes items hold exactly this row's sub-items, whatever the new model
            // held before.
            viewModel.items.clear();
            viewModel.items.addAll(gcdtItemViewModels);
            return viewModel;
        }
        return null;
    }

    /**
     * Built for IsAtlas 20; it carries only the title and picture, and buildViewModel adds the
     * router and JSON.
     */
    private static HuatiViewModel buildHuatiModel(News_list news_list) {
        HuatiViewModel viewModel = new HuatiViewModel();
        viewModel.title = news_list.title;
        viewModel.pic = news_list.pic;
        return viewModel;
    }

    /**
     * <p>
     * 本地领导
     * data
     * </p>
     */
    public static ArrayList<LocalLeaderItemViewModel> buildLocalLeaderList(News_list news_list) {
        // Called only from convertNewsList for IsAtlas 34; it returns null without sub-items, and
        // then nothing is added for that row.
        if (news_list.data != null && news_list.data.size() > 0) {
            ArrayList<LocalLeaderItemViewModel> localLeaderItemViewModels = new ArrayList<>();
            for (News_list sublist : news_list.data) {
                LocalLeaderItemViewModel itemViewModel = new LocalLeaderItemViewModel();
                if (!TextUtils.isEmpty(sublist.titleTag)) {
                    itemViewModel.titleBuilder.append(sublist.titleTag);
                    itemViewModel.titleBuilder.setSpan(
                            new RoundedBackgroundSpan(sublist.titleTagColor, sublist.titleTagBackgroundColor),
                            0, sublist.titleTag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                itemViewModel.titleBuilder.append(sublist.title);
                itemViewModel.pic = sublist.pic;
                itemViewModel.className = sublist.ClassCn;
                itemViewModel.replyNumber = sublist.replynumber;
                itemViewModel.tag = sublist.biaoqian;
                itemViewModel.readNumber = sublist.show;
                itemViewModel.router = buildRouter(sublist);
                itemViewModel.isLocalLeader = true;
                itemViewModel.newsListString = GsonUtils.toJson(sublist);
                // Marks the item whose index is size minus one; with three sub-items only the one
                // at index 2 gets isLast.
                itemViewModel.isLast = news_list.data.indexOf(sublist) == news_list.data.size() - 1;
                localLeaderItemViewModels.add(itemViewModel);
            }
            return localLeaderItemViewModels;
        }
        return null;
    }
    
    
    /**
     * Delegates to the row's getRouter; it is public so sub-rows and jumpdata go through the same
     * path as top-level rows.
     */
    public static BaseRouter buildRouter(News_list news_list) {
        return news_list.getRouter();

    }

    private static TujiViewModel buildTujiModel(News_list news_list) {
        // A new Random per call means the style is drawn again each time a row is converted.
        // nextInt(2) yields 0 or 1, so the same row can switch style when a list is rebuilt.
        Random random = new Random();
        TujiViewModel viewModel = new TujiViewModel();
        viewModel.newsId = news_list.newsID;
        viewModel.className = news_list.ClassCn;
        viewModel.imageUrl1 = news_list.ImageUrl1;
        viewModel.imageUrl2 = news_list.ImageUrl2;
        viewModel.imageUrl3 = news_list.ImageUrl3;
        viewModel.readNumber = news_list.show;
        if (!TextUtils.isEmpty(news_list.titleTag)) {
            viewModel.titleBuilder.append(news_list.titleTag);
            viewModel.titleBuilder.setSpan(
                    new RoundedBackgroundSpan(news_list.titleTagColor, news_list.titleTagBackgroundColor),
                    0, news_list.titleTag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        viewModel.titleBuilder.append(news_list.title);
        // 随机选择一种展示样式
        viewModel.randomStyle = random.nextInt(2) == 0;
        // Read count is hidden when show is empty.
        viewModel.hideReadNumber = TextUtils.isEmpty(news_list.show);
        // Same three-part rule as the comment count in buildCommonBottomModel, copied here into
        // the item's own replyNumber.
        if (news_list.reply > 0 && !TextUtils.isEmpty(news_list.replynumber) && news_list.IsAtlas != 6) {
            viewModel.replyNumber = news_list.replynumber;
        }
        viewModel.commonBottomViewModel = buildCommonBottomModel(news_list);
        return viewModel;
    }

    /**
     * Counts entries that are not editor, local leader or Gcdt models, and returns true only when
     * that count is one and the last entry is a TitleLabelViewModel. Because title labels are
     * counted, the single item is then the tail itself. For example, [Editor, Gcdt, TitleLabel]
     * gives true, while [TitleLabel, Editor] gives false.
     */
    public static boolean hasOnlyTitleLabel(List<BaseViewModel> viewModels) {
        if (viewModels != null && viewModels.size() > 0) {
            int normalItemCount = 0;
            for (BaseViewModel baseViewModel : viewModels) {
                if (!(baseViewModel instanceof EditorViewModel) &&
                        !(baseViewModel instanceof LocalLeaderItemViewModel) &&
                        !(baseViewModel instanceof GcdtViewModel)
                ) {
                    normalItemCount++;
                }
            }
            if (normalItemCount == 1) {
                BaseViewModel tail = viewModels.get(viewModels.size() - 1);
                if (tail instanceof TitleLabelViewModel) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * params go to buildViewModel unchanged, where params[0] is used only for banner rows; a null
     * newsList gives an empty result.
     */
    public static ArrayList<BaseViewModel> convertNewsList(List<News_list> newsList, String ... params) {
        ArrayList<BaseViewModel> viewModelList = new ArrayList<>();
        if (newsList instanceof List) {
            for (News_list news_list : newsList) {
                // One IsAtlas 34 row expands in place into one view model per sub-item, keeping
                // the list order.
                if (news_list.IsAtlas == 34) {
                    ArrayList<LocalLeaderItemViewModel> localLeaderItemViewModels = buildLocalLeaderList(news_list);
                    if (localLeaderItemViewModels != null) {
                        viewModelList.addAll(localLeaderItemViewModels);
                    }
                } else {
                    BaseViewModel viewModel = buildViewModel(news_list, params);
                    if (viewModel != null) {
                        viewModelList.add(viewModel);
                    }
                }
            }
        }
        return viewModelList;
    }

    /**
     * Always a one-element list holding the header picture model.
     */
    public static ArrayList<BaseViewModel> convertTopPicList(String headPic) {
        ArrayList<BaseViewModel> viewModelList = new ArrayList<>();
        viewModelList.add(buildTopPicModel(headPic));
        return viewModelList;
    }


    /**
     * Reached for IsBigPic 1 unless IsAtlas already chose picture set, video or featured.
     */
    private static BigPictureViewModel buildBigPictureModel(News_list news_list) {
        BigPictureViewModel viewModel = new BigPictureViewModel();
        viewModel.newsId = news_list.newsID;
        if (!TextUtils.isEmpty(news_list.titleTag)) {
            viewModel.titleBuilder.append(news_list.titleTag);
            viewModel.titleBuilder.setSpan(
                    new RoundedBackgroundSpan(news_list.titleTagColor, news_list.titleTagBackgroundColor),
                    0, news_list.titleTag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        viewModel.titleBuilder.append(news_list.title);
        viewModel.bigPic = news_list.BigPic;
        // The alternate style is taken only for IsAtlas 14, and 14 reaches this builder only when
        // IsBigPic is 1.
        viewModel.isAltStyle = news_list.IsAtlas == 14;
        viewModel.commonBottomViewModel = buildCommonBottomModel(news_list);
        return viewModel;
    }

    /**
     * Unlike hasOnlyTitleLabel, this also leaves out title labels; an empty or null list gives 0.
     */
    public static int countNormalItems(List<BaseViewModel> viewModels) {
        int normalItemCount = 0;
        if (viewModels != null && viewModels.size() > 0) {
            for (BaseViewModel baseViewModel : viewModels) {
                if (!(baseViewModel instanceof EditorViewModel) &&
                        !(baseViewModel instanceof LocalLeaderItemViewModel) &&
                        !(baseViewModel instanceof GcdtViewModel) &&
                        !(baseViewModel instanceof TitleLabelViewModel)
                ) {
                    normalItemCount++;
                }
            }
        }
        return normalItemCount;
    }

    /**
     * Same pattern as the favourite list, marking each built model with isHistory.
     */
    public static ArrayList<BaseViewModel> convertHistoryList(List<News_list> historyList) {
        ArrayList<BaseViewModel> viewModelList = new ArrayList<>();
        if (historyList instanceof List) {
            for (News_list news_list : historyList) {
                BaseViewModel viewModel = buildViewModel(news_list);
                if (viewModel != null) {
                    viewModel.isHistory = true;
                    viewModelList.add(viewModel);
                }
            }
        }
        return viewModelList;
    }


    /**
     * The menus list is handed to setMenus as given, with no filtering here.
     */
    private static FunctionMenuViewModel buildFunctionMenuModel(ArrayList<NewsMenu> dingyue_lists) {
        FunctionMenuViewModel viewModel = new FunctionMenuViewModel();
        viewModel.setMenus(dingyue_lists);
        return viewModel;
    }

    /**
     * classid is turned into a String by concatenation before it is passed to setClassId.
     */
    private static CityViewModel buildCityModel(Dingyue_list dingyueList) {
        CityViewModel cityViewModel = new CityViewModel();
        cityViewModel.setTitle(dingyueList.getTitle());
        cityViewModel.setClassId(dingyueList.getClassid() + "");
        cityViewModel.setImage(dingyueList.getImage());
        return cityViewModel;
    }

    /**
     * Branches are tested in order, so the first match wins. A row with IsAtlas 20 and IsBigPic 1
     * becomes a big picture, not a topic, while IsAtlas 1, 4 or 99 win over IsBigPic.
     */
    private static BaseViewModel buildViewModel(News_list news_list, String ... params) {
        BaseViewModel viewModel = null;

        if (news_list.IsAtlas == 1) {//图集
            viewModel = buildTujiModel(news_list);
        } else if (news_list.IsAtlas == 4) {//视频
            viewModel = buildVideoModel(news_list);
        } else if (news_list.IsAtlas == 99) {//精选
            viewModel = buildJingXuanModel(news_list);
        } else if (news_list.IsBigPic == 1) {//大图
            viewModel = buildBigPictureModel(news_list);
        } else if (news_list.IsAtlas == 20) {//话题
            viewModel = buildHuatiModel(news_list);
        } else if (news_list.IsAtlas == 21) {//见证
            viewModel = buildWitnessModel(news_list);
        } else if (news_list.IsAtlas == 98) {//子栏目
            viewModel = buildTitleLabelModel(news_list);
        } else if (news_list.IsAtlas == 26) {
            viewModel = buildGcdtModel(news_list);
        } else if (news_list.IsAtlas == 29) {//编辑推荐
            viewModel = buildEditorModel(news_list);
        } else if (news_list.IsAtlas == 27) {//banner
            // params[0], where the caller passes one, is the channel handed to parseBanners; the
            // zhuanti, favourite and history lists pass none. Only the first converted view model
            // is kept, and an item with no banners gives no row.
            List<BannerViewModel> banners = NewsBannerModel.Companion.toViewModels(NewsBannerModel.Companion.parseBanners(news_list.bannerData, params.length > 0 ? params[0] : null));
            // An empty banner list leaves viewModel null, so no router or JSON is set and the row
            // is dropped.
            if (!banners.isEmpty()) {
                viewModel = banners.get(0);
                ((BannerViewModel) viewModel).setInNewsList(true);
            }
        } else if (news_list.IsAtlas == 28 || news_list.IsAtlas == 32) {//列表卡片样式
            viewModel = buildListCardModel(news_list);
        } else if (news_list.IsAtlas == 30) {//广告
            viewModel = buildAdModel(news_list);
        } else {
            viewModel = buildNewsNormalModel(news_list);
        }


        if (viewModel != null) {
            // Ads (30) and Gcdt (26) keep the router and newsListString set from their sub-items,
            // so they are not overwritten here. The editor (29) keeps the router that collected its
            // sub-item ids. Every other type gets the router and JSON of the outer item.
            if (news_list.IsAtlas != 30 && news_list.IsAtlas != 26) {
                if (news_list.IsAtlas != 29) {
                    viewModel.router = buildRouter(news_list);
                }
                viewModel.newsListString = GsonUtils.toJson(news_list);
            }
        }
        return viewModel;
    }

    /**
     * Only the first sub-row supplies the picture, router and JSON, while the tag comes from the
     * outer row. Without sub-items an empty AdViewModel is still returned and shown.
     */
    private static BaseViewModel buildAdModel(News_list news_list) {
        AdViewModel viewModel = new AdViewModel();
        if (news_list.data != null && news_list.data.size() > 0) {
            viewModel.pic = news_list.data.get(0).pic;
            viewModel.router = buildRouter(news_list.data.get(0));
            viewModel.newsListString = GsonUtils.toJson(news_list.data.get(0));
            viewModel.tag = news_list.biaoqian;
        }
        return viewModel;
    }

    /**
     * Wraps the whole menu list into one function menu row.
     */
    public static ArrayList<BaseViewModel> convertFunctionMenuList(ArrayList<NewsMenu> dingyue_lists) {
        ArrayList<BaseViewModel> viewModelList = new ArrayList<>();
        viewModelList.add(buildFunctionMenuModel(dingyue_lists));
        return viewModelList;
    }

    /**
     * Wraps one subscription entry as a single city row.
     */
    public static ArrayList<BaseViewModel> convertDingyueList(Dingyue_list dingyue_list) {
        ArrayList<BaseViewModel> viewModelList = new ArrayList<>();
        viewModelList.add(buildCityModel(dingyue_list));
        return viewModelList;
    }

    /**
     * Only the header picture string is passed on; no row data is involved.
     */
    private static TopPicViewModel buildTopPicModel(String headPic) {
        TopPicViewModel topPicViewModel = new TopPicViewModel();
        topPicViewModel.setHeadPic(headPic);
        return topPicViewModel;
    }
}
