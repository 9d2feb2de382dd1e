/*
 * Shows a street-view panorama for a point of interest passed in the launching intent. init fills
 * the device-info label and calls initData, which records the point in history, converts its
 * coordinates and, when a network is up, calls loadStreetData. That method fetches panorama data
 * on a worker thread and posts the reply through EventBus. getBaiduLocationData receives it on the
 * main thread, takes the panorama id from it and builds the AgentWeb page. The WebView client in
 * loadStreetByUrl blocks listed links, handles "baidumap" links and runs hideGoogleLogo on page
 * events.
 */
package com.quarirel.nbu211.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import lib.ad.core.data.AccessUtils;
import support.common.core.util.BaiduCoordConverter;
import lib.common.base.util.PermissionConstants;
import lib.device.info.DeviceInfoHelper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.wencifang.jiejing.R;
import com.quarirel.nbu211.MyApplication;
import com.quarirel.nbu211.databinding.ActivityPanoramaBinding;
import com.quarirel.nbu211.entity.BaiduLocationEvent;
import com.quarirel.nbu211.entity.ListCacheConfig;
import com.quarirel.nbu211.entity.PoiBean;
import com.quarirel.nbu211.net.HttpUtils;
import com.quarirel.nbu211.net.util.HttpUtil;
import com.quarirel.nbu211.net.util.SharePreferenceUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PanoramaActivity extends BaseActivity<ActivityPanoramaBinding> {


    /**
     * Created only when the lookup reply arrives, so it stays null until then; onDestroy checks
     * for null before destroying it.
     */
    private AgentWeb mAgentWeb;

    /**
     * Reads the "ID" of the first element of the "content" array. For {"content":[{"ID":"abc"}]}
     * it returns "abc". A missing or empty array, or a missing field, gives "". Input that is not
     * valid JSON, such as the "" posted after a failed request, also gives "" through the catch.
     */
    private String getBaiduStreetId(String json) {
        String pid = "";
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray contentArray = jsonObject.optJSONArray("content");
            if (null != contentArray && contentArray.length() > 0) {
                JSONObject contentObject = contentArray.optJSONObject(0);
                if (null != contentObject) {
                    pid = contentObject.optString("ID");
                }
            }
        } catch (JSONException e) {
            pid = "";
        }
        return pid;
    }


    /**
     * Runs scripts in the page through javascript: URLs, each hiding elements found by class name.
     * The three definitions sent straight to the WebView and the one on the next line share the
     * name hideLogo, so the call that follows runs the last one loaded. Most of the functions
     * touch only element [0], so a page without that class stops that script with an error. Each
     * other script is sent as its own URL, so it still runs.
     */
    private void hideGoogleLogo() {
        mAgentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideLogo() {var adDiv = document.getElementsByClassName('pano-logo inner');adDiv[0].style.display='none'}");
        mAgentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideLogo() {var adDiv = document.getElementsByClassName('pano-logo street');adDiv[0].style.display='none'}");
        mAgentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideLogo() {var adDiv = document.getElementsByClassName('pano-logo street up');adDiv[0].style.display='none'}");
        mAgentWeb.getUrlLoader().loadUrl("javascript:function hideLogo() {var btnRight = document.getElementsByClassName('pano-logo');btnRight[0].style.display='none'}");
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideLogo()");
        mAgentWeb.getUrlLoader().loadUrl("javascript:function hideGoogleBottom() {var btnRight = document.getElementsByClassName('gm-style-cc');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideGoogleBottom()");
        mAgentWeb.getUrlLoader().loadUrl("javascript:function hideGoogleTop() {var btnRight = document.getElementsByClassName('gm-iv-address');btnRight[0].style.display='none'}");
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideGoogleTop()");
        mAgentWeb.getUrlLoader().loadUrl("javascript:function hideQQSearch() {var btnRight = document.getElementsByClassName('searchAround');btnRight[0].style.display='none'}");
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideQQSearch()");
    }

    @Override
    public boolean isUserEvent() {
        return true;
    }

    /**
     * The title is set before the null check, so a missing "poi" extra gives an empty title and
     * then closes the screen.
     */
    private void initData() {
        Bundle bundle = getIntent() != null ? getIntent().getExtras() : null;
        PoiBean poiBean = bundle != null ? bundle.getParcelable("poi") : null;
        if (poiBean != null && !TextUtils.isEmpty(poiBean.getName())){
            getCustomTitle(poiBean.getName());
        }else{
            getCustomTitle("");
        }
        if(null == poiBean){
            finish();
            return;
        }

        // History is recorded before the network check, so a point counts as viewed even when it
        // shows the offline text.
        ListCacheConfig.addPanoramaHistory(poiBean);

        // Converts the point from common (GPS-style) coordinates into the map SDK's own coordinate
        // system before the lookup.
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.COMMON);
        converter.coord(new LatLng(poiBean.getLatitude(), poiBean.getLongitude()));
        LatLng desLatLng = converter.convert();

        double latitude = desLatLng.latitude;
        double longitude = desLatLng.longitude;

        // If either converted value is exactly 0, both are replaced by the app's current location.
        if(latitude == 0 || longitude == 0){
            latitude = MyApplication.getInstance().getLocation().getLatitude();
            longitude = MyApplication.getInstance().getLocation().getLongitude();
        }

        viewBinding.textLoading.setVisibility(View.VISIBLE);

        // With neither Wi-Fi nor mobile data, no request is sent and the loading text stays on
        // screen, showing the offline message.
        if(!PermissionConstants.isWifiConnected(this) && !PermissionConstants.isMobileConnected(this)){
            viewBinding.textLoading.setText("网络未连接");
        }else{
            loadStreetData(latitude, longitude);
        }
    }

    /**
     * Returns true when a URL must not be loaded. A null URL is blocked. The test is a substring
     * match, so a listed prefix found anywhere in the URL, even inside a query string, also blocks
     * it. The list is built again on each call.
     */
    private boolean interceptUrl(String url) {
        if(url == null){
            return true;
        }
        List<String> blackList = new ArrayList<>();
        blackList.add("https://map.baidu.com/zt/client/index");
        blackList.add("http://map.baidu.com/zt/client/index");
        blackList.add("https://itunes.apple.com/cn/app");
        blackList.add("http://itunes.apple.com/cn/app");
        blackList.add("https://itunes.apple.com/cn/app/apple-store");
        blackList.add("http://itunes.apple.com/cn/app/apple-store");
        blackList.add("https://scenes.map.baidu.com/static/h5-project/map-unauth");
        blackList.add("https://clientmap.baidu.com/map/maplink.php");
        blackList.add("http://clientmap.baidu.com/map/maplink.php");
        for (String str : blackList) {
            if (url.contains(str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the AgentWeb inside web_layout with a client that filters navigation and settings
     * that turn on JavaScript and DOM storage. Caching is off and the user agent is a mobile
     * Safari string. It then loads url.
     */
    private void loadStreetByUrl(String url) {
        LinearLayout webLayout = findViewById(R.id.web_layout);

        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(webLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {//页面加载完成
                        super.onPageFinished(view, url);
                        hideGoogleLogo();
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        hideGoogleLogo();
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        String requestUrl = request.getUrl().toString();
                        // Blocked links are not loaded; the page stays as it is and the hiding
                        // scripts run again.
                        if (interceptUrl(requestUrl)) {
                            hideGoogleLogo();
                            return true;
                        }
                        // For "baidumap" links, the street-view url given to loadStreetByUrl is
                        // loaded again, but only while the stored isFirstLoad flag is still true.
                        // The flag is then saved as false, so later "baidumap" links are just
                        // swallowed.
                        if (!TextUtils.isEmpty(requestUrl) && requestUrl.startsWith("baidumap")) {
                            boolean isFirstLoad = (boolean) SharePreferenceUtils.get("isFirstLoad", true);
                            if (isFirstLoad) {
                                mAgentWeb.getUrlLoader().loadUrl(url);//只重定向第一次
                                SharePreferenceUtils.put("isFirstLoad", false);
                            }
                            hideGoogleLogo();
                            return true;
                        }
                        return super.shouldOverrideUrlLoading(view, request);
                    }
                })
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setAgentWebWebSettings(new AbsAgentWebSettings() {
                    @Override
                    public void bindAgentWebSupport(AgentWeb agentWeb) {
                        WebSettings mSettings = super.toSetting(agentWeb.getWebCreator().getWebView()).getWebSettings();
                        mSettings.setJavaScriptEnabled(true);
                        mSettings.setDomStorageEnabled(true);//支持DOM Storage
                        mSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
                        mSettings.setBlockNetworkImage(false);
                        mSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
                        mSettings.setLoadWithOverviewMode(true);// 缩放至屏幕大小
                        mSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                        mSettings.setUserAgentString("Mozilla/5.0 (iPhone; CPU iPhone OS 13_2_3 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/13.0.3 Mobile/15E148 Safari/604.1 Edg/96.0.4664.110");
                    }
                })
                .createAgentWeb()
                .ready()
                .go(url);
    }

    /**
     * The x and y from BaiduCoordConverter are cut to whole numbers with intValue, so 12958160.97
     * becomes 12958160 in the query.
     */
    private void loadStreetData(double lat, double lon) {
        Map<String, Double> map = BaiduCoordConverter.convert(lon, lat);
        int x = map.get("x").intValue();
        int y = map.get("y").intValue();
        String baiduUrl = HttpUtils.url(String.format("http://sv.map.baidu.com/?qt=qsdata&x=%s&y=%s&action=1", x, y));
        // The HTTP request runs off the main thread. Its result reaches getBaiduLocationData on
        // the main thread through EventBus. On IOException an empty result is posted, so the page
        // still opens (with no panorama id) instead of the loading text staying up.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String streetData = HttpUtil.getJson(baiduUrl);
                    EventBus.getDefault().post(new BaiduLocationEvent().setResult(streetData));
                } catch (IOException e) {
                    e.printStackTrace();
                    EventBus.getDefault().post(new BaiduLocationEvent().setResult(""));
                }
            }
        }).start();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_panorama;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBaiduLocationData(BaiduLocationEvent event) {
        viewBinding.textLoading.setVisibility(View.GONE);
        loadStreetByUrl("https://map.baidu.com/mobile/webapp/index/streetview/ss_heading=772.1054172772455&ss_pitch=-16.529575445825927&ss_panoType=street&third_party=uriapi&hidenav=1&pid="+getBaiduStreetId(event.getResult()));
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public void init() {
        // The label is kept in the layout (INVISIBLE rather than GONE) and filled with device info
        // even when hidden. initData runs last because it may finish the screen.
        viewBinding.ivLogo.setVisibility(AccessUtils.shouldShowDeviceInfo() ? View.VISIBLE : View.INVISIBLE);
        viewBinding.ivLogo.setText(DeviceInfoHelper.getDeviceInfo(this));
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView exists only if a lookup reply arrived, hence the null check.
        if (mAgentWeb != null) {
            mAgentWeb.destroy();
        }

        // This subscriber is unregistered only if it is registered, so the call does not fail when
        // it never was.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ad is shown again on every resume, into adLinearLayout.
        adControl.showAd((LinearLayout) findViewById(R.id.adLinearLayout), this);
    }

}
