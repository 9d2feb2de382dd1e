/*
 * Shows an AMap map screen that follows the device location, marks tapped points and checks
 * whether a Baidu street panorama exists there, opening PanoramaActivity when such a marker is
 * tapped. init wires the controls and map listeners, then enableMyLocation switches on the map's
 * location layer, which hands control to activate; activate starts an AMapLocationClient whose
 * fixes arrive in onLocationChanged. The first usable fix fills the app-wide location, centers the
 * camera through toPosition and runs panoramaRequest for that point. Map taps also run
 * panoramaRequest, whose result lands in poiBeanStreet, hasStreetPano and panoramaState for the
 * marker click listener to read. Settings from SettingConfig are reapplied in init, onResume and
 * on a dialog-dismiss event, and each lifecycle call is forwarded to the MapView.
 */
package com.quarirel.nbu211.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import common.permission.request.PermissionResult;
import common.permission.request.PermissionRequest;
import lib.ad.core.data.AccessUtils;
import lib.common.base.util.PermissionConstants;
import lib.common.base.util.PermissionUtils;
import lib.common.base.util.ToastUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.baidu.lbsapi.BMapManager;
import com.baidu.lbsapi.model.BaiduPanoData;
import com.baidu.lbsapi.panoramaview.PanoramaRequest;
import com.wencifang.jiejing.R;
import com.quarirel.nbu211.MyApplication;
import com.quarirel.nbu211.databinding.ActivityMaptab2Binding;
import com.quarirel.nbu211.dialog.StyleDialog;
import com.quarirel.nbu211.entity.DismissDialogEventBus;
import com.quarirel.nbu211.entity.PoiBean;
import com.quarirel.nbu211.entity.RefreshPositionEvent;
import com.quarirel.nbu211.entity.SettingConfig;
import com.quarirel.nbu211.net.AppExecutors;
import com.quarirel.nbu211.net.CacheUtils;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements LocationSource so the map can start and stop location updates through activate and
 * deactivate, and AMapLocationListener so those updates come back to onLocationChanged.
 */
public class MapClicksActivity extends BaseActivity<ActivityMaptab2Binding> implements LocationSource, AMapLocationListener {

    // 百度全景图
    private BMapManager mBMapManager = null;
    /**
     * Obtained from the MapView in init; every other method that touches the map assumes init has
     * already run.
     */
    private AMap aMap;
    /**
     * Set by activate and cleared by deactivate; onLocationChanged ignores every fix while it is
     * null.
     */
    private LocationSource.OnLocationChangedListener mListener;
    /**
     * Created lazily in activate and destroyed and nulled in deactivate, so a second activate does
     * not start another client while one exists.
     */
    private AMapLocationClient locationClient;
    /**
     * Turns true after the first usable fix and gates the one-time setup in onLocationChanged.
     */
    private boolean locationReady;
    /**
     * The point handed to PanoramaActivity; both panorama lookups and location fixes overwrite it.
     */
    public PoiBean poiBeanStreet = new PoiBean();
    /**
     * Result of the last completed panorama lookup; it picks the marker icon and decides whether a
     * marker tap opens the panorama.
     */
    public boolean hasStreetPano;
    /**
     * True while the overlay controls are hidden; setVisiblesAllScreen reads it to set every
     * view's visibility.
     */
    private boolean flagIsAllScreen;

    @Override
    public boolean isUserEvent() {
        return true;
    }

    /**
     * Wall-clock time of the last ACTION_UP on the map, compared against the next release to
     * detect a double tap.
     */
    public long lastTouchUpTime;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_maptab2;
    }

    /**
     * Binds the controls, configures the map and its listeners, applies saved settings and asks
     * for location. aMap is fetched here before any other step uses it.
     */
    @Override
    public void init() {
        viewBinding.tvMapNo.setText(AccessUtils.getMapNo(this));
        viewBinding.finishView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewBinding.linClickJj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hint is shown only for the first two full-screen entries, while
                // fullScreenHintCount is 0 and 1.
                if (fullScreenHintCount<2) ToastUtils.show(MapClicksActivity.this,"快速双击屏幕可以退出全屏");
                fullScreenHintCount++;
                // Hides the overlay controls; a quick double tap on the map shows them again.
                flagIsAllScreen = true;
                setVisiblesAllScreen();
            }
        });

        viewBinding.layers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is told whether overlook is on. When a DismissDialogEventBus is
                // posted, refresh reapplies the settings.
                StyleDialog.create(SettingConfig.getMapTagOverLook() == 1).show(getSupportFragmentManager(), "StyleDialog");

            }
        });
        viewBinding.cardPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toPosition();
            }
        });

        // Keeps the existing map instance if init runs a second time.
        if (aMap == null) {
            aMap = viewBinding.mapView.getMap();
        }
        //控制定位
        aMap.setLocationSource(this);//设置定位监听

        aMap.getUiSettings().setMyLocationButtonEnabled(false);//设置默认定位按钮是否显示
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        aMap.showIndoorMap(true);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 10 * 60 * 1000 = 600000 ms, so in continuous mode the blue dot asks for a fix every ten
        // minutes.
        myLocationStyle.interval(10 * 60 * 1000); //设置连续定位模式下的定位间隔，单位为毫秒。
        // This type keeps the camera still on each fix. Centering is done explicitly in
        // toPosition.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        aMap.setMyLocationStyle(myLocationStyle);

        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setIndoorSwitchEnabled(false);//室内地图切换是否显示
        aMap.getUiSettings().setCompassEnabled(false);

        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {

                // panoramaState is 1 only after a panorama lookup has finished. toPosition
                // resets it to -1, so tapping the own-position marker never opens a panorama left
                // over from an earlier lookup.
                if (hasStreetPano && panoramaState != -1) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("poi", poiBeanStreet);
                    Intent intent = new Intent(MapClicksActivity.this, PanoramaActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                // Returning false lets the map carry out its default marker handling as well.
                return false;
            }
        });
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Each tap starts a new lookup. When it finishes, the single marker at that point
                // replaces the previous one.
                panoramaRequest(latLng);
            }
        });

        // 双击地图退出全屏
        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent ev) {
                if (ev.getAction()==MotionEvent.ACTION_UP){
                     // Two ACTION_UP events less than 200 ms apart count as a double tap and leave
                     // full screen. lastTouchUpTime is updated on every release, so each tap is measured
                     // against the previous one.
                     if (System.currentTimeMillis()-lastTouchUpTime<200){
                         flagIsAllScreen=false;
                         setVisiblesAllScreen();
                      }
                    lastTouchUpTime = System.currentTimeMillis();
                 }
            }
        });
        // Runs after the listeners are set. It also attaches the traffic button listener, so that
        // button works from the first frame.
        applySettings();
        // 控制地图logo位置
        aMap.getUiSettings().setLogoLeftMargin(lib.display.core.base.utils.DensityUtils.dp2px(25));
        aMap.getUiSettings().setLogoBottomMargin(lib.display.core.base.utils.DensityUtils.dp2px(-20));
        // With this activity as the LocationSource, enabling the location layer makes the map call
        // activate, which starts the updates.
        enableMyLocation();
        // 地图分辨率，加一级
        viewBinding.cardAdd.setOnClickListener(this::onZoomInClick);
        // 减一级
        viewBinding.cardSubstart.setOnClickListener(this::onZoomOutClick);
        viewBinding.searLineClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once GPS and permissions pass, a known city opens the search screen. Otherwise
                // location is switched on so a fix can supply the city first.
                if (checkGpsEnabled()){
                    PermissionUtils.requestPermission(MapClicksActivity.this,PermissionUtils.REQUIRED_PERMISSIONS, PermissionConstants.PERMISSION_DESCRIPTION,new PermissionUtils.PermissionCallback(){

                        @Override
                        public void onGranted() {
                            if (!TextUtils.isEmpty(MyApplication.getInstance().getMyLocation().getCity()))
                            SearchActivityMain2.startAc(MapClicksActivity.this,"");
                            else aMap.setMyLocationEnabled(true);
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
     * Tilts to 45 degrees when overlook is on and back to 0 for a flat view, animating the change.
     */
    private void setTilt(boolean showTilt) {
        if (showTilt) aMap.animateCamera(CameraUpdateFactory.changeTilt(45));
        else aMap.animateCamera(CameraUpdateFactory.changeTilt(0));
    }

    /**
     * -1 means the current marker has no finished lookup and 1 means a lookup completed; the
     * marker click listener checks it together with hasStreetPano.
     */
    private int panoramaState = -1;


    /**
     * If READ_PHONE_STATE is missing, it asks for it and continues in onStreetPermissionResult.
     * Otherwise it converts the AMap point from COMMON coordinates into Baidu's system and queries
     * panorama info on a network thread.
     */
    private void panoramaRequest(LatLng latLng) {
        if (!PermissionUtils.hasPermission(this, Manifest.permission.READ_PHONE_STATE)) {
            new PermissionRequest(this).requestEach(Manifest.permission.READ_PHONE_STATE).subscribe(permissionResult -> onStreetPermissionResult(latLng, permissionResult));
        } else {
            AppExecutors.runNetworkIO(new Runnable() {
                @Override
                public void run() {
                    try {
                        com.baidu.mapapi.model.LatLng bd = new com.baidu.mapapi.utils.CoordinateConverter().from(com.baidu.mapapi.utils.CoordinateConverter.CoordType.COMMON).coord(new com.baidu.mapapi.model.LatLng(latLng.latitude, latLng.longitude)).convert();
                        // The query takes longitude before latitude, hence bd.longitude,
                        // bd.latitude.
                        BaiduPanoData baiduPanoData = PanoramaRequest.getInstance(MapClicksActivity.this).getPanoramaInfoByLatLon(bd.longitude, bd.latitude);
                        // These fields are read by the marker click listener, so they are written
                        // on the main thread too. Any exception in the lookup leaves the earlier
                        // values in place.
                        runOnUiThread(() -> {
                            panoramaState = 1;
                            hasStreetPano = baiduPanoData.hasStreetPano();
                            poiBeanStreet.setLatitude(latLng.latitude);
                            poiBeanStreet.setLongitude(latLng.longitude);
                            poiBeanStreet.setAddress(baiduPanoData.getName());
                            showPoiMarker(latLng);
                        });

                    } catch (Exception e) {
                        // A failed lookup is only logged; the marker and the shared fields keep
                        // their previous state.
                        e.printStackTrace();
                    }
                }
            });

        }
    }

    /**
     * Repeats the lookup in panoramaRequest, but only when the permission result reports that it was
     * granted. A denial does nothing.
     */
    private void onStreetPermissionResult(LatLng latLng, PermissionResult permissionResult) throws Throwable {
        // Here the shared fields are set on the network thread before posting, and only
        // showPoiMarker runs on the main thread.
        if (permissionResult.granted) {
            AppExecutors.runNetworkIO(new Runnable() {
                @Override
                public void run() {
                    try {
                        com.baidu.mapapi.model.LatLng bd = new com.baidu.mapapi.utils.CoordinateConverter().from(com.baidu.mapapi.utils.CoordinateConverter.CoordType.COMMON).coord(new com.baidu.mapapi.model.LatLng(latLng.latitude, latLng.longitude)).convert();
                        BaiduPanoData baiduPanoData = PanoramaRequest.getInstance(MapClicksActivity.this).getPanoramaInfoByLatLon(bd.longitude, bd.latitude);
                        poiBeanStreet.setLatitude(latLng.latitude);
                        poiBeanStreet.setLongitude(latLng.longitude);
                        poiBeanStreet.setAddress(baiduPanoData.getName());
                        hasStreetPano = baiduPanoData.hasStreetPano();
                        panoramaState = 1;
                        runOnUiThread(() -> showPoiMarker(latLng));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


        }
    }

    /**
     * Clears every overlay, including the own-position marker, then draws one marker at the point
     * with an icon that shows whether a panorama exists. hasStreetPano must be set before this is
     * called.
     */
    private void showPoiMarker(LatLng latLng) {
        aMap.clear();
        if (hasStreetPano) {
            aMap.addMarker(new MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.iconjj_has)))
                    .position(new LatLng(latLng.latitude, latLng.longitude)));
        } else {
            aMap.addMarker(new MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.iconsjj_notimgs)))
                    .position(new LatLng(latLng.latitude, latLng.longitude)));
        }

    }

    /**
     * Copies the SettingConfig values into the map's gestures, traffic, tilt and type, and syncs
     * the traffic icon. An exception is logged and skips every setting after the step that threw.
     */
    private void applySettings() {
        try {
            aMap.getUiSettings().setZoomGesturesEnabled(SettingConfig.isZoomGesturesEnabled());
            aMap.getUiSettings().setTiltGesturesEnabled(SettingConfig.isOverlookEnable());
            aMap.setTrafficEnabled(SettingConfig.isTrafficEnable());
            aMap.getUiSettings().setRotateGesturesEnabled(SettingConfig.isRotateEnable());
            setTilt(SettingConfig.getMapTagOverLook() == 1);
            viewBinding.trafficIcon.setImageResource(SettingConfig.isTrafficEnable() ? R.mipmap.set_lk_s_209 : R.mipmap.set_lk_209);
            // Only tags 0 and 2 change the map type; any other value leaves the current type in
            // place.
            if (SettingConfig.getMapTag() == 0) {
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            } else if (SettingConfig.getMapTag() == 2) {
                aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            }
            // Reassigned on each call; a view keeps a single click listener, so repeated calls
            // just replace it.
            viewBinding.trafficClick.setOnClickListener(this::onTrafficClick);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void onTrafficClick(View v) {

        if (aMap != null) {
            // The map's own traffic state is the source of truth. The new value is saved so
            // applySettings restores it later.
            boolean isTraffic = !aMap.isTrafficEnabled();
            aMap.setTrafficEnabled(isTraffic);
            SettingConfig.setTrafficEnable(isTraffic);
            viewBinding.trafficIcon.setImageResource(isTraffic ? R.mipmap.set_lk_s_209 : R.mipmap.set_lk_209);
        }
    }

    /**
     * Passes the same GPS and permission checks as the other controls. It zooms in one level only
     * while the camera is below the map's maximum, so at the cap a tap does nothing.
     */
    private void onZoomInClick(View v) {
        if (checkGpsEnabled()) {
            PermissionUtils.requestPermission(this, PermissionUtils.REQUIRED_PERMISSIONS, PermissionConstants.PERMISSION_DESCRIPTION, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    if (aMap.getMaxZoomLevel() > aMap.getCameraPosition().zoom) {
                        aMap.animateCamera(CameraUpdateFactory.zoomIn());
                    }
                }

                @Override
                public void onDenied() {

                }
            });

        }

    }

    /**
     * Mirrors onZoomInClick. It zooms out one level only while the camera is above the map's
     * minimum zoom.
     */
    private void onZoomOutClick(View v) {

        if (checkGpsEnabled()) {
            PermissionUtils.requestPermission(this, PermissionUtils.REQUIRED_PERMISSIONS, PermissionConstants.PERMISSION_DESCRIPTION, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    if (aMap.getMinZoomLevel() < aMap.getCameraPosition().zoom) {
                        aMap.animateCamera(CameraUpdateFactory.zoomOut());

                    }
                }

                @Override
                public void onDenied() {

                }
            });
        }
    }

    /**
     * Counts entries into full screen; the double-tap hint appears only while it is below 2.
     */
    public int fullScreenHintCount;

    /**
     * Creates the Baidu manager once but calls init on every invocation. A false result shows a
     * long toast and nothing is thrown.
     */
    public void initEngineManager(Context context) {
        if (mBMapManager == null) {
            mBMapManager = new BMapManager(context);
        }
        // The init listener ignores the state it receives; only the boolean return value is
        // checked.
        if (!mBMapManager.init(state -> {})) {
            Toast.makeText(MyApplication.getInstance(),
                    "BMapManager  初始化错误!", Toast.LENGTH_LONG).show();
        }

    }


    /**
     * viewBinding is used right after super.onCreate, so it must exist by then. The MapView needs
     * onCreate with the saved state before it can draw.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewBinding.mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Each lifecycle callback here and below is forwarded to the MapView, which manages its
        // own rendering through them.
        viewBinding.mapView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewBinding.mapView.onPause();
    }

    /**
     * Ignores fixes after deactivate (null listener) and those with a non-zero error code.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (mListener != null && amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                // A zero or Double.MIN_VALUE in either coordinate counts as no fix. Such a fix is
                // dropped before anything is stored or drawn.
                if (amapLocation.getLongitude() != 0
                        && amapLocation.getLatitude() != 0
                        && amapLocation.getLongitude() != Double.MIN_VALUE
                        && amapLocation.getLatitude() != Double.MIN_VALUE) {
                    MyApplication.getInstance().getMyLocation().setLongitude(amapLocation.getLongitude());
                    MyApplication.getInstance().getMyLocation().setLatitude(amapLocation.getLatitude());

                    // Stored as strings through concatenation, e.g. 116.4 becomes "116.4".
                    CacheUtils.setLongitude(amapLocation.getLongitude() + "");
                    CacheUtils.setLatitude(amapLocation.getLatitude() + "");
                    poiBeanStreet.setLatitude(amapLocation.getLatitude());
                    poiBeanStreet.setLongitude(amapLocation.getLongitude());
                    poiBeanStreet.setAddress(amapLocation.getAddress());
                    // Every good fix moves the blue dot; the style keeps the camera where it is.
                    mListener.onLocationChanged(amapLocation);
                    // Full address details, the camera move and the street lookup happen only on
                    // the first fix, or later if the city is still empty. Later fixes update only
                    // the coordinates and the dot.
                    if (!locationReady || TextUtils.isEmpty(MyApplication.getInstance().getMyLocation().getCity())) {
                        // 赋值到各个值
                        MyApplication.getInstance().getMyLocation().setAdcode(amapLocation.getAdCode());
                        MyApplication.getInstance().getMyLocation().setAddress(amapLocation.getAddress());
                        MyApplication.getInstance().getMyLocation().setAccuracy(amapLocation.getAccuracy());
                        MyApplication.getInstance().getMyLocation().setCity(amapLocation.getCity());
                        MyApplication.getInstance().getMyLocation().setName("我的位置");
                        MyApplication.getInstance().getMyLocation().setNewName(amapLocation.getStreet());
                        MyApplication.getInstance().getMyLocation().setAltitude(amapLocation.getAltitude());
                        CacheUtils.setCity(amapLocation.getCity());
                        locationReady = true;
                        // toPosition centers the camera and resets panoramaState. The lookup that
                        // follows is for the same point, and its marker replaces the own-position
                        // marker once it completes.
                        toPosition();
                        panoramaRequest(new LatLng(MyApplication.getInstance().getMyLocation().getLatitude(), MyApplication.getInstance().getMyLocation().getLongitude()));
                    }


                }

            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
            }
        }
    }
    /**
     * After the GPS and permission checks, draws the own-position marker at the app-wide location
     * and moves the camera there at zoom 17. With no usable coordinates stored yet, it only
     * enables the location layer, so onLocationChanged can supply them and call back here.
     */
    public void toPosition() {
        if (checkGpsEnabled()) {
            PermissionUtils.requestPermission(MapClicksActivity.this, PermissionUtils.REQUIRED_PERMISSIONS, PermissionConstants.PERMISSION_DESCRIPTION, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    if (aMap != null) {
                        if (MyApplication.getInstance().getMyLocation().getLatitude() != 0
                                && MyApplication.getInstance().getMyLocation().getLongitude() != 0
                                && MyApplication.getInstance().getMyLocation().getLongitude() != Double.MIN_VALUE
                                && MyApplication.getInstance().getMyLocation().getLatitude() != Double.MIN_VALUE) {
                            panoramaState = -1;
                            aMap.clear();
                            aMap.addMarker(new MarkerOptions()
                                    .anchor(0.5f, 0.5f)
                                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.position_imgs)))
                                    .position(new LatLng(MyApplication.getInstance().getMyLocation().getLatitude(), MyApplication.getInstance().getMyLocation().getLongitude())));
                            // Two immediate moves, not animated: first the center, then zoom level
                            // 17.
                            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(MyApplication.getInstance().getMyLocation().getLatitude(), MyApplication.getInstance().getMyLocation().getLongitude())));
                            aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
                        } else {
                            aMap.setMyLocationEnabled(true);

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
     * The map calls this when its location layer is enabled. It keeps the listener for
     * onLocationChanged and builds a high-accuracy client only if none exists. Errors during setup
     * are only logged.
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
        if (locationClient == null) {
            try {
                //初始化定位
                locationClient = new AMapLocationClient(MapClicksActivity.this);
                //初始化定位参数
                AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
                //设置定位回调监听
                locationClient.setLocationListener(this);
                //设置为高精度定位模式
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                locationClient.setLocationOption(mLocationOption);
                //启动定位
                locationClient.startLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stops, destroys and nulls the client, so a later activate builds a fresh one. Nulling
     * mListener makes any fix arriving afterwards be ignored.
     */
    @Override
    public void deactivate() {
        mListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        viewBinding.mapView.onResume();
        // Reapplies settings on each return to the screen so SettingConfig changes take effect.
        if (aMap != null) {
            applySettings();
        }

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        viewBinding.mapView.onSaveInstanceState(outState);
    }

    /**
     * EventBus delivers this on the main thread; it reapplies every setting when a
     * DismissDialogEventBus is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(DismissDialogEventBus event) {
        try {
            applySettings();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches location back on when a RefreshPositionEvent is posted. Exceptions are logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshPositionEvent event) {
        try {
            enableMyLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Checks isGpsEnabled rather than checkGpsEnabled as the click handlers do, then requests
     * permissions and switches on the location layer.
     */
    public void enableMyLocation() {
        if (isGpsEnabled()) {
            PermissionUtils.requestPermission(MapClicksActivity.this, PermissionUtils.REQUIRED_PERMISSIONS, PermissionConstants.PERMISSION_DESCRIPTION, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    aMap.setMyLocationEnabled(true);
                }

                @Override
                public void onDenied() {

                }
            });
        }
    }


    /**
     * All five views follow one rule: GONE in full screen, VISIBLE otherwise.
     */
    public void setVisiblesAllScreen() {
        viewBinding.layers.setVisibility(flagIsAllScreen?View.GONE:View.VISIBLE);
        viewBinding.linRight2.setVisibility(flagIsAllScreen?View.GONE:View.VISIBLE);
        viewBinding.llMapNoContainer.setVisibility(flagIsAllScreen?View.GONE:View.VISIBLE);
        viewBinding.cardPosition.setVisibility(flagIsAllScreen?View.GONE:View.VISIBLE);
        viewBinding.linRoot2.setVisibility(!flagIsAllScreen?View.VISIBLE:View.GONE);
    }
}
