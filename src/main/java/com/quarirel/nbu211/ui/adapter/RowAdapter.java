/*
 * Keeps the items in its own list and leaves two steps to subclasses. createRow builds a row view,
 * which is wrapped in a bare ViewHolder, and bind fills that row for a position. There is a single
 * view type, so any holder can be rebound to any item.
 */
package com.quarirel.nbu211.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** RecyclerView adapter over a list whose rows all come from one layout and are filled by bind(). */
public abstract class RowAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final List<T> data = new ArrayList<>();

    abstract View createRow(LayoutInflater inflater, ViewGroup parent);

    abstract void bind(View row, T item, int position);

    public void setData(List<T> list) {
        data.clear();
        addData(list);
    }

    public void addData(List<T> list) {
        if (list != null) {
            data.addAll(list);
        }
        // Runs even for a null list, so setData(null) empties the list and redraws it.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(createRow(LayoutInflater.from(parent.getContext()), parent)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bind(holder.itemView, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
