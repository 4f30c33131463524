/*
 * Shows one row of the card list by handing its model to data binding, and opens the row's router
 * target when the row itself is tapped.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.listcard;

import android.content.Context;
import android.view.View;

import cn.com.elrotor.mobile.base.recyclerview.base.BaseNewsListItemView;
import cn.com.elrotor.mobile.common.router.IntentUtil;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.databinding.CardlistRecyclerviewitemBinding;

public class TitleCommentView extends BaseNewsListItemView<CardlistRecyclerviewitemBinding, ListcardItemViewModel> {

    public TitleCommentView(Context context) {
        super(context);
    }

    @Override
    public int setViewLayoutId() {
        return R.layout.cardlist_recyclerviewitem;
    }

    @Override
    public void setDataToView(ListcardItemViewModel model) {
        dataBinding.setViewModel(model);
    }

    @Override
    public void onRootClick(View v) {
        // Reads the router from the viewModel field kept by the base view, not from a parameter,
        // so a tap goes to the target of the model bound last.
        IntentUtil.startActivityByRouter(v.getContext(), viewModel.router);
    }

}
