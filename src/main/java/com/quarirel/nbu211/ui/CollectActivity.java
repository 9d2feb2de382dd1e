/*
 * Lists saved places from ListCacheConfig.getFavoriteList(0) in a vertical list, with an edit mode
 * for deleting several at once. showEditBar swaps the header buttons. showEmptyOrList switches
 * between the empty view and the list, and leaves edit mode when the list is empty. exitEditMode
 * clears editMode on the shared collectAdapter. Tapping a place or the add button first passes
 * checkGpsEnabled and a location permission request, then opens place details or search. onResume
 * reloads the places each time, leaves edit mode, and shows the ad only on the first resume.
 */
package com.quarirel.nbu211.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import lib.common.base.util.PermissionConstants;
import lib.common.base.util.PermissionUtils;
import lib.common.base.util.ToastUtils;

import com.wencifang.jiejing.R;
import com.quarirel.nbu211.MyApplication;
import com.quarirel.nbu211.databinding.ActivityCollectBinding;
import com.quarirel.nbu211.dialog.PublicDialog;
import com.quarirel.nbu211.entity.IDialogCallBack;
import com.quarirel.nbu211.entity.ListCacheConfig;
import com.quarirel.nbu211.entity.PoiBean;
import com.quarirel.nbu211.entity.RefreshPositionEvent;
import com.quarirel.nbu211.ui.adapter.CollectAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class CollectActivity extends BaseActivity<ActivityCollectBinding> {

    public CollectAdapter collectAdapter;
    /**
     * Set on the first onResume, so the ad is requested once per activity instance even though
     * onResume runs many times.
     */
    private boolean mFlagIsOnResume;

    /**
     * Hides the edit bar, clears the adapter's editMode and forces a redraw so every row updates.
     */
    private void exitEditMode() {
        showEditBar(false);
        if (collectAdapter != null) {
            collectAdapter.editMode = false;
            collectAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A null or empty list shows emptyView and also leaves edit mode, so the edit bar never stays
     * open over an empty list.
     */
    private void showEmptyOrList(List<PoiBean> favoriteList) {
        if (favoriteList != null && favoriteList.size() > 0) {
            viewBinding.emptyView.setVisibility(View.GONE);
            viewBinding.listLayout.setVisibility(View.VISIBLE);
        } else {
            viewBinding.emptyView.setVisibility(View.VISIBLE);
            viewBinding.listLayout.setVisibility(View.GONE);
            exitEditMode();
        }
    }

    /**
     * One flag drives four views. The edit bar and cancel button show only in edit mode and the
     * add button shows outside it. manageButton becomes INVISIBLE rather than GONE, so it keeps
     * its space in the layout.
     */
    private void showEditBar(boolean isShow) {
        viewBinding.editBar.setVisibility(isShow ? View.VISIBLE : View.GONE);
        viewBinding.cancelButton.setVisibility(isShow ? View.VISIBLE : View.GONE);
        viewBinding.addButton.setVisibility(!isShow ? View.VISIBLE : View.GONE);
        viewBinding.manageButton.setVisibility(isShow ? View.INVISIBLE : View.VISIBLE);
    }

    public void allSelected() {
        if (collectAdapter != null) {
            collectAdapter.selectAll();
        }
    }

    /**
     * Despite the name, deletes only the selected places, and only after the user confirms.
     */
    public void deleteAll() {
        PublicDialog publicDialog = PublicDialog.create(1);
        publicDialog.setCallBack(new IDialogCallBack() {
            @Override
            public void ok(String text) {
                List<PoiBean> list = null;
                if (collectAdapter != null) {
                    list = collectAdapter.getSelectedList();
                }
                if (list != null && list.size() > 0) {
                    showEditBar(false);
                    // Each selected place is removed from the cache and from the list returned by
                    // getData, so the redraw and the emptiness check below see the smaller list.
                    for (int i = 0; i < list.size(); i++) {
                        ListCacheConfig.deleteFavorite(list.get(i), 0);
                        collectAdapter.getData().remove(list.get(i));
                    }
                    collectAdapter.editMode = false;
                    collectAdapter.notifyDataSetChanged();
                    // Checks again after removal, so deleting every place shows emptyView.
                    showEmptyOrList(collectAdapter.getData());
                } else {
                    // With nothing selected, edit mode stays on and only a toast appears.
                    ToastUtils.show(CollectActivity.this, "请选择要删除的地点数据");
                }
            }
        });
        publicDialog.show(getSupportFragmentManager(), "PublicDialog1");
    }

    @Override
    public void init() {

        viewBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        viewBinding.selectAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collectAdapter.selectAll();
            }
        });

        viewBinding.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteAll();
            }
        });

        viewBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves edit mode, then sets the visibility again from the adapter's current
                // data.
                exitEditMode();
                showEmptyOrList(collectAdapter.getData());
            }
        });

        viewBinding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkGpsEnabled()) {
                    PermissionUtils.requestForActivity(CollectActivity.this, PermissionUtils.PERMISSION_LOCATION, PermissionConstants.LOCATION, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            // An empty city from the application's location blocks search; a
                            // RefreshPositionEvent is posted and a toast asks the user to try
                            // again later.
                            if (!TextUtils.isEmpty(MyApplication.getInstance().getLocation().getCity())) {
                                SearchActivityMain2.startAc(CollectActivity.this, "");
                            } else {
                                EventBus.getDefault().post(new RefreshPositionEvent());
                                ToastUtils.show(CollectActivity.this, "获取数据失败，请稍后再试~");
                            }
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }
            }
        });

        //list
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        // Uses the same 0 argument as the reload in onResume and deleteFavorite in deleteAll.
        List<PoiBean> favoriteList = ListCacheConfig.getFavoriteList(0);

        collectAdapter = new CollectAdapter(this, favoriteList, new CollectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PoiBean poi) {
                // Item taps pass through the same GPS check and permission request as the add
                // button.
                if (checkGpsEnabled()) {
                    PermissionUtils.requestForActivity(CollectActivity.this, PermissionUtils.PERMISSION_LOCATION, PermissionConstants.LOCATION, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            PoiSearchDetailsActivity.startAc(CollectActivity.this, poi);
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }
            }
        });
        viewBinding.recyclerView.setAdapter(collectAdapter);
        viewBinding.manageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Enters edit mode with a cleared selection; showEmptyOrList then leaves it again
                // at once if the list is empty.
                showEditBar(true);
                collectAdapter.editMode = true;
                collectAdapter.clearSelected();
                showEmptyOrList(collectAdapter.getData());
            }
        });
        // Sets the first visibility from the list loaded above, before onResume reloads it.
        showEmptyOrList(favoriteList);

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Reloaded on every resume, for example after returning from search or details, so
            // changes made elsewhere appear.
            List<PoiBean> favoriteList = ListCacheConfig.getFavoriteList(0);
            if (collectAdapter != null) {
                collectAdapter.setData(favoriteList);
            }
            showEmptyOrList(favoriteList);
            // Called after showEmptyOrList, so edit mode is always off after a resume, even with a
            // non-empty list.
            exitEditMode();
            if (!mFlagIsOnResume) {
                mFlagIsOnResume = true;
                // Uses adControl directly; isUserADControl returns true for this activity.
                adControl.showAd(viewBinding.adContainer, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_collect;
    }


    @Override
    public boolean isUserADControl() {
        return true;
    }
}
