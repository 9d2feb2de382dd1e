/*
 * Shows up to ten saved route history entries in a list and a set of tabs, each of which opens
 * another screen. The history list is loaded from RouteHistoryStore by refreshHistory, which runs
 * from initData, from onStart and after each delete. The adapter is built on the first load and
 * reused on later ones. Every entry point, from history item and search field to tabs, first needs
 * checkGpsEnabled() to be true and then waits for PermissionUtils to call onGranted. Tabs 3 and 4
 * add a usage gate built on feature access, pay flags, a free-trial flag and a counter stored in
 * shared preferences, and fall back to a login screen or a VIP pay dialog.
 */
package com.quarirel.nbu211.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.vip.pay.VipPayDialog;
import lib.ad.core.data.AccessUtils;
import lib.common.base.util.PermissionConstants;
import lib.common.base.util.PermissionUtils;
import base.project.app.util.RouteHistoryStore;

import com.wencifang.jiejing.R;
import com.quarirel.nbu211.databinding.FragmentMainydBinding;
import com.quarirel.nbu211.entity.PoiBean;
import com.quarirel.nbu211.entity.RouteHistoryBean;
import com.quarirel.nbu211.net.CacheUtils;
import com.quarirel.nbu211.net.constants.FeatureEnum;
import com.quarirel.nbu211.net.util.SharePreferenceUtils;
import com.quarirel.nbu211.ui.adapter.RouteHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's listener so the adapter can call onHistoryItemClick and onHistoryDelete
 * on this fragment; refreshHistory registers this instance when it creates the adapter.
 */
public class MainYD1Fragment extends BaseFragment<FragmentMainydBinding> implements RouteHistoryAdapter.OnRouteHistoryDeleteListener {
    /**
     * Null until the first refreshHistory call; later calls reuse this instance through setData,
     * so the layout manager and listener are set up only once.
     */
    public RouteHistoryAdapter historyAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mainyd;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public void initData() {
        // History is loaded before listeners are bound; onStart loads it again, so entries added
        // or removed on other screens show up when the user returns.
        refreshHistory();

        viewBinding.tvAlgPoiNear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The nearby-place label goes through openSearch with an empty keyword, so it
                // shares the same GPS and permission gate as the tabs.
                openSearch("");
            }
        });

        bindClickListeners();
    }



    @Override
    public void onResume() {
        super.onResume();
        // The cast requires the hosting activity to be MainActivity; any other host makes it throw
        // ClassCastException.
        MainActivity home = (MainActivity) requireActivity();
        // Runs on every resume, so the ad container is refilled each time the fragment comes back
        // to the foreground.
        adControl.showAd(viewBinding.adLin, home);
    }

    @Override
    public void onStart() {
        super.onStart();
        refreshHistory();
    }

    @Override
    public void onHistoryItemClick(RouteHistoryBean history) {
        // This opens only when checkGpsEnabled() is true and the permission request is granted. A denial
        // does nothing.
        if (checkGpsEnabled()) {
            PermissionUtils.requestPermission(requireActivity(), PermissionUtils.PERMISSIONS, PermissionConstants.PERMISSION_NAMES, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    // The detail screen is built from the history entry's end fields (name,
                    // latitude, longitude, address), so it opens on the route's destination rather
                    // than its start.
                    PoiBean selected = new PoiBean();
                    selected.setName(history.getNameEnd());
                    selected.setLatitude(history.getLatEnd());
                    selected.setLongitude(history.getLngEnd());
                    selected.setAddress(history.getAddressEnd());
                    PoiSearchDetailsActivity.startAc(requireActivity(), selected);
                }

                @Override
                public void onDenied() {

                }
            });
        }
    }

    /**
     * Called by the adapter through the listener set in refreshHistory.
     */
    @Override
    public void onHistoryDelete(RouteHistoryBean history) {
        try {
            // A failed delete is only printed; the list is still reloaded below, so it always
            // reflects whatever the store now holds.
            RouteHistoryStore.delete(history);
        } catch (Exception e) {
            e.printStackTrace();
        }
        refreshHistory();
    }

    public final void refreshHistory() {
        try {
            // A null list and an empty list take the same path: empty adapter, list hidden,
            // empty-state view shown.
            List<RouteHistoryBean> all = RouteHistoryStore.getHistory();
            if (all != null && all.size() > 0) {
                // show at most the 10 most recent entries
                List<RouteHistoryBean> filtered = new ArrayList<>();
                // The loop copies indexes 0 to 9 and skips the rest; for example 25 stored entries
                // give 10 rows, while 4 give 4.
                for (int i = 0; i < all.size(); i++) {
                    if (i < 10) {
                        filtered.add(all.get(i));
                    }
                }
                // Creating the layout manager and adapter needs requireActivity(), which throws
                // IllegalStateException when the fragment is detached; the catch below absorbs
                // that.
                if (historyAdapter == null) {
                    viewBinding.listHistory.setLayoutManager(new LinearLayoutManager(requireActivity()));
                    historyAdapter = new RouteHistoryAdapter(requireActivity(), filtered);
                    historyAdapter.setOnRouteHistoryDeleteListener(this);
                    viewBinding.listHistory.setAdapter(historyAdapter);
                } else {
                    historyAdapter.setData(filtered, true);
                    historyAdapter.notifyDataSetChanged();
                }
                viewBinding.listHistory.setVisibility(View.VISIBLE);
                viewBinding.notHistorysLins.setVisibility(View.GONE);
            } else {
                if (historyAdapter == null) {
                    viewBinding.listHistory.setLayoutManager(new LinearLayoutManager(requireActivity()));
                    // In the empty case the adapter is created or refilled with null rather than
                    // an empty list.
                    historyAdapter = new RouteHistoryAdapter(requireActivity(), null);
                    historyAdapter.setOnRouteHistoryDeleteListener(this);
                    viewBinding.listHistory.setAdapter(historyAdapter);
                } else {
                    historyAdapter.setData(null, true);
                    historyAdapter.notifyDataSetChanged();
                }
                viewBinding.listHistory.setVisibility(View.GONE);
                viewBinding.notHistorysLins.setVisibility(View.VISIBLE);
            }

            // These lines use the same test as the branches above: with at least one entry the
            // list is visible and the empty view gone, and with none it is the reverse.
            viewBinding.listHistory.setVisibility((all != null && all.size() > 0) ? View.VISIBLE : View.GONE);
            viewBinding.notHistorysLins.setVisibility((all == null || all.size() <= 0) ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindClickListeners() {

        // Every tab below follows one pattern. It acts only when checkGpsEnabled() is true and starts
        // its screen only from onGranted. Denial is silently ignored.
        viewBinding.linTab11Speend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (checkGpsEnabled()) {
                    PermissionUtils.requestPermission(requireActivity(), PermissionUtils.PERMISSIONS, PermissionConstants.PERMISSION_NAMES, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            startActivity(new Intent(requireActivity(), TestSpeedActivity.class));
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }

            }
        });

        viewBinding.linTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (checkGpsEnabled()) {
                    PermissionUtils.requestPermission(requireActivity(), PermissionUtils.PERMISSIONS, PermissionConstants.PERMISSION_NAMES, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            // Tabs 1 and 2 open the same activity and differ only in the int
                            // passed: 0 here, 1 for tab 2.
                            MeasureUse1Activity.startAc(requireActivity(),0);
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }

            }
        });
        viewBinding.linTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (checkGpsEnabled()) {
                    PermissionUtils.requestPermission(requireActivity(), PermissionUtils.PERMISSIONS, PermissionConstants.PERMISSION_NAMES, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            MeasureUse1Activity.startAc(requireActivity(),1);
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }

            }
        });
        viewBinding.linTab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (checkGpsEnabled()) {
                    PermissionUtils.requestPermission(requireActivity(), PermissionUtils.PERMISSIONS, PermissionConstants.PERMISSION_NAMES, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            // The checks run in order and the first match wins: MAP_VR access
                            // opens at once, then pay disabled with no payment needed opens at
                            // once, then free trial, then the stored counter, and otherwise login
                            // or the pay dialog.
                            if (CacheUtils.canUse(FeatureEnum.MAP_VR)) {

                                Intent mobileNService = new Intent(requireActivity(), RadNsActivity.class);
                                startActivity(mobileNService);
                                return;
                            }

                            // Both this path and the one above return before the counter update at
                            // the end, so they never use up trial or counted opens.
                            if (!AccessUtils.isPayEnabled() && !CacheUtils.isNeedPay()) {
                                Intent intent = new Intent(requireActivity(), RadNsActivity.class);
                                startActivity(intent);
                                return;
                            }
                            // The counter is read before any check; it holds how many times the
                            // trial or counter paths have opened tab 3 or tab 4.
                            int navi_add = (int) SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADD", 0);
                            Boolean navi_btn = (Boolean) SharePreferenceUtils.get("IS_FIRST_NAVIGATION", true);
                            // The free trial applies only while the first-navigation flag is still
                            // true; the update after the branches clears it on the first opening
                            // made through this path.
                            if (AccessUtils.isFreeTrialEnabled() && navi_btn) {
                                Intent mobileNService = new Intent(requireActivity(), RadNsActivity.class);
                                startActivity(mobileNService);
                            } else {

                                // With getNumbers() at 3 and a stored counter of 2, this branch
                                // opens the screen and the counter becomes 3; on the next click 3
                                // < 3 fails and the user is sent to login or payment. When
                                // getNumbers() is 0 this branch never opens the screen.
                                if (CacheUtils.getNumbers() > 0 && navi_add < CacheUtils.getNumbers()) {
                                    Intent mobileNService = new Intent(requireActivity(), RadNsActivity.class);
                                    startActivity(mobileNService);

                                } else {
                                    // TextUtils.isEmpty treats both null and "" as empty, so
                                    // either sends the user to the login screen instead of the pay
                                    // dialog.
                                    String uid = CacheUtils.getLoginData().getUserId();
                                    if (TextUtils.isEmpty(uid)) {
                                        Intent d = new Intent(requireActivity(), LoginDH19Activity.class);
                                        startActivity(d);
                                    } else {
                                        VipPayDialog dialog = new VipPayDialog(requireActivity());
                                        dialog.show();
                                    }
                                    // Returning here skips the counter update, so blocked attempts
                                    // are not counted.
                                    return;
                                }

                            }
                            // Only the free-trial and counter paths reach this point. Both clear
                            // the flag and add one to the counter, for example 0 becomes 1 after
                            // the first trial opening.
                            SharePreferenceUtils.put("IS_FIRST_NAVIGATION", false);
                            // The counter is read again rather than reusing navi_add; nothing
                            // between the two reads writes it, so both give the same value.
                            int number = (int) SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADD", 0);
                            SharePreferenceUtils.put("IS_FIRST_NAVIGATION_ADD", number + 1);
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }

            }
        });

        viewBinding.linTab4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (checkGpsEnabled()) {
                    PermissionUtils.requestPermission(requireActivity(), PermissionUtils.PERMISSIONS, PermissionConstants.PERMISSION_NAMES, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            // Same gate as tab 3 but opening WeiXingInfoActivity. The two tabs
                            // read and write the same preference keys, so they share one
                            // free-trial flag and one counter: a trial used on tab 3 also ends it
                            // for tab 4.
                            if (CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                                Intent intent = new Intent(requireActivity(), WeiXingInfoActivity.class);
                                startActivity(intent);
                                return;
                            }
                            if (!AccessUtils.isPayEnabled() && !CacheUtils.isNeedPay()) {
                                Intent intent = new Intent(requireActivity(), WeiXingInfoActivity.class);
                                startActivity(intent);
                                return;
                            }
                            // The counter read here is the one tab 3 also increments, so opens on
                            // either tab count toward the same getNumbers() limit.
                            int navi_add = (int) SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADD", 0);
                            Boolean navi_btn = (Boolean) SharePreferenceUtils.get("IS_FIRST_NAVIGATION", true);
                            if (AccessUtils.isFreeTrialEnabled() && navi_btn) {
                                Intent intent = new Intent(requireActivity(), WeiXingInfoActivity.class);
                                startActivity(intent);
                            } else {
                                // With a limit of 2, one counted opening on tab 3 and one here
                                // reach the limit, and the next click on either tab goes to login
                                // or the pay dialog.
                                if (CacheUtils.getNumbers() > 0 && navi_add < CacheUtils.getNumbers()) {
                                    Intent intent = new Intent(requireActivity(), WeiXingInfoActivity.class);
                                    startActivity(intent);
                                } else {
                                    String uid = CacheUtils.getLoginData().getUserId();
                                    if (TextUtils.isEmpty(uid)) {
                                        Intent d = new Intent(requireActivity(), LoginDH19Activity.class);
                                        startActivity(d);
                                    } else {
                                        VipPayDialog dialog = new VipPayDialog(requireActivity());
                                        dialog.show();
                                    }
                                    // As in tab 3, returning after the login or pay prompt leaves
                                    // the flag and counter unchanged.
                                    return;
                                }
                            }
                            // Clears the shared free-trial flag and increments the shared counter,
                            // exactly as tab 3 does.
                            SharePreferenceUtils.put("IS_FIRST_NAVIGATION", false);
                            int number = (int) SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADD", 0);
                            SharePreferenceUtils.put("IS_FIRST_NAVIGATION_ADD", number + 1);
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }

            }
        });


        viewBinding.linTab11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (checkGpsEnabled()) {
                    PermissionUtils.requestPermission(requireActivity(), PermissionUtils.PERMISSIONS, PermissionConstants.PERMISSION_NAMES, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            // Tabs 11 and 21, like the speed tab, open their screen straight from
                            // onGranted, with no usage gate.
                            startActivity(new Intent(requireActivity(), Hori19ntalActivity.class));
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }

            }
        });

        viewBinding.linTab21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (checkGpsEnabled()) {
                    PermissionUtils.requestPermission(requireActivity(), PermissionUtils.PERMISSIONS, PermissionConstants.PERMISSION_NAMES, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            startActivity(new Intent(requireActivity(), NorthActivity.class));
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }

            }
        });


        viewBinding.linTab31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (checkGpsEnabled()) {
                    PermissionUtils.requestPermission(requireActivity(), PermissionUtils.PERMISSIONS, PermissionConstants.PERMISSION_NAMES, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            // Tab 31 and tab 5 open the same web view activity, with TYPE_SUBWAY
                            // and TYPE_BUS as the mode value.
                            SubwayBusWebViewActivity.startIntent(requireActivity(), SubwayBusWebViewActivity.TYPE_SUBWAY);
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }

            }
        });


        viewBinding.linTab5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (checkGpsEnabled()) {
                    PermissionUtils.requestPermission(requireActivity(), PermissionUtils.PERMISSIONS, PermissionConstants.PERMISSION_NAMES, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            SubwayBusWebViewActivity.startIntent(requireActivity(), SubwayBusWebViewActivity.TYPE_BUS);
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }

            }
        });
    }

    /**
     * Passes the keyword unchanged to SearchActivityMain2; the callback captures it, and the only
     * caller here passes an empty string.
     */
    public final void openSearch(String keyword) {
        if (checkGpsEnabled()) {
            PermissionUtils.requestPermission(requireActivity(), PermissionUtils.PERMISSIONS, PermissionConstants.PERMISSION_NAMES, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    // Opened only after both the GPS check and the permission grant, like every
                    // other entry point in this fragment.
                    SearchActivityMain2.startAc(requireActivity(), keyword);
                }

                @Override
                public void onDenied() {

                }
            });
        }
    }

}
