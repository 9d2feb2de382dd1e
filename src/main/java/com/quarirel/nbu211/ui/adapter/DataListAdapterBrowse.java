package com.quarirel.nbu211.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.quarirel.nbu211.databinding.ItemFragment1Binding;
import com.quarirel.nbu211.entity.BrowseScenicSpotVOEntity;
import com.wencifang.jiejing.R;

/** Grid of browsed scenic spots: poster and title; a tap hands the spot to the listener. */
public class DataListAdapterBrowse extends RowAdapter<BrowseScenicSpotVOEntity> {
    private final OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(BrowseScenicSpotVOEntity entity);
    }

    public DataListAdapterBrowse(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    View createRow(LayoutInflater inflater, ViewGroup parent) {
        ItemFragment1Binding binding = new ItemFragment1Binding();
        binding.rootView = (CardView) inflater.inflate(R.layout.item_fragment1, parent, false);
        return binding.getRoot();
    }

    @Override
    void bind(View row, BrowseScenicSpotVOEntity entity, int position) {
        ((TextView) row.findViewById(R.id.tvTitle)).setText(entity.title);
        Glide.with(row).load(entity.poster).into((ImageView) row.findViewById(R.id.ivThumb));
        row.setOnClickListener(v -> onItemClickListener.onItemClick(entity));
    }
}
