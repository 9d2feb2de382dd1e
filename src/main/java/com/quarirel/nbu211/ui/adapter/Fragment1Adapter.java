package com.quarirel.nbu211.ui.adapter;

import android.content.Context;

import com.quarirel.nbu211.entity.MapGroup;

/** Province maps: thumbnail and title; a tap opens the map's details through the listener. */
public class Fragment1Adapter extends PosterAdapter<MapGroup.MapSubGroup.MapListBean> {
    private final OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(MapGroup.MapSubGroup.MapListBean listBean);
    }

    /** The context is the caller's activity; rows load their thumbnails in their own view's lifecycle. */
    public Fragment1Adapter(Context context, OnItemClickListener listener) {
        // Called on every tap with no null check, so the listener must not be null.
        onItemClickListener = listener;
    }

    @Override
    String title(MapGroup.MapSubGroup.MapListBean item) {
        return item.getTitle();
    }

    @Override
    Object poster(MapGroup.MapSubGroup.MapListBean item) {
        // The thumbnail address is built from the item's group id and parent group name.
        return item.getThumbnailUrl(item.getGroupId(), item.getParentGroupName());
    }

    @Override
    void onClick(MapGroup.MapSubGroup.MapListBean item) {
        onItemClickListener.onItemClick(item);
    }
}
