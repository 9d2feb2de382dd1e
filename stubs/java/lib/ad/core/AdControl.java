// Stand-in for the maker's ad SDK controller: ads are off, so no ad is ever shown.
package lib.ad.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import lib.ads.core.common.SplashAdListener;

public class AdControl {
    public static boolean isGiveHaoping;

    /** Tells the listener at once that there is no splash ad, so the app goes on. */
    public void showSplashAd(Activity activity, ViewGroup container, View skipView, SplashAdListener listener) {
        listener.onAdError("no ad");
    }

    public void showAd(ViewGroup container, Activity activity) {
    }

    public void showBannerAd(ViewGroup container, Activity activity) {
    }

    public void release() {
    }

    public void destroy() {
    }
}
