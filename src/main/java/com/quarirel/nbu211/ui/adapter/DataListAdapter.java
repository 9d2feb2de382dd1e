package com.quarirel.nbu211.ui.adapter;

import com.quarirel.nbu211.net.common.vo.ScenicSpotVO;

/** Grid of scenic spots: poster and title; a tap hands the spot to the listener. */
public class DataListAdapter extends PosterAdapter<ScenicSpotVO> {
    private final OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(ScenicSpotVO vo);
    }

    public DataListAdapter(OnItemClickListener listener) {
        // Called on every tap with no null check, so the listener must not be null.
        onItemClickListener = listener;
    }

    @Override
    String title(ScenicSpotVO vo) {
        return vo.getTitle();
    }

    @Override
    Object poster(ScenicSpotVO vo) {
        return vo.getPoster();
    }

    @Override
    void onClick(ScenicSpotVO vo) {
        onItemClickListener.onItemClick(vo);
    }
}
