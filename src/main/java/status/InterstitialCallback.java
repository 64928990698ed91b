/*
 * Puts the result of an interstitial load into ActivityToday.adHelper. A loaded ad replaces
 * whatever was there, and a failure sets it to null, so a failed reload leaves no earlier ad
 * behind.
 */
package status;

import com.dratador.haryanvistatus.ActivityToday;

import interstitial.FullScreenAd;

/** Keeps a loaded interstitial in ActivityToday.adHelper, and clears it when loading fails. */
public class InterstitialCallback implements FullScreenAd.LoadCallback {
    public final ActivityToday activity;
    public final int variant;

    public InterstitialCallback(ActivityToday activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public void onAdLoaded(FullScreenAd ad) {
        activity.adHelper = ad;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The code is not checked: every failure is handled in the same way.
        activity.adHelper = null;
    }
}
