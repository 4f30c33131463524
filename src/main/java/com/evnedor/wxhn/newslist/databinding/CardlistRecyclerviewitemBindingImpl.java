/*
 * Fills the title row by copying the view model's title builder into the title TextView.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evnedor.wxhn.newslist.newslistfragment.views.listcard.ListcardItemViewModel;

public class CardlistRecyclerviewitemBindingImpl extends CardlistRecyclerviewitemBinding {
    public CardlistRecyclerviewitemBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public void setViewModel(ListcardItemViewModel viewModel) {
        // A null view model clears the text. Otherwise the styled titleBuilder is shown as it is.
        title.setText(viewModel == null ? null : viewModel.titleBuilder);
    }
}
