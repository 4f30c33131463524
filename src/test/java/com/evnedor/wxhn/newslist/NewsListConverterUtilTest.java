/*
 * Tests NewsListConverterUtil, which turns News_list records from TestSupport.news() into list row
 * models. It also covers the converters for topic, favourite, history, top picture, function menu
 * and subscription lists, the hasOnlyTitleLabel and countNormalItems helpers, and the generated
 * DataBinderMapperImpl. EVERY_TYPE gives the class expected for each converted row, in order.
 * classes reduces a model list to its classes so a single equality check compares both order and
 * type. Several tests index into the converted rows by position, so they depend on that order.
 */
package com.evnedor.wxhn.newslist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.robolectric.RuntimeEnvironment;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.db.tables.Dingyue_list;
import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.common.db.tables.Shoucang;
import cn.com.elrotor.mobile.common.db.tables.Zhuanti_data;
import cn.com.elrotor.mobile.common.views.banner.BannerViewModel;

import com.evnedor.wxhn.newslist.newslistfragment.utils.NewsListConverterUtil;
import com.evnedor.wxhn.newslist.newslistfragment.views.ad.AdViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.bigpicture.BigPictureViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.editorview.EditorViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.gcdt.GcdtViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.huati.HuatiViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.jingxuan.JingXuanViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.listcard.ListcardViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.localleaderitemview.LocalLeaderItemViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.newsnormal.NewsNormalViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.titlelableview.TitleLabelViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.tuji.TujiViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.utils.RoundedBackgroundSpan;
import com.evnedor.wxhn.newslist.newslistfragment.views.video.VideoViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.witnessview.WitnessViewModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewsListConverterUtilTest {
    /**
     * Eighteen rows in order; a class that repeats means several records map to the same row type.
     */
    private static final List<Class<?>> EVERY_TYPE = Arrays.asList(ListcardViewModel.class, JingXuanViewModel.class,
            VideoViewModel.class, VideoViewModel.class, ListcardViewModel.class, TujiViewModel.class,
            BigPictureViewModel.class, HuatiViewModel.class, WitnessViewModel.class, TitleLabelViewModel.class,
            GcdtViewModel.class, EditorViewModel.class, BannerViewModel.class, AdViewModel.class,
            LocalLeaderItemViewModel.class, LocalLeaderItemViewModel.class, LocalLeaderItemViewModel.class,
            NewsNormalViewModel.class);

    private static List<Class<?>> classes(List<BaseViewModel> models) {
        List<Class<?>> result = new ArrayList<>();
        for (BaseViewModel model : models) {
            result.add(model.getClass());
        }
        return result;
    }

    @Test
    public void convertNewsListBuildsEveryTypeInOrderAndDropsEmptyEditorAndGcdt() throws Exception {
        assertEquals(EVERY_TYPE, classes(NewsListConverterUtil.convertNewsList(TestSupport.news(), "index")));
    }

    @Test
    public void rowsTakeTheOuterRouterExceptAdGcdtAndEditorWhichKeepTheirSubItems() throws Exception {
        List<BaseViewModel> rows = NewsListConverterUtil.convertNewsList(TestSupport.news(), "index");
        // The card row takes its router from the outer record. Its stored JSON is the first
        // sub-item, with news ID 11.
        assertEquals("http://news.test/card28", rows.get(0).router.url);
        assertEquals("11", new Gson().fromJson(rows.get(0).newsListString, News_list.class).newsID);
        GcdtViewModel gcdt = (GcdtViewModel) rows.get(10);
        // A gcdt row's newsId joins its sub-item IDs, each with a leading semicolon, and its jump
        // link comes from its own sub-item.
        assertEquals(";211;212", gcdt.router.newsId);
        assertEquals("http://news.test/219", gcdt.jumpRouter.url);
        // The ad row at 13 takes both router and stored JSON from its sub-item 261.
        assertEquals("http://news.test/261", rows.get(13).router.url);
        assertEquals("261", new Gson().fromJson(rows.get(13).newsListString, News_list.class).newsID);
        assertEquals(";5;7", rows.get(11).router.newsId);
        // The editor row keeps two banner items, whose IDs form ;5;7.
        assertEquals(2, ((EditorViewModel) rows.get(11)).editorBanner.items.size());
    }

    @Test
    public void builderRules() throws Exception {
        List<BaseViewModel> rows = NewsListConverterUtil.convertNewsList(TestSupport.news(), "index");
        ListcardViewModel card = (ListcardViewModel) rows.get(0);
        assertEquals(28, card.newsType);
        assertEquals("热第一条", card.items.get(0).titleBuilder.toString());
        RoundedBackgroundSpan[] badges = card.items.get(0).titleBuilder.getSpans(0, 4, RoundedBackgroundSpan.class);
        assertEquals(1, badges.length);
        // The badge span ends at 1, so it covers only the first character of the title.
        assertEquals(1, card.items.get(0).titleBuilder.getSpanEnd(badges[0]));

        VideoViewModel video = (VideoViewModel) rows.get(2);
        assertEquals("13", video.videoPackage.id);
        assertEquals("3", video.commonBottomViewModel.commentNumber);
        // Witness rows set the flag that marks their bottom bar as the witness style.
        assertTrue(((WitnessViewModel) rows.get(8)).commonBottomViewModel.isWitnessViewBottom);
        // Type 6 never shows a comment count; a missing read count is hidden.
        assertNull(((BigPictureViewModel) rows.get(6)).commonBottomViewModel.commentNumber);
        assertTrue(((TujiViewModel) rows.get(5)).hideReadNumber);
        // The reply count is still kept when the read count is hidden.
        assertEquals("2", ((TujiViewModel) rows.get(5)).replyNumber);

        BannerViewModel banner = (BannerViewModel) rows.get(12);
        // Banners built in the news list carry the list flag and the channel passed in.
        assertTrue(banner.inNewsList);
        assertEquals("index", banner.channel);
        News_list noBanners = new News_list();
        // A type 27 record with no banner data gives no row at all.
        noBanners.IsAtlas = 27;
        assertTrue(NewsListConverterUtil.convertNewsList(List.of(noBanners), "index").isEmpty());

        List<BaseViewModel> leaders = rows.subList(14, 17);
        for (int i = 0; i < 3; i++) {
            // Of the three leader rows, only the last has isLast set.
            assertEquals(i == 2, ((LocalLeaderItemViewModel) leaders.get(i)).isLast);
        }
    }

    @Test
    public void listConvertersSetTheirFlags() throws Exception {
        String json = TestSupport.newsJson();
        // The same JSON is read as topic and favourite records, so all three converters see the
        // same data.
        Zhuanti_data[] topic = new Gson().fromJson(json, Zhuanti_data[].class);
        Shoucang[] favourites = new Gson().fromJson(json, Shoucang[].class);
        List<BaseViewModel> zhuanti = NewsListConverterUtil.convertZhuantiList(Arrays.asList(topic), "suffix");
        List<BaseViewModel> shoucang = NewsListConverterUtil.convertShoucangList(Arrays.asList(favourites));
        List<BaseViewModel> history = NewsListConverterUtil.convertHistoryList(TestSupport.news());
        // Without a channel parameter a banner has none. Type 34 has no branch outside
        // convertNewsList: it falls back to a normal row there.
        assertEquals(16, zhuanti.size());
        assertNull(((BannerViewModel) shoucang.get(12)).channel);
        assertTrue(zhuanti.get(14) instanceof NewsNormalViewModel);
        // Assumes the favourite and history lists are at least as long as the topic list.
        for (int i = 0; i < zhuanti.size(); i++) {
            assertEquals("suffix", zhuanti.get(i).zhuanti_id);
            assertTrue(shoucang.get(i).isShouCang);
            assertTrue(history.get(i).isHistory);
        }
        // Each of these converters returns one row, even for an empty list or an empty
        // subscription record.
        assertEquals(1, NewsListConverterUtil.convertTopPicList("pic").size());
        assertEquals(1, NewsListConverterUtil.convertFunctionMenuList(new ArrayList<>()).size());
        assertEquals(1, NewsListConverterUtil.convertDingyueList(new Dingyue_list()).size());
    }

    @Test
    public void titleLabelAndNormalItemCounts() {
        BaseViewModel editor = new EditorViewModel();
        BaseViewModel gcdt = new GcdtViewModel();
        BaseViewModel label = new TitleLabelViewModel();
        BaseViewModel normal = new NewsNormalViewModel();
        // Editor, gcdt and title-label rows alone count as title-only. Adding a normal row, or
        // having no rows, makes it false.
        assertTrue(NewsListConverterUtil.hasOnlyTitleLabel(Arrays.asList(editor, gcdt, label)));
        assertFalse(NewsListConverterUtil.hasOnlyTitleLabel(Arrays.asList(label, normal)));
        assertFalse(NewsListConverterUtil.hasOnlyTitleLabel(Arrays.asList(normal)));
        assertFalse(NewsListConverterUtil.hasOnlyTitleLabel(Collections.emptyList()));
        // Editor, gcdt, label and leader rows count as 0; normal and ad rows count 1 each, so the
        // second list gives 2.
        assertEquals(0, NewsListConverterUtil.countNormalItems(Arrays.asList(editor, gcdt, label, new LocalLeaderItemViewModel())));
        assertEquals(2, NewsListConverterUtil.countNormalItems(Arrays.asList(label, normal, new AdViewModel())));
    }

    @Test
    public void everyMappedLayoutInflatesIntoItsBindingAndItsTagMapsBack() throws Exception {
        // Walks every layout in R and keeps only those whose tag, layout/name_0, is known to the
        // mapper.
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        int count = 0;
        for (Field field : R.layout.class.getFields()) {
            int layout = field.getInt(null);
            String tag = "layout/" + field.getName() + "_0";
            if (mapper.getLayoutId(tag) == 0) {
                continue;
            }
            count++;
            // The mapper must return the same id that R gives for that layout name.
            assertEquals(layout, mapper.getLayoutId(tag));
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, new FrameLayout(inflater.getContext()), false);
            String name = field.getName().replace("_", "");
            // For layout list_item_video, for example, the binding class must be named
            // ListItemVideoBindingImpl, compared in lower case.
            assertTrue(binding.getClass().getSimpleName().toLowerCase().equals(name + "bindingimpl"));
            // Looking up the binding from its root view must return the same binding.
            assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        }
        // Exactly 22 layouts are mapped. An unknown tag or a null tag gives 0.
        assertEquals(22, count);
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
        assertEquals(0, mapper.getLayoutId(null));
    }
}
