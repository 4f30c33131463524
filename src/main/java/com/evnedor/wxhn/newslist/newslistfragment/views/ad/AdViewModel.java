/*
 * Data holder for an advert row: a picture and a tag, both strings.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.ad;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;

/**
 * An advert row.
 */
public class AdViewModel extends BaseViewModel {
    public String pic;
    public String tag;
}
