/*
 * Holds the editor's picks for a banner. The nested EditorBanner keeps one final list that setData
 * refills in place.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.editorview;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;

import com.evnedor.wxhn.newslist.newslistfragment.views.editorbanner.EditorBannerItemViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The editor's picks, shown as a banner.
 */
public class EditorViewModel extends BaseViewModel {
    public final EditorBanner editorBanner = new EditorBanner();

    public static class EditorBanner {
        public final List<EditorBannerItemViewModel> items = new ArrayList<>();

        /**
         * Clears the list, then copies in every element of data. Passing null throws from addAll,
         * and passing items itself leaves it empty, because it is cleared first.
         */
        public void setData(List<EditorBannerItemViewModel> data) {
            items.clear();
            items.addAll(data);
        }
    }
}
