/*
 * Builds the tools screen: initData wires a click handler to each tool tile, and most handlers
 * open one tool activity. Four tiles (zcLayout, lpLayout, ktwxTabLayout, radNsLayout) pass through
 * the same access gate: full access from CacheUtils.canUse, then a first-trial flag and a use
 * counter kept in SharePreferenceUtils, and otherwise the login screen or a VipPayDialog. These
 * four share the preference keys IS_FIRST_NAVIGATION and IS_FIRST_NAVIGATION_ADD, so opening any
 * one of them uses up the same allowance. Location tools check GPS through checkGpsEnabled and ask
 * for the location permission group before opening, and onResume shows a banner ad.
 */
package com.quarirel.nbu211.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import lib.device.info.DeviceInfoHelper;
import common.permission.request.PermissionRequest;
import lib.ad.core.data.AccessUtils;
import lib.common.base.util.PermissionConstants;
import lib.common.base.util.PermissionUtils;
import lib.app.common.utils.StoragePermission;

import app.vip.pay.VipPayDialog;

import com.wencifang.jiejing.R;
import com.quarirel.nbu211.databinding.FragmentToolsBinding;
import com.quarirel.nbu211.net.CacheUtils;
import com.quarirel.nbu211.net.constants.FeatureEnum;
import com.quarirel.nbu211.net.util.SharePreferenceUtils;

public class AppToolsFragment extends BaseFragment<FragmentToolsBinding> {
    /**
     * Called through the BaseFragment hook; every listener below is set on a view of viewBinding,
     * so the binding must already exist when this runs.
     */
    @Override
    public void initData() {
        // The base class runs its own setup before these listeners are attached.
        super.initData();
        viewBinding.finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the whole host activity, not only this fragment.
                requireActivity().finish();
            }
        });
        // INVISIBLE rather than GONE keeps the tile's space in the layout. Its click listener
        // below is still attached, but a view that is not VISIBLE gets no touch events, so the
        // tile only responds when isNeedPay() is true.
        viewBinding.znzLayout.setVisibility(CacheUtils.isNeedPay()?View.VISIBLE:View.INVISIBLE);
        viewBinding.zcLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Full access to the MAP_VR feature opens the ruler with no counter update. Only
                // the else-branch below consults or changes the trial state.
                if (CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                    startActivity(new Intent(requireActivity(), RulerActivity.class));
                } else {
                    // The trial and quota rules apply only when a trial is active or payment is
                    // required. When neither holds, the last else-branch opens the tool freely.
                    if ( AccessUtils.isTrialActive() || CacheUtils.isNeedPay()){
                    // Uses so far across all four gated tools. The value defaults to 0 when never
                    // stored, and the casts assume the stored types are Integer and Boolean.
                    int vipTestNumber = (Integer)
                            SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADD", 0);
                    boolean isTest = (boolean)
                            SharePreferenceUtils.get("IS_FIRST_NAVIGATION", true);
                    // The one-time first trial needs both the global availability from AccessUtils
                    // and the local flag, which is still true until some gated tool has been
                    // opened once.
                    if (AccessUtils.isFirstTrialAvailable() && isTest) {
                        startActivity(new Intent(requireActivity(), RulerActivity.class));
                    } else {
                        // A positive quota allows uses while the counter is below it. With
                        // getNumbers() = 3 the opens happen at counter 0, 1 and 2, and the fourth
                        // tap finds 3 < 3 false. A quota of 0 or less never passes.
                        if (CacheUtils.getNumbers() > 0 && vipTestNumber < CacheUtils.getNumbers()) {
                            startActivity(new Intent(requireActivity(), RulerActivity.class));
                        } else {
                            // No stored user id sends the user to log in, and a logged-in user
                            // gets the payment dialog. Both branches return before the bookkeeping
                            // below, so a refused attempt does not use up the allowance.
                            if (TextUtils.isEmpty(CacheUtils.getLoginData().getUserId())) {
                                startActivity(new Intent(requireActivity(), LoginDH19Activity.class));
                                return;
                            } else {
                        new VipPayDialog(requireActivity()).show();
                                return;
                            }
                        }
                    }
                    // Reached only after the first-trial or quota branch has started the activity.
                    // The flag is cleared and the counter is raised even on a first-trial open, so
                    // with a quota of 3 the first open leaves the counter at 1 and two more quota
                    // opens remain.
                    SharePreferenceUtils.put("IS_FIRST_NAVIGATION",false);
                    SharePreferenceUtils.put("IS_FIRST_NAVIGATION_ADD",
                                vipTestNumber + 1);
                    }else {
                        // No trial is running and no payment is required, so the tool is free.
                        startActivity(new Intent(requireActivity(), RulerActivity.class));
                    }
                }

            }
        });
        // Ungated tiles open their activity with no permission or access check.
        viewBinding.tab11Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), Hori19ntalActivity.class));
            }
        });
        // Both measuring tiles open MeasureUse1Activity through its startAc helper. This one
        // passes 0, and clickArsLayout passes 1.
        viewBinding.tab1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MeasureUse1Activity.startAc(requireActivity(),0);
            }
        });
        viewBinding.clickArsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MeasureUse1Activity.startAc(requireActivity(),1);
            }
        });

        viewBinding.czbTabLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (checkGpsEnabled()) {
                    // checkGpsEnabled() shows its own GPS prompt and returns false when GPS is off, so
                    // the permission request only runs with GPS on. A denial is ignored and
                    // nothing opens.
                    PermissionUtils.requestPermission(requireActivity(), PermissionUtils.requestTag, PermissionConstants.locationGroup,
                            new PermissionUtils.PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    startActivity(new Intent(requireActivity(), GetPositionActivity.class));
                                }

                                @Override
                                public void onDenied() {

                                }
                            });
                }

            }
        });
        // Compass-style tool that is both location-gated and access-gated. The access decision
        // runs only after the location permission has been granted.
        viewBinding.lpLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkGpsEnabled()) {
                    PermissionUtils.requestPermission(requireActivity(), PermissionUtils.requestTag, PermissionConstants.locationGroup,
                            new PermissionUtils.PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    // The gate here matches the zcLayout handler, but the target
                                    // is LuoPa2Activity.
                                    if (CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                                        startActivity(new Intent(requireActivity(), LuoPa2Activity.class));
                                    } else {
                                        if ( AccessUtils.isTrialActive() || CacheUtils.isNeedPay()){
                                            int vipTestNumber = (Integer)
                                                    SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADD", 0);
                                            boolean isTest = (boolean)
                                                    SharePreferenceUtils.get("IS_FIRST_NAVIGATION", true);
                                            if (AccessUtils.isFirstTrialAvailable() && isTest) {
                                                startActivity(new Intent(requireActivity(), LuoPa2Activity.class));
                                            } else {
                                                if (CacheUtils.getNumbers() > 0 && vipTestNumber < CacheUtils.getNumbers()) {
                                                    startActivity(new Intent(requireActivity(), LuoPa2Activity.class));
                                                } else {
                                                    if (TextUtils.isEmpty(CacheUtils.getLoginData().getUserId())) {
                                                        startActivity(new Intent(requireActivity(), LoginDH19Activity.class));
                                                        // Returning from onGranted skips the counter update.
                                                        // Nothing else runs after the callback.
                                                        return;
                                                    } else {
                                                        new VipPayDialog(requireActivity()).show();
                                                        return;
                                                    }
                                                }
                                            }
                                            SharePreferenceUtils.put("IS_FIRST_NAVIGATION",false);
                                            // Reads the counter again instead of reusing
                                            // vipTestNumber. Nothing writes the key between the
                                            // two reads, so the result is vipTestNumber + 1.
                                            SharePreferenceUtils.put("IS_FIRST_NAVIGATION_ADD",
                                                    (Integer) SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADD", 0) + 1);
                                        }else {
                                            startActivity(new Intent(requireActivity(), LuoPa2Activity.class));
                                        }
                                    }

                                }

                                @Override
                                public void onDenied() {

                                }
                            });
                }

            }
        });


        viewBinding.musicLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The tile opens straight away when WRITE_EXTERNAL_STORAGE is already held.
                // Otherwise it asks for the StoragePermission.PERMISSIONS set.
                if (DeviceInfoHelper.isPermissionGranted(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    startActivity(new Intent(requireActivity(), LocalMusicActivity.class));
                } else {
                    // The result comes back asynchronously through subscribe. If the user refuses,
                    // the lambda does nothing and the music list stays closed.
                    new PermissionRequest(requireActivity()).permissions(StoragePermission.PERMISSIONS).subscribe(result -> {

                        if (result.granted) {
                            startActivity(new Intent(requireActivity(), LocalMusicActivity.class));
                        }

                    });
                }
            }
        });

        viewBinding.clTabLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs GPS and the location permission only. There is no access gate before
                // TestSpeedActivity.
                if (checkGpsEnabled()) {
                    PermissionUtils.requestPermission(requireActivity(), PermissionUtils.requestTag, PermissionConstants.locationGroup,
                            new PermissionUtils.PermissionCallback() {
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

        viewBinding.znzLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Location-gated only. The paid-state check is on the tile's visibility above, not
                // in this handler.
                if (checkGpsEnabled()) {
                    PermissionUtils.requestPermission(requireActivity(), PermissionUtils.requestTag, PermissionConstants.locationGroup,
                            new PermissionUtils.PermissionCallback() {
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
        viewBinding.ktwxTabLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkGpsEnabled()) {
                    PermissionUtils.requestPermission(requireActivity(), PermissionUtils.requestTag, PermissionConstants.locationGroup,
                            new PermissionUtils.PermissionCallback() {
                                @Override
                                public void onGranted() {

                                    // Same gate and shared counter as the other gated tools, with
                                    // WeiXingInfoActivity as the target. Login or payment prompts
                                    // appear only after the location permission has been granted.
                                    if (CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                                        startActivity(new Intent(requireActivity(), WeiXingInfoActivity.class));
                                    } else {
                                        if (AccessUtils.isTrialActive() || CacheUtils.isNeedPay() ) {
                                            int vipTestNumber = (Integer)
                                                    SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADD", 0);
                                            boolean isTest = (boolean)
                                                    SharePreferenceUtils.get("IS_FIRST_NAVIGATION", true);
                                            if (AccessUtils.isFirstTrialAvailable() && isTest) {
                                                startActivity(new Intent(requireActivity(), WeiXingInfoActivity.class));
                                            } else {
                                                if (CacheUtils.getNumbers() > 0 && vipTestNumber < CacheUtils.getNumbers()) {
                                                    startActivity(new Intent(requireActivity(), WeiXingInfoActivity.class));
                                                } else {
                                                    if (TextUtils.isEmpty(CacheUtils.getLoginData().getUserId())) {
                                                        startActivity(new Intent(requireActivity(), LoginDH19Activity.class));
                                                        return;
                                                    } else {
                                                        new VipPayDialog(requireActivity()).show();
                                                        return;
                                                    }
                                                }
                                            }
                                            SharePreferenceUtils.put("IS_FIRST_NAVIGATION",false);
                                            SharePreferenceUtils.put("IS_FIRST_NAVIGATION_ADD",
                                                    (Integer) SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADD", 0) + 1);
                                        }else {
                                            startActivity(new Intent(requireActivity(), WeiXingInfoActivity.class));
                                        }
                                    }
                                }

                                @Override
                                public void onDenied() {

                                }
                            });
                }
            }
        });

        viewBinding.radNsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkGpsEnabled()) {
                    PermissionUtils.requestPermission(requireActivity(), PermissionUtils.requestTag, PermissionConstants.locationGroup,
                            new PermissionUtils.PermissionCallback() {
                                @Override
                                public void onGranted() {

                                    // Fourth copy of the gate, with RadNsActivity as the target.
                                    // Any change to the gating rules has to be made in all four
                                    // handlers to keep them consistent.
                                    if (CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                                        startActivity(new Intent(requireActivity(), RadNsActivity.class));
                                    } else {
                                        if (AccessUtils.isTrialActive() || CacheUtils.isNeedPay()) {
                                            int vipTestNumber = (Integer)
                                                    SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADD", 0);
                                            boolean isTest = (boolean)
                                                    SharePreferenceUtils.get("IS_FIRST_NAVIGATION", true);
                                            if (AccessUtils.isFirstTrialAvailable() && isTest) {
                                                startActivity(new Intent(requireActivity(), RadNsActivity.class));
                                            } else {
                                                if (CacheUtils.getNumbers() > 0 && vipTestNumber < CacheUtils.getNumbers()) {
                                                    startActivity(new Intent(requireActivity(), RadNsActivity.class));
                                                } else {
                                                    if (TextUtils.isEmpty(CacheUtils.getLoginData().getUserId())) {
                                                        startActivity(new Intent(requireActivity(), LoginDH19Activity.class));
                                                        return;
                                                    } else {
                                                        new VipPayDialog(requireActivity()).show();
                                                        return;
                                                    }
                                                }
                                            }
                                            // Writes back the counter that was read before this
                                            // tool opened, plus one.
                                            SharePreferenceUtils.put("IS_FIRST_NAVIGATION",false);
                                            SharePreferenceUtils.put("IS_FIRST_NAVIGATION_ADD",
                                                    vipTestNumber + 1);
                                        }else {
                                            startActivity(new Intent(requireActivity(), RadNsActivity.class));
                                        }
                                    }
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
     * Runs on every resume, so the banner is requested again each time the user comes back to this
     * tab.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Uses the inherited adControl with the adContainer view from the binding.
        adControl.showBannerAd(viewBinding.adContainer,requireActivity());
    }

    /**
     * Returns only the layout id. Inflating and binding fragment_tools is left to the base class.
     */
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_tools;
    }

    /**
     * Opts this screen into the base class's ad handling, which onResume depends on through
     * adControl.
     */
    @Override
    public boolean isUserADControl() {
        return true;
    }
}
