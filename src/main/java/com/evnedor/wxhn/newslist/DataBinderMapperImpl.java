/*
 * Turns this module's layout resource ids into their generated binding classes, and maps tags back
 * to ids. getDataBinder first maps a resource id to a local index from 1 to 22 through
 * layoutIndexByResId. It then requires the root view's tag to equal "layout/<layout name>_0"
 * before building the binding. getLayoutId maps such a tag straight to the resource id through
 * InnerLayoutIdLookup, and convertBrIdToString names binding variable ids. collectDependencies
 * returns the mappers of three other modules, so layouts those modules own are resolved by their
 * own mappers rather than here.
 */
package com.evnedor.wxhn.newslist;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnedor.wxhn.newslist.databinding.CardlistRecyclerviewitemBindingImpl;
import com.evnedor.wxhn.newslist.databinding.FragmentMvpNewsListBindingImpl;
import com.evnedor.wxhn.newslist.databinding.FragmentNewsCategoryBindingImpl;
import com.evnedor.wxhn.newslist.databinding.ItemGcdtBindingImpl;
import com.evnedor.wxhn.newslist.databinding.ItemHot24BigpicNewsBindingImpl;
import com.evnedor.wxhn.newslist.databinding.ItemHot24NormalNewsBindingImpl;
import com.evnedor.wxhn.newslist.databinding.ItemHot24VideoplayNewsBindingImpl;
import com.evnedor.wxhn.newslist.databinding.ItemLeaderEditorBindingImpl;
import com.evnedor.wxhn.newslist.databinding.ItemReWenBindingImpl;
import com.evnedor.wxhn.newslist.databinding.NewsListItemAdBindingImpl;
import com.evnedor.wxhn.newslist.databinding.NewsListItemBigPictureBindingImpl;
import com.evnedor.wxhn.newslist.databinding.NewsListItemCardlistBindingImpl;
import com.evnedor.wxhn.newslist.databinding.NewsListItemCityViewBindingImpl;
import com.evnedor.wxhn.newslist.databinding.NewsListItemCommonBottomViewBindingImpl;
import com.evnedor.wxhn.newslist.databinding.NewsListItemLocalLeaderBindingImpl;
import com.evnedor.wxhn.newslist.databinding.NewsListItemNormalBindingImpl;
import com.evnedor.wxhn.newslist.databinding.NewsListItemTitleLabelBindingImpl;
import com.evnedor.wxhn.newslist.databinding.NewsListItemTopHeadViewBindingImpl;
import com.evnedor.wxhn.newslist.databinding.NewsListItemTopicSquareBindingImpl;
import com.evnedor.wxhn.newslist.databinding.NewsListItemTujiBindingImpl;
import com.evnedor.wxhn.newslist.databinding.NewsListItemWitnessBindingImpl;
import com.evnedor.wxhn.newslist.databinding.RecyclerviewItemPoiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 22 with no gaps. 0 is left unused because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as a layout this module does not own.
   */
  private static final int LAYOUT_CARDLIST_RECYCLERVIEWITEM = 1;

  private static final int LAYOUT_FRAGMENT_MVP_NEWS_LIST = 2;

  private static final int LAYOUT_FRAGMENT_NEWS_CATEGORY = 3;

  private static final int LAYOUT_ITEM_GCDT = 4;

  private static final int LAYOUT_ITEM_HOT24_BIGPIC_NEWS = 5;

  private static final int LAYOUT_ITEM_HOT24_NORMAL_NEWS = 6;

  private static final int LAYOUT_ITEM_HOT24_VIDEOPLAY_NEWS = 7;

  private static final int LAYOUT_ITEM_LEADER_EDITOR = 8;

  private static final int LAYOUT_ITEM_RE_WEN = 9;

  private static final int LAYOUT_NEWS_LIST_ITEM_AD = 10;

  private static final int LAYOUT_NEWS_LIST_ITEM_BIG_PICTURE = 11;

  private static final int LAYOUT_NEWS_LIST_ITEM_CARDLIST = 12;

  private static final int LAYOUT_NEWS_LIST_ITEM_CITY_VIEW = 13;

  private static final int LAYOUT_NEWS_LIST_ITEM_COMMON_BOTTOM_VIEW = 14;

  private static final int LAYOUT_NEWS_LIST_ITEM_LOCAL_LEADER = 15;

  private static final int LAYOUT_NEWS_LIST_ITEM_NORMAL = 16;

  private static final int LAYOUT_NEWS_LIST_ITEM_TITLE_LABEL = 17;

  private static final int LAYOUT_NEWS_LIST_ITEM_TOP_HEAD_VIEW = 18;

  private static final int LAYOUT_NEWS_LIST_ITEM_TOPIC_SQUARE = 19;

  private static final int LAYOUT_NEWS_LIST_ITEM_TUJI = 20;

  private static final int LAYOUT_NEWS_LIST_ITEM_WITNESS = 21;

  /**
   * The last index, 22, equals the number of layouts, the capacity of both lookup tables and the
   * number of cases in getDataBinder.
   */
  private static final int LAYOUT_RECYCLERVIEW_ITEM_POI = 22;

  /**
   * Keyed by R.layout id and valued by the local index above; it is read only after the static
   * block has filled it.
   */
  private static final SparseIntArray layoutIndexByResId = new SparseIntArray(22);

  static {
    // Filled once at class load. Adding a layout means adding an index constant, a put here, a
    // case in getDataBinder and a tag entry in InnerLayoutIdLookup, or the layout will not bind
    // through this mapper.
    layoutIndexByResId.put(R.layout.cardlist_recyclerviewitem, LAYOUT_CARDLIST_RECYCLERVIEWITEM);
    layoutIndexByResId.put(R.layout.fragment_mvp_news_list, LAYOUT_FRAGMENT_MVP_NEWS_LIST);
    layoutIndexByResId.put(R.layout.fragment_news_category, LAYOUT_FRAGMENT_NEWS_CATEGORY);
    layoutIndexByResId.put(R.layout.item_gcdt, LAYOUT_ITEM_GCDT);
    layoutIndexByResId.put(R.layout.item_hot24_bigpic_news, LAYOUT_ITEM_HOT24_BIGPIC_NEWS);
    layoutIndexByResId.put(R.layout.item_hot24_normal_news, LAYOUT_ITEM_HOT24_NORMAL_NEWS);
    layoutIndexByResId.put(R.layout.item_hot24_videoplay_news, LAYOUT_ITEM_HOT24_VIDEOPLAY_NEWS);
    layoutIndexByResId.put(R.layout.item_leader_editor, LAYOUT_ITEM_LEADER_EDITOR);
    layoutIndexByResId.put(R.layout.item_re_wen, LAYOUT_ITEM_RE_WEN);
    layoutIndexByResId.put(R.layout.news_list_item_ad, LAYOUT_NEWS_LIST_ITEM_AD);
    layoutIndexByResId.put(R.layout.news_list_item_big_picture, LAYOUT_NEWS_LIST_ITEM_BIG_PICTURE);
    layoutIndexByResId.put(R.layout.news_list_item_cardlist, LAYOUT_NEWS_LIST_ITEM_CARDLIST);
    layoutIndexByResId.put(R.layout.news_list_item_city_view, LAYOUT_NEWS_LIST_ITEM_CITY_VIEW);
    layoutIndexByResId.put(R.layout.news_list_item_common_bottom_view, LAYOUT_NEWS_LIST_ITEM_COMMON_BOTTOM_VIEW);
    layoutIndexByResId.put(R.layout.news_list_item_local_leader, LAYOUT_NEWS_LIST_ITEM_LOCAL_LEADER);
    layoutIndexByResId.put(R.layout.news_list_item_normal, LAYOUT_NEWS_LIST_ITEM_NORMAL);
    layoutIndexByResId.put(R.layout.news_list_item_title_label, LAYOUT_NEWS_LIST_ITEM_TITLE_LABEL);
    layoutIndexByResId.put(R.layout.news_list_item_top_head_view, LAYOUT_NEWS_LIST_ITEM_TOP_HEAD_VIEW);
    layoutIndexByResId.put(R.layout.news_list_item_topic_square, LAYOUT_NEWS_LIST_ITEM_TOPIC_SQUARE);
    layoutIndexByResId.put(R.layout.news_list_item_tuji, LAYOUT_NEWS_LIST_ITEM_TUJI);
    layoutIndexByResId.put(R.layout.news_list_item_witness, LAYOUT_NEWS_LIST_ITEM_WITNESS);
    layoutIndexByResId.put(R.layout.recyclerview_item_poi, LAYOUT_RECYCLERVIEW_ITEM_POI);
  }

  /**
   * Lets the merged mapper consult these three module mappers as well, in the order they are added
   * here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // One slot for each dependency added below; every call makes a new list and new mapper
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.com.elrotor.mobile.base.DataBinderMapperImpl());
    result.add(new cn.com.elrotor.mobile.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns a binding only for this module's layouts and null for ids it does not know. It throws
   * for a known id whose root view has no tag or a different tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not put in the static block yields 0 and skips to return null, leaving that id to
    // another mapper.
    int localizedLayoutId = layoutIndexByResId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read, and it must name the same layout that the resource id
      // points to.
      final Object tag = view.getTag();
      if(tag == null) {
        // The id already matched a layout of this module, so a root without a tag fails here
        // rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag string. A view tagged for another layout, or with a
      // different suffix such as "_1", throws IllegalArgumentException quoting the tag it
      // received.
      switch(localizedLayoutId) {
        // All 22 cases share one shape: match the exact tag, build the binding from the caller's
        // component and view, and otherwise throw.
        case  LAYOUT_CARDLIST_RECYCLERVIEWITEM: {
          if ("layout/cardlist_recyclerviewitem_0".equals(tag)) {
            return new CardlistRecyclerviewitemBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the actual tag, so a view inflated
          // from the wrong file can be found.
          throw new IllegalArgumentException("The tag for cardlist_recyclerviewitem is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_MVP_NEWS_LIST: {
          if ("layout/fragment_mvp_news_list_0".equals(tag)) {
            return new FragmentMvpNewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mvp_news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_NEWS_CATEGORY: {
          if ("layout/fragment_news_category_0".equals(tag)) {
            return new FragmentNewsCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_GCDT: {
          if ("layout/item_gcdt_0".equals(tag)) {
            return new ItemGcdtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gcdt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_HOT24_BIGPIC_NEWS: {
          if ("layout/item_hot24_bigpic_news_0".equals(tag)) {
            return new ItemHot24BigpicNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot24_bigpic_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_HOT24_NORMAL_NEWS: {
          if ("layout/item_hot24_normal_news_0".equals(tag)) {
            return new ItemHot24NormalNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot24_normal_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_HOT24_VIDEOPLAY_NEWS: {
          if ("layout/item_hot24_videoplay_news_0".equals(tag)) {
            return new ItemHot24VideoplayNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot24_videoplay_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_LEADER_EDITOR: {
          if ("layout/item_leader_editor_0".equals(tag)) {
            return new ItemLeaderEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leader_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_RE_WEN: {
          if ("layout/item_re_wen_0".equals(tag)) {
            return new ItemReWenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_re_wen is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWS_LIST_ITEM_AD: {
          if ("layout/news_list_item_ad_0".equals(tag)) {
            return new NewsListItemAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_list_item_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWS_LIST_ITEM_BIG_PICTURE: {
          if ("layout/news_list_item_big_picture_0".equals(tag)) {
            return new NewsListItemBigPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_list_item_big_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWS_LIST_ITEM_CARDLIST: {
          if ("layout/news_list_item_cardlist_0".equals(tag)) {
            return new NewsListItemCardlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_list_item_cardlist is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWS_LIST_ITEM_CITY_VIEW: {
          if ("layout/news_list_item_city_view_0".equals(tag)) {
            return new NewsListItemCityViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_list_item_city_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWS_LIST_ITEM_COMMON_BOTTOM_VIEW: {
          if ("layout/news_list_item_common_bottom_view_0".equals(tag)) {
            return new NewsListItemCommonBottomViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_list_item_common_bottom_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWS_LIST_ITEM_LOCAL_LEADER: {
          if ("layout/news_list_item_local_leader_0".equals(tag)) {
            return new NewsListItemLocalLeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_list_item_local_leader is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWS_LIST_ITEM_NORMAL: {
          if ("layout/news_list_item_normal_0".equals(tag)) {
            return new NewsListItemNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_list_item_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWS_LIST_ITEM_TITLE_LABEL: {
          if ("layout/news_list_item_title_label_0".equals(tag)) {
            return new NewsListItemTitleLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_list_item_title_label is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWS_LIST_ITEM_TOP_HEAD_VIEW: {
          if ("layout/news_list_item_top_head_view_0".equals(tag)) {
            return new NewsListItemTopHeadViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_list_item_top_head_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWS_LIST_ITEM_TOPIC_SQUARE: {
          if ("layout/news_list_item_topic_square_0".equals(tag)) {
            return new NewsListItemTopicSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_list_item_topic_square is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWS_LIST_ITEM_TUJI: {
          if ("layout/news_list_item_tuji_0".equals(tag)) {
            return new NewsListItemTujiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_list_item_tuji is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWS_LIST_ITEM_WITNESS: {
          if ("layout/news_list_item_witness_0".equals(tag)) {
            return new NewsListItemWitnessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_list_item_witness is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEW_ITEM_POI: {
          if ("layout/recyclerview_item_poi_0".equals(tag)) {
            return new RecyclerviewItemPoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recyclerview_item_poi is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is unknown, since every case for indexes 1 to 22 either returns or
    // throws.
    return null;
  }

  /**
   * Works the other way from the tag check in getDataBinder, going from a tag string to a resource
   * id, with 0 meaning no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as a tag that no layout here owns.
    if (tag == null) {
      return 0;
    }
    // Matching is on the whole string: "layout/item_re_wen_0" gives R.layout.item_re_wen, while
    // "layout/item_re_wen_1" or "item_re_wen" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, since HashMap.get returns null for a missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexByResId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, by the same rule as in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here has a case, so once the tag check passes, this overload returns null for
      // every id.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id other than 0, 1 and 2 instead of throwing.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    /**
     * Initialized on first use by convertBrIdToString. Three ids, 0 to 2, are put below, and 4 is
     * only the starting capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "commonBottomViewModel");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Its static block runs only when getLayoutId first reads sKeys, because a nested class is
   * initialized on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Tag-to-resource-id table with 22 entries. Each key must be the same string that its case in
     * getDataBinder compares against, or getLayoutId and getDataBinder disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Values are the same R.layout ids used as keys in layoutIndexByResId, so a tag resolved by
      // getLayoutId leads back to the matching case.
      sKeys.put("layout/cardlist_recyclerviewitem_0", com.evnedor.wxhn.newslist.R.layout.cardlist_recyclerviewitem);
      sKeys.put("layout/fragment_mvp_news_list_0", com.evnedor.wxhn.newslist.R.layout.fragment_mvp_news_list);
      sKeys.put("layout/fragment_news_category_0", com.evnedor.wxhn.newslist.R.layout.fragment_news_category);
      sKeys.put("layout/item_gcdt_0", com.evnedor.wxhn.newslist.R.layout.item_gcdt);
      sKeys.put("layout/item_hot24_bigpic_news_0", com.evnedor.wxhn.newslist.R.layout.item_hot24_bigpic_news);
      sKeys.put("layout/item_hot24_normal_news_0", com.evnedor.wxhn.newslist.R.layout.item_hot24_normal_news);
      sKeys.put("layout/item_hot24_videoplay_news_0", com.evnedor.wxhn.newslist.R.layout.item_hot24_videoplay_news);
      sKeys.put("layout/item_leader_editor_0", com.evnedor.wxhn.newslist.R.layout.item_leader_editor);
      sKeys.put("layout/item_re_wen_0", com.evnedor.wxhn.newslist.R.layout.item_re_wen);
      sKeys.put("layout/news_list_item_ad_0", com.evnedor.wxhn.newslist.R.layout.news_list_item_ad);
      sKeys.put("layout/news_list_item_big_picture_0", com.evnedor.wxhn.newslist.R.layout.news_list_item_big_picture);
      sKeys.put("layout/news_list_item_cardlist_0", com.evnedor.wxhn.newslist.R.layout.news_list_item_cardlist);
      sKeys.put("layout/news_list_item_city_view_0", com.evnedor.wxhn.newslist.R.layout.news_list_item_city_view);
      sKeys.put("layout/news_list_item_common_bottom_view_0", com.evnedor.wxhn.newslist.R.layout.news_list_item_common_bottom_view);
      sKeys.put("layout/news_list_item_local_leader_0", com.evnedor.wxhn.newslist.R.layout.news_list_item_local_leader);
      sKeys.put("layout/news_list_item_normal_0", com.evnedor.wxhn.newslist.R.layout.news_list_item_normal);
      sKeys.put("layout/news_list_item_title_label_0", com.evnedor.wxhn.newslist.R.layout.news_list_item_title_label);
      sKeys.put("layout/news_list_item_top_head_view_0", com.evnedor.wxhn.newslist.R.layout.news_list_item_top_head_view);
      sKeys.put("layout/news_list_item_topic_square_0", com.evnedor.wxhn.newslist.R.layout.news_list_item_topic_square);
      sKeys.put("layout/news_list_item_tuji_0", com.evnedor.wxhn.newslist.R.layout.news_list_item_tuji);
      sKeys.put("layout/news_list_item_witness_0", com.evnedor.wxhn.newslist.R.layout.news_list_item_witness);
      sKeys.put("layout/recyclerview_item_poi_0", com.evnedor.wxhn.newslist.R.layout.recyclerview_item_poi);
    }
  }
}
