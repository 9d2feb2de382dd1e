/*
 * Shows a screen of tool buttons, three tabs and a search box, and turns each tap into an integer
 * tag that toActivity() dispatches to a tool screen. init() attaches the listeners, and recyView()
 * builds the search result grid, whose item clicks go through the same dispatcher. Some tags open
 * their screen at once. Most location tools first need checkGpsEnabled() and location permission.
 * RulerActivity, RadNsActivity, LuoPa2Activity and WeiXingInfoActivity also pass an access check
 * that can fall back to login or a pay dialog. That check reads and writes two keys through
 * SharePreferenceUtils that all four share, so a use of any one of them counts against the same
 * allowance.
 */
package com.quarirel.nbu211.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import lib.ad.core.data.AccessUtils;
import app.vip.pay.VipPayDialog;
import lib.common.base.util.PermissionConstants;
import lib.common.base.util.PermissionUtils;
import base.project.app.util.RouteHistoryStore;
import lib.app.common.utils.StoragePermission;
import lib.common.base.util.ToastUtils;
import common.permission.request.PermissionRequest;
import common.permission.request.PermissionResult;
import lib.device.info.DeviceInfoHelper;

import com.wencifang.jiejing.R;
import com.quarirel.nbu211.MyApplication;
import com.quarirel.nbu211.databinding.ToolasactivityNewBinding;
import com.quarirel.nbu211.entity.EventbusEntity;
import com.quarirel.nbu211.entity.RefreshPositionEvent;
import com.quarirel.nbu211.entity.ToolSearchEntity;
import com.quarirel.nbu211.net.CacheUtils;
import com.quarirel.nbu211.net.constants.FeatureEnum;
import com.quarirel.nbu211.net.util.SharePreferenceUtils;
import com.quarirel.nbu211.ui.adapter.ToolasTabsAdapter;
import com.quarirel.nbu211.util.SpacesItemDecoration;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * viewBinding and adControl come from BaseActivity; each tool button here does nothing but forward
 * its own tag to toActivity().
 */
public class ToolsActivity extends BaseActivity<ToolasactivityNewBinding> {
    @Override
    public void init() {

        // The ruler uses tag 21, outside the 0–14 range handled further down, and goes through the
        // access check without any GPS or location permission step.
        viewBinding.rulerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(21);
            }
        });
        // clickTools() also sets northButton's visibility, and it does so only when init() runs,
        // not on each resume.
        click();
        clickTools();
        
        // Searching runs after every edit, so typing, deleting and the clear done after a result
        // click all refresh the result grid; the other two callbacks stay empty.
        viewBinding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                search();
            }
        });
        // The button reruns the same query on the current text, which matters when the text has
        // not changed since the last search.
        viewBinding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        viewBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The tabs only switch visible sections through setTab(); init() never calls setTab(), so
        // the starting highlight is whatever the layout declares.
        viewBinding.firstTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTab(0);
            }
        });
        viewBinding.secondTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTab(1);
            }
        });
        viewBinding.thirdTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTab(2);
            }
        });
        // recyView() runs last, and the adapter it creates is what search() fills; search() only
        // touches adapters when it finds matches, which needs user input after init() has
        // returned.
        recyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ad is requested into adContainer again on every resume, including each return from a
        // tool screen launched here.
        adControl.showAd(viewBinding.adContainer,this);
    }

    /**
     * Highlights tab 0, 1 or 2: white title and visible indicator for the selected tab, grey for
     * the rest, and shows that tab's content. Any other value deselects all three.
     */
    private void setTab(int tab) {
        viewBinding.firstTabIndicator.setVisibility(tab == 0 ? View.VISIBLE : View.INVISIBLE);
        viewBinding.secondTabIndicator.setVisibility(tab == 1 ? View.VISIBLE : View.INVISIBLE);
        viewBinding.thirdTabIndicator.setVisibility(tab == 2 ? View.VISIBLE : View.INVISIBLE);
        viewBinding.firstTabTitle.setTextColor(tab == 0 ? Color.parseColor("#ffffff") : Color.parseColor("#8a8a8a"));
        viewBinding.secondTabTitle.setTextColor(tab == 1 ? Color.parseColor("#ffffff") : Color.parseColor("#8a8a8a"));
        viewBinding.thirdTabTitle.setTextColor(tab == 2 ? Color.parseColor("#ffffff") : Color.parseColor("#8a8a8a"));
        // Tab 1 has no content view of its own: selecting it shows firstTabExtraContent, while tab
        // 2 shows both thirdTabContent and thirdTabExtraContent.
        viewBinding.firstTabContent.setVisibility(tab == 0 ? View.VISIBLE : View.GONE);
        viewBinding.thirdTabContent.setVisibility(tab == 2 ? View.VISIBLE : View.GONE);
        viewBinding.thirdTabExtraContent.setVisibility(tab == 2 ? View.VISIBLE : View.GONE);
        viewBinding.firstTabExtraContent.setVisibility(tab == 1 ? View.VISIBLE : View.GONE);


    }

    /**
     * This is public and assigned only in recyView(), so it stays null until init() reaches that
     * call.
     */
    public ToolasTabsAdapter adapters;

    private void recyView() {
        // Results are laid out four per row, and the SpacesItemDecoration(10) spacing is added
        // before the layout manager and the adapter are set.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(ToolsActivity.this, 4);
        adapters = new ToolasTabsAdapter(new ToolasTabsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ToolSearchEntity item) {
                // A tapped match dispatches its tag the way a button would. Clearing the input
                // then fires afterTextChanged, whose search() sees empty text, hides the results
                // and brings back toolsLayout.
                toActivity(item.tag);
                viewBinding.searchInput.setText("");
            }
        });
        viewBinding.searchResultList.addItemDecoration(new SpacesItemDecoration(10));
        viewBinding.searchResultList.setLayoutManager(gridLayoutManager);
        viewBinding.searchResultList.setAdapter(adapters);
    }

    private void search() {
        
        // Empty or cleared text always restores the tool grid. Example: a query with two matches
        // shows a two-item grid, and deleting back to empty hides it again.
        if (!TextUtils.isEmpty(viewBinding.searchInput.getText().toString())) {
            // size() is called directly on the returned list, so RouteHistoryStore.search must
            // return a non-null list.
            List<ToolSearchEntity> list = RouteHistoryStore.search(viewBinding.searchInput.getText().toString());
            // With no matches the adapter keeps its previous list, but the list view is hidden, so
            // old items stay out of view until a new match replaces them.
            if (list.size() > 0) {
                
                adapters.setList(list);
                viewBinding.toolsLayout.setVisibility(View.GONE);
                viewBinding.searchResultList.setVisibility(View.VISIBLE);
            } else {
                viewBinding.searchResultList.setVisibility(View.GONE);
                viewBinding.toolsLayout.setVisibility(View.VISIBLE);
            }
        } else {
            viewBinding.searchResultList.setVisibility(View.GONE);
            viewBinding.toolsLayout.setVisibility(View.VISIBLE);
        }
    }

    private void click() {
        // The map clicks button uses tag 11, which opens its screen with no permission or access
        // check.
        viewBinding.mapClicksButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(11);
            }
        });
    }
    
    private void clickTools() {
        // Tags 0–10 map one-to-one onto these buttons in the order listed; the number is the only
        // link between a button and its branch in toActivity().
        viewBinding.searchPlaceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(0);
            }
        });
        viewBinding.measureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(1);
            }
        });
        viewBinding.measureSecondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(2);
            }
        });
        viewBinding.radNsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(3);
            }
        });
        viewBinding.getPositionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(4);
            }
        });
        viewBinding.compassButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(5);
            }
        });
        viewBinding.satelliteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(6);
            }
        });
        viewBinding.horizontalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(7);
            }
        });
        viewBinding.northButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(8);
            }
        });
        viewBinding.speedTestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(9);
            }
        });
        viewBinding.localMusicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(10);
            }
        });

        // INVISIBLE rather than GONE keeps the north button's slot in the layout, so the other
        // buttons do not shift when it is hidden.
        viewBinding.northButton.setVisibility(CacheUtils.isNeedPay() ? View.VISIBLE
                : View.INVISIBLE);

    }


    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public int getImmersionTag() {
        return 4;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.toolasactivity_new;
    }
    
    /**
     * Routes a tool tag to its screen; unknown tags do nothing. Tags 21, 3, 5 and 6 pass the same
     * access check, tried in order: CacheUtils.canUse(FeatureEnum.MAP_VR); then no restriction and
     * no pay requirement; then one free use while IS_FIRST_NAVIGATION is true and
     * AccessUtils.isFirstFree(); then a quota while IS_FIRST_NAVIGATION_ADD is below
     * CacheUtils.getNumbers(). If all of these fail, a user with an empty user id goes to
     * LoginDH19Activity and anyone else sees VipPayDialog.
     */
    private void toActivity(int tag) {
        if (tag == 21) {
            if (CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                startActivity(new Intent(ToolsActivity.this, RulerActivity.class));
            } else if (!AccessUtils.isRestricted() && !CacheUtils.isNeedPay()) {
                startActivity(new Intent(ToolsActivity.this, RulerActivity.class));
            } else {
                // Both keys are shared with tags 3, 5 and 6, so opening any gated tool spends the
                // same allowance.
                int isfirstnavigation_add =
                        (Integer) SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADD", 0);
                boolean isfirstnavigation =
                        (boolean) SharePreferenceUtils.get("IS_FIRST_NAVIGATION", true);
        
                // The free use needs both the global flag and the stored flag. Once it is used,
                // the flag is set to false below, and this branch stays closed for all four gated
                // tools.
                if (
                        AccessUtils.isFirstFree()
                                &&
                                isfirstnavigation
                ) {
                    startActivity(new Intent(ToolsActivity.this, RulerActivity.class));
                } else if (CacheUtils.getNumbers() > 0 && isfirstnavigation_add < CacheUtils.getNumbers()) {
                    startActivity(new Intent(ToolsActivity.this, RulerActivity.class));
                } else {
                    // TextUtils.isEmpty treats a null user id as empty too, so that case also goes
                    // to login; getLoginData() itself must not be null.
                    if (TextUtils.isEmpty(CacheUtils.getLoginData().getUserId())) {
                        startActivity(new Intent(ToolsActivity.this, LoginDH19Activity.class));
                    } else {
                        new VipPayDialog(ToolsActivity.this).show();
                    }
                    // Returning here means a refused attempt never changes either stored key.
                    return;
                }
                // This runs after either the free-use branch or the quota branch, so the free use
                // also raises the counter: with getNumbers() = 1, the first free open sets the
                // counter to 1 and leaves no quota.
                SharePreferenceUtils.put("IS_FIRST_NAVIGATION", false);
                SharePreferenceUtils.put("IS_FIRST_NAVIGATION_ADD", isfirstnavigation_add + 1);
        
            }
        } else

            if (tag == 0) {
                // Every location-based tool runs only when checkGpsEnabled() is true and location
                // permission has been granted; a denial is ignored without any message.
                if (checkGpsEnabled()) {
                
                    // Once permission is granted, the search screen opens only if MyApplication
                    // already holds a non-empty address. Otherwise it posts a RefreshPositionEvent
                    // and shows a failure toast, and the user must tap again. getLocation() must
                    // not return null.
                    PermissionUtils.requestPermissions(ToolsActivity.this,
                            PermissionUtils.LOCATION_PERMISSIONS,
                            PermissionConstants.LOCATION,
                            new PermissionUtils.PermissionCallback() {
                                @Override
                                public void onGranted() {
                
                                    if (!TextUtils.isEmpty(MyApplication.getInstance().getLocation().getAddress())) {
                            
                                        SearchActivityMain2.startAc(ToolsActivity.this, "");
                            
                                    } else {
                                        EventBus.getDefault().post(new RefreshPositionEvent());
                                        ToastUtils.show(ToolsActivity.this, "获取数据失败，请稍后再试.");
                            
                                    }
                                }
            
                                @Override
                                public void onDenied() {
                
                                }
                            });
                }
            } else if (tag == 1) {
                // Tags 1 and 2 open the same MeasureUse1Activity and differ only in the 0 or 1
                // passed to startAc; neither checks GPS or permission.
                MeasureUse1Activity.startAc(ToolsActivity.this, 0);
            } else if (tag == 2) {
                MeasureUse1Activity.startAc(ToolsActivity.this, 1);
            } else if (tag == 3) {
                if (checkGpsEnabled()) {
                    // RadNsActivity is gated twice, first by location and then by the shared
                    // access check inside onGranted(), so login or the pay dialog can appear only
                    // after permission is granted.
                    PermissionUtils.requestPermissions(ToolsActivity.this,
                            PermissionUtils.LOCATION_PERMISSIONS,
                            PermissionConstants.LOCATION,
                            new PermissionUtils.PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    if (CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                                        startActivity(new Intent(ToolsActivity.this, RadNsActivity.class));
                                    } else if (!AccessUtils.isRestricted() && !CacheUtils.isNeedPay()) {
                                        startActivity(new Intent(ToolsActivity.this, RadNsActivity.class));
                                    } else {
                                        int isfirstnavigation_add =
                                                (Integer) SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADD", 0);
                                        boolean isfirstnavigation =
                                                (boolean) SharePreferenceUtils.get("IS_FIRST_NAVIGATION", true);
                    
                                        if (
                                                AccessUtils.isFirstFree()
                                                        &&
                                                        isfirstnavigation
                                        ) {
                                            startActivity(new Intent(ToolsActivity.this, RadNsActivity.class));
                                        } else if (CacheUtils.getNumbers() > 0 && isfirstnavigation_add < CacheUtils.getNumbers()) {
                                            startActivity(new Intent(ToolsActivity.this, RadNsActivity.class));
                                        } else {
                        
                                            if (TextUtils.isEmpty(CacheUtils.getLoginData().getUserId())) {
                                                startActivity(new Intent(ToolsActivity.this, LoginDH19Activity.class));
                                            } else {
                                                new VipPayDialog(ToolsActivity.this).show();
                                            }
                                            // This leaves onGranted() without updating the stored
                                            // keys, the same as on the tag 21 path.
                                            return;
                                        }
                                        // Both the free-use and quota branches reach these writes,
                                        // so each successful gated open advances the shared
                                        // counter by one.
                                        SharePreferenceUtils.put("IS_FIRST_NAVIGATION", false);
                                        SharePreferenceUtils.put("IS_FIRST_NAVIGATION_ADD", isfirstnavigation_add + 1);
                    
                                    }
                
                
                                }
            
                                @Override
                                public void onDenied() {
                
                                }
                            });
                }
            } else if (tag == 4) {
                if (checkGpsEnabled()) {
                    // GetPositionActivity needs location only; it skips the access check and never
                    // touches the shared counters.
                    PermissionUtils.requestPermissions(ToolsActivity.this,
                            PermissionUtils.LOCATION_PERMISSIONS,
                            PermissionConstants.LOCATION,
                            new PermissionUtils.PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    startActivity(new Intent(ToolsActivity.this, GetPositionActivity.class));
                                }
            
                                @Override
                                public void onDenied() {
            
                                }
                            });
                }
            } else if (tag == 5) {
    
                if (checkGpsEnabled()) {
                    // LuoPa2Activity follows the same sequence as tag 3: GPS check, location
                    // permission, then the shared access check.
                    PermissionUtils.requestPermissions(ToolsActivity.this,
                            PermissionUtils.LOCATION_PERMISSIONS,
                            PermissionConstants.LOCATION,
                            new PermissionUtils.PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    if (CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                                        startActivity(new Intent(ToolsActivity.this, LuoPa2Activity.class));
                                    } else if (!AccessUtils.isRestricted() && !CacheUtils.isNeedPay()) {
                                        startActivity(new Intent(ToolsActivity.this, LuoPa2Activity.class));
                                    } else {
                                        int isfirstnavigation_add =
                                                (Integer) SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADD", 0);
                                        boolean isfirstnavigation =
                                                (boolean) SharePreferenceUtils.get("IS_FIRST_NAVIGATION", true);
                    
                                        if (
                                                AccessUtils.isFirstFree()
                                                        &&
                                                        isfirstnavigation
                                        ) {
                                            startActivity(new Intent(ToolsActivity.this, LuoPa2Activity.class));
                                        } else if (CacheUtils.getNumbers() > 0 && isfirstnavigation_add < CacheUtils.getNumbers()) {
                                            startActivity(new Intent(ToolsActivity.this, LuoPa2Activity.class));
                                        } else {
                        
                                            if (TextUtils.isEmpty(CacheUtils.getLoginData().getUserId())) {
                                                startActivity(new Intent(ToolsActivity.this, LoginDH19Activity.class));
                                            } else {
                                                new VipPayDialog(ToolsActivity.this).show();
                                            }
                                            return;
                                        }
                                        SharePreferenceUtils.put("IS_FIRST_NAVIGATION", false);
                                        // The counter is read from storage again here instead of
                                        // using isfirstnavigation_add; on this path nothing writes
                                        // that key between the two reads, so both give the same
                                        // value.
                                        SharePreferenceUtils.put("IS_FIRST_NAVIGATION_ADD",
                                                (Integer) SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADD", 0) + 1);
                    
                                    }
                
                                }
            
                                @Override
                                public void onDenied() {
                
                                }
                            });
                
                }
    
            
            } else if (tag == 6) {
                if (checkGpsEnabled()) {
                    // WeiXingInfoActivity uses the same gate and the same two stored keys as tags
                    // 3 and 5, and re-reads the counter before incrementing it.
                    PermissionUtils.requestPermissions(ToolsActivity.this,
                            PermissionUtils.LOCATION_PERMISSIONS,
                            PermissionConstants.LOCATION,
                            new PermissionUtils.PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    if (CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                                        startActivity(new Intent(ToolsActivity.this, WeiXingInfoActivity.class));
                                    } else if (!AccessUtils.isRestricted() && !CacheUtils.isNeedPay()) {
                                        startActivity(new Intent(ToolsActivity.this, WeiXingInfoActivity.class));
                                    } else {
                                        int isfirstnavigation_add =
                                                (Integer) SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADD", 0);
                                        boolean isfirstnavigation =
                                                (boolean) SharePreferenceUtils.get("IS_FIRST_NAVIGATION", true);
                    
                                        if (
                                                AccessUtils.isFirstFree()
                                                        &&
                                                        isfirstnavigation
                                        ) {
                                            startActivity(new Intent(ToolsActivity.this, WeiXingInfoActivity.class));
                                        } else if (CacheUtils.getNumbers() > 0 && isfirstnavigation_add < CacheUtils.getNumbers()) {
                                            startActivity(new Intent(ToolsActivity.this, WeiXingInfoActivity.class));
                                        } else {
                            
                                            if (TextUtils.isEmpty(CacheUtils.getLoginData().getUserId())) {
                                                startActivity(new Intent(ToolsActivity.this, LoginDH19Activity.class));
                                            } else {
                                                new VipPayDialog(ToolsActivity.this).show();
                                            }
                                            return;
                                        }
                                        SharePreferenceUtils.put("IS_FIRST_NAVIGATION", false);
                                        SharePreferenceUtils.put("IS_FIRST_NAVIGATION_ADD",
                                                (Integer) SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADD", 0) + 1);
                    
                                    }
                
                
                                }
            
                                @Override
                                public void onDenied() {
                
                                }
                            });
                }
            } else if (tag == 7) {
                // Hori19ntalActivity opens at once, with no GPS, permission or access check.
                startActivity(new Intent(ToolsActivity.this, Hori19ntalActivity.class));
            } else if (tag == 8) {
                if (checkGpsEnabled()) {
                    // NorthActivity needs location only, with no access check, even though its
                    // button is visible only when CacheUtils.isNeedPay() is true.
                    PermissionUtils.requestPermissions(ToolsActivity.this,
                            PermissionUtils.LOCATION_PERMISSIONS,
                            PermissionConstants.LOCATION,
                            new PermissionUtils.PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    startActivity(new Intent(ToolsActivity.this, NorthActivity.class));
                                }
    
                                @Override
                                public void onDenied() {
            
                                }
                            });
                }
            } else if (tag == 9) {
                if (checkGpsEnabled()) {
                    // TestSpeedActivity is gated on GPS and location permission like the other
                    // location tools, with no access check.
                    PermissionUtils.requestPermissions(ToolsActivity.this,
                            PermissionUtils.LOCATION_PERMISSIONS,
                            PermissionConstants.LOCATION,
                            new PermissionUtils.PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    startActivity(new Intent(ToolsActivity.this, TestSpeedActivity.class));
                                }
            
                                @Override
                                public void onDenied() {
            
                                }
                            });
                }
            } else if (tag == 10) {
                // If WRITE_EXTERNAL_STORAGE is already held, LocalMusicActivity opens at once.
                // Otherwise StoragePermission.PERMISSIONS is requested, and the screen opens only
                // through openLocalMusicIfGranted on a granted result.
                if (DeviceInfoHelper.hasPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    startActivity(new Intent(ToolsActivity.this, LocalMusicActivity.class));
                } else {
                    PermissionRequest request = new PermissionRequest(this);
                    request.permissions(StoragePermission.PERMISSIONS)
                           .subscribe(result -> openLocalMusicIfGranted(result));
                }
            } else if (tag == 11) {
                startActivity(new Intent(ToolsActivity.this, MapClicksActivity.class));
            } else if (tag == 12) {
                // Tags 12–14 open nothing here: they post EventbusEntity with 1, 2 or 3 to the
                // default EventBus and close this screen, leaving the action to whichever
                // subscriber receives it.
                EventBus.getDefault().post(new EventbusEntity(1));
                finish();
            } else if (tag == 13) {
            
                EventBus.getDefault().post(new EventbusEntity(2));
                finish();
            } else if (tag == 14) {
                EventBus.getDefault().post(new EventbusEntity(3));
                finish();
            }
    }
    
    /**
     * This is called from the request's subscribe lambda; a result that is not granted is dropped
     * without feedback. The callback type must allow Throwable for that lambda to be legal Java.
     */
    private void openLocalMusicIfGranted(PermissionResult result) throws Throwable {
        if (result.granted) {
            startActivity(new Intent(ToolsActivity.this, LocalMusicActivity.class));
        }
    }
    
    
}
