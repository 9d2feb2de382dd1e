/*
 * Gives PosterAdapter each browse-history entity's title and poster, and forwards a tap on a tile
 * to the listener passed to the constructor.
 */
package com.quarirel.nbu211.ui.adapter;

import com.quarirel.nbu211.entity.BrowseScenicSpotVOEntity;

/** Grid of browsed scenic spots: poster and title; a tap hands the spot to the listener. */
public class DataListAdapterBrowse extends PosterAdapter<BrowseScenicSpotVOEntity> {
    private final OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(BrowseScenicSpotVOEntity entity);
    }

    public DataListAdapterBrowse(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    String title(BrowseScenicSpotVOEntity entity) {
        return entity.title;
    }

    @Override
    Object poster(BrowseScenicSpotVOEntity entity) {
        return entity.poster;
    }

    /**
     * The listener is called without a null check, so it must be given at construction.
     */
    @Override
    void onClick(BrowseScenicSpotVOEntity entity) {
        onItemClickListener.onItemClick(entity);
    }
}
