// Stand-in for the ad SDK: an interstitial's inside; e is the filled ad, or null.
package b.b.b.a.e.a;

import android.os.RemoteException;

import interstitial.FullScreenAd;

public class tj2 {
    public Loaded e;

    public static class Loaded {
        public final FullScreenAd ad;

        public Loaded(FullScreenAd ad) {
            this.ad = ad;
        }

        /** Whether the ad is loaded and not shown yet. */
        public boolean R() throws RemoteException {
            return !ad.shown;
        }
    }
}
