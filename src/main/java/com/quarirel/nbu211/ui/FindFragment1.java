/*
 * Shows the user's saved places and browsing totals, a set of category shortcuts that start a
 * location-gated nearby search, and links to the profile, favorites and history screens. initData
 * only wires clicks. onResume rereads ListCacheConfig each time to refresh the counts and the
 * favorites list, so changes made on other screens appear when the fragment returns. Every
 * category click goes through searchCategory into startCategorySearch, which asks for location
 * permission and opens SearchActivityMain2 with the keyword. Payment, auto-login and
 * account-deletion events from EventBus lead to refreshUserState when they report success.
 */
package com.quarirel.nbu211.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import lib.common.base.util.PermissionConstants;
import lib.common.base.util.PermissionUtils;
import lib.common.base.util.ToastUtils;

import com.wencifang.jiejing.R;
import com.quarirel.nbu211.MyApplication;
import com.quarirel.nbu211.databinding.FragmentFind1Binding;
import com.quarirel.nbu211.entity.BrowseScenicSpotVOEntity;
import com.quarirel.nbu211.entity.ListCacheConfig;
import com.quarirel.nbu211.entity.PoiBean;
import com.quarirel.nbu211.entity.RefreshPositionEvent;
import com.quarirel.nbu211.net.CacheUtils;
import com.quarirel.nbu211.net.constants.FeatureEnum;
import com.quarirel.nbu211.net.event.AutoLoginEvent;
import com.quarirel.nbu211.net.event.DeleteUserEvent;
import com.quarirel.nbu211.net.event.PayEvent;
import com.quarirel.nbu211.net.event.PayResultEvent;
import com.quarirel.nbu211.ui.adapter.CollectAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 收藏与周边分类搜索Fragment
 */
public class FindFragment1 extends BaseFragment<FragmentFind1Binding> {

    /**
     * Created by the first refreshFavoriteList call and reused afterwards; null until then.
     */
    public CollectAdapter adapter;
    /**
     * Not read in this class; the favorites list comes from ListCacheConfig.
     */
    private List<PoiBean> dataList = new ArrayList<>();

    @Override
    public boolean useEventBus() {
        // Opts the fragment in to EventBus, which the @Subscribe methods below rely on.
        return true;
    }

    @Override
    public int initContentView(LayoutInflater inflater,
                               @Nullable ViewGroup container,
                               @Nullable Bundle savedInstanceState) {
        // 绑定 fragment_find_1.xml 布局
        return R.layout.fragment_find_1;
    }

    @Override
    public void initData() {
        // No list data is loaded here; favorites and counts are first filled in onResume.
        super.initData();

        // 分类标签点击
        setupCategoryClicks();

        // 快捷入口点击（我的、收藏、浏览记录）
        setupShortcutClicks();

        // 刷新用户状态
        refreshUserState();
    }

    @Override
    public boolean isUserADControl() {
        // Turns on the ad control that onResume uses to show an ad in adContainer.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // All refresh steps share one try block. An exception in any step is printed and the later
        // steps are skipped, so labels updated earlier keep their new values and later ones stay
        // stale.
        try {
            adControl.showAd(viewBinding.adContainer, requireActivity());
            // 收藏数量
            List<PoiBean> favorites = ListCacheConfig.getFavoriteList(0);
            // A null or empty favorites list shows "-" instead of "0".
            if (favorites != null && favorites.size() > 0) {
                viewBinding.collectCount.setText(""+favorites.size());
            }else{
                viewBinding.collectCount.setText("-");
            }

            // 刷新收藏列表
            refreshFavoriteList();

            // 足迹数量
            List<BrowseScenicSpotVOEntity> spotHistory = ListCacheConfig.getScenicSpotHistory();
            List<PoiBean> panoramaHistory = ListCacheConfig.getPanoramaHistory();
            // The footprint total adds both histories and skips any that is null. For example, 3
            // spot entries and 2 panorama entries give "5", and two empty lists give "-".
            int count = 0;
            if (spotHistory != null && spotHistory.size() > 0) {
                count += spotHistory.size();
            }
            if (panoramaHistory != null && panoramaHistory.size() > 0) {
                count += panoramaHistory.size();
            }
            if(count > 0) {
                viewBinding.browseCount.setText("" + count);
            }else{
                viewBinding.browseCount.setText("-");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分类标签点击逻辑
     */
    public final void setupCategoryClicks() {

        // 收藏与浏览记录入口
        viewBinding.collectEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(
                        requireActivity(),
                        CollectActivity.class));
            }
        });
        viewBinding.browseEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(
                        requireActivity(),
                        BrowseActivity.class));
            }
        });

        // Each category view passes a fixed keyword. Some pairs share one: mallCategory and
        // shoppingCategory both send "购物", scenicCategory and sightCategory send "景点", and
        // parkCategory and parkingCategory send "停车场".
        viewBinding.hospitalCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchCategory(FindFragment1.this, "医院");
            }
        });

        viewBinding.mallCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchCategory(FindFragment1.this, "购物");
            }
        });

        viewBinding.schoolCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchCategory(FindFragment1.this, "学校");
            }
        });

        viewBinding.clinicCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchCategory(FindFragment1.this, "诊所");
            }
        });

        viewBinding.parkCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchCategory(FindFragment1.this, "停车场");
            }
        });

        viewBinding.danceCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchCategory(FindFragment1.this, "舞蹈");
            }
        });

        viewBinding.bathCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchCategory(FindFragment1.this, "洗浴");
            }
        });

        viewBinding.busStopCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchCategory(FindFragment1.this, "公交站");
            }
        });

        viewBinding.scenicCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchCategory(FindFragment1.this, "景点");
            }
        });

        viewBinding.massageCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchCategory(FindFragment1.this, "按摩");
            }
        });

        viewBinding.shoppingCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchCategory(FindFragment1.this, "购物");
            }
        });

        viewBinding.bankCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchCategory(FindFragment1.this, "银行");
            }
        });

        viewBinding.sightCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchCategory(FindFragment1.this, "景点");
            }
        });

        viewBinding.parkingCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchCategory(FindFragment1.this, "停车场");
            }
        });

        viewBinding.hotelCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchCategory(FindFragment1.this, "酒店");
            }
        });

    }

    /**
     * 快捷入口点击
     */
    public final void setupShortcutClicks() {
        // 我的
        viewBinding.mineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), MineNewActivity.class));
            }
        });
        viewBinding.collectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(
                        requireActivity(),
                        CollectActivity.class));
            }
        });
        viewBinding.browseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(
                        requireActivity(),
                        BrowseActivity.class));
            }
        });
    }

    /**
     * 统一的搜索方法：
     * 1）检查定位权限
     * 2）地址信息存在时进入搜索界面，带上关键词
     */
    public final void startCategorySearch(String keyword) {
        // Nothing happens when checkGpsEnabled() fails. After permission is granted, the full
        // address must be non-empty before the keyword search opens, whereas ExploreFragment
        // checks only the city. Otherwise a RefreshPositionEvent is posted and the user is asked
        // to retry.
        if (checkGpsEnabled()) {
            PermissionUtils.requestPermission(requireActivity(),
                    PermissionUtils.LOCATION_GROUP, PermissionConstants.LOCATION,
                    new PermissionUtils.PermissionCallback() {

                        @Override
                        public void onGranted() {
                            if (!TextUtils.isEmpty(
                                    MyApplication.getInstance()
                                            .getLocationInfo()
                                            .getAddress())) {
                                // 带关键词跳搜索
                                SearchActivityMain2.startAc(requireActivity(), keyword);
                            } else {
                                EventBus.getDefault().post(new RefreshPositionEvent());
                                ToastUtils.showToast(
                                        requireActivity(), "获取数据失败，请稍后再试.");
                            }
                        }

                        // A denied permission ends the flow without any message.
                        @Override
                        public void onDenied() {

                        }
                    });
        }
    }

    /**
     * 给各个分类 click 统一调用
     */
    public static void searchCategory(FindFragment1 fragment, String keyword) {
        // Static entry point used by every category listener; it only forwards the keyword to the
        // given fragment.
        fragment.startCategorySearch(keyword);
    }

    public final void refreshFavoriteList() {
        // On the first call this builds the vertical layout manager and an adapter with the
        // current favorites and a click handler; later calls skip to the data update below.
        if (adapter == null) {
            LinearLayoutManager linearLayoutManager_poi = new LinearLayoutManager(requireActivity());
            linearLayoutManager_poi.setOrientation(LinearLayoutManager.VERTICAL);
            viewBinding.collectList.setLayoutManager(linearLayoutManager_poi);
            List<PoiBean> data = ListCacheConfig.getFavoriteList(0);
            adapter = new CollectAdapter(requireActivity(), data, new CollectAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(PoiBean poi) {
                    // A favorite opens PoiSearchDetailsActivity only when location is enabled and
                    // permission is granted; otherwise the tap does nothing.
                    if(checkGpsEnabled()) {
                        PermissionUtils.requestPermission(requireActivity(),
                                PermissionUtils.LOCATION_GROUP, PermissionConstants.LOCATION,
                                new PermissionUtils.PermissionCallback() {
                                    @Override
                                    public void onGranted() {
                                        PoiSearchDetailsActivity.startAc(requireActivity(), poi);
                                    }

                                    @Override
                                    public void onDenied() {

                                    }
                                });
                    }
                }
            });
            viewBinding.collectList.setAdapter(adapter);
        }
        // 获取最新数据并更新
        List<PoiBean> newData = ListCacheConfig.getFavoriteList(0);
        if(adapter != null) {
            adapter.updateData(newData);
        }
        // 更新空布局显示状态
        updateEmptyState(newData);
    }

    public final void updateEmptyState(List<PoiBean> data) {
        // A null or empty list shows the empty view and hides listLayout; any item reverses this.
        if(data != null && data.size() > 0) {
            // 有数据时显示列表，隐藏空布局
            viewBinding.emptyView.setVisibility(View.GONE);
            viewBinding.listLayout.setVisibility(View.VISIBLE);
        } else {
            // 无数据时显示空布局，隐藏列表
            viewBinding.emptyView.setVisibility(View.VISIBLE);
            viewBinding.listLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the main thread; a null or unsuccessful result is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(PayResultEvent event) {
        try {
            if (event == null || !event.isSuccess()) {
                return;
            }
            refreshUserState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySucceeded(PayEvent event) {
        try {
            // Only a successful payment leads on to refreshUserState; any exception is printed and
            // dropped.
            if (!event.isSucceed()) {
                return;
            }
            refreshUserState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutoLogin(AutoLoginEvent event) {
        // The null check sits outside the try, so a null event returns before anything else runs.
        if (event == null) {
            return;
        }
        try {
            if (!event.isSuccess()) {
                return;
            }
            refreshUserState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteUserResult(DeleteUserEvent event) {
        // The loading dialog is dismissed before any check, so it closes even when the event is
        // null.
        hideLoadDialog();
        if (event == null) {
            return;
        }
        if (!event.isSuccess()) {
            // On failure, the event's message is shown when present, otherwise a fixed retry text;
            // only success leads on to refreshUserState.
            if (!TextUtils.isEmpty(event.getMsg())) {
                Toast.makeText(requireActivity(),
                        "" + event.getMsg(),
                        Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(requireActivity(),
                        "注销失败，请重试！",
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(requireActivity(),
                    "注销成功",
                    Toast.LENGTH_SHORT).show();
            refreshUserState();
        }
    }

    public final void refreshUserState() {
        CacheUtils.canUse(FeatureEnum.MAP_VR);
        TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName());
    }
}
