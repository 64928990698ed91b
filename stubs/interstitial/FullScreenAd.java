// Stand-in for the ad SDK: an interstitial. Every load reports no fill (code 3) on the main
// looper, unless a test has called fillNextLoad() for the next one.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import request.AdLoadRequest;

public class FullScreenAd {
    private static boolean fillNext;
    public boolean shown;

    public interface LoadCallback {
        void onAdLoaded(FullScreenAd ad);

        void onAdFailedToLoad(int errorCode);
    }

    public static void fillNextLoad() {
        fillNext = true;
    }

    public static void load(Context context, String adUnitId, AdLoadRequest request, LoadCallback callback) {
        boolean fill = fillNext;
        fillNext = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                callback.onAdLoaded(new FullScreenAd());
            } else {
                callback.onAdFailedToLoad(3);
            }
        });
    }

    public void show(Activity activity) {
        shown = true;
    }
}
