// Stand-in for AgentWeb: puts a WebView with a progress indicator and a main-frame error page into the given parent.
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.LinkedHashMap;
import java.util.Map;

public class AgentWeb {
    public enum SecurityType {DEFAULT_CHECK, STRICT_CHECK}

    private final FrameLayout frame;
    private final WebView webView;
    private final WebCreator webCreator;
    private final UrlLoader urlLoader;
    private final JsInterfaceHolder jsInterfaceHolder;

    private AgentWeb(AgentBuilder b) {
        webView = new WebView(b.activity);
        frame = new FrameLayout(b.activity);
        frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webCreator = new WebCreator(webView);
        urlLoader = new UrlLoader(webView);
        jsInterfaceHolder = new JsInterfaceHolder(webView);
        WebViewClient client = b.webViewClient != null ? b.webViewClient : new WebViewClient();
        WebChromeClient chrome = b.webChromeClient != null ? b.webChromeClient : new WebChromeClient();
        if (b.indicatorHeight > 0) {
            chrome.indicator = new ProgressBar(b.activity, null, android.R.attr.progressBarStyleHorizontal);
            chrome.indicator.setProgressTintList(ColorStateList.valueOf(b.indicatorColor == -1 ? Color.parseColor("#1AAD19") : b.indicatorColor));
            frame.addView(chrome.indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (b.indicatorHeight * b.activity.getResources().getDisplayMetrics().density)));
        }
        if (b.errorLayout != 0) {
            client.errorView = LayoutInflater.from(b.activity).inflate(b.errorLayout, frame, false);
            client.errorView.setVisibility(View.GONE);
            (b.errorClickId == -1 ? client.errorView : client.errorView.findViewById(b.errorClickId)).setOnClickListener(v -> webView.reload());
            frame.addView(client.errorView);
        }
        webView.setWebViewClient(client);
        webView.setWebChromeClient(chrome);
        for (Map.Entry<String, Object> e : b.javaObjects.entrySet()) jsInterfaceHolder.addJavaObject(e.getKey(), e.getValue());
        b.parent.addView(frame, b.layoutParams);
        (b.settings != null ? b.settings : new AbsAgentWebSettings() {}).bindAgentWebSupport(this);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public UrlLoader getUrlLoader() {
        return urlLoader;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    public boolean back() {
        if (!webView.canGoBack()) return false;
        webView.goBack();
        return true;
    }

    public void destroy() {
        if (frame.getParent() != null) ((ViewGroup) frame.getParent()).removeView(frame);
        webView.destroy();
    }

    public static class AgentBuilder {
        final Activity activity;
        final Map<String, Object> javaObjects = new LinkedHashMap<>();
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;
        int indicatorColor = -1, indicatorHeight, errorLayout, errorClickId = -1;
        WebViewClient webViewClient;
        WebChromeClient webChromeClient;
        AbsAgentWebSettings settings;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            return useDefaultIndicator(-1, 3);
        }

        /** A color of -1 keeps the default colour; the height is in dp. */
        public AgentBuilder useDefaultIndicator(int color, int height) {
            indicatorColor = color;
            indicatorHeight = height;
            return this;
        }

        /** A click id of -1 makes the whole error page reload on a tap. */
        public AgentBuilder setMainFrameErrorView(int layout, int clickId) {
            errorLayout = layout;
            errorClickId = clickId;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        public AgentBuilder addJavascriptInterface(String name, Object object) {
            javaObjects.put(name, object);
            return this;
        }

        /** From API 17 on, the level here, both checks are the platform's own. */
        public AgentBuilder setSecurityType(SecurityType type) {
            return this;
        }

        public AgentBuilder setAgentWebWebSettings(AbsAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }
}
