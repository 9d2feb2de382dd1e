/*
 * Shows a paged, two-column grid of scenic spots whose search options depend on the type argument:
 * 1 and 3 load at once, while 2 first fetches a country list, puts the "中国" entry first,
 * preselects it and then loads that country's spots. Every loadData call shows a progress dialog
 * and sends one page request; the response handler runs on the UI thread, closes the dialog, then
 * replaces the list for page 0 or appends for later pages. pageIndex, countryId and countryName
 * are shared state between the tab clicks, the load-more listener and those handlers. Tapping a
 * spot either opens it or, for gated spots, shows a VIP hint whose result leads to payment or
 * login.
 */
package com.quarirel.nbu211.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import app.vip.pay.VipPayDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import lib.ad.core.data.AccessUtils;
import com.wencifang.jiejing.R;
import com.quarirel.nbu211.databinding.FragmentItemListTransBinding;
import com.quarirel.nbu211.dialog.DialogVipHint;
import com.quarirel.nbu211.net.CacheUtils;
import com.quarirel.nbu211.net.NRequestManager;
import com.quarirel.nbu211.net.common.dto.SearchScenicSpotDto;
import com.quarirel.nbu211.net.common.vo.CountryVO;
import com.quarirel.nbu211.net.common.vo.ScenicSpotVO;
import com.quarirel.nbu211.net.constants.FeatureEnum;
import com.quarirel.nbu211.ui.adapter.DataListAdapter;
import com.quarirel.nbu211.ui.adapter.ListTabCityAdapter;
import com.quarirel.nbu211.util.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment representing a list of Items.
 */
public class DataLisFragment extends BaseFragment<FragmentItemListTransBinding> implements OnLoadMoreListener {
    public DataListAdapter adapter;
    /**
     * Only the newest progress dialog is kept here; loadData dismisses the previous one before
     * replacing it, and each response handler dismisses whichever one is current at that moment.
     */
    public BaseCircleDialog dialog;
    public ListTabCityAdapter cityAdapter;
    public String countryName;
    /**
     * Zero-based page of the next request: 0 makes the handler replace the adapter data, any
     * higher value makes it append.
     */
    public int pageIndex = 0;
    /**
     * Read from the arguments in initData; it picks the hint text, whether the country tabs are
     * shown and which request branch loadData runs.
     */
    public int type = 1;
    /**
     * Stays -1 until a country is chosen or preselected, which only happens for type 2.
     */
    public long countryId = -1;


    /**
     * The type travels in the arguments because initData reads it from getArguments(), so an
     * instance built without this factory has no arguments to read.
     */
    public static DataLisFragment newInstance(int type) {
        DataLisFragment fragment = new DataLisFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        type = getArguments().getInt("type");
        // Type 1 and 3 get their own hints; any other type, including 2, gets the third one.
        viewBinding.etAddress.setHint(type == 1 ? "搜索国内景点." : (type == 3 ? "搜索vr景点." : "搜索国外景点"));
        setupViews();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_item_list_trans;
    }

    public final void setupViews() {
        viewBinding.searLineclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressLKSearchActivity42.startIntent(requireActivity(), type);
            }
        });
        // 设置适配器
        adapter = new DataListAdapter(vo -> onSpotClick(vo));
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 2));


        // Paging only moves forward through onLoadMore; pull-to-refresh is switched off, so page 0
        // is requested again only by a tab click.
        viewBinding.refreshLayout.setOnLoadMoreListener(this);

        viewBinding.refreshLayout.setEnableRefresh(false);

        // Type 2 cannot load yet, because its request needs countryId and countryName, which are
        // set once the country list arrives.
        if (type == 2) {
            //设置城市列表
            setupCityList();
        } else {
            //请求第一页
            loadData();
            viewBinding.tabGwRelRoot.setVisibility(View.GONE);
        }
    }

    public final void setupCityList() {
        GridLayoutManager layoutManager = new GridLayoutManager(requireActivity(), 1);
        cityAdapter = new ListTabCityAdapter(new ListTabCityAdapter.CityClickListener() {
            @Override
            public void onCityClick(CountryVO vo) {
                // A tab click moves the selection and resets to page 0, so the next response
                // replaces the grid; answers still pending for the old country are dropped by the
                // countryId check in the type 2 handler.
                countryId = vo.getId();
                countryName = vo.getName();
                cityAdapter.setSelectedId(countryId);
                pageIndex = 0;
                loadData();
            }
        });

        viewBinding.recyclerViewTab.addItemDecoration(new SpacesItemDecoration(10));
        viewBinding.recyclerViewTab.setLayoutManager(layoutManager);
        viewBinding.recyclerViewTab.setAdapter(cityAdapter);

        //获取城市列表
        NRequestManager.getCountryListNet(new NRequestManager.MainDataCallBack() {
            @Override
            public void callBackData(List<ScenicSpotVO> spotVOList) {

            }

            @Override
            public void callBackCountryData(List<CountryVO> countryVOList) {
                // A response that arrives after the fragment has left its activity is dropped
                // without touching the views.
                if (getActivity() != null)
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // With a null or empty list nothing is selected and countryName stays
                            // null, so onLoadMore returns without loading.
                            if (null != countryVOList && countryVOList.size() > 0) {
                                CountryVO china = null;
                                List<CountryVO> countryData = new ArrayList<>();

                                int chinaIndex = -1;
                                //下面是把 “中国”城市项 提出来放到 list前面
                                for (int i = 0; i < countryVOList.size(); i++) {
                                    if (countryVOList.get(i).getName().equals("中国")) {
                                        china = countryVOList.get(i);
                                        chinaIndex = i;
                                    }
                                }

                                if (china != null) {
                                    // Removing the entry changes the list handed to the callback
                                    // itself, not a copy.
                                    countryVOList.remove(chinaIndex);
                                    countryData.addAll(countryVOList);
                                    countryData.add(0, china);
                                } else {
                                    countryData.addAll(countryVOList);
                                }

                                // The first entry, the "中国" one when present, is preselected and
                                // its first page loaded.
                                countryId = countryData.get(0).getId();

                                cityAdapter.setData(countryData);
                                cityAdapter.setSelectedId(countryId);
                                countryName = countryData.get(0).getName();
                                loadData();
                            }


                        }
                    });
            }
        });
    }


    //加载dialog
    public final void loadData() {
        if (dialog != null) {
            dialog.dismiss();
        }
        CircleDialog.Builder builder = new CircleDialog.Builder();
        builder.setWidth(0.5f);
        builder.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        builder.setProgressText("加载中...");
        builder.setProgressStyle(1);
        dialog = builder.show(getChildFragmentManager());
        // Types 3, 1 and 2 each build the same search with an empty keyword and user uploads
        // excluded, differing in the source tag and the international and country filters.
        if (type == 3) {
            SearchScenicSpotDto searchScenicSpotDto = new SearchScenicSpotDto();
            searchScenicSpotDto.setUserUpload(false);
            searchScenicSpotDto.setKeyword("");
            searchScenicSpotDto.setTag("720yun");
            searchScenicSpotDto.setPageIndex(pageIndex);
            NRequestManager.getStreetListNew(searchScenicSpotDto, new NRequestManager.MainDataCallBack() {

                @Override
                public void callBackData(List<ScenicSpotVO> spotVOList) {
                    if (getActivity() != null)
                        getActivity().runOnUiThread(() -> updateList(spotVOList));
                }

                @Override
                public void callBackCountryData(List<CountryVO> countryVOList) {

                }

                // The load-more state is worked out from the size of this page: 20 or more items
                // keeps it on, so 20 items enables another page while 12 turns it off.
                // finishLoadMore is called in every case so the footer stops spinning.
                private void updateList(List<ScenicSpotVO> spotVOList) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (null != spotVOList && !spotVOList.isEmpty()) {
                        if (pageIndex == 0) {
                            adapter.setData(spotVOList);
                        } else {
                            adapter.addData(spotVOList);
                        }
                        viewBinding.refreshLayout.setEnableLoadMore(spotVOList.size() >= 20);
                    } else {
                        viewBinding.refreshLayout.setEnableLoadMore(false);
                    }
                    viewBinding.refreshLayout.finishLoadMore();
                }
            });
        } else if (type == 1) {
            SearchScenicSpotDto searchScenicSpotDto = new SearchScenicSpotDto();
            searchScenicSpotDto.setUserUpload(false);
            searchScenicSpotDto.setKeyword("");
            searchScenicSpotDto.setTag("baidu");
            searchScenicSpotDto.setInternational(false);

            searchScenicSpotDto.setPageIndex(pageIndex);

            //百度数据请求
            NRequestManager.getStreetListNew(searchScenicSpotDto, new NRequestManager.MainDataCallBack() {

                @Override
                public void callBackData(List<ScenicSpotVO> spotVOList) {
                    if (getActivity() != null)
                        getActivity().runOnUiThread(() -> updateList(spotVOList));
                }

                @Override
                public void callBackCountryData(List<CountryVO> countryVOList) {

                }

                private void updateList(List<ScenicSpotVO> spotVOList) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (null != spotVOList && !spotVOList.isEmpty()) {
                        if (pageIndex == 0) {
                            adapter.setData(spotVOList);
                        } else {
                            adapter.addData(spotVOList);
                        }
                        viewBinding.refreshLayout.setEnableLoadMore(spotVOList.size() >= 20);
                    } else {
                        viewBinding.refreshLayout.setEnableLoadMore(false);
                    }
                    viewBinding.refreshLayout.finishLoadMore();
                }
            });
        } else if (type == 2) {
            SearchScenicSpotDto searchScenicSpotDto = new SearchScenicSpotDto();
            searchScenicSpotDto.setUserUpload(false);
            searchScenicSpotDto.setKeyword("");
            // countryName must be set before this branch runs; the international flag is set only
            // for countries other than "中国" and otherwise keeps the object's default.
            if (!countryName.equals("中国")) {
                searchScenicSpotDto.setInternational(true);
            }
            searchScenicSpotDto.setCountryId(countryId);
            searchScenicSpotDto.setTag("google");
            searchScenicSpotDto.setPageIndex(pageIndex);
            // Saves the country this request was made for, so its handler can compare it with the
            // selection at answer time.
            final long requestedCountryId = countryId;
            //请求google的数据
            NRequestManager.getStreetListNew(searchScenicSpotDto, new NRequestManager.MainDataCallBack() {

                @Override
                public void callBackData(List<ScenicSpotVO> spotVOList) {
                    if (getActivity() != null)
                        getActivity().runOnUiThread(() -> updateList(spotVOList));
                }

                @Override
                public void callBackCountryData(List<CountryVO> countryVOList) {

                }

                private void updateList(List<ScenicSpotVO> spotVOList) {
                    // A late answer for a country no longer selected neither fills the list nor
                    // closes the newer request's dialog.
                    if (requestedCountryId != countryId) {
                        return;
                    }
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (null != spotVOList && !spotVOList.isEmpty()) {
                        if (pageIndex == 0) {
                            adapter.setData(spotVOList);
                        } else {
                            adapter.addData(spotVOList);
                        }
                        viewBinding.refreshLayout.setEnableLoadMore(spotVOList.size() >= 20);
                    } else {
                        viewBinding.refreshLayout.setEnableLoadMore(false);
                    }
                    viewBinding.refreshLayout.finishLoadMore();
                }
            });
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Before the country list has arrived there is nothing to page through, so the footer is
        // closed and pageIndex is left unchanged.
        if (type == 2 && countryName == null) {
            refreshLayout.finishLoadMore();
            return;
        }
        // The page number rises before the request, so the handler sees a value above 0 and
        // appends instead of replacing.
        pageIndex = pageIndex + 1;
        loadData();
    }

    private void onSpotClick(ScenicSpotVO spotVO) {
        dataSet(spotVO);
    }

    public final void dataSet(ScenicSpotVO vo) {
        // The hint appears only when all three hold: the spot is VIP, payment is turned on by
        // either flag, and the MAP_VR feature cannot be used yet. Otherwise the spot opens
        // directly.
        if (vo.isVip() && (AccessUtils.isPayEnabled() || CacheUtils.isNeedPay()) && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
            DialogVipHint dialogFragment = DialogVipHint.newInstance();
            dialogFragment.setCallBack(this::handleVipResult);
            dialogFragment.show(getChildFragmentManager(), "DialogVipHint");
        } else {
            WebActivity42.startMe(requireActivity(), vo);
        }
    }

    private void handleVipResult(String result) {
        // Only the result "1" acts: a stored user name leads to the pay dialog, an empty one to
        // the login screen; any other result just closes the hint.
        if (result.equals("1")) {
            if (!TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                (new VipPayDialog(requireActivity()) {
                }).show();
            } else {
                startActivity(new Intent(requireActivity(), LoginDH19Activity.class));
            }
        }
    }


}
