/*
 * Shows map entries in a two-column grid, built from JSON read from a file named chinaMap.txt.
 * initData creates the adapter, then reads and parses the file on an io thread. Each entry from
 * the first subgroup of the first group is tagged with fixed group data, and the entries reach the
 * adapter on the main thread. Tapping an entry opens MapsDetailsActivity with that entry as JSON.
 * The load is disposed in onDestroy, and an ad is shown on each resume.
 */
package com.quarirel.nbu211.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import lib.path.core.util.FileUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.wencifang.jiejing.R;
import com.quarirel.nbu211.databinding.FragmentMapDownloadBinding;
import com.quarirel.nbu211.entity.LoadMData;
import com.quarirel.nbu211.entity.MapGroup;
import com.quarirel.nbu211.net.util.GsonUtil;
import com.quarirel.nbu211.ui.adapter.Fragment1Adapter;

import java.util.ArrayList;
import java.util.List;

public class MapDownloadFragment extends BaseFragment<FragmentMapDownloadBinding> {
    public Fragment1Adapter adapter;
    public List<MapGroup.MapSubGroup.MapListBean> mapBeans = new ArrayList<>();


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_map_download;
    }

    /**
     * Held so onDestroy can dispose it and drop the result if the fragment is destroyed before
     * loading ends.
     */
    public Disposable loadSubscription;

    @Override
    public void initData() {
        super.initData();
        adapter = new Fragment1Adapter(requireActivity(), new Fragment1Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(MapGroup.MapSubGroup.MapListBean listBean) {
                MapsDetailsActivity.startIntent(requireActivity(), GsonUtil.toJson(listBean));
            }
        });

        // subscribeOn moves the read and parse off the main thread. observeOn delivers the result
        // to the main thread, where the adapter is updated.
        loadSubscription = Observable.just("chinaMap.txt")
                .map(fileName -> loadMapData(fileName))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LoadMData>() {
                    @Override
                    public void accept(LoadMData loadMData) throws Exception {
                        adapter.setData(collectMapBeans(loadMData.getGroupList()));
                    }
                }, Throwable::printStackTrace);
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadSubscription != null) loadSubscription.dispose();
    }

    private LoadMData loadMapData(String fileName) throws Exception {
        return readMapDataFile(fileName);
    }

    /**
     * Reads only the first subgroup of the first group; an empty group or subgroup list throws
     * here, and the subscription's error consumer only logs it. Entries are changed in place and
     * appended to mapBeans, so each call adds them again.
     */
    public List<MapGroup.MapSubGroup.MapListBean> collectMapBeans(List<MapGroup> groupBeans) {
        List<MapGroup.MapSubGroup.MapListBean> mapList = groupBeans.get(0).getSubGroupList().get(0).getMapList();
        for (int i = 0; i < mapList.size(); i++) {
            MapGroup.MapSubGroup.MapListBean item = mapList.get(i);
            item.setGroupName("国内各省地图高清画幅下载查看");
            item.setParentId("1fe5616we1f56ew156fwe1");
            item.setParentGroupName("中国地图");
            item.setGroupId("2");
            item.setMapType(1);
            mapBeans.add(item);
        }

        return mapBeans;
    }

    /**
     * Any read or parse failure is logged and returns a new empty LoadMData instead of
     * propagating.
     */
    public LoadMData readMapDataFile(String fileName) {
        LoadMData mapData;

        try {
            mapData = GsonUtil.fromJson(FileUtils.readFile(requireActivity(), fileName), LoadMData.class);
        } catch (Exception e) {
            e.printStackTrace();

            mapData = new LoadMData();
        }

        return mapData;

    }

    @Override
    public boolean isUserADControl() {

        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the ad is requested again each time the fragment returns to
        // view.
        adControl.showAd(viewBinding.firstLayout, requireActivity());
    }
}
