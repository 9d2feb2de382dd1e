/*
 * Shows each ScenicSpotVO as an item_hometown card. RowAdapter calls createRow once per holder and
 * bind for every position. bind sets the title, starts the Glide poster load and replaces the
 * click handler, so a recycled card reports the spot it now shows.
 */
package com.quarirel.nbu211.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.quarirel.nbu211.databinding.ItemHometownBinding;
import com.quarirel.nbu211.net.common.vo.ScenicSpotVO;
import com.wencifang.jiejing.R;

/** List of domestic street-view spots: poster and title; a tap hands the spot to the listener. */
public class MainItemSearchAdapter209 extends RowAdapter<ScenicSpotVO> {
    /**
     * Set once in the constructor and called in bind without a null check, so a listener must be
     * passed.
     */
    private final OnSpotClickListener onSpotClickListener;

    public interface OnSpotClickListener {
        void onSpotClick(ScenicSpotVO item);
    }

    public MainItemSearchAdapter209(OnSpotClickListener listener) {
        onSpotClickListener = listener;
    }

    @Override
    View createRow(LayoutInflater inflater, ViewGroup parent) {
        ItemHometownBinding binding = new ItemHometownBinding();
        binding.rootView = (CardView) inflater.inflate(R.layout.item_hometown, parent, false);
        return binding.getRoot();
    }

    @Override
    void bind(View row, ScenicSpotVO item, int position) {
        ((TextView) row.findViewById(R.id.tvTitle)).setText(item.getTitle());
        // Glide.with(row) ties the load to the row's context, and into() on a reused ImageView
        // replaces the request it had before.
        Glide.with(row).load(item.getPoster()).into((ImageView) row.findViewById(R.id.ivPoster));
        row.setOnClickListener(v -> onSpotClickListener.onSpotClick(item));
    }
}
