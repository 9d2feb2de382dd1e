/*
 * Shows ToolSearchEntity items as item_lt text rows holding each item's name field. setList only
 * forwards to RowAdapter.setData, which replaces the items and notifies. The row keeps the width
 * the layout gives it.
 */
package com.quarirel.nbu211.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarirel.nbu211.databinding.ItemLtBinding;
import com.quarirel.nbu211.entity.ToolSearchEntity;
import com.wencifang.jiejing.R;

import java.util.List;

/** Tools found by the tool search, by name; a tap hands the tool to the listener. */
public class ToolasTabsAdapter extends RowAdapter<ToolSearchEntity> {
    /**
     * Passed in the constructor and used without a null check, so it must not be null.
     */
    private final OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(ToolSearchEntity item);
    }

    public ToolasTabsAdapter(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setList(List<ToolSearchEntity> list) {
        setData(list);
    }

    @Override
    View createRow(LayoutInflater inflater, ViewGroup parent) {
        ItemLtBinding binding = new ItemLtBinding();
        binding.rootView = (TextView) inflater.inflate(R.layout.item_lt, parent, false);
        return binding.getRoot();
    }

    @Override
    void bind(View row, ToolSearchEntity item, int position) {
        ((TextView) row).setText(item.name);
        // Rebound on every bind so a reused row reports the item it now shows.
        row.setOnClickListener(v -> onItemClickListener.onItemClick(item));
    }
}
