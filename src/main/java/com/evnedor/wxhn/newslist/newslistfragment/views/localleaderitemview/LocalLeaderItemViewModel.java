package com.evnedor.wxhn.newslist.newslistfragment.views.localleaderitemview;

import android.text.SpannableStringBuilder;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;

/**
 * One row of a local-leader block; isLast on its final row.
 */
public class LocalLeaderItemViewModel extends BaseViewModel {
    /**
     * Starts empty and never null; both flags start false.
     */
    public SpannableStringBuilder titleBuilder = new SpannableStringBuilder();
    public String pic;
    public String className;
    public String replyNumber;
    public String tag;
    public String readNumber;
    public boolean isLocalLeader;
    public boolean isLast;
}
