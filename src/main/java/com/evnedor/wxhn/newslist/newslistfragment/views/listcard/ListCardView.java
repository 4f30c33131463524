/*
 * Shows a list card: binds its view model, fills an inner vertical list from the model's items,
 * and routes the "more" button to a channel screen. The channel keyword is picked from the model's
 * news type when the button is clicked.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.listcard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.elrotor.mobile.base.recyclerview.base.BaseNewsListItemView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.databinding.NewsListItemCardlistBinding;

@SuppressLint("ViewConstructor")
public class ListCardView extends BaseNewsListItemView<NewsListItemCardlistBinding, ListcardViewModel> {
    public ListCardView(Context context) {
        super(context);
    }

    @Override
    public void onRootClick(View v) {

    }

    @Override
    public int setViewLayoutId() {
        return R.layout.news_list_item_cardlist;
    }

    @Override
    public void setDataToView(ListcardViewModel model) {
        dataBinding.setViewModel(model);

        // A new adapter and layout manager are made on every bind, so a recycled card never shows
        // items from its previous model.
        dataBinding.recyclerView.setAdapter(new CardListRecyclerViewAdapter(model.items));
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        //点击更多，跳转
        dataBinding.moreView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                String keyword;
                // Type 32 opens "hncity"; 28 and every other value open "hour24", so the first
                // branch gives the same result as the fallback.
                if (model.newsType == 28) {
                    keyword = "hour24";
                } else if (model.newsType == 32) {
                    keyword = "hncity";
                } else {
                    keyword = "hour24";
                }

                // The page is opened through ARouter by path, with the keyword passed as a string
                // extra.
                ARouter.getInstance().build("/xhnnews/channel")
                        .withString("keyword", keyword)
                        .navigation();

            }
        });

    }
}
