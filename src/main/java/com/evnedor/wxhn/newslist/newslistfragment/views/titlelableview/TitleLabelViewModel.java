/*
 * Data holder for a sub-column heading: title and picture.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.titlelableview;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;

/**
 * The title of a sub-column.
 */
public class TitleLabelViewModel extends BaseViewModel {
    public String title;
    public String pic;
}
