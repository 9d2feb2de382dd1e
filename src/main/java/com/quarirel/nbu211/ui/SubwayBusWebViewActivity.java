/*
 * Shows a bus or subway web page in an AgentWeb view, picked by the "type" extra that init reads.
 * For buses, init asks SubwayBusAPI for the city list. The CityBean result comes back over
 * EventBus on the main thread in onCityList, which picks the city that matches the current
 * location and only then builds and loads the bus URL. For subways, init loads a bundled asset
 * page at once and passes it the area code and position through a JavaScript bridge named
 * "Android". Both paths share one agentWeb, which is created on the first load and reused after
 * that.
 */
package com.quarirel.nbu211.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.wencifang.jiejing.R;
import com.quarirel.nbu211.MyApplication;
import com.quarirel.nbu211.databinding.ActivityWebBinding;
import com.quarirel.nbu211.entity.CityBean;
import com.quarirel.nbu211.entity.CityCodeBean;
import com.quarirel.nbu211.entity.PoiBean;
import com.quarirel.nbu211.net.SubwayBusAPI;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class SubwayBusWebViewActivity extends BaseActivity<ActivityWebBinding> {

    /**
     * These values travel as the "type" extra. init falls back to TYPE_BUS, so any value other
     * than TYPE_SUBWAY gets the bus page.
     */
    public static final int TYPE_BUS = 1; // 公交
    public static final int TYPE_SUBWAY = 2; // 地铁
    public static void startIntent(Context context, int type) {
        Intent intent = new Intent(context, SubwayBusWebViewActivity.class);
        intent. putExtra ("type", type);
        context.startActivity(intent);
    }

    private int type = TYPE_BUS;
    private AgentWeb agentWeb;
    /**
     * loadBusAgentWeb fills the five %s placeholders in this order: city name, city id, city
     * version, latitude, longitude.
     */
    public static final String mUrl = "http://web.chelaile.net.cn/ch5/index.html?utm_source=webapp_huawei_map&src=webapp_huawei_map&utm_medium=menu&hideFooter=1&gpstype=gcj&cityName=%s&cityId=%s&supportSubway=1&cityVersion=%s&lat=%s&lng=%s";
    /**
     * Only onCityList sets this, and only when the location's city name contains an entry's name.
     * It stays null until then.
     */
    private CityBean.DataBean.AllRealtimeCityBean allRealtimeCityBean;

    /**
     * Does nothing until onCityList has picked a city, so the bus page never loads with an empty
     * city.
     */
    private void loadBusAgentWeb() {
        if (null != allRealtimeCityBean) {
            // The latitude and longitude come from the application's stored location at load time,
            // not from the city entry.
            String url = String.format(
                    mUrl,
                    allRealtimeCityBean.getCityName(),
                    allRealtimeCityBean.getCityId(),
                    allRealtimeCityBean.getCityVersion(),
                    MyApplication.getInstance().getLocation().getLatitude(),
                    MyApplication.getInstance().getLocation().getLongitude()
            );

            // The first call builds the view inside webContainer with the shared clients and the
            // error page. Later calls only load the new URL, so one WebView is kept.
            if (null == agentWeb) {
                this.agentWeb = AgentWeb.with(this)
                        .setAgentWebParent(viewBinding.webContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                        .useDefaultIndicator(-1, 3)
                        .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                        .setWebViewClient(mWebViewClient)
                        .setWebChromeClient(mWebChromeClient)
                        .createAgentWeb()
                        .ready()
                        .go(url);
            } else {
                agentWeb.getUrlLoader().loadUrl(url);
            }
            viewBinding.retryLayout.setVisibility(View.GONE);
            getCustomTitle(allRealtimeCityBean.getCityName() + "公交");
        }
    }

    /**
     * The bridge is attached before the asset page loads, so the page's script can read it. On
     * reuse, a new bridge replaces the "Android" object and then the asset is reloaded. The title
     * is the city name plus the subway suffix, or the suffix alone when cityName is empty.
     */
    private void loadSubwayAgentWeb(String cityName, String cityCode, String position, boolean isGcj) {
        if (null == agentWeb) {
            this.agentWeb = AgentWeb.with(this)
                    .setAgentWebParent(viewBinding.webContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator(-1, 3)
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                    .setWebViewClient(mWebViewClient)
                    .setWebChromeClient(mWebChromeClient)
                    .addJavascriptInterface("Android", new SubwayJsBridge(this, cityCode, position, isGcj))
                    .createAgentWeb()
                    .ready()
                    .go("file:///android_asset/subway.html");
        } else {
            agentWeb.getJsInterfaceHolder().addJavaObject("Android", new SubwayJsBridge(this, cityCode, position, isGcj));
            agentWeb.getUrlLoader().loadUrl("file:///android_asset/subway.html");
        }
        getCustomTitle(!TextUtils.isEmpty(cityName) ? cityName + "地铁路线" : "地铁路线");
    }

    /**
     * Click handler for the retry layout. It repeats the request init made for the current type,
     * and the answer arrives again through the EventBus subscribers.
     */
    private void refreshCityList(View view) {
        if (type == TYPE_SUBWAY) {
            SubwayBusAPI.getCityCodeList();
        } else {
            SubwayBusAPI.getCityList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityList(CityBean cityBean) {
        // Success only needs a non-null city list. A list with no matching city still counts as
        // success, and the page then stays unloaded because allRealtimeCityBean is null.
        boolean success = false;
        if (cityBean != null && cityBean.getData() != null && cityBean.getData().getAllRealtimeCity() != null) {
            success = true;
            List<CityBean.DataBean.AllRealtimeCityBean> allRealtimeCityList = cityBean.getData().getAllRealtimeCity();
            // The three fixed entries are inserted in place at indexes 1 to 3, after the first
            // list entry. The list must already hold at least one element, or add(1, ...) throws
            // IndexOutOfBoundsException.
            allRealtimeCityList.add(1, new CityBean.DataBean.AllRealtimeCityBean().setCityName("广州").setCityId("040").setCityVersion(0));
            allRealtimeCityList.add(2, new CityBean.DataBean.AllRealtimeCityBean().setCityName("深圳").setCityId("014").setCityVersion(0));
            allRealtimeCityList.add(3, new CityBean.DataBean.AllRealtimeCityBean().setCityName("天津").setCityId("006").setCityVersion(0));
            // pick the first city contained in the current location's city name
            for (CityBean.DataBean.AllRealtimeCityBean item : allRealtimeCityList) {
                // With no location or an empty city name, no entry is picked. Example: a city name
                // of "深圳市" contains "深圳", so that entry wins unless an earlier entry also matches.
                if (MyApplication.getInstance().getLocation() != null && !TextUtils.isEmpty(MyApplication.getInstance().getLocation().getCity2()))
                    if (MyApplication.getInstance().getLocation().getCity2().contains(item.getCityName())) {
                        allRealtimeCityBean = item;
                        break;
                    }
            }
        }

        if (success) {
            this.viewBinding.retryLayout.setVisibility(View.GONE);
            loadBusAgentWeb();
        } else {
            // On failure the retry layout is shown and a toast appears. Tapping the layout calls
            // refreshCityList.
            this.viewBinding.retryLayout.setVisibility(View.VISIBLE);
            Toast.makeText(this, "获取数据失败，请重试！", Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityCodeList(CityCodeBean cityCodeBean) {

    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public void init() {

        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", TYPE_BUS);
        }

        // Registration comes before the request, so the reply can reach onCityList even if it is
        // posted at once.
        EventBus.getDefault().register(this);
        this.viewBinding.retryLayout.setOnClickListener(this::refreshCityList);

        if (type == TYPE_SUBWAY) {
            SubwayBusAPI.getCityCodeList();
        } else {
            SubwayBusAPI.getCityList();
        }

        PoiBean location = MyApplication.getInstance().getLocation();
        if (type == TYPE_SUBWAY) {
            // The area code is cut to its first four characters, for example "440305" becomes
            // "4403". If the code is shorter or null, the exception is caught and adCode keeps the
            // original value.
            String adCode = location.getAdcode();
            try {
                adCode = location.getAdcode().substring(0, 4);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The position string is built as "longitude,latitude", with longitude first.
            loadSubwayAgentWeb(location.getCity2(), adCode, location.getLongitude() + "," + location.getLatitude(), true);
        } else {
            // This title shows only until onCityList loads a city and replaces it with the chosen
            // city name.
            getCustomTitle("深圳公交");
        }
    }

    public class SubwayJsBridge {
        public String code;
        public String position;
        public boolean center;

        public SubwayJsBridge(Context context, String code, String position, boolean center) {
            this.code = code;
            this.position = position;
            this.center = center;
        }

        @JavascriptInterface
        public int getCode() {
            // An empty or null code gives 1100. Otherwise the string is parsed, so "4403" gives
            // 4403.
            return TextUtils.isEmpty(code) ? 1100 : Integer.valueOf(code);
        }

        @JavascriptInterface
        public String getPosition() {
            return position;
        }

        @JavascriptInterface
        public boolean isCenter() {
            return center;
        }
    }

    public WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Below 100 the bar is shown with the progress. At 100 it is hidden.
            if (100 != newProgress) {
                if (View.GONE == viewBinding.progressBar.getVisibility()) {
                    viewBinding.progressBar.setVisibility(View.VISIBLE);
                }
                viewBinding.progressBar.setProgress(newProgress);
            } else {
                viewBinding.progressBar.setVisibility(View.GONE);
            }
        }

        // The page's own title replaces the activity title only in subway mode. Bus mode keeps the
        // city name and bus title set in loadBusAgentWeb.
        @Override
        public void onReceivedTitle(final WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (type == TYPE_SUBWAY) {
                getCustomTitle(title);
            }

        }

    };

    public WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Both page-start and page-finish hide the bar. Only onProgressChanged below 100 shows
            // it again.
            viewBinding.progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            viewBinding.progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            // Cancelling the handler stops loading any resource with a certificate error.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = null;
            // Below Lollipop the URL stays null, and returning false lets the WebView load the
            // link itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                url = request.getUrl().toString();
            }
            if (url == null) return false;
            // tel: links open the dialer; a failure to start it is only logged. baidumap links are
            // left to the WebView. http, https and file links other than the m.amap.com home page
            // are reloaded in this view. Everything else is consumed and ignored.
            if (url.startsWith("tel:")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if(url.startsWith("baidumap")){
                return false;
            }else if ((url.startsWith("http") || url.startsWith("https") || url.startsWith("file")) && !url.startsWith("http://m.amap.com/index/index/")) {
                view.loadUrl(url);
            }
            // Returning true also covers tel: links, so the WebView never tries to load them.
            return true;
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is destroyed and the field cleared so onKeyDown no longer uses it.
        if (null != agentWeb) {
            agentWeb.destroy();
            agentWeb = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves through the web history first. It closes the activity only when there is no
        // history or no web view yet.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (this.agentWeb != null && this.agentWeb.getWebCreator().getWebView().canGoBack()) {
                this.agentWeb.back();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is shown again on every resume.
        adControl.showBannerAd(viewBinding.adContainer, this);
    }

}
