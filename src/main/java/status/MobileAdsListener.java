package status;

import com.google.android.gms.ads.MobileAds;

/** Told when the ad SDK has started; nothing waits for it. */
public class MobileAdsListener implements MobileAds.Listener {
    public final int variant;

    public MobileAdsListener(int variant) {
        this.variant = variant;
    }

    @Override
    public void onInitialized() {
    }
}
