/*
 * Shows each CountryVO as a single TextView tab, and highlights the tab whose id equals
 * selectedId. A tap only reports the country, so the caller has to call setSelectedId to move the
 * highlight.
 */
package com.quarirel.nbu211.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarirel.nbu211.databinding.ItemLtBinding;
import com.quarirel.nbu211.net.common.vo.CountryVO;
import com.wencifang.jiejing.R;

/** Country tabs; the selected country is drawn highlighted and a tap hands the country to the listener. */
public class ListTabCityAdapter extends RowAdapter<CountryVO> {
    private final CityClickListener cityClickListener;
    /**
     * Starts at -1, so no tab is highlighted unless a country has that id.
     */
    private long selectedId = -1;

    public interface CityClickListener {
        void onCityClick(CountryVO vo);
    }

    public ListTabCityAdapter(CityClickListener listener) {
        cityClickListener = listener;
    }

    public void setSelectedId(long id) {
        // Every row is rebound, so the old tab loses its colours and the new one gains them.
        selectedId = id;
        notifyDataSetChanged();
    }

    @Override
    View createRow(LayoutInflater inflater, ViewGroup parent) {
        ItemLtBinding binding = new ItemLtBinding();
        binding.rootView = (TextView) inflater.inflate(R.layout.item_lt, parent, false);
        return binding.getRoot();
    }

    @Override
    void bind(View row, CountryVO vo, int position) {
        // The row is the inflated TextView itself, because createRow returns it as the root.
        TextView text = (TextView) row;
        boolean selected = vo.getId() == selectedId;
        text.setText(vo.getName());
        text.setTextColor(selected ? Color.WHITE : 0xFF222222);
        text.setBackgroundColor(selected ? 0xFF1344B5 : Color.WHITE);
        row.setOnClickListener(v -> cityClickListener.onCityClick(vo));
    }
}
