/*
 * Shows a map web page inside an AgentWeb view that fills the web_layout container, using a URL
 * passed in through the "path" intent extra. startIntent packs the URL, init reads it back and
 * hands it to loadStreetByUrl, which builds the web view with custom settings and a URL filter and
 * starts loading. The filter blocks navigations to the "baidumap" scheme and uses a saved
 * preference flag so that only the first blocked one triggers a reload of the original page.
 */
package com.quarirel.nbu211.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.wencifang.jiejing.R;
import com.quarirel.nbu211.databinding.ActivityMapsBinding;
import com.quarirel.nbu211.net.util.SharePreferenceUtils;

public class MapsActivity extends BaseActivity<ActivityMapsBinding> {


    private AgentWeb mAgentWeb;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_maps;
    }

    /**
     * Builds and starts the web view in one chain; go(mapUrl) begins the load, and the same mapUrl
     * is captured by the client for the one-time reload.
     */
    private void loadStreetByUrl(String mapUrl) {
        LinearLayout linearLayout = findViewById(R.id.web_layout);
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(linearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        String url = request.getUrl().toString();
                        // Swallow "baidumap" scheme redirects; on the very first one reload the map page
                        if (!TextUtils.isEmpty(url) && url.startsWith("baidumap")) {
                            // The flag defaults to true when absent, so the first matching
                            // redirect reloads mapUrl; it is then saved as false, and later
                            // matches are only blocked.
                            boolean firstLoad = (boolean) SharePreferenceUtils.get("isFirstLoad", true);
                            if (firstLoad) {
                                mAgentWeb.getUrlLoader().loadUrl(mapUrl);
                                SharePreferenceUtils.put("isFirstLoad", false);
                            }
                            // Returning true means the WebView does not navigate to the scheme
                            // URL; every other URL falls through to the library's default
                            // handling.
                            return true;
                        } else {
                            return super.shouldOverrideUrlLoading(view, request);
                        }
                    }
                })
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setAgentWebWebSettings(new AbsAgentWebSettings() {
                    @Override
                    public void bindAgentWebSupport(AgentWeb agentWeb) {
                        // Applies the library's base settings to the created WebView first, then
                        // overrides individual options below.
                        WebSettings webSettings = super.toSetting(agentWeb.getWebCreator().getWebView()).getWebSettings();
                        webSettings.setJavaScriptEnabled(true);
                        //存储 Store 可扩展 JS 功能
                        webSettings.setDomStorageEnabled(true);
                        webSettings.setLoadsImagesAutomatically(true);
                        webSettings.setBlockNetworkImage(false);
                        // Wide viewport together with overview mode makes the page honour its
                        // viewport meta tag and start zoomed out to fit the screen width.
                        webSettings.setUseWideViewPort(true);
                        webSettings.setLoadWithOverviewMode(true);
                        // No cache mode, so every load fetches the page fresh from the network.
                        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

                        // Replaces the default user agent with a fixed mobile browser string that
                        // is sent with every request.
                        webSettings.setUserAgentString("Mozilla/5.0 (iPhone; CPU iPhone OS 13_2_3 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/13.0.3 Mobile/15E148 Safari/604.1 Edg/96.0.4664.110");


                    }
                })
                .createAgentWeb()
                .ready()
                .go(mapUrl);

    }

    public static void startIntent(Context context, String mapUrl) {
        Intent intent = new Intent(context, MapsActivity.class);
        intent.putExtra("path", mapUrl);
        context.startActivity(intent);
    }
    @Override
    public void init() {
        // Null if the launcher omitted the "path" extra; startIntent always sets it.
        String mapUrl = getIntent().getStringExtra("path");
        getCustomTitle("");
        loadStreetByUrl(mapUrl);
    }



}
