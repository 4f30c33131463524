/*
 * Data holder for one banner page: styled title, picture, ids, labels, location and reply count,
 * all public fields.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.editorbanner;

import android.text.SpannableStringBuilder;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;

/**
 * One page of the editor's banner.
 */
public class EditorBannerItemViewModel extends BaseViewModel {
    public SpannableStringBuilder titleBuilder = new SpannableStringBuilder();
    public String pic;
    public String newsId;
    public String className;
    public String tag;
    public String location;
    public String replyNumber;
}
