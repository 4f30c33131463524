package com.evnedor.wxhn.newslist.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.com.elrotor.mobile.base.databinding.LayoutBinding;

/**
 * Binding of res/layout/item_hot24_bigpic_news.xml, which binds no view of its own.
 */
public class ItemHot24BigpicNewsBindingImpl extends LayoutBinding {
    /**
     * Passes component and root straight to LayoutBinding; there are no fields to fill.
     */
    public ItemHot24BigpicNewsBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
