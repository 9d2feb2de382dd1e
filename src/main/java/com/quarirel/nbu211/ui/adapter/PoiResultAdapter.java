/*
 * Backs a ListView of PoiBean search results. A row is inflated from item_search_result only when
 * the list offers no convertView; otherwise the old row is refilled. getView colors the first
 * match of the current keyword in the name, sets the address, and rebinds the click handler so a
 * reused row hands over its new place. setData replaces the items and appendData adds a page;
 * neither calls notifyDataSetChanged itself.
 */
package com.quarirel.nbu211.ui.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarirel.nbu211.databinding.ItemSearchResultBinding;
import com.quarirel.nbu211.entity.PoiBean;
import com.wencifang.jiejing.R;

import java.util.ArrayList;
import java.util.List;

/** Search results by name (the keyword highlighted) and address; a tap hands the place to the listener. */
public class PoiResultAdapter extends BaseAdapter {
    private final Context context;
    private final List<PoiBean> data = new ArrayList<>();
    /**
     * Read on every getView, so a new keyword only shows on rows drawn after it is set.
     */
    private String keyword;
    private OnSelectPoiListener onSelectPoiListener;

    public interface OnSelectPoiListener {
        void setPoiEnd(PoiBean poi);
    }

    public PoiResultAdapter(Context context, List<PoiBean> list) {
        this.context = context;
        appendData(list);
    }

    public void setOnSelectPoiListener(OnSelectPoiListener listener) {
        onSelectPoiListener = listener;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setData(List<PoiBean> list) {
        data.clear();
        appendData(list);
    }

    public void appendData(List<PoiBean> list) {
        // A null page is ignored and the list stays as it was.
        if (list != null) {
            data.addAll(list);
        }
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public PoiBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            ItemSearchResultBinding binding = new ItemSearchResultBinding();
            binding.rootView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_search_result, parent, false);
            convertView = binding.getRoot();
        }
        PoiBean poi = data.get(position);
        SpannableString name = new SpannableString(poi.getName());
        // indexOf is case-sensitive and finds only the first match. For example, name "City Hall
        // Plaza" with keyword "Hall" gives start 5 and a span over characters 5 to 9. An empty or
        // null keyword gives -1, and the name is not colored.
        int start = TextUtils.isEmpty(keyword) ? -1 : poi.getName().indexOf(keyword);
        if (start >= 0) {
            name.setSpan(new ForegroundColorSpan(0xFF0066CC), start, start + keyword.length(), 0);
        }
        ((TextView) convertView.findViewById(R.id.tvName)).setText(name);
        ((TextView) convertView.findViewById(R.id.tvAddress)).setText(poi.getAddress());
        convertView.setOnClickListener(v -> {
            if (onSelectPoiListener != null) {
                onSelectPoiListener.setPoiEnd(poi);
            }
        });
        return convertView;
    }
}
