package com.quarirel.nbu211.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.quarirel.nbu211.databinding.ItemFragment1Binding;
import com.quarirel.nbu211.entity.MapGroup;
import com.wencifang.jiejing.R;

/** Province maps: thumbnail and title; a tap opens the map's details through the listener. */
public class Fragment1Adapter extends RowAdapter<MapGroup.MapSubGroup.MapListBean> {
    private final Context context;
    private final OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(MapGroup.MapSubGroup.MapListBean listBean);
    }

    public Fragment1Adapter(Context context, OnItemClickListener listener) {
        this.context = context;
        onItemClickListener = listener;
    }

    @Override
    View createRow(LayoutInflater inflater, ViewGroup parent) {
        ItemFragment1Binding binding = new ItemFragment1Binding();
        binding.rootView = (CardView) inflater.inflate(R.layout.item_fragment1, parent, false);
        return binding.getRoot();
    }

    @Override
    void bind(View row, MapGroup.MapSubGroup.MapListBean item, int position) {
        ((TextView) row.findViewById(R.id.tvTitle)).setText(item.getTitle());
        Glide.with(context).load(item.getThumbnailUrl(item.getGroupId(), item.getParentGroupName()))
                .into((ImageView) row.findViewById(R.id.ivThumb));
        row.setOnClickListener(v -> onItemClickListener.onItemClick(item));
    }
}
