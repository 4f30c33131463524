/*
 * Abstract binding for one title row of a list card. The constructor looks up the title TextView
 * once from the root by id. Subclasses decide how a ListcardItemViewModel fills that view.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cn.com.elrotor.mobile.base.databinding.LayoutBinding;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.newslistfragment.views.listcard.ListcardItemViewModel;

/**
 * Binding of res/layout/cardlist_recyclerviewitem.xml: one title row of a list card.
 */
public abstract class CardlistRecyclerviewitemBinding extends LayoutBinding {
    public final TextView title;

    protected CardlistRecyclerviewitemBinding(DataBindingComponent component, View root) {
        super(component, root);
        // findViewById returns null if the layout lacks R.id.title, so this field can then be
        // null.
        title = root.findViewById(R.id.title);
    }

    public abstract void setViewModel(ListcardItemViewModel viewModel);
}
