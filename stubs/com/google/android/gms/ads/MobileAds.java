// Stand-in for the ad SDK: its start, which tells the listener on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobileAds {
    public interface Listener {
        void onInitialized();
    }

    public static void a(Context context, Listener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitialized);
    }
}
