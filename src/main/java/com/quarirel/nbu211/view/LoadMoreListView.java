/*
 * Combines its own scroll callback with two flags: canLoad, set by the owner, says more pages
 * exist, and loading blocks repeat requests. When the last row comes into view, it sets loading,
 * adds the footer and calls onLoadMore. The owner must call loadComplete once the page arrives;
 * that clears loading and removes the footer so the next load can start.
 */
package com.quarirel.nbu211.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.quarirel.nbu211.databinding.ViewLoadMoreFooterBinding;
import com.wencifang.jiejing.R;

/** ListView that asks its listener for the next page when its last row shows, with a loading footer meanwhile. */
public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {
    private final ViewLoadMoreFooterBinding footer = new ViewLoadMoreFooterBinding();
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * False until setCanLoad(true), so nothing loads before the owner enables it.
     */
    private boolean canLoad;
    private boolean loading;

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        footer.rootView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.view_load_more_footer, this, false);
        // The view is its own scroll listener, so another setOnScrollListener call would replace
        // it and stop loading.
        setOnScrollListener(this);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public void setCanLoad(boolean canLoad) {
        this.canLoad = canLoad;
    }

    public void loadComplete() {
        loading = false;
        removeFooterView(footer.getRoot());
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // For example, first 10 with 5 visible out of 15 rows gives 10 + 5 >= 15, which fires; an
        // empty list never fires.
        if (canLoad && !loading && onLoadMoreListener != null && totalItemCount > 0
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            loading = true;
            addFooterView(footer.getRoot(), null, false);
            onLoadMoreListener.onLoadMore();
        }
    }
}
