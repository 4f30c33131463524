package com.evnedor.wxhn.newslist.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.com.elrotor.mobile.base.databinding.LayoutBinding;

/**
 * Binding of res/layout/news_list_item_title_label.xml, which binds no view of its own.
 */
public class NewsListItemTitleLabelBindingImpl extends LayoutBinding {
    /**
     * Passes component and root straight to LayoutBinding; there are no fields to fill.
     */
    public NewsListItemTitleLabelBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
