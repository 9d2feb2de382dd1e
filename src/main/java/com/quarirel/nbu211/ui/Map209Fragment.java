/*
 * Shows an AMap map tab with the device's location, a traffic toggle, zoom and search buttons, and
 * a street-view lookup for the current position. The fragment is the map's LocationSource. Turning
 * on my-location makes the map call activate, which starts an AMap location client. Its fixes
 * arrive in onLocationChanged and are stored in the application-wide location info and cache; the
 * first good fix also moves the camera and runs any search that was waiting for a city. Most
 * button handlers first ask for location permission and then act on that stored location, while
 * map settings come from SettingConfig and are reapplied on setup, on resume and on a
 * dialog-dismiss event.
 */
package com.quarirel.nbu211.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.display.core.base.utils.DensityUtils;
import lib.ad.core.data.AccessUtils;
import lib.common.core.channel.ChannelUtils;
import lib.common.base.util.PermissionConstants;
import lib.common.base.util.PermissionUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.baidu.lbsapi.BMapManager;
import com.baidu.lbsapi.model.BaiduPanoData;
import com.baidu.lbsapi.panoramaview.PanoramaRequest;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.wencifang.jiejing.R;
import com.quarirel.nbu211.MyApplication;
import com.quarirel.nbu211.databinding.FragmentMaptab2Binding;
import com.quarirel.nbu211.dialog.DialogMainLeft;
import com.quarirel.nbu211.dialog.StyleDialog;
import com.quarirel.nbu211.entity.DismissDialogEventBus;
import com.quarirel.nbu211.entity.IDialogCallBack;
import com.quarirel.nbu211.entity.PoiBean;
import com.quarirel.nbu211.entity.RefreshPositionEvent;
import com.quarirel.nbu211.entity.SettingConfig;
import com.quarirel.nbu211.net.AppExecutors;
import com.quarirel.nbu211.net.CacheUtils;
import com.quarirel.nbu211.net.util.SharePreferenceUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Map209Fragment extends BaseFragment<FragmentMaptab2Binding> implements LocationSource, AMapLocationListener {
    /**
     * Fetched once from the MapView in initData and reused afterwards; applySettings and onResume
     * can run before that, while it is still null.
     */
    public AMap map;
    /**
     * Baidu manager that must be initialised before the panorama lookup; it is created in
     * onCreate, ahead of the view.
     */
    public BMapManager bMapManager = null;
    /**
     * Created lazily in activate and torn down and set back to null in deactivate, so each
     * activation after a deactivation builds a fresh client.
     */
    public AMapLocationClient locationClient;
    /**
     * Callback the map handed over in activate. onLocationChanged forwards fixes to it only while
     * it is non-null, so fixes after deactivate are ignored.
     */
    public LocationSource.OnLocationChangedListener locationListener;
    /**
     * False until the first accepted fix. While false, onLocationChanged fills in the shared
     * location details and moves the camera.
     */
    public boolean locationReady;

    /**
     * Last known point with its address, written both by panorama lookups (with the panorama name)
     * and by location fixes (with the street address).
     */
    public PoiBean poiBean = new PoiBean();

    /**
     * Set from the latest panorama lookup; showPoiMarker reads it to choose between the two marker
     * icons.
     */
    public boolean hasStreetPano;
    /**
     * Holds 1 after a panorama lookup finishes and -1 after the camera jumps to the device
     * location; it starts at 0.
     */
    public int panoramaState;

    public static Map209Fragment newInstance() {
        return new Map209Fragment();
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }


    //查询该坐标的全景信息，并在地图上标注
    public final void panoramaRequest(LatLng latLng) {
        // The panorama lookup is a blocking network call, so it runs on the network executor. Any
        // exception on this thread is only printed, and then no marker is drawn.
        AppExecutors.runNetworkIO(new Runnable() {
            @Override
            public void run() {
                try {
                    PanoramaRequest myPanoramaRequest = PanoramaRequest.getInstance(requireActivity());
                    // This Baidu call takes longitude before latitude, the reverse of the LatLng
                    // field order.
                    // The lookup takes Baidu (BD-09) coordinates, converted from the map's GCJ-02.
                    com.baidu.mapapi.model.LatLng bd = new CoordinateConverter().from(CoordinateConverter.CoordType.COMMON).coord(new com.baidu.mapapi.model.LatLng(latLng.latitude, latLng.longitude)).convert();
                    BaiduPanoData baiduPanoData = myPanoramaRequest.getPanoramaInfoByLatLon(bd.longitude, bd.latitude);
                    // The fields and the marker are set on the main thread, where the map and the
                    // location callbacks read them.
                    requireActivity().runOnUiThread(() -> {
                        panoramaState = 1;
                        hasStreetPano = baiduPanoData.hasStreetPano();

                        poiBean.setLatitude(latLng.latitude);
                        poiBean.setLongitude(latLng.longitude);
                        poiBean.setAddress(baiduPanoData.getName());
                        // showPoiMarker clears the whole map before adding one marker.
                        showPoiMarker(latLng);
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Layout id the base fragment inflates and binds into viewBinding.
     */
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_maptab2;
    }


    /**
     * 初始化 BMApManager
     */
    public void initBMapManager(Context context) {
        if (bMapManager == null) {
            bMapManager = new BMapManager(context);
        }

        if (!bMapManager.init(result -> {
        })) {
            try {
                Toast.makeText(MyApplication.getInstance(), this.getText(R.string.cshcw), Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Baidu manager is set up before the base onCreate and before any view exists, using
        // the application context rather than the activity.
        initBMapManager(MyApplication.getInstance());
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The MapView lifecycle is forwarded by hand: onCreate in onViewCreated, onResume,
        // onPause, onSaveInstanceState and onDestroy here.
        viewBinding.map.onDestroy();
    }

 
    /**
     * Picks one of three permission paths. A matching channel meta value always uses the secondary
     * request, guarded by isGpsEnabled. Other channels check the stored "only" flag: on first use
     * they make the fragment request guarded by checkGpsEnabled, and after that they use the
     * secondary request. In each path, a grant turns on my-location, which makes the map call
     * activate.
     */
    public void enableMyLocation() {


        if (ChannelUtils.getMetaValue(requireActivity(), "UMENG_CHANNEL").equals("huawei")) {
            if (isGpsEnabled()) {
                PermissionUtils.requestSecondaryPermission(this, PermissionUtils.LOCATION_PERMISSIONS, PermissionConstants.REQUEST_LOCATION, new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        map.setMyLocationEnabled(true);
                    }

                    @Override
                    public void onDenied() {

                    }
                });
            }
        } else {
            if (!(Boolean) SharePreferenceUtils.get("only", false)) { //进入应用第一次权限，第二次回跳
                if (checkGpsEnabled()) {
                    PermissionUtils.requestFragmentPermission(this, PermissionUtils.LOCATION_PERMISSIONS, PermissionConstants.REQUEST_LOCATION, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            map.setMyLocationEnabled(true);
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }
            } else {
                if (isGpsEnabled()) {
                    PermissionUtils.requestSecondaryPermission(this, PermissionUtils.LOCATION_PERMISSIONS, PermissionConstants.REQUEST_LOCATION, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            map.setMyLocationEnabled(true);
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }
            }
            // Written right after the asynchronous request is started, whatever the user answers.
            // From then on every call takes the secondary-request branch.
            SharePreferenceUtils.put("only", true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshPositionEvent refreshPositionEvent) {
        try {
            enableMyLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 设置三维地图
     */
    public final void setTilt(boolean showTilt) {
        if (showTilt) {
            map.animateCamera(CameraUpdateFactory.changeTilt(45));
        } else {
            map.animateCamera(CameraUpdateFactory.changeTilt(0));
        }
    }

    /**
     * Copies the stored gesture, traffic, tilt and map-type settings onto the map and syncs the
     * traffic icon. If map is still null, the first call throws and the catch swallows it, so
     * nothing is applied.
     */
    public final void applySettings() {
        try {
            map.getUiSettings().setZoomGesturesEnabled(SettingConfig.isZoomGesturesEnabled());
            //高德地图
            map.getUiSettings().setTiltGesturesEnabled(SettingConfig.isOverlookEnable());
            map.setTrafficEnabled(SettingConfig.isTrafficEnable());
            map.getUiSettings().setRotateGesturesEnabled(SettingConfig.isRotateEnable());

            setTilt(SettingConfig.getMapTagOverLook() == 1);


            viewBinding.traffic.setImageResource(SettingConfig.isTrafficEnable() ? R.mipmap.set_lk_s_209 : R.mipmap.set_lk_209);

            // Only tag values 0 (normal) and 2 (satellite) change the map type. Any other value
            // leaves the current type as it is.
            if (SettingConfig.getMapTag() == 0) {
                map.setMapType(AMap.MAP_TYPE_NORMAL);
            } else if (SettingConfig.getMapTag() == 2) {
                map.setMapType(AMap.MAP_TYPE_SATELLITE);
            }

            // The listener is set again on every call; each call replaces the earlier one, so
            // there is still only one handler.
            viewBinding.trafficClick.setOnClickListener(view -> {
                toggleTraffic(view);
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses a centred anchor (0.5, 0.5) so the icon sits over the point. Because the map is cleared
     * first, the street-view marker replaces the device-position marker and any earlier lookup
     * marker.
     */
    public final void showPoiMarker(LatLng item) {
        map.clear();
        if (hasStreetPano) {
            map.addMarker(new MarkerOptions().anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.iconjj_has))).position(new com.amap.api.maps.model.LatLng(item.latitude, item.longitude)));
        } else {
            map.addMarker(new MarkerOptions().anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.iconsjj_notimgs))).position(new com.amap.api.maps.model.LatLng(item.latitude, item.longitude)));
        }
    }

    /**
     * Flips the map's live traffic state rather than the stored one. It saves the result so the
     * next applySettings keeps it. Example: if traffic is on, it is turned off, false is saved and
     * the plain icon is shown.
     */
    private void toggleTraffic(View view) {
        if (map == null) {
            return;
        }
        boolean isTrafficEnable = !map.isTrafficEnabled();
        map.setTrafficEnabled(isTrafficEnable);
        SettingConfig.setTrafficEnable(isTrafficEnable);

        viewBinding.traffic.setImageResource(isTrafficEnable ? R.mipmap.set_lk_s_209 : R.mipmap.set_lk_209);
    }

    /**
     * Works from the stored application location, not from a fresh fix.
     */
    public void moveToMyLocation() {
        if (checkGpsEnabled()) {
            PermissionUtils.requestFragmentPermission(this, PermissionUtils.LOCATION_PERMISSIONS, PermissionConstants.REQUEST_LOCATION, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    if (map != null) {
                        // Rejects 0 and Double.MIN_VALUE in either coordinate because the stored
                        // location starts at 0 before any fix. In that case my-location is turned
                        // on instead; the first fix then calls this method again, and this time
                        // the check passes.
                        if (MyApplication.getInstance().getLocationInfo().getLatitude() != 0
                                && MyApplication.getInstance().getLocationInfo().getLongitude() != 0
                                && MyApplication.getInstance().getLocationInfo().getLongitude() != Double.MIN_VALUE
                                && MyApplication.getInstance().getLocationInfo().getLatitude() != Double.MIN_VALUE) {
                            // Marks the map as showing the device position rather than a panorama
                            // result.
                            panoramaState = -1;
                            map.clear();
                            map.addMarker(new MarkerOptions().anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.position_imgs))).position(new com.amap.api.maps.model.LatLng(MyApplication.getInstance().getLocationInfo().getLatitude(), MyApplication.getInstance().getLocationInfo().getLongitude())));

                            map.moveCamera(CameraUpdateFactory.changeLatLng(new com.amap.api.maps.model.LatLng(MyApplication.getInstance().getLocationInfo().getLatitude(), MyApplication.getInstance().getLocationInfo().getLongitude())));
                            // Centres first, then sets zoom level 17. The two moves are instant,
                            // not animated.
                            map.moveCamera(CameraUpdateFactory.zoomTo(17f));


                        } else {
                            map.setMyLocationEnabled(true);
                        }
                    }
                }

                @Override
                public void onDenied() {

                }
            });
        }
    }

    /**
     * Runs only after the location permission is granted. It zooms in one step, and only while the
     * current zoom is below the map's maximum, so at maximum zoom a tap does nothing.
     */
    private void zoomIn(View view) {
        if (checkGpsEnabled()) {
            PermissionUtils.requestPermission(requireActivity(), PermissionUtils.LOCATION_PERMISSIONS, PermissionConstants.REQUEST_LOCATION, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    if (map.getMaxZoomLevel() > map.getCameraPosition().zoom) {
                        map.animateCamera(CameraUpdateFactory.zoomIn());
                    }
                }

                @Override
                public void onDenied() {
                }
            });
        }

    }

    /**
     * Mirror of zoomIn. It zooms out one step, and only while the current zoom is above the map's
     * minimum.
     */
    private void zoomOut(View view) {
        if (checkGpsEnabled()) {
            PermissionUtils.requestPermission(requireActivity(), PermissionUtils.LOCATION_PERMISSIONS, PermissionConstants.REQUEST_LOCATION, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    if (map.getMinZoomLevel() < map.getCameraPosition().zoom) {
                        map.animateCamera(CameraUpdateFactory.zoomOut());
                    }
                }

                @Override
                public void onDenied() {
                }
            });
        }
    }

    /**
     * Search needs a known city. If none is stored yet, pendingSearch is set and location is
     * turned on, and onLocationChanged opens the search after the first good fix.
     */
    public final void openSearch() {
        if (checkGpsEnabled()) {
            PermissionUtils.requestPermission(requireActivity(), PermissionUtils.LOCATION_PERMISSIONS, PermissionConstants.REQUEST_LOCATION, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    if (!TextUtils.isEmpty(MyApplication.getInstance().getLocationInfo().getCity())) {
                        SearchActivityMain2.startAc(requireActivity(), "");
                    } else {
                        pendingSearch = true;
                        map.setMyLocationEnabled(true);
                    }
                }

                @Override
                public void onDenied() {
                }
            });
        }

    }

    @Override
    public void initData() {
        // Opens the side menu dialog. Its callback maps indices "1"–"3" to ViewPagerActivity pages
        // 0–2, and both "4" and "5" to MineNewActivity. Any other index does nothing.
        viewBinding.cardLeftClicks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //侧拉
                DialogMainLeft dialogMainLeft = DialogMainLeft.newInstance();
                dialogMainLeft.setCallBack(new IDialogCallBack() {
                    @Override
                    public void ok(String index) {
                        if (index.equals("1")) {
                            ViewPagerActivity.startIntent(requireActivity(), 0);
                        } else if (index.equals("2")) {
                            ViewPagerActivity.startIntent(requireActivity(), 1);
                        } else if (index.equals("3")) {
                            ViewPagerActivity.startIntent(requireActivity(), 2);
                        } else if (index.equals("4")) {
                            startActivity(new Intent(requireActivity(), MineNewActivity.class));
                        } else if (index.equals("5")) {
                            startActivity(new Intent(requireActivity(), MineNewActivity.class));
                        }
                    }
                });
                dialogMainLeft.show(getChildFragmentManager(), "DialogMainLeft");
            }

        });

        // Shows the map number that AccessUtils returns for this activity.
        viewBinding.tvMapNo.setText(AccessUtils.getMapNumber(requireActivity()));
        // Street-view button: once GPS and permission checks pass, it looks up the panorama at the
        // stored device location and marks it on the map.
        viewBinding.linClickJj.setOnClickListener(new View.OnClickListener() {
                                                      @Override
                                                      public void onClick(View v) {
                                                          if (checkGpsEnabled()) {
                                                              PermissionUtils.requestPermission(requireActivity(), PermissionUtils.LOCATION_PERMISSIONS, PermissionConstants.REQUEST_LOCATION, new PermissionUtils.PermissionCallback() {
                                                                  @Override
                                                                  public void onGranted() {
                                                                      // This uses the stored location. Before any fix it is
                                                                      // still 0,0: location is turned on instead, as in
                                                                      // moveToMyLocation.
                                                                      if (MyApplication.getInstance().getLocationInfo().getLatitude() == 0
                                                                              || MyApplication.getInstance().getLocationInfo().getLongitude() == 0) {
                                                                          map.setMyLocationEnabled(true);
                                                                          return;
                                                                      }
                                                                      panoramaRequest(new LatLng(MyApplication.getInstance().getLocationInfo().getLatitude(), MyApplication.getInstance().getLocationInfo().getLongitude()));
                                                                  }

                                                                  @Override
                                                                  public void onDenied() {
                                                                  }
                                                              });
                                                          }
                                                      }
                                                  }
        );


        viewBinding.layers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the style dialog with the current overlook choice.
                // refresh(DismissDialogEventBus) below reapplies settings when that event arrives.
                StyleDialog.create(SettingConfig.getMapTagOverLook() == 1).show(getChildFragmentManager(), "StyleDialog");
            }
        });
        viewBinding.cardPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveToMyLocation();
            }
        });

        // The map is fetched only once, so a later initData keeps the same AMap instance.
        if (map == null) {
            map = viewBinding.map.getMap();
        }
        // Must be set before enableMyLocation, so that turning on my-location routes activate and
        // deactivate to this fragment.
        map.setLocationSource(this);// 设置数据源的定位信息


        map.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        map.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        //显示室内地图
        map.showIndoorMap(true);

        MyLocationStyle myLocationStyle = new MyLocationStyle();// 自定义定位蓝点图标
        // Ten minutes, 10 × 60 × 1000 = 600000 ms, between dot updates in continuous mode.
        myLocationStyle.interval(10 * 60 * 1000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);//连续定位，定位点依照设备方向旋转，视角不移动到地图中心点。
        map.setMyLocationStyle(myLocationStyle);// 设置定位蓝点的Style


        map.getUiSettings().setZoomControlsEnabled(false);//是否显示缩放按钮，默认显示。
        map.getUiSettings().setIndoorSwitchEnabled(false);
        map.getUiSettings().setCompassEnabled(false);//指南针

        // Runs after the base UI options, so the stored settings override the defaults set above.
        applySettings();

        map.getUiSettings().setLogoLeftMargin(DensityUtils.dp2px(25));//设置logo位置
        // A negative bottom margin shifts the logo 20 dp down from its default position.
        map.getUiSettings().setLogoBottomMargin(DensityUtils.dp2px(-20));//设置logo位置


        //定位权限
        enableMyLocation();
        //放大
        viewBinding.cardAdd.setOnClickListener(this::zoomIn);
        //缩小
        viewBinding.cardSubstart.setOnClickListener(this::zoomOut);
        //搜索
        viewBinding.searLineclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearch();
            }
        });

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The MapView gets its onCreate with the saved state before the base class's onViewCreated
        // runs.
        viewBinding.map.onCreate(savedInstanceState);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        this.locationListener = listener;
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(requireActivity());
                //设置定位参数
                AMapLocationClientOption locationOption = new AMapLocationClientOption();
                //设置定位监听
                locationClient.setLocationListener(this);
                // 设置为高精度定位模式
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                // 设置定位参数
                locationClient.setLocationOption(locationOption);
                locationClient.startLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void deactivate() {
        this.locationListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    /**
     * Set by openSearch when no city is known yet. The first good fix consumes it, clears it and
     * opens the search screen.
     */
    public boolean pendingSearch;

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (locationListener != null && amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                if (amapLocation.getLongitude() != 0
                        && amapLocation.getLatitude() != 0 &&
                        amapLocation.getLongitude() != Double.MIN_VALUE
                        && amapLocation.getLatitude() != Double.MIN_VALUE) {
                    MyApplication.getInstance().getLocationInfo().setLongitude(amapLocation.getLongitude());
                    MyApplication.getInstance().getLocationInfo().setLatitude(amapLocation.getLatitude());
                    CacheUtils.setLongitude("" + amapLocation.getLongitude());
                    CacheUtils.setLatitude("" + amapLocation.getLatitude());

                    poiBean.setLatitude(amapLocation.getLatitude());
                    poiBean.setLongitude(amapLocation.getLongitude());
                    poiBean.setAddress(amapLocation.getAddress());
                    // Every good fix moves the blue dot; the style keeps the camera where it is.
                    locationListener.onLocationChanged(amapLocation);
                    // Shared location details, the cached city and the camera move are set only on
                    // the first good fix, or while no city is known yet. Later fixes update just
                    // the coordinates, poiBean and the dot, so the camera stops following the
                    // device after the first fix.
                    if (!locationReady || TextUtils.isEmpty(MyApplication.getInstance().getLocationInfo().getCity())) {
                        MyApplication.getInstance().getLocationInfo().setAdcode(amapLocation.getAdCode());
                        MyApplication.getInstance().getLocationInfo().setAddress(amapLocation.getAddress());
                        MyApplication.getInstance().getLocationInfo().setAccuracy(amapLocation.getAccuracy());
                        MyApplication.getInstance().getLocationInfo().setCity(amapLocation.getCity());
                        MyApplication.getInstance().getLocationInfo().setName("我的位置");
                        MyApplication.getInstance().getLocationInfo().setNewName(amapLocation.getStreet());
                        MyApplication.getInstance().getLocationInfo().setAltitude(amapLocation.getAltitude());
                        CacheUtils.setCity(amapLocation.getCity());
                        locationReady = true;

                        // With coordinates now stored, this permission-gated call passes its check
                        // and centres the camera on the fix at zoom 17.
                        moveToMyLocation();
                        if (pendingSearch) {
                            pendingSearch = false;
                            SearchActivityMain2.startAc(requireActivity(), "");
                        }
                    }
                }

            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();

            }
        }
    }


    @Override
    public void onResume() {
        // The MapView gets onResume after the base class, then settings are reapplied so changes
        // made on other screens show up. The guard skips that step before initData has fetched the
        // map.
        super.onResume();
        viewBinding.map.onResume();
        if (map != null) {
            applySettings();
        }
        // Shows the ad in its container each time the fragment resumes.
        adControl.showAd(viewBinding.adLinearLayout, requireActivity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(DismissDialogEventBus event) {
        try {
            applySettings();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the MapView after the base class's onPause.
        viewBinding.map.onPause();
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView add its own state to the bundle that the fragment saves.
        viewBinding.map.onSaveInstanceState(outState);
    }


}
