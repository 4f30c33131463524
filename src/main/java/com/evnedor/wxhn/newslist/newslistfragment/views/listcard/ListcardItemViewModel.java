/*
 * Holds the styled title shown by a row of the card list.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.listcard;

import android.text.SpannableStringBuilder;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;

public class ListcardItemViewModel extends BaseViewModel {
    /**
     * Made empty with the model, so bindings never get a null title builder.
     */
    public SpannableStringBuilder titleBuilder = new SpannableStringBuilder();
}
