/*
 * Shows two browse histories read from ListCacheConfig. Panorama entries appear in a horizontal
 * list and open PanoramaActivity; scenic spots appear in a two-column grid and go through dataSet.
 * init fills both lists, sets the title and wires two clear buttons. Each clear button asks for
 * confirmation through PublicDialog, then stores an empty list and shows the matching empty view.
 * Ads are placed into adContainer on every resume.
 */
package com.quarirel.nbu211.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import lib.ad.core.data.AccessUtils;
import app.vip.pay.VipPayDialog;

import com.wencifang.jiejing.R;
import com.quarirel.nbu211.databinding.ActivityBrowseBinding;
import com.quarirel.nbu211.dialog.DialogVipHint;
import com.quarirel.nbu211.dialog.PublicDialog;
import com.quarirel.nbu211.entity.BrowseScenicSpotVOEntity;
import com.quarirel.nbu211.entity.IDialogCallBack;
import com.quarirel.nbu211.entity.ListCacheConfig;
import com.quarirel.nbu211.net.CacheUtils;
import com.quarirel.nbu211.net.constants.FeatureEnum;
import com.quarirel.nbu211.ui.adapter.DataListAdapterBrowse;
import com.quarirel.nbu211.ui.adapter.MainTccRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;


public class BrowseActivity extends BaseActivity<ActivityBrowseBinding> {

    /**
     * Built only when the panorama history is non-empty, so it stays null otherwise.
     */
    public MainTccRecyclerViewAdapter mainTccRecyclerViewAdapter;
    private DataListAdapterBrowse scenicListAdapter;


    /**
     * A spot is blocked only when it is vip, payment is enabled by either flag, and MAP_VR cannot
     * be used; every other case opens WebBrowseActivity42. Example: vip true, pay enabled, canUse
     * false shows the hint and returns; the same spot with canUse true opens the browser.
     */
    private void dataSet(BrowseScenicSpotVOEntity data) {
        if (data.vip) {
            if ((AccessUtils.isPayEnabled() || CacheUtils.isNeedPay()) && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                DialogVipHint dialogVipHint = DialogVipHint.newInstance();
                dialogVipHint.setCallBack(result -> {
                    // Only a result of "1" leads anywhere; any other result just closes the hint.
                    if (result.equals("1")) {
                        // A non-empty cached user name opens the pay dialog; an empty one sends
                        // the user to LoginDH19Activity.
                        String userName = CacheUtils.getUserPassword().getUserName();
                        if (!TextUtils.isEmpty(userName))
                            new VipPayDialog(BrowseActivity.this) {
                            }.show();
                        else
                            startActivity(new Intent(BrowseActivity.this, LoginDH19Activity.class));
                    }
                });
                dialogVipHint.show(getSupportFragmentManager(), "DialogVipHint");
                return;
            }
        }
        WebBrowseActivity42.startMe(this, data);
    }

    private void onSpotSelected(BrowseScenicSpotVOEntity entity) {
        dataSet(entity);
    }

    private void showScenicHistory() {
        // onSpotSelected is the adapter's click callback, so every tap passes through the vip
        // check in dataSet.
        scenicListAdapter = new DataListAdapterBrowse(this::onSpotSelected);
        viewBinding.scenicList.setAdapter(scenicListAdapter);
        viewBinding.scenicList.setLayoutManager(new GridLayoutManager(this, 2));

        // Any exception from the cache is printed and leaves the visibility of the list and the
        // empty view unchanged.
        try {
            // This list shows the scenic-spot browse history; the panorama history has a
            // list of its own.
            List<BrowseScenicSpotVOEntity> favoriteList = ListCacheConfig.getScenicSpotHistory();
            // A null or empty history shows scenicEmpty and hides the grid.
            if (favoriteList != null && favoriteList.size() > 0) {
                scenicListAdapter.addData(favoriteList);
                viewBinding.scenicEmpty.setVisibility(View.GONE);
                viewBinding.scenicList.setVisibility(View.VISIBLE);
            } else {
                viewBinding.scenicEmpty.setVisibility(View.VISIBLE);
                viewBinding.scenicList.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void init() {
        getCustomTitle("街景浏览记录");
        // The two histories are loaded independently; a failure in one does not stop the other.
        showPanoramaHistory();
        showScenicHistory();
        viewBinding.clearPanorama.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirmation dialog; ok replaces the stored panorama history with an empty list.
                PublicDialog publicDialog = PublicDialog.create(2);
                publicDialog.setCallBack(new IDialogCallBack() {
                    @Override
                    public void ok(String text) {
                        try {
                            // Only the cache and the visibility change; mainTccRecyclerViewAdapter
                            // keeps its old items hidden until showPanoramaHistory runs again.
                            ListCacheConfig.setPanoramaHistory(new ArrayList<>());
                            viewBinding.panoramaEmpty.setVisibility(View.VISIBLE);
                            viewBinding.panoramaList.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                publicDialog.show(getSupportFragmentManager(), "PublicDialog");
            }
        });

        viewBinding.clearScenic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicDialog publicDialog = PublicDialog.create(2);
                publicDialog.setCallBack(new IDialogCallBack() {
                    @Override
                    public void ok(String text) {
                        try {
                            // As with the panorama list, scenicListAdapter keeps its items; only
                            // the cache and the visibility change.
                            ListCacheConfig.setScenicSpotHistory(new ArrayList<>());
                            viewBinding.scenicEmpty.setVisibility(View.VISIBLE);
                            viewBinding.scenicList.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                publicDialog.show(getSupportFragmentManager(), "PublicDialog");
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume and uses adControl directly; isUserADControl returns true for this
        // activity.
        adControl.showAd(viewBinding.adContainer, this);
    }

    public void showPanoramaHistory() {
        try {
            // A raw List: each item is cast to Parcelable on click, so every entry must be
            // Parcelable to reach PanoramaActivity under the key "poi".
            List favoriteList = ListCacheConfig.getPanoramaHistory();
            if (favoriteList != null && favoriteList.size() > 0) {
                viewBinding.panoramaList.setVisibility(View.VISIBLE);
                viewBinding.panoramaEmpty.setVisibility(View.GONE);
                // A new adapter is built on each call, bound to the same list that the click
                // handler indexes.
                mainTccRecyclerViewAdapter = new MainTccRecyclerViewAdapter(this, favoriteList);
                mainTccRecyclerViewAdapter.setOnItemClickListener(new MainTccRecyclerViewAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Bundle bundle = new Bundle();
                        // position indexes favoriteList, the list the adapter received, so a click
                        // matches the item shown.
                        bundle.putParcelable("poi", (Parcelable) favoriteList.get(position));
                        Intent intent = new Intent(BrowseActivity.this, PanoramaActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
                viewBinding.panoramaList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                viewBinding.panoramaList.setAdapter(mainTccRecyclerViewAdapter);
            } else {
                viewBinding.panoramaEmpty.setVisibility(View.VISIBLE);
                viewBinding.panoramaList.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_browse;
    }


    @Override
    public boolean isUserADControl() {
        // Opts this activity in to ad control, which onResume relies on.
        return true;
    }
}
