package app.ads.appopen;

import com.lorvozo.tajmahalphotoframes.applications.AppOpenManager;

import i.d.b.a.a.k;

/**
 * Callback for app open ad lifecycle events.
 *
 * <p>Handles the full-screen content callback when ads are shown or dismissed.
 */
public class AppOpenAdCallback extends k {
    public final AppOpenManager appOpenManager;

    public AppOpenAdCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    /**
     * The ad reference and the showing flag are cleared before fetchAd, so no dismissed ad is held
     * while the next one loads.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        appOpenManager.appOpenAd = null; // Set the appOpenAd to null

        // Set isShowingAd to false
        AppOpenManager.isShowingAd = false;

        // load Open Ad when Close
        appOpenManager.fetchAd();
    }

    /**
     * A failed show leaves isShowingAd and appOpenAd unchanged and starts no new fetch.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(i.d.b.a.a.a adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Set isShowingAd to true.
        AppOpenManager.isShowingAd = true;
    }
}
