// Stand-in for AgentWeb's URL loader.
package com.just.agentweb;

import android.webkit.WebView;

public class UrlLoader {
    private final WebView webView;

    UrlLoader(WebView webView) {
        this.webView = webView;
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }
}
