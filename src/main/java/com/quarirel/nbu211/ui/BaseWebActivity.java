/*
 * Gives subclasses one call, loadWeb, which sets the title and loads a URL in an AgentWeb view
 * that fills the given parent. The agentWeb field links that call to the back key and to
 * onDestroy; neither does anything extra before loadWeb has run.
 */
package com.quarirel.nbu211.ui;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.just.agentweb.AgentWeb;

/**
 * Base of the screens that show one web page in AgentWeb; the back key goes back in the page first.
 */
public abstract class BaseWebActivity<V extends ViewDataBinding> extends BaseActivity<V> {
    private AgentWeb agentWeb;

    public void loadWeb(ViewGroup parent, String title, String url) {
        getCustomTitle(title);
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(parent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(-1, 3)
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // back() is true when the page had history to go back to. Only then is the key consumed;
        // otherwise the activity handles back as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && agentWeb != null && agentWeb.back()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when loadWeb was never called.
        if (agentWeb != null) {
            agentWeb.destroy();
        }
    }
}
