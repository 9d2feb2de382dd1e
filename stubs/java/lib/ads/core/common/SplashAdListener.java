// Stand-in for the maker's ad SDK splash-ad listener.
package lib.ads.core.common;

public interface SplashAdListener {
    void onAdDismiss();

    void onAdClick();

    void onAdShow();

    void onAdError(String message);

    void onAdTick(long millisLeft);
}
