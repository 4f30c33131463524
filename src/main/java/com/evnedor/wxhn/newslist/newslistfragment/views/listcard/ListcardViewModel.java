package com.evnedor.wxhn.newslist.newslistfragment.views.listcard;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A card of title rows.
 */
public class ListcardViewModel extends BaseViewModel {
    public String pic;
    /**
     * Final and never null; an item starts with no rows.
     */
    public final List<ListcardItemViewModel> items = new ArrayList<>();
    /** The item's type, 28 or 32: which channel "more" opens. */
    public int newsType;
}
