package com.evnedor.wxhn.newslist.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.com.elrotor.mobile.base.databinding.LayoutBinding;

/**
 * Binding of res/layout/item_leader_editor.xml, which binds no view of its own.
 */
public class ItemLeaderEditorBindingImpl extends LayoutBinding {
    /**
     * Passes component and root straight to LayoutBinding; there are no fields to fill.
     */
    public ItemLeaderEditorBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
