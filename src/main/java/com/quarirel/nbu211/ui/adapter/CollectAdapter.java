/*
 * Lists saved places by name and address and keeps its own selection list beside the data. With
 * editMode on, rows show a checkbox and a tap toggles that place in the selection; otherwise the
 * tap goes to the listener. Callers read the selection through getSelectedList, and selectAll and
 * clearSelected change it and rebind every row.
 */
package com.quarirel.nbu211.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarirel.nbu211.databinding.ItemSearchItemBinding;
import com.quarirel.nbu211.entity.PoiBean;
import com.wencifang.jiejing.R;

import java.util.ArrayList;
import java.util.List;

/** Favourite places; in edit mode a tap toggles the row's selection, otherwise it opens the place. */
public class CollectAdapter extends RowAdapter<PoiBean> {
    /**
     * bind reads this flag, so after it changes the rows show the new mode only once they are
     * bound again, for example after notifyDataSetChanged.
     */
    public boolean editMode;
    /**
     * Membership goes through PoiBean's equals, via contains and remove.
     */
    private final List<PoiBean> selected = new ArrayList<>();
    private final OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(PoiBean poi);
    }

    public CollectAdapter(Context context, List<PoiBean> list, OnItemClickListener listener) {
        onItemClickListener = listener;
        setData(list);
    }

    public List<PoiBean> getData() {
        return data;
    }

    public void updateData(List<PoiBean> list) {
        // Replaces the data but leaves the selection as it was.
        setData(list);
    }

    public List<PoiBean> getSelectedList() {
        // Returns a copy, so callers can change it without touching the selection.
        return new ArrayList<>(selected);
    }

    public void selectAll() {
        selected.clear();
        selected.addAll(data);
        notifyDataSetChanged();
    }

    public void clearSelected() {
        selected.clear();
        notifyDataSetChanged();
    }

    @Override
    View createRow(LayoutInflater inflater, ViewGroup parent) {
        ItemSearchItemBinding binding = new ItemSearchItemBinding();
        binding.rootView = (LinearLayout) inflater.inflate(R.layout.item_search_item, parent, false);
        return binding.getRoot();
    }

    @Override
    void bind(View row, PoiBean poi, int position) {
        CheckBox check = row.findViewById(R.id.cbSelect);
        check.setVisibility(editMode ? View.VISIBLE : View.GONE);
        check.setChecked(selected.contains(poi));
        ((TextView) row.findViewById(R.id.tvName)).setText(poi.getName());
        ((TextView) row.findViewById(R.id.tvAddress)).setText(poi.getAddress());
        row.setOnClickListener(v -> {
            if (!editMode) {
                onItemClickListener.onItemClick(poi);
            } else if (!selected.remove(poi)) {
                selected.add(poi);
                check.setChecked(true);
            } else {
                check.setChecked(false);
            }
        });
    }
}
