// Stand-in for AgentWeb's settings base: toSetting applies AgentWeb's defaults to the WebView.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public abstract class AbsAgentWebSettings {
    private WebSettings webSettings;

    public void bindAgentWebSupport(AgentWeb agentWeb) {
        toSetting(agentWeb.getWebCreator().getWebView());
    }

    public AbsAgentWebSettings toSetting(WebView webView) {
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        return this;
    }

    public WebSettings getWebSettings() {
        return webSettings;
    }
}
