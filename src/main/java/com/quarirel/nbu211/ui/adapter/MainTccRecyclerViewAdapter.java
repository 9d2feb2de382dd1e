/*
 * Lists PoiBean places as text chips built from item_lt. Each row shows the place's name, or its
 * coordinates when the name is empty, and a tap reports the index the row was bound with.
 */
package com.quarirel.nbu211.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarirel.nbu211.databinding.ItemLtBinding;
import com.quarirel.nbu211.entity.PoiBean;
import com.wencifang.jiejing.R;

import java.util.List;
import java.util.Locale;

/** Horizontal list of viewed panoramas by place name; a tap reports the row's position. */
public class MainTccRecyclerViewAdapter extends RowAdapter<PoiBean> {
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public MainTccRecyclerViewAdapter(Context context, List<PoiBean> list) {
        setData(list);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    View createRow(LayoutInflater inflater, ViewGroup parent) {
        ItemLtBinding binding = new ItemLtBinding();
        binding.rootView = (TextView) inflater.inflate(R.layout.item_lt, parent, false);
        // Inflating against the parent gives the view layout params, so they are not null here;
        // forcing the width to wrap makes each chip as wide as its text.
        binding.rootView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        return binding.getRoot();
    }

    /**
     * With no name, both coordinates are printed to five decimals in Locale.US, so the separator
     * is a dot on every device; for example 25.033964, 121.564468 becomes "25.03396, 121.56447".
     */
    @Override
    void bind(View row, PoiBean poi, int position) {
        ((TextView) row).setText(!TextUtils.isEmpty(poi.getName()) ? poi.getName()
                : String.format(Locale.US, "%.5f, %.5f", poi.getLatitude(), poi.getLongitude()));
        row.setOnClickListener(v -> {
            // The listener is optional, so taps before setOnItemClickListener do nothing.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
    }
}
