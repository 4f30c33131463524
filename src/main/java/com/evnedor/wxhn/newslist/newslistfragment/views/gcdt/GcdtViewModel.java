/*
 * Data holder for a headline block: a picture, a router for its "more" link, and its headline
 * items.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.gcdt;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.router.BaseRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * Headlines with a link to more (jumpRouter).
 */
public class GcdtViewModel extends BaseViewModel {
    public BaseRouter jumpRouter;
    public String pic;
    public final List<GcdtItemViewModel> items = new ArrayList<>();
}
