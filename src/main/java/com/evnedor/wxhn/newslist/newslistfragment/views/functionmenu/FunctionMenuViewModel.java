package com.evnedor.wxhn.newslist.newslistfragment.views.functionmenu;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.db.tables.NewsMenu;

import java.util.List;

/**
 * The menu of functions shown at the top of a channel.
 */
public class FunctionMenuViewModel extends BaseViewModel {
    private List<NewsMenu> menus;

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it show through.
     */
    public void setMenus(List<NewsMenu> menus) {
        this.menus = menus;
    }
}
