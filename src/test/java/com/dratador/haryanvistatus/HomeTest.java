/*
 * Robolectric tests of the start flow and the home screen. They check that the splash hands over
 * to MainActivity with or without a filled interstitial and that each card opens its screen once
 * permission is granted. They also check the toasts for a denial and for overlapping requests, the
 * exit dialog, the privacy menu item, and system-bar padding. The FullScreenAd in stubs posts each
 * load result on the main looper, so the tests idle that looper before they read results.
 */
package com.dratador.haryanvistatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.karumi.dexter.DexterActivity;

import interstitial.FullScreenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * JUnit makes a new instance for each test, so every test starts with a home activity that has
     * been freshly created, started and resumed.
     */
    private final MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Posted main-looper work runs first, because ad results arrive as posted messages. Reading
     * the next started intent consumes it, so a second call gives the one after.
     */
    private static String next(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theSplashOpensHomeWithNoFillOrAfterAFilledAd() {
        // With no fill, the splash starts MainActivity by itself and is finishing once it is
        // paused.
        ActivityController<AdsActivity> splash = Robolectric.buildActivity(AdsActivity.class).setup();
        assertEquals(MainActivity.class.getName(), next(splash.get()));
        assertTrue(splash.pause().get().isFinishing());
        // Only the next load is filled, because load clears the flag as soon as it reads it.
        FullScreenAd.fillNextLoad();
        splash = Robolectric.buildActivity(AdsActivity.class).setup();
        // With a fill, the splash shows the interstitial and stays open instead of finishing.
        assertTrue(splash.get().interstitialAd.a.e.ad.shown);
        assertFalse(splash.get().isFinishing());
        // Home starts only after the splash is paused and resumed again, as when returning from
        // the ad; only then does the splash finish.
        assertEquals(MainActivity.class.getName(), next(splash.pause().resume().get()));
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void grantedCardsOpenTheirScreens() {
        // The denial test shows that READ_MEDIA_IMAGES is the only permission requested, so
        // granting it alone lets every card through.
        shadowOf(home.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        int[] cards = {R.id.cardFirst, R.id.cardSecond, R.id.cardThird, R.id.cardFourth, R.id.cardFifth};
        String[] types = {"Sad Shayari", "Love Shayari", "Favourite", "Attitude", "FAV"};
        // The same home activity takes all five clicks. Cards 0 to 2 should reach ActivityToday
        // and cards 3 and 4 HaryanviActivity, each carrying its own Type.
        for (int card = 0; card < 5; card++) {
            home.findViewById(cards[card]).performClick();
            // Posted work runs before the started intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(home).getNextStartedActivity();
            Class<?> screen = card < 3 ? ActivityToday.class : HaryanviActivity.class;
            assertEquals(screen.getName(), intent.getComponent().getClassName());
            assertEquals(types[card], intent.getStringExtra("Type"));
        }
    }

    @Test
    public void aDenialOrABusyRequestShowsAToast() {
        // With nothing granted, the first click makes Dexter start its own DexterActivity. The
        // test keeps that intent so it can drive the request by hand.
        home.findViewById(R.id.cardFirst).performClick();
        Intent dexter = shadowOf(home).getNextStartedActivity();
        // A second request made while the first is still open fails at once, and
        // PermissionErrorHandler's toast shows REQUEST_ONGOING.
        home.findViewById(R.id.cardSecond).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("REQUEST_ONGOING"));
        // Building DexterActivity from the kept intent makes it ask for the permissions, and the
        // shadow records what it asked for.
        Activity request = Robolectric.buildActivity(DexterActivity.class, dexter).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(request).getLastRequestedPermission();
        assertEquals("android.permission.READ_MEDIA_IMAGES", String.join(",", asked.requestedPermissions));
        // -1 is PackageManager.PERMISSION_DENIED, which StoragePermissionListener turns into the
        // "Permission denied" toast.
        request.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {-1});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksBeforeExit() {
        // Back does not leave at once; it shows a dialog that cannot be cancelled.
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        // No closes the dialog and keeps home open; a second back followed by Yes finishes it.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing() || home.isFinishing());
        home.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void privacyItemOpensThePolicyOrToasts() {
        // clickMenuItem returns whether the menu handled the item; here the item starts a VIEW
        // intent for the policy page.
        assertTrue(shadowOf(home).clickMenuItem(R.id.privacy));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://privacypolicy.example/2019/05/privacy-policy.html", intent.getDataString());
        // With checkActivities(true), Robolectric refuses to start an intent that no activity
        // resolves, so the same item falls back to a toast.
        shadowOf(home.getApplication()).checkActivities(true);
        shadowOf(home).clickMenuItem(R.id.privacy);
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mainViewsArePaddedBySystemBars() {
        // A category screen is built with a Type extra in the same way the cards start it.
        Activity list = Robolectric.buildActivity(ActivityToday.class, new Intent().putExtra("Type", "Love Shayari")).setup().get();
        for (Activity screen : List.of(home, list)) {
            View main = screen.findViewById(R.id.main);
            // Made-up insets are sent straight to each main view, with no real window involved.
            ViewCompat.dispatchApplyWindowInsets(main, new WindowInsetsCompat.Builder()
                    .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(1, 2, 3, 4)).build());
            assertEquals(List.of(1, 2, 3, 4), List.of(main.getPaddingLeft(), main.getPaddingTop(),
                    main.getPaddingRight(), main.getPaddingBottom()));
        }
    }
}
