/*
 * Base for card grids built from item_fragment1. A subclass supplies a title, an image model for
 * Glide and the tap action, and bind applies them each time a row is bound.
 */
package com.quarirel.nbu211.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.quarirel.nbu211.databinding.ItemFragment1Binding;
import com.wencifang.jiejing.R;

/** Grid of poster cards (item_fragment1): image and title; a tap hands the item to onClick. */
public abstract class PosterAdapter<T> extends RowAdapter<T> {
    abstract String title(T item);

    /**
     * Returns any model Glide.load accepts, such as a URL string or a resource id.
     */
    abstract Object poster(T item);

    abstract void onClick(T item);

    @Override
    View createRow(LayoutInflater inflater, ViewGroup parent) {
        ItemFragment1Binding binding = new ItemFragment1Binding();
        binding.rootView = (CardView) inflater.inflate(R.layout.item_fragment1, parent, false);
        return binding.getRoot();
    }

    @Override
    void bind(View row, T item, int position) {
        ((TextView) row.findViewById(R.id.tvTitle)).setText(title(item));
        Glide.with(row).load(poster(item)).into((ImageView) row.findViewById(R.id.ivThumb));
        // Set again on every bind so a recycled card acts on the item it now shows.
        row.setOnClickListener(v -> onClick(item));
    }
}
