/*
 * Shows one point of interest, received as the "endPoi" extra, on an AMap map with its name,
 * address and marker, and offers favorite toggling, a navigation dialog, a street-view panorama
 * and map controls. init records the point in route history and wires the views, then asks for
 * location permission. Only when permission is granted does mapInit build the map and register the
 * activity as its LocationSource, so AMap calls activate and deactivate and location fixes reach
 * onLocationChanged, which writes them into the app-wide location and CacheUtils. hasStreetView
 * runs a Baidu panorama lookup on a network thread and sets mFlagHasJieJing, which the marker
 * click and the street-view button read. Map settings come from SettingConfig and are applied
 * again when an EventBus event arrives on the main thread.
 */
package com.quarirel.nbu211.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import lib.display.core.base.utils.DensityUtils;
import lib.ad.core.data.AccessUtils;
import base.project.app.component.picker.PoiPicker;
import app.vip.pay.MapNavDialog;
import lib.common.base.util.PermissionConstants;
import lib.common.base.util.PermissionUtils;
import base.project.app.util.RouteHistoryStore;
import lib.common.base.util.ToastUtils;
import base.project.app.util.map.AMapUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.baidu.lbsapi.BMapManager;
import com.baidu.lbsapi.model.BaiduPanoData;
import com.baidu.lbsapi.panoramaview.PanoramaRequest;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.wencifang.jiejing.R;
import com.quarirel.nbu211.MyApplication;
import com.quarirel.nbu211.databinding.ActivityLineDetailsBinding;
import com.quarirel.nbu211.dialog.DialogHintStreet;
import com.quarirel.nbu211.dialog.PublicDialog;
import com.quarirel.nbu211.dialog.StyleDialog;
import com.quarirel.nbu211.entity.BusRouteModel;
import com.quarirel.nbu211.entity.BusType;
import com.quarirel.nbu211.entity.DismissDialogEventBus;
import com.quarirel.nbu211.entity.IDialogCallBack;
import com.quarirel.nbu211.entity.ListCacheConfig;
import com.quarirel.nbu211.entity.PoiBean;
import com.quarirel.nbu211.entity.RefreshPositionEvent;
import com.quarirel.nbu211.entity.RouteHistoryBean;
import com.quarirel.nbu211.entity.SchemeBusStep;
import com.quarirel.nbu211.entity.SettingConfig;
import com.quarirel.nbu211.net.AppExecutors;
import com.quarirel.nbu211.net.CacheUtils;
import com.quarirel.nbu211.ui.adapter.BusDetailsAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class PoiSearchDetailsActivity extends BaseActivity<ActivityLineDetailsBinding> implements PoiPicker.Callback, LocationSource, AMapLocationListener, AMap.OnMarkerClickListener {

    /**
     * Stays null until mapInit runs after the location permission is granted, so every map helper
     * checks it before use.
     */
    private AMap aMap;
    /**
     * Set by activate and cleared by deactivate; onLocationChanged ignores fixes while it is null.
     */
    private OnLocationChangedListener mListener;
    /**
     * Created lazily in activate and destroyed and nulled in deactivate, so the next activate
     * builds a fresh client.
     */
    private AMapLocationClient mlocationClient;
    private MyLocationStyle myLocationStyle;
    /**
     * Becomes true after the first valid fix and is never cleared, so first-fix work in
     * onLocationChanged runs once per activity instance.
     */
    private boolean locationReady;
    private AMapLocationClientOption mLocationOption;
    /**
     * Read from the intent in init and replaced by setPoiEnd; the favorite, navigation,
     * street-view and marker handlers all act on its current value.
     */
    private PoiBean endPoi;
    /**
     * Built on the first setBusDetails call and then refilled through setData, so one adapter
     * instance is kept.
     */
    private BusDetailsAdapter mRouteDetailsAdapter;
    /**
     * Created only once, but initEngineManager calls init on it every time it runs.
     */
    private BMapManager mBMapManager = null;
    /**
     * Loaded from favorites list 0 in init, and flipped by the collect button only after an add or
     * delete reports success, so it tracks the stored state.
     */
    public boolean mFlagIsCollect;
    private String poiName;
    /**
     * Stays false until the background lookup reports a street panorama; if the lookup throws or
     * has not finished, taps fall through to the "no street view" paths.
     */
    private boolean mFlagHasJieJing;
    /**
     * True between onResume and onPause.
     */
    private boolean mFlagOnResume;

    /**
     * Adds one label per model and an arrow image between consecutive labels, but none after the
     * last; three models give label, image, label, image, label, five children in all.
     */
    private void addRouteView(ViewGroup parent, List<BusRouteModel> modelList) {
        for (int i = 0; i < modelList.size(); i++) {
            parent.addView(getBusTextView(parent, i, modelList.get(i)));
            if (i != modelList.size() - 1) {
                ImageView imageView = new ImageView(this);
                imageView.setImageDrawable(getResources().getDrawable(R.mipmap.white_positionbus));
                // The 8dp top padding lowers the arrow relative to the labels.
                imageView.setPadding(0, DensityUtils.dp2px(8.0F), 0, 0);
                parent.addView(imageView);
            }
        }
    }

    /**
     * Subway labels get white text, with the start background only at position 0 and the end
     * background at every later position; all other bus types share one text colour and the
     * primary background.
     */
    private TextView getBusTextView(View view, int position, BusRouteModel busRouteModel) {
        TextView busLineTextView = new TextView(view.getContext());
        busLineTextView.setPadding(DensityUtils.dp2px(6.0F), DensityUtils.dp2px(3.0F)
                , DensityUtils.dp2px(6.0F), DensityUtils.dp2px(3.0F));
        busLineTextView.setText(busRouteModel.getRouteName());
        busLineTextView.setTextSize(DensityUtils.dp2px(6.0F));

        // The position only matters for subway lines; other types look the same wherever they sit
        // in the row.
        if (busRouteModel.getBusType() == BusType.subway) {
            busLineTextView.setTextColor(view.getContext().getResources().getColor(R.color.white));
            if (position == 0) {
                busLineTextView.setBackground(view.getContext().getResources().getDrawable(R.drawable.subway_start_bg_209));
            } else {
                busLineTextView.setBackground(view.getContext().getResources().getDrawable(R.drawable.subway_end_bg_209));
            }
        } else {
            busLineTextView.setTextColor(view.getContext().getResources().getColor(R.color.c_1344b5));
            busLineTextView.setBackground(view.getContext().getResources().getDrawable(R.drawable.primary_bg_209));
        }
        return busLineTextView;
    }

    /**
     * Converts endPoi from COMMON coordinates into Baidu coordinates before asking the Baidu
     * panorama service, since that service is queried with Baidu's own coordinates.
     */
    private void hasStreetView() {
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.COMMON);
        LatLng bd = converter.coord(new LatLng(endPoi.getLatitude(), endPoi.getLongitude())).convert();
        double latitude = bd.latitude;
        double longitude = bd.longitude;

        // The panorama request blocks, so it runs on the network executor; its only result is the
        // mFlagHasJieJing field.
        AppExecutors.runNetworkIO(new Runnable() {
            @Override
            public void run() {
                try {
                    // The request takes longitude first and latitude second, the reverse of the
                    // LatLng constructor above.
                    BaiduPanoData baiduPanoData = PanoramaRequest.getInstance(PoiSearchDetailsActivity.this).getPanoramaInfoByLatLon(longitude, latitude);
                    mFlagHasJieJing = baiduPanoData.hasStreetPano();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Can run more than once, from each permission grant, including after a RefreshPositionEvent;
     * an existing AMap is reused, while listeners, style and settings are applied again on each
     * run.
     */
    private void mapInit() {
        viewBinding.layoutExtra.setVisibility(AccessUtils.isFeatureEnabled() ? View.VISIBLE : View.INVISIBLE);
        if (aMap == null) {
            aMap = viewBinding.mapView.getMap();
        }
        registerListener();
        // Registering the activity as LocationSource is what makes AMap call activate once the
        // my-location layer is enabled at the end of this method.
        aMap.setLocationSource(this);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        aMap.showIndoorMap(true);
        myLocationStyle = new MyLocationStyle();

        // Ten minutes, expressed in milliseconds: 10 × 60 × 1000 = 600000.
        myLocationStyle.interval(10 * 60 * 1000);
        // This type shows and rotates the dot without moving the camera, so the view stays on the
        // end marker placed below.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);//设置定位蓝点的Style
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setIndoorSwitchEnabled(false);
        aMap.getUiSettings().setCompassEnabled(false);
        aMap.setTrafficEnabled(SettingConfig.isTrafficEnable());
        aMap.getUiSettings().setZoomGesturesEnabled(SettingConfig.isZoomGesturesEnabled());
        aMap.getUiSettings().setTiltGesturesEnabled(SettingConfig.isOverlookEnable());
        aMap.getUiSettings().setLogoLeftMargin(DensityUtils.dp2px(25.0F));//logo居左显示，这是高德地图的logo
        // A negative margin pushes the logo down by 20dp from its default bottom position.
        aMap.getUiSettings().setLogoBottomMargin(DensityUtils.dp2px(-20.0F));
        // Places the end marker and centres on it before location is enabled, so the first camera
        // position is the point of interest.
        if (endPoi != null) {
            setEndMarker();
        }
        // Enabled last, after the location source and style are set, because enabling it triggers
        // activate and starts fixes.
        aMap.setMyLocationEnabled(true);
    }

    private void zoomIn(android.view.View view) {
        // Zooms only while below the map's maximum, so taps at the limit do nothing. Before the
        // location permission is granted there is no map yet.
        if (aMap != null && aMap.getMaxZoomLevel() > aMap.getCameraPosition().zoom) {
            aMap.animateCamera(CameraUpdateFactory.zoomIn());
        }
    }

    /**
     * Mirrors zoomIn: it zooms out only while above the map's minimum level and does nothing
     * before the map exists.
     */
    private void zoomOut(android.view.View view) {
        if (aMap != null && aMap.getMinZoomLevel() < aMap.getCameraPosition().zoom) {
            aMap.animateCamera(CameraUpdateFactory.zoomOut());
        }
    }

    /**
     * 45 degrees gives the overlook view and 0 restores the flat top-down view; the camera is
     * animated, not jumped.
     */
    private void setTilt(boolean showTilt) {
        if (aMap != null) {
            if (showTilt) {
                aMap.animateCamera(CameraUpdateFactory.changeTilt(45));
            } else {
                aMap.animateCamera(CameraUpdateFactory.changeTilt(0));
            }
        }
    }

    /**
     * Flattens a bus path into display rows between a start sentinel and an end sentinel, each
     * holding a null step. One BusStep can yield up to four rows: walk (only with distance above
     * 0), bus line, railway and taxi, in that order. For example, steps [300m walk plus bus, 0m
     * walk plus railway] give start, walk, bus, railway, end: five rows.
     */
    private void setBusDetails(BusPath busPath) {
        try {
            List<SchemeBusStep> schemeBusSteps = new ArrayList<>();
            SchemeBusStep busStepStart = new SchemeBusStep(null);
            busStepStart.setStart(true);
            schemeBusSteps.add(busStepStart);
            for (BusStep busStep : busPath.getSteps()) {
                if ((busStep.getWalk() != null) && busStep.getWalk().getDistance() > 0) {
                    SchemeBusStep schemeStep = new SchemeBusStep(busStep);
                    schemeStep.setWalk(true);
                    schemeBusSteps.add(schemeStep);
                }
                if ((busStep.getBusLine()) != null) {
                    SchemeBusStep schemeStep = new SchemeBusStep(busStep);
                    schemeStep.setBus(true);
                    schemeBusSteps.add(schemeStep);
                }
                if (busStep.getRailway() != null) {
                    SchemeBusStep schemeStep = new SchemeBusStep(busStep);
                    schemeStep.setRailway(true);
                    schemeBusSteps.add(schemeStep);
                }
                if (busStep.getTaxi() != null) {
                    SchemeBusStep schemeStep = new SchemeBusStep(busStep);
                    schemeStep.setTaxi(true);
                    schemeBusSteps.add(schemeStep);
                }
            }
            SchemeBusStep busStepEnd = new SchemeBusStep(null);
            busStepEnd.setEnd(true);
            schemeBusSteps.add(busStepEnd);
            // The first call creates the adapter with this list; later calls hand the new list to
            // the same adapter.
            if (mRouteDetailsAdapter == null) {
                mRouteDetailsAdapter = new BusDetailsAdapter(PoiSearchDetailsActivity.this, schemeBusSteps);
            } else {
                mRouteDetailsAdapter.setData(schemeBusSteps);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pushes SettingConfig onto the map: traffic icon and layer, rotate gestures, tilt when the
     * overlook tag is 1, and the map type. Tag 0 selects normal and 2 satellite; any other value
     * leaves the map type as it is. Does nothing before the map exists.
     */
    private void applySettings() {
        try {
            if (aMap != null) {
                viewBinding.ivTraffic.setImageResource(SettingConfig.isTrafficEnable() ? R.mipmap.set_lk_s_209 : R.mipmap.set_lk_209);
                aMap.setTrafficEnabled(SettingConfig.isTrafficEnable());
                aMap.getUiSettings().setRotateGesturesEnabled(SettingConfig.isRotateEnable());
                setTilt(SettingConfig.getMapTagOverLook() == 1);
                if (SettingConfig.getMapTag() == 0) {
                    aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                } else if (SettingConfig.getMapTag() == 2) {
                    aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the end marker through AMapUtil's conversion, then jumps the camera without animation
     * to the point at zoom 17.
     */
    private void setEndMarker() {
        aMap.addMarker(new MarkerOptions()
                .position(AMapUtil.convertToLatLng(new LatLonPoint(endPoi.getLatitude(), endPoi.getLongitude())))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.position_imgs)));
        if (aMap != null) {
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new com.amap.api.maps.model.LatLng(endPoi.getLatitude(), endPoi.getLongitude())));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
        }
    }

    /**
     * 启动
     */
    public static void startAc(Context context, PoiBean poiBean) {
        // The point travels as the "endPoi" Parcelable extra that init reads back with
        // getParcelableExtra.
        Intent intent = new Intent(context, PoiSearchDetailsActivity.class);
        intent.putExtra("endPoi", poiBean);
        context.startActivity(intent);
    }

    /**
     * Ignores the start point; only the end point drives this screen.
     */
    public void setPoiStart(PoiBean poi) {

    }

    /**
     * clear() removes every marker, including the one from setEndMarker, before the camera
     * moves to the new point at zoom 17.
     */
    @Override
    public void setPoiEnd(PoiBean poi) {
        // Replacing endPoi means later favorite, navigation and street-view actions use the new
        // point.
        endPoi = poi;
        viewBinding.tvName.setText(poi.getName());
        viewBinding.tvAddress.setText(endPoi.getAddress());

        if (aMap != null) {
            aMap.clear();
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new com.amap.api.maps.model.LatLng(endPoi.getLatitude(), endPoi.getLongitude())));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
        }
    }

    private void onLocateClick(android.view.View view) {
        // Delegates to toPosition, which repeats the GPS and permission checks before moving the
        // camera.
        toPosition();
    }

    /**
     * 切换实时路况
     */
    private void toggleTraffic(View view) {
        // Flips from the map's current traffic state rather than SettingConfig, then saves the new
        // value so applySettings and later screens agree.
        if (aMap != null) {
            boolean trafficOn = !aMap.isTrafficEnabled();
            aMap.setTrafficEnabled(trafficOn);
            SettingConfig.setTrafficEnable(trafficOn);
            viewBinding.ivTraffic.setImageResource(trafficOn ? R.mipmap.set_lk_s_209 : R.mipmap.set_lk_209);
        }
    }

    /**
     * Called by AMap when the my-location layer turns on. It starts one high-accuracy client; if a
     * client already exists only the listener is replaced. If building the client throws, the
     * field stays null and the next activate retries.
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        if (mlocationClient == null) {
            try {
                mlocationClient = new AMapLocationClient(this);
                mLocationOption = new AMapLocationClientOption();
                //设置定位监听
                mlocationClient.setLocationListener(this);
                //设置为高精度定位模式
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //设置定位参数
                mlocationClient.setLocationOption(mLocationOption);
                mlocationClient.startLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    private void registerListener() {
        // Every marker on the map, including the one toPosition adds, routes its clicks to
        // onMarkerClick.
        aMap.setOnMarkerClickListener(this);
    }

    @Override
    public void init() {
        if (getIntent() != null) {
            endPoi = getIntent().getParcelableExtra("endPoi");
        }
        viewBinding.tvSubtitle.setText(AccessUtils.getLabel(this));
        // The history entry carries only the end point's fields.
        RouteHistoryBean bean = new RouteHistoryBean();
        bean.setAddressEnd(endPoi.getAddress());
        bean.setNameEnd(endPoi.getName());
        bean.setLatEnd(endPoi.getLatitude());
        bean.setLngEnd(endPoi.getLongitude());
        try {
            RouteHistoryStore.add(bean);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        viewBinding.btnBack.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                finish();
            }
        });
        viewBinding.btnClose.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                finish();
            }
        });
        //初始化地图
        requestPermissionAndInitMap();
        if (endPoi != null) {
            viewBinding.tvTitle.setText(endPoi.getName());
        }
        viewBinding.layoutMapControls.setVisibility(android.view.View.VISIBLE);
        viewBinding.btnZoomIn.setOnClickListener(v -> zoomIn(v));
        viewBinding.btnZoomOut.setOnClickListener(v -> zoomOut(v));
        viewBinding.btnLocation.setOnClickListener(v -> onLocateClick(v));
        viewBinding.btnLayer.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                StyleDialog.create(SettingConfig.getMapTagOverLook() == 1)
                        .show(getSupportFragmentManager(), "StyleDialog");
            }
        });
        viewBinding.layoutTraffic.setOnClickListener(v -> toggleTraffic(v));
        // The tool, info, action and traffic panels are shown only when a point was passed in.
        if (endPoi != null) {
            viewBinding.layoutTools.setVisibility(android.view.View.VISIBLE);
            viewBinding.btnLocation.setVisibility(android.view.View.VISIBLE);
            viewBinding.layoutPoiInfo.setVisibility(android.view.View.VISIBLE);
            viewBinding.layoutPoiActions.setVisibility(android.view.View.VISIBLE);
            viewBinding.layoutTraffic.setVisibility(android.view.View.VISIBLE);
            viewBinding.ivCollect.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    // Adding goes through a confirmation dialog, while removing happens at once
                    // with no dialog.
                    if (!mFlagIsCollect) {
                        PublicDialog publicDialog = PublicDialog.create(5);
                        publicDialog.setCallBack(new IDialogCallBack() {
                            @Override
                            public void ok(String content) {
                                if (ListCacheConfig.addFavorite(endPoi, 0) > 0) {
                                    ToastUtils.show(PoiSearchDetailsActivity.this, "收藏成功");
                                    mFlagIsCollect = true;
                                    viewBinding.ivCollect.setImageResource(R.mipmap.coll_img);
                                } else {
                                    ToastUtils.show(PoiSearchDetailsActivity.this, "收藏失败，请尝试修改名称");
                                }
                            }
                        });
                        publicDialog.show(getSupportFragmentManager(), "PublicDialog");
                    } else {
                        // The icon and flag change only when the delete succeeds; otherwise a
                        // retry toast shows and the state is kept.
                        if (ListCacheConfig.deleteFavorite(endPoi, 0)) {
                            viewBinding.ivCollect.setImageResource(R.mipmap.coll_img_n);
                            mFlagIsCollect = false;
                        } else {
                            ToastUtils.show(PoiSearchDetailsActivity.this, "取消收藏失败，请重试！");
                        }
                    }
                }
            });
            // The street-view button is shown only when CacheUtils.isNeedPay() is true, and hidden
            // with GONE otherwise.
            viewBinding.btnStreetView.setVisibility(CacheUtils.isNeedPay() ? View.VISIBLE : View.GONE);
            viewBinding.btnStreetView.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    // Needs GPS enabled and the location permission. On grant it opens
                    // PanoramaActivity with a copy of endPoi's coordinates, address and name under
                    // "poi"; without a known panorama it shows the hint dialog instead.
                    if (checkGpsEnabled()) {
                        PermissionUtils.request(PoiSearchDetailsActivity.this, PermissionUtils.DEFAULT_HINT, PermissionConstants.LOCATION
                                , new PermissionUtils.PermissionCallback() {
                                    @Override
                                    public void onGranted() {
                                        if (mFlagHasJieJing) {
                                            //终点街景
                                            Bundle bundle = new Bundle();
                                            PoiBean poi = new PoiBean();
                                            poi.setLatitude(endPoi.getLatitude());
                                            poi.setLongitude(endPoi.getLongitude());
                                            poi.setAddress(endPoi.getAddress());
                                            poi.setName(endPoi.getName());
                                            bundle.putParcelable("poi", poi);
                                            Intent intent = new Intent(PoiSearchDetailsActivity.this, PanoramaActivity.class);
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        } else {
                                            DialogHintStreet.newInstance().
                                                    show(PoiSearchDetailsActivity.this.getSupportFragmentManager(), "DialogHintStreet");
                                        }
                                    }

                                    @Override
                                    public void onDenied() {
                                    }
                                });
                    }
                }
            });

            applySettings();
        }
        viewBinding.btnPoiAction.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // The navigation dialog gets whatever endPoi is at click time.
                MapNavDialog poiActionDialog = new MapNavDialog(PoiSearchDetailsActivity.this);
                poiActionDialog.setPoi(endPoi);
                poiActionDialog.show();
            }
        });
        // Looks up list 0, the same list the collect button adds to and deletes from.
        mFlagIsCollect = ListCacheConfig.isContainerFavorite(endPoi, 0);
        viewBinding.ivCollect.setImageResource(mFlagIsCollect ? R.mipmap.coll_img : R.mipmap.coll_img_n);

        if (endPoi != null) {
            viewBinding.tvName.setText(endPoi.getName());
            viewBinding.tvAddress.setText(endPoi.getAddress());
            // Starts the panorama lookup only when there is a point; until it completes, the
            // street-view paths treat the place as having no panorama.
            hasStreetView();
        }
    }

    public void initEngineManager(Context context) {
        // The manager is built once per activity, but init runs on every call; a false result only
        // shows a long toast through the application context.
        if (mBMapManager == null) {
            mBMapManager = new BMapManager(context);
        }
        if (!mBMapManager.init(state -> {})) {
            Toast.makeText(MyApplication.getInstance().getApplicationContext(), "BMapManager  初始化错误!", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //百度全景用到的
        initEngineManager(MyApplication.getInstance());
        super.onCreate(savedInstanceState);
        // MapView needs its own lifecycle calls; this one restores any state saved in
        // onSaveInstanceState.
        viewBinding.mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the MapView's resources after the activity itself is destroyed.
        viewBinding.mapView.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes are handled only while AMap has activated the source; error code 0 means success.
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                // Zero coordinates and Double.MIN_VALUE are rejected; note that Double.MIN_VALUE
                // is the smallest positive double, not the most negative one.
                if (aMapLocation.getLongitude() != 0 &&
                        aMapLocation.getLatitude() != 0 && aMapLocation.getLongitude() != Double.MIN_VALUE &&
                        aMapLocation.getLatitude() != Double.MIN_VALUE) {
                    MyApplication.getInstance().getMyLocation().setLongitude(aMapLocation.getLongitude());
                    MyApplication.getInstance().getMyLocation().setLatitude(aMapLocation.getLatitude());
                    // The cache stores coordinates as strings through string concatenation, so
                    // 116.4 is saved as "116.4".
                    CacheUtils.setLongitude(aMapLocation.getLongitude() + "");
                    CacheUtils.setLatitude(aMapLocation.getLatitude() + "");
                    // locationReady is never reset, so the address, city and other details are filled
                    // only once per activity instance. With no endPoi, the camera also centres on
                    // the user only on that first fix.
                    if (!locationReady) {
                        MyApplication.getInstance().getMyLocation().setAdcode(aMapLocation.getAdCode());
                        MyApplication.getInstance().getMyLocation().setAddress(aMapLocation.getAddress());
                        MyApplication.getInstance().getMyLocation().setAccuracy(aMapLocation.getAccuracy());
                        MyApplication.getInstance().getMyLocation().setCity(aMapLocation.getCity());
                        MyApplication.getInstance().getMyLocation().setName("我的位置");
                        MyApplication.getInstance().getMyLocation().setNewName(aMapLocation.getStreet());
                        MyApplication.getInstance().getMyLocation().setAltitude(aMapLocation.getAltitude());
                        CacheUtils.setCity(aMapLocation.getCity());
                        // With a point shown, the first fix only fills the location details and
                        // leaves the camera on the point.
                        if (endPoi == null && aMap != null) {
                            if ((MyApplication.getInstance().getMyLocation().getLatitude() != 0 && MyApplication.getInstance().getMyLocation().getLongitude() != 0 && MyApplication.getInstance().getMyLocation().getLongitude() != Double.MIN_VALUE && MyApplication.getInstance().getMyLocation().getLatitude() != Double.MIN_VALUE)) {
                                aMap.moveCamera(CameraUpdateFactory.changeLatLng(new com.amap.api.maps.model.LatLng(MyApplication.getInstance().getMyLocation().getLatitude(), MyApplication.getInstance().getMyLocation().getLongitude())));
                                aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
                                aMap.addMarker(new MarkerOptions()
                                        .anchor(0.5f, 0.5f)
                                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.position_imgs)))
                                        .position(new com.amap.api.maps.model.LatLng(MyApplication.getInstance().getMyLocation().getLatitude(), MyApplication.getInstance().getMyLocation().getLongitude())));
                            }
                        }
                        locationReady = true;
                    }
                }
            } else {
                // The toast shows the error code and message, for example "定位失败,12: <info>".
                ToastUtils.show(this, "定位失败," + aMapLocation.getErrorCode() + ": "
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (mFlagHasJieJing) {
            Bundle bundle = new Bundle();
            PoiBean poi = new PoiBean();
            poi.setLatitude(endPoi.getLatitude());
            poi.setLongitude(endPoi.getLongitude());
            bundle.putParcelable("poi", poi);
            Intent intent = new Intent(PoiSearchDetailsActivity.this, PanoramaActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            ToastUtils.show(this, "暂无街景");
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The flag is cleared before the map pauses.
        mFlagOnResume = false;
        viewBinding.mapView.onPause();
        // Stops location updates while paused; onResume starts them again.
        if (aMap != null) aMap.setMyLocationEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mFlagOnResume = true;
        viewBinding.mapView.onResume();
        if (aMap != null) aMap.setMyLocationEnabled(true);
        // Shows the banner ad on each resume, after the map restarts.
        adControl.showBannerAd(viewBinding.adContainer, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView add its own state to the bundle that onCreate hands back.
        viewBinding.mapView.onSaveInstanceState(outState);
    }

    /**
     * Location permission is requested only when checkGpsEnabled() is true. The map is built only once
     * permission is granted.
     */
    public void requestPermissionAndInitMap() {
        if (checkGpsEnabled()) {
            PermissionUtils.request(this, PermissionUtils.DEFAULT_HINT, PermissionConstants.LOCATION
                    , new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            // Every grant reruns mapInit; on denial nothing happens, so aMap stays
                            // null and the map controls have no effect.
                            mapInit();
                        }

                        @Override
                        public void onDenied() {
                        }
                    });
        }
    }

    /**
     * Runs on the main thread and reapplies all map settings; any failure is logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(DismissDialogEventBus event) {
        try {
            applySettings();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshPositionEvent event) {
        requestPermissionAndInitMap();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The layout's binding type is ActivityLineDetailsBinding, matching the generic parameter.
        return R.layout.activity_line_details;
    }

    @Override
    public boolean isUserEvent() {
        return true;
    }

    @Override
    public int getImmersionTag() {
        return 4;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    /**
     * Clears every marker, including the end marker, then drops a marker at the app-wide location
     * and jumps there at zoom 17. If no valid fix has been stored yet (coordinates 0 or
     * Double.MIN_VALUE), it leaves the map untouched.
     */
    public void toPosition() {
        if (checkGpsEnabled()) {
            PermissionUtils.request(this, PermissionUtils.DEFAULT_HINT, PermissionConstants.LOCATION
                    , new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            if (aMap != null) {
                                // The stored location may come from an earlier fix, so this can
                                // centre on a position older than the current one.
                                if ((MyApplication.getInstance().getMyLocation().getLatitude() != 0 && MyApplication.getInstance().getMyLocation().getLongitude() != 0 && MyApplication.getInstance().getMyLocation().getLongitude() != Double.MIN_VALUE && MyApplication.getInstance().getMyLocation().getLatitude() != Double.MIN_VALUE)) {
                                    aMap.clear();
                                    aMap.addMarker(new MarkerOptions()
                                            .anchor(0.5f, 0.5f)
                                            .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.position_imgs)))
                                            .position(new com.amap.api.maps.model.LatLng(MyApplication.getInstance().getMyLocation().getLatitude(),
                                                    MyApplication.getInstance().getMyLocation().getLongitude())));
                                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new com.amap.api.maps.model.LatLng(MyApplication.getInstance().getMyLocation().getLatitude(), MyApplication.getInstance().getMyLocation().getLongitude())));
                                    aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
                                }
                            }
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
        }
    }

}
