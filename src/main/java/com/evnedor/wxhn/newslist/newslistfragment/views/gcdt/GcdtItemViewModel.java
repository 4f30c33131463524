package com.evnedor.wxhn.newslist.newslistfragment.views.gcdt;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;

/**
 * One headline of a gcdt row.
 */
public class GcdtItemViewModel extends BaseViewModel {
    /**
     * Null until assigned.
     */
    public String title;
}
