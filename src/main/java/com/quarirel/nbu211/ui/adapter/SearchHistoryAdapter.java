/*
 * Backs a ListView of keyword strings using the platform's simple_list_item_1, whose root is a
 * TextView. The list passed in is kept by reference, not copied, so the caller's later changes to
 * it show on the next refresh. Every getView rebinds the click handler with that position's
 * keyword.
 */
package com.quarirel.nbu211.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/** Earlier search keywords; a tap hands the keyword to the listener to search again. */
public class SearchHistoryAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> keywords;
    /**
     * Required, because getView calls it without a null check.
     */
    private final OnSearchHistoryListener listener;

    public interface OnSearchHistoryListener {
        void onSearchHistoryClick(String keyword);
    }

    public SearchHistoryAdapter(Context context, List<String> keywords, OnSearchHistoryListener listener) {
        this.context = context;
        this.keywords = keywords;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return keywords.size();
    }

    @Override
    public String getItem(int position) {
        return keywords.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when none can be reused; a reused row keeps its TextView and
            // just gets new text.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        String keyword = keywords.get(position);
        ((TextView) convertView).setText(keyword);
        convertView.setOnClickListener(v -> listener.onSearchHistoryClick(keyword));
        return convertView;
    }
}
