/*
 * Lists live videos as cards, each with a title and a cover loaded by Glide. The click listener is
 * set separately through setOnItemClickListener and may be absent, in which case taps do nothing.
 */
package com.quarirel.nbu211.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.quarirel.nbu211.databinding.ItemLiveBinding;
import com.quarirel.nbu211.net.common.vo.VideoSourceVO;
import com.wencifang.jiejing.R;

/** Live videos: cover and title; a tap hands the video to the listener. */
public class LiveListAdapter extends RowAdapter<VideoSourceVO> {
    private final Context context;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(VideoSourceVO vo);
    }

    public LiveListAdapter(Context context) {
        // Glide.with ties each cover load to this context's lifecycle.
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    View createRow(LayoutInflater inflater, ViewGroup parent) {
        ItemLiveBinding binding = new ItemLiveBinding();
        binding.rootView = (CardView) inflater.inflate(R.layout.item_live, parent, false);
        return binding.getRoot();
    }

    @Override
    void bind(View row, VideoSourceVO vo, int position) {
        ((TextView) row.findViewById(R.id.tvTitle)).setText(vo.getTitle());
        // Loading into the same ImageView replaces the request made when the row last showed
        // another video.
        Glide.with(context).load(vo.getPoster()).into((ImageView) row.findViewById(R.id.ivCover));
        row.setOnClickListener(v -> {
            // The listener is read when the tap happens, so one set after binding still takes
            // effect.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(vo);
            }
        });
    }
}
