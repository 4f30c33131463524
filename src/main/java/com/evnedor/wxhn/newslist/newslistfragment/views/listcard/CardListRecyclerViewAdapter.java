/*
 * Adapter for a list card's inner title rows. Each row is a TitleCommentView built in code and
 * filled from the ListcardItemViewModel at the same position. It keeps the caller's list rather
 * than a copy.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.listcard;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The title rows of a list card, one TitleCommentView each.
 */
public class CardListRecyclerViewAdapter extends RecyclerView.Adapter<CardListRecyclerViewAdapter.ViewHolder> {
    private final List<ListcardItemViewModel> items;

    public CardListRecyclerViewAdapter(List<ListcardItemViewModel> items) {
        // Stores the reference, so later changes to the caller's list show here once the adapter
        // is notified; a null list fails at getItemCount.
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TitleCommentView view = new TitleCommentView(parent.getContext());
        // Full-width, content-height RecyclerView.LayoutParams, needed for children of a
        // RecyclerView.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((TitleCommentView) holder.itemView).setData(items.get(position));
    }

    @Override
    public int getItemCount() {
        // The row count is always the current size of the shared list.
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(TitleCommentView itemView) {
            super(itemView);
        }
    }
}
