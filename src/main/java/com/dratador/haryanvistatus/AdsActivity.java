/*
 * Shows a splash image, issues a request through interstitialAd, and then moves on to
 * MainActivity. Three paths compete: the callback d(), a one-shot Timer set for 7777 ms (about 7.8
 * s), and onPause. Whichever of them runs first sets timedOut, and after that the others do
 * nothing. On a later onResume, interstitialAd.a() is called if R() reports true; otherwise the
 * activity moves on to MainActivity, but only once timedOut is set. The error callback a(int) goes
 * straight to MainActivity.
 */
package com.dratador.haryanvistatus;

import compat.CompatActivity;
import a.b.k.r;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.ImageView;

import b.b.b.a.a.c;
import b.b.b.a.a.e;
import b.b.b.a.a.j;
import b.b.b.a.e.a.tj2;

import java.util.Timer;
import java.util.TimerTask;

public class AdsActivity extends CompatActivity {

    public j interstitialAd;

    public Timer timer;
    /**
     * Set on the UI thread by the timer, the load callback and onPause; once true, the load
     * callback and the timer do nothing and onResume moves on to MainActivity.
     */
    public boolean timedOut = false;


    @Override
    public void onResume() {
        super.onResume();
        // show the interstitial if it has finished loading
        tj2 adImpl = interstitialAd.a;
        // loaded stays false when adImpl.e is null or the remote call throws, so those cases fall
        // through to the timedOut check instead of calling interstitialAd.a().
        boolean loaded = false;
        try {
            if (adImpl.e != null) {
                loaded = adImpl.e.R();
            }
        } catch (RemoteException ex) {
            r.e("#007 Could not call remote method.", ex);
        }
        if (loaded) {
            interstitialAd.a();
        } else {
            // On the first onResume right after onCreate, timedOut is still false, so nothing
            // happens here. After onPause has set it, coming back to this activity leaves for
            // MainActivity.
            if (timedOut) {
                startActivity(new Intent(this,MainActivity.class));
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads);

        ImageView imv = new ImageView(this);
        imv.setImageResource(R.drawable.splash);
        setContentView(imv);

        interstitialAd = new j(this);
        interstitialAd.a(getString(R.string.interstitial));
        interstitialAd.a(new c() {
            @Override
            public void d() {
                // Setting timedOut and cancelling the timer here stops the pending timer task from
                // also opening MainActivity.
                if (!timedOut) {
                    timedOut = true;
                    timer.cancel();
                    interstitialAd.a();
                }
            }
            @Override
            public void a(int errorCode) {
                openMainActivity(AdsActivity.this);
            }
        });
        interstitialAd.a(new e.a().a());

        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // A Timer task runs on its own background thread. The check and the activity
                // switch are therefore posted to the UI thread, where every other change to
                // timedOut happens.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!timedOut) {
                            timedOut = true;
                            openMainActivity(AdsActivity.this);
                        }
                    }
                });
            }
        }, 7777);
    }


    /**
     * Used by both the timer and the error callback. finish() removes this activity from the back
     * stack, so pressing back in MainActivity does not return to the splash.
     */
    public static void openMainActivity(AdsActivity activity) {
        activity.startActivity(new Intent(activity,MainActivity.class));
        activity.finish();
    }


    @Override
    public void onPause() {
        // Leaving the screen cancels the pending hand-off. The next onResume then goes to
        // MainActivity unless R() reports true.
        timer.cancel();
        timedOut = true;
        super.onPause();
    }
}
