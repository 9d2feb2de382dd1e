// Stand-in for AgentWeb's WebViewClient: shows AgentWeb's error page when the main frame fails.
package com.just.agentweb;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {
    View errorView;

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (errorView != null) errorView.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (errorView != null && request.isForMainFrame()) errorView.setVisibility(View.VISIBLE);
    }
}
