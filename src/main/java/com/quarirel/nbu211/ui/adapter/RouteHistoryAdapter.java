/*
 * Shows RouteHistoryBean entries as item_route_history rows with the destination's name and
 * address. One listener takes both gestures: a tap goes to onHistoryItemClick and a long press to
 * onHistoryDelete. The adapter removes nothing itself, so the rows change only when new data is
 * set. setData(list, clear) either replaces the history or appends a page, and both paths end in
 * addData, which notifies the view.
 */
package com.quarirel.nbu211.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarirel.nbu211.databinding.ItemRouteHistoryBinding;
import com.quarirel.nbu211.entity.RouteHistoryBean;
import com.wencifang.jiejing.R;

import java.util.List;

/** Recently viewed destinations by name and address; a tap hands the entry to the listener, a long press asks to delete it. */
public class RouteHistoryAdapter extends RowAdapter<RouteHistoryBean> {
    /**
     * Optional; when it is null, both gestures are ignored.
     */
    private OnRouteHistoryDeleteListener listener;

    public interface OnRouteHistoryDeleteListener {
        void onHistoryItemClick(RouteHistoryBean history);

        void onHistoryDelete(RouteHistoryBean history);
    }

    public RouteHistoryAdapter(Context context, List<RouteHistoryBean> list) {
        setData(list);
    }

    public void setOnRouteHistoryDeleteListener(OnRouteHistoryDeleteListener listener) {
        this.listener = listener;
    }

    /** Replaces the entries when clear is true, else appends them. */
    public void setData(List<RouteHistoryBean> list, boolean clear) {
        // Clearing without a notification is enough here, because addData notifies once for the
        // whole change.
        if (clear) {
            data.clear();
        }
        addData(list);
    }

    @Override
    View createRow(LayoutInflater inflater, ViewGroup parent) {
        ItemRouteHistoryBinding binding = new ItemRouteHistoryBinding();
        binding.rootView = (LinearLayout) inflater.inflate(R.layout.item_route_history, parent, false);
        return binding.getRoot();
    }

    @Override
    void bind(View row, RouteHistoryBean history, int position) {
        ((TextView) row.findViewById(R.id.tvName)).setText(history.getNameEnd());
        ((TextView) row.findViewById(R.id.tvAddress)).setText(history.getAddressEnd());
        row.setOnClickListener(v -> {
            if (listener != null) {
                listener.onHistoryItemClick(history);
            }
        });
        row.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onHistoryDelete(history);
            }
            // The long press is consumed only when a listener exists; otherwise the view treats it
            // as unhandled.
            return listener != null;
        });
    }
}
