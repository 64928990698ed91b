// Stand-in for the ad SDK: an interstitial over interstitial.FullScreenAd; a.e holds the filled ad.
package b.b.b.a.a;

import android.app.Activity;
import android.content.Context;

import b.b.b.a.e.a.tj2;
import interstitial.FullScreenAd;

/**
 * Loads a full-screen ad for the stored unit id, keeps it in a.e and tells the listener; a() then
 * shows it on the context, which must be an Activity.
 */
public class j {
    public final tj2 a = new tj2();
    private final Context context;
    private String adUnitId;
    private c listener;

    public j(Context context) {
        this.context = context;
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(c listener) {
        this.listener = listener;
    }

    public void a(e request) {
        FullScreenAd.load(context, adUnitId, request, new FullScreenAd.LoadCallback() {
            @Override
            public void onAdLoaded(FullScreenAd ad) {
                a.e = new tj2.Loaded(ad);
                listener.d();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                listener.a(errorCode);
            }
        });
    }

    public void a() {
        a.e.ad.show((Activity) context);
    }
}
