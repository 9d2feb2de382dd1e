/*
 * Builds the explore screen: two image cards that open web pages, a search bar that opens address
 * search once location is granted and a city is known, and a tab strip that switches between a
 * domestic list and an international grid. initData wires the clicks and then runs setupTabs,
 * initSpotRecycler and loadInternationalList in that order. The domestic list is requested through
 * StreetViewListAPI and is filled when getStreetListEvent receives the matching EventBus event.
 * The international grid is filled through a direct callback instead. Tapping a VIP spot goes
 * through a membership and login check before WebActivity42 opens it.
 */
package com.quarirel.nbu211.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.mylhyl.circledialog.CircleDialog;
import com.wencifang.jiejing.R;
import com.quarirel.nbu211.MyApplication;
import com.quarirel.nbu211.databinding.FragmentExploreBinding;
import com.quarirel.nbu211.dialog.DialogVipHint;
import com.quarirel.nbu211.entity.RefreshPositionEvent;
import com.quarirel.nbu211.entity.StreetMessageEvent;
import com.quarirel.nbu211.net.CacheUtils;
import com.quarirel.nbu211.net.NRequestManager;
import com.quarirel.nbu211.net.PagedList;
import com.quarirel.nbu211.net.StreetViewListAPI;
import com.quarirel.nbu211.net.common.dto.SearchScenicSpotDto;
import com.quarirel.nbu211.net.common.vo.CountryVO;
import com.quarirel.nbu211.net.common.vo.ScenicSpotVO;
import com.quarirel.nbu211.net.constants.FeatureEnum;
import com.quarirel.nbu211.ui.adapter.DataListAdapter;
import com.quarirel.nbu211.ui.adapter.MainItemSearchAdapter209;

import app.vip.pay.VipPayDialog;
import lib.common.base.util.ImageUtils;
import lib.common.base.util.PermissionConstants;
import lib.common.base.util.PermissionUtils;
import lib.common.base.util.ToastUtils;
import lib.ad.core.data.AccessUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 探索Fragment
 */
public class ExploreFragment extends BaseFragment<FragmentExploreBinding> {
    /**
     * Adapter for the international two-column grid; loadInternationalList creates it and
     * updateGrid fills it.
     */
    public DataListAdapter gridAdapter;
    /**
     * Adapter for the domestic list; it must exist before getStreetListEvent runs, because that
     * handler calls setData on it directly.
     */
    public MainItemSearchAdapter209 spotAdapter;
    /**
     * Holds the payment dialog most recently opened from a domestic spot click; each such click
     * replaces it with a new instance.
     */
    public VipPayDialog vipDialog;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_explore;
    }

    @Override
    public boolean useEventBus() {
        // Opts the fragment in to EventBus handling; getStreetListEvent below is a subscriber that
        // relies on it.
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        // 加载封面图片
        ImageUtils.loadImage(
                requireActivity(),
                R.mipmap.landimgs,
                viewBinding.landImage,
                12);
        
        ImageUtils.loadImage(
                requireActivity(),
                R.mipmap.iconsmoons,
                viewBinding.moonImage,
                12);

        // 设置点击事件
        viewBinding.searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The location request runs only when checkGpsEnabled() passes; otherwise the click does
                // nothing.
                if(checkGpsEnabled()) {
                    PermissionUtils.requestPermission(requireActivity(),
                            PermissionUtils.LOCATION_GROUP, PermissionConstants.LOCATION,
                            new PermissionUtils.PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    // The city field is checked here, not the full address. When
                                    // no city is known yet, a RefreshPositionEvent is posted and
                                    // the user is told to retry, and search does not open.
                                    if (!TextUtils.isEmpty(
                                            MyApplication.getInstance().getLocationInfo().getCity())) {
                                        // Search opens with an empty keyword, unlike the category
                                        // searches in FindFragment1, which pass one.
                                        SearchActivityMain2.startAc(requireActivity(), "");
                                    } else {
                                        EventBus.getDefault().post(new RefreshPositionEvent());
                                        ToastUtils.showToast(
                                                requireActivity(), "获取数据失败，请稍后再试~");
                                    }
                                }

                                // A denied permission ends the flow without any message.
                                @Override
                                public void onDenied() {

                                }
                            });
                }
            }
        });

        viewBinding.moonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MoonWebActivity.startMe(requireActivity());
            }
        });

        viewBinding.landLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LandWebActivity.startMe(requireActivity());
            }
        });

        viewBinding.searchText.setHint("请输入要搜索的地址");

        // Tabs are wired first so their listener is in place before either list has data.
        // initSpotRecycler then creates spotAdapter before its request goes out, and
        // loadInternationalList creates gridAdapter before its own request.
        setupTabs();
        initSpotRecycler();
        loadInternationalList();
    }

    /**
     * 初始化景点列表 RecyclerView
     */
    public final void initSpotRecycler() {
        // A non-VIP item opens directly in WebActivity42. So does a VIP item when payment is not
        // needed or MAP_VR is already usable. Otherwise a logged-in user (non-empty user name)
        // gets the payment dialog and anyone else gets a login prompt, and the early return keeps
        // the spot from opening.
        spotAdapter = new MainItemSearchAdapter209(new MainItemSearchAdapter209.OnSpotClickListener() {
            @Override
            public void onSpotClick(ScenicSpotVO item) {
                if (item.isVip()) {
                    if (CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                        if (!TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                            vipDialog = new VipPayDialog(requireActivity());
                            if (!vipDialog.isShowing()) {
                                vipDialog.show();
                            }
                        } else {
                            // 未登录时提示先登录
                            CircleDialog.Builder mHelper = new CircleDialog.Builder();
                            mHelper.setTitle("提示");
                            mHelper.configTitle(configParams -> configParams.isShowBottomDivider = true);
                            mHelper.setWidth(0.6f);
                            mHelper.setText("你还未登录，是否立即登录？");
                            mHelper.setNegative("取消", null);
                            mHelper.setPositive("登录", v -> {
                                startActivity(new Intent(requireActivity(), LoginDH19Activity.class));
                                return true;
                            });
                            mHelper.show(requireActivity().getSupportFragmentManager());
                        }
                        return;
                    } 
                }
                WebActivity42.startMe(requireActivity(), item);
            }
        });
        // Domestic spots use a single-column vertical list, while the international grid uses two
        // columns.
        viewBinding.homeList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        viewBinding.homeList.setAdapter(spotAdapter);
        // The list request is sent only after the adapter is attached, so a result arriving
        // through getStreetListEvent has a list to fill.
        loadStreetList();
    }

    public final void setupTabs() {
        // The first string becomes tab 0 and the second tab 1; onTabSelect relies on this order to
        // map position 0 to homeList.
        String[] titles = new String[]{getString(R.string.wyjxjj_text), getString(R.string.qqjzjj_text)};
        viewBinding.tabLayout.setTabData(titles);
        viewBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 0 shows the domestic homeList and hides the international abroadList;
                // any other position does the reverse.
                if (position == 0) {
                    // 选中国内
                    viewBinding.abroadList.setVisibility(View.GONE);
                    viewBinding.homeList.setVisibility(View.VISIBLE);
                } else {
                    // 选中国外
                    viewBinding.abroadList.setVisibility(View.VISIBLE);
                    viewBinding.homeList.setVisibility(View.GONE);
                }
            }

            // Reselecting the active tab does nothing, so neither list is reloaded.
            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * 处理景点数据
     */
    public final void dataSet(ScenicSpotVO data) {
        // Click path for the international grid, reached through onScenicSpotSelected. Its gate
        // differs from the domestic list: it also consults AccessUtils and shows DialogVipHint
        // instead of the payment dialog.
        if (data.isVip()) {
            // Because && binds tighter than ||, this reads (not VIP-accessible and no payment
            // needed) or MAP_VR usable. If canUse is true, the spot opens whatever the other two
            // return. If all three are false, the spot also opens. If isNeedPay is true and canUse
            // is false, the hint dialog is shown.
            if (!AccessUtils.isVipAccessible() && !CacheUtils.isNeedPay() || CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                WebActivity42.startMe(requireActivity(), data);
            } else {
                DialogVipHint dialog = DialogVipHint.newInstance();
                // The hint dialog reports the user's choice as a string, which handleVipHintResult
                // interprets.
                dialog.setCallBack(result -> handleVipHintResult(result));
                dialog.show(getChildFragmentManager(), "DialogVipHint");
            }
        } else {
            WebActivity42.startMe(requireActivity(), data);
        }
    }

    private void handleVipHintResult(String result) {
        // Only "1" leads anywhere: a logged-in user (non-empty user name) gets a payment dialog
        // and anyone else goes to LoginDH19Activity. Any other result does nothing.
        if (result.equals("1")) {
            if (!TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                // The dialog is an anonymous subclass that is shown at once and not stored in
                // vipDialog.
                new VipPayDialog(requireActivity()) {}.show();
            } else {
                startActivity(new Intent(requireActivity(), LoginDH19Activity.class));
            }
        }
    }

    /**
     * 处理景点列表点击
     */
    private void onScenicSpotSelected(ScenicSpotVO data) {
        // DataListAdapter calls this method through the reference in loadInternationalList.
        dataSet(data);
    }

    /**
     * 加载街景列表
     */
    public final void loadStreetList() {
        // Query for the domestic list: page index 0 of up to 30 user-uploaded, non-international
        // spots, with an empty keyword and the fixed tag set below.
        SearchScenicSpotDto query = new SearchScenicSpotDto();
        query.setInternational(false);
        query.setUserUpload(true);
        query.setKeyword("");
        query.setTag("baidu");
        query.setPageIndex(0);
        query.setPageSize(30);
        // The event object passed here has the type that getStreetListEvent subscribes to; the
        // list arrives through that handler, not as a return value.
        StreetViewListAPI.getStreetListNew(query, new StreetMessageEvent.SearchHometownListMessageEvent());
    }

    /**
     * 加载国外景点列表
     */
    public final void loadInternationalList() {
        // A new adapter is created and attached on each call, so any earlier grid contents are
        // dropped.
        gridAdapter = new DataListAdapter(this::onScenicSpotSelected);
        viewBinding.abroadList.setAdapter(gridAdapter);
        viewBinding.abroadList.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        // International query: page index 0 of 8 spots that are international and not
        // user-uploaded. With two columns, 8 items fill 4 rows.
        SearchScenicSpotDto query = new SearchScenicSpotDto();
        query.setUserUpload(false);
        query.setKeyword("");
        query.setTag("google");
        query.setInternational(true);
        query.setPageIndex(0);
        query.setPageSize(8);
        NRequestManager.getStreetListNew(query, new NRequestManager.MainDataCallBack() {
            @Override
            public void callBackData(List<ScenicSpotVO> data) {
                // The callback may arrive off the main thread, so the grid update is posted to the
                // UI thread, unless the fragment has left its activity by then.
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> updateGrid(data));
            }

            // Country data is not used by this screen.
            @Override
            public void callBackCountryData(List<CountryVO> data) {

            }
        });
    }

    private void updateGrid(List<ScenicSpotVO> data) {
        // A null or empty result leaves the grid's current items in place instead of clearing
        // them.
        if (data != null && !data.isEmpty()) {
            gridAdapter.setData(data);
        }
    }

    /**
     * Delivered on the main thread, so the adapter can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStreetListEvent(StreetMessageEvent.SearchHometownListMessageEvent event) {
        if (event != null) {
            PagedList pagedList = event.response.getData();
            // A missing page or content list returns early and keeps the current items; a page
            // whose content is an empty list still replaces them and clears the list.
            if (pagedList == null || pagedList.getContent() == null) {
                return;
            }
            List<ScenicSpotVO> data = pagedList.getContent();
            spotAdapter.setData(data);
        }
    }
}
