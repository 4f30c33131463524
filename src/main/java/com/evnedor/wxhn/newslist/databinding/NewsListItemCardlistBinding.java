/*
 * Abstract binding for a list card. It holds the card's inner RecyclerView of title rows and its
 * "more" view, both found by id when constructed, plus the last view model given to setViewModel.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.databinding.LayoutBinding;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.newslistfragment.views.listcard.ListcardViewModel;

/**
 * Binding of res/layout/news_list_item_cardlist.xml: a card of title rows and its "more" link.
 */
public abstract class NewsListItemCardlistBinding extends LayoutBinding {
    public final RecyclerView recyclerView;
    public final View moreView;
    /**
     * Stays null until setViewModel is first called; it is protected so the implementing subclass
     * can store it.
     */
    protected ListcardViewModel mViewModel;

    protected NewsListItemCardlistBinding(DataBindingComponent component, View root) {
        super(component, root);
        recyclerView = root.findViewById(R.id.recycler_view);
        moreView = root.findViewById(R.id.more_view);
    }

    public abstract void setViewModel(ListcardViewModel viewModel);
}
