/*
 * Runs a paged keyword search over scenic spots and shows the hits in a two-column grid. search()
 * resets to page 0, and onLoadMore moves to the next page; both load through loadData, which
 * builds the filters from type and keyword and calls NRequestManager. The callback hops to the UI
 * thread, where showList replaces or appends the data and turns load-more on only after a full
 * page. A tap opens the spot, unless it is VIP and gated, in which case a hint dialog leads to
 * payment or sign-in.
 */
package com.quarirel.nbu211.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.vip.pay.VipPayDialog;
import lib.ad.core.data.AccessUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.wencifang.jiejing.R;
import com.quarirel.nbu211.databinding.ActivitySeaAddLkBinding;
import com.quarirel.nbu211.dialog.DialogVipHint;
import com.quarirel.nbu211.net.CacheUtils;
import com.quarirel.nbu211.net.NRequestManager;
import com.quarirel.nbu211.net.common.dto.SearchScenicSpotDto;
import com.quarirel.nbu211.net.common.vo.CountryVO;
import com.quarirel.nbu211.net.common.vo.ScenicSpotVO;
import com.quarirel.nbu211.net.constants.FeatureEnum;
import com.quarirel.nbu211.ui.adapter.DataListAdapter;

import java.util.List;

/**
 * Keyword search of the scenic spots of one list type (1 domestic, 2 foreign, 3 VR); results open as in DataLisFragment.
 */
public class AddressLKSearchActivity42 extends BaseActivity<ActivitySeaAddLkBinding> implements OnLoadMoreListener {
    private DataListAdapter adapter;
    /**
     * The last keyword that was submitted. Later pages reuse it, so editing the box without
     * searching again does not change what the next page asks for.
     */
    private String keyword;
    /**
     * Zero-based page being loaded; showList reads it to choose between replacing and appending.
     */
    private int pageIndex;
    /**
     * List type from the intent: 1 is domestic, 3 is VR, and any other value is foreign.
     */
    private int type;

    public static void startIntent(Context context, int type) {
        Intent intent = new Intent(context, AddressLKSearchActivity42.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sea_add_lk;
    }

    @Override
    public void init() {
        // A missing extra falls back to 1, the domestic search.
        type = getIntent().getIntExtra("type", 1);
        getCustomTitle("搜索景点");
        viewBinding.etKeyword.setHint(type == 1 ? "搜索国内景点." : (type == 3 ? "搜索vr景点." : "搜索国外景点"));
        adapter = new DataListAdapter(this::dataSet);
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        viewBinding.recyclerView.setAdapter(adapter);
        // Pull-to-refresh stays off. Load-more also stays off until a page fills, so nothing pages
        // before the first search.
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setOnLoadMoreListener(this);
        viewBinding.tvSearch.setOnClickListener(v -> search());
        // Any editor action, not only the search key, runs a search and consumes the event.
        viewBinding.etKeyword.setOnEditorActionListener((v, actionId, event) -> {
            search();
            return true;
        });
    }

    private void search() {
        keyword = viewBinding.etKeyword.getText().toString().trim();
        // Blank or whitespace-only input is rejected before any request; pageIndex and the shown
        // list keep their state.
        if (TextUtils.isEmpty(keyword)) {
            Toast.makeText(this, "请输入关键字", Toast.LENGTH_SHORT).show();
            return;
        }
        // A new search starts at page 0 so that showList replaces the old results instead of
        // appending to them.
        pageIndex = 0;
        showLoadDialog(true);
        loadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Moves to the next page and keeps the current keyword and filters.
        pageIndex = pageIndex + 1;
        loadData();
    }

    private void loadData() {
        SearchScenicSpotDto dto = new SearchScenicSpotDto();
        dto.setUserUpload(false);
        dto.setKeyword(keyword);
        // The tag picks the source by type: "baidu" for 1, "720yun" for 3, "google" otherwise.
        dto.setTag(type == 1 ? "baidu" : (type == 3 ? "720yun" : "google"));
        // VR searches leave international null, which the DTO treats as any. Type 1 sends false
        // and the foreign search sends true.
        if (type != 3) {
            dto.setInternational(type != 1);
        }
        dto.setPageIndex(pageIndex);
        // The page size is the DTO's default of 20, and the load-more check in showList relies on
        // that number.
        NRequestManager.getStreetListNew(dto, new NRequestManager.MainDataCallBack() {
            @Override
            public void callBackData(List<ScenicSpotVO> spotVOList) {
                // The callback may arrive off the main thread, so the view update is posted to it.
                runOnUiThread(() -> showList(spotVOList));
            }

            // This search does not use country lists.
            @Override
            public void callBackCountryData(List<CountryVO> countryVOList) {
            }
        });
    }

    private void showList(List<ScenicSpotVO> spotVOList) {
        hideLoadDialog();
        // Page 0 replaces the grid; any later page appends to it.
        if (pageIndex == 0) {
            adapter.setData(spotVOList);
        } else {
            adapter.addData(spotVOList);
        }
        // The empty label appears only for an empty first page; an empty later page leaves the
        // earlier results in view.
        viewBinding.tvEmpty.setVisibility(pageIndex == 0 && spotVOList.isEmpty() ? View.VISIBLE : View.GONE);
        // A full page of 20 means there may be more.
        viewBinding.refreshLayout.setEnableLoadMore(spotVOList.size() >= 20);
        // Ends the footer's loading state whether or not more pages remain.
        viewBinding.refreshLayout.finishLoadMore();
    }

    private void dataSet(ScenicSpotVO vo) {
        // The hint appears only when the spot is VIP, payment is on (by AccessUtils or
        // CacheUtils), and the user lacks MAP_VR. For example, vip true, payment on and no MAP_VR
        // shows the dialog; any spot that is not VIP opens directly.
        if (vo.isVip() && (AccessUtils.isPayEnabled() || CacheUtils.isNeedPay()) && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
            DialogVipHint dialog = DialogVipHint.newInstance();
            dialog.setCallBack(result -> {
                // Only result "1" acts; any other result just dismisses the hint.
                if (result.equals("1")) {
                    // With a saved user name the pay dialog opens; with none, the login screen
                    // opens instead.
                    if (!TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                        new VipPayDialog(this).show();
                    } else {
                        startActivity(new Intent(this, LoginDH19Activity.class));
                    }
                }
            });
            dialog.show(getSupportFragmentManager(), "DialogVipHint");
        } else {
            WebActivity42.startMe(this, vo);
        }
    }
}
