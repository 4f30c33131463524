package com.evnedor.wxhn.newslist.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.com.elrotor.mobile.base.databinding.LayoutBinding;

/**
 * Binding of res/layout/item_re_wen.xml, which binds no view of its own.
 */
public class ItemReWenBindingImpl extends LayoutBinding {
    /**
     * Hands component and root to LayoutBinding; nothing else is initialised here.
     */
    public ItemReWenBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
