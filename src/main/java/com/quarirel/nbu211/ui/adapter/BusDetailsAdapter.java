/*
 * Turns a list of SchemeBusStep into rows, each a single text naming the step, and hands that list
 * to setData in the constructor.
 */
package com.quarirel.nbu211.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarirel.nbu211.databinding.ItemBusSegmentBinding;
import com.quarirel.nbu211.entity.SchemeBusStep;
import com.wencifang.jiejing.R;

import java.util.List;

/** Steps of a transit route from start to end, one row each. */
public class BusDetailsAdapter extends RowAdapter<SchemeBusStep> {

    public BusDetailsAdapter(Context context, List<SchemeBusStep> list) {
        setData(list);
    }

    @Override
    View createRow(LayoutInflater inflater, ViewGroup parent) {
        ItemBusSegmentBinding binding = new ItemBusSegmentBinding();
        binding.rootView = (RelativeLayout) inflater.inflate(R.layout.item_bus_segment, parent, false);
        return binding.getRoot();
    }

    /**
     * The checks run in the order start, end, walk, bus, railway, and anything else is treated as
     * a taxi ride. Distances are cast to int, so a 356.8 m walk reads 步行356米.
     */
    @Override
    void bind(View row, SchemeBusStep step, int position) {
        ((TextView) row.findViewById(R.id.tvStep)).setText(step.isStart() ? "起点" : step.isEnd() ? "终点"
                : step.isWalk() ? "步行" + (int) step.getWalk().getDistance() + "米"
                : step.isBus() ? step.getBusLine().getBusLineName()
                : step.isRailway() ? step.getRailway().getName() : "打车" + (int) step.getTaxi().getDistance() + "米");
    }
}
