/*
 * Loads a list of live video sources from MapVRAPI behind a cancelable loading dialog, then shows
 * them in a vertical list or, when the result is null or empty, an empty-state view. initData
 * starts the load, disables pull-to-refresh and load-more, and wires a button that scrolls the
 * list back to its top. Tapping an item opens the player screen, except that VIP items go to the
 * host activity's login-or-VIP flow when payment is required and the MAP_VR feature is not
 * available.
 */
package com.quarirel.nbu211.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.wencifang.jiejing.R;
import com.quarirel.nbu211.databinding.FragmentMainLiveBinding;
import com.quarirel.nbu211.net.CacheUtils;
import com.quarirel.nbu211.net.MapVRAPI;
import com.quarirel.nbu211.net.common.vo.VideoSourceVO;
import com.quarirel.nbu211.net.constants.FeatureEnum;
import com.quarirel.nbu211.ui.adapter.LiveListAdapter;

import java.util.List;

public class MainLiveFragment42 extends BaseFragment<FragmentMainLiveBinding> {

    public LiveListAdapter adapter;
    public BaseCircleDialog loadingDialog;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_main_live;
    }

    @Override
    public void initData() {
        super.initData();
        loadLiveData();

        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setEnableLoadMore(false);

        viewBinding.clickTvzd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // scrollToPosition only brings item 0 into view; the offset call then pins it to
                // the top edge.
                viewBinding.mainRecyView.scrollToPosition(0);
                LinearLayoutManager manager= (LinearLayoutManager) viewBinding.mainRecyView.getLayoutManager();
                // No layout manager is set until a non-empty list has loaded.
                if (manager != null) manager.scrollToPositionWithOffset(0, 0);

            }
        });

    }

    public final void loadLiveData() {
        loadLiveList();
    }

    public final void loadLiveList() {
        // A new adapter is built on every load and stored in the field, which updateList later
        // attaches to the list.
        LiveListAdapter adapter = new LiveListAdapter(requireActivity());
        adapter.setOnItemClickListener((vo) -> {
            playVideo(vo);
        });
        this.adapter = adapter;

        // Any earlier loading dialog is dismissed first, so repeated loads do not stack dialogs.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        CircleDialog.Builder builder = new CircleDialog.Builder();
        builder.setWidth(.5f);
        builder.setCancelable(true);
        builder.setCanceledOnTouchOutside(true);
        builder.setProgressText("加载中...");
        builder.setProgressStyle(1);
        loadingDialog = builder.show(getChildFragmentManager());

        MapVRAPI.getLive(new MapVRAPI.ICallbackStreet() {
            @Override
            public void callback(List<VideoSourceVO> list) {
                // The callback may arrive off the main thread, so every view change is posted to
                // the UI thread, unless the fragment has left its activity by then.
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        // A null result is treated like an empty one and shows the empty-state
                        // view.
                        if (list != null) {
                            updateList(list);
                        } else {
                            viewBinding.mainRecyViewRoot.setVisibility(View.GONE);
                            viewBinding.tvNotDate2.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });
    }


    public final void updateList(List<VideoSourceVO> list) {
        if (list != null && !list.isEmpty()) {
            viewBinding.mainRecyViewRoot.setVisibility(View.VISIBLE);
            viewBinding.tvNotDate2.setVisibility(View.GONE);
            // A new layout manager and the current adapter are attached on each successful load,
            // replacing whatever the list had before.
            LinearLayoutManager manager = new LinearLayoutManager(requireActivity());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            viewBinding.mainRecyView.setLayoutManager(manager);
            viewBinding.mainRecyView.setAdapter(adapter);
            adapter.setData(list);
        } else {
            viewBinding.mainRecyViewRoot.setVisibility(View.GONE);
            viewBinding.tvNotDate2.setVisibility(View.VISIBLE);
        }
    }

    private void playVideo(VideoSourceVO vo) {
        // Non-VIP items always open the player; VIP items are blocked only when payment is needed
        // and MAP_VR cannot be used.
        if (vo.isVip()) {
            if (CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                BaseActivity activity = (BaseActivity) getActivity();
                // If the fragment has already left its activity, the tap does nothing.
                if (activity != null) {
                    activity.loginOrVip();
                }
                return;
            }
        }

        PlayLiveActivity413.startIntent(requireActivity(), vo);
    }
}
