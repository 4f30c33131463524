/*
 * Data holder for a topic row: title and picture.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.huati;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;

/**
 * A topic row.
 */
public class HuatiViewModel extends BaseViewModel {
    public String title;
    public String pic;
}
