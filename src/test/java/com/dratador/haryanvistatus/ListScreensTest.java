/*
 * Robolectric tests of the two list screens. In ActivityToday, a category lists its entries, rows
 * can be added to or removed from the favourites, and leaving shows a loaded interstitial.
 * HaryanviActivity switches between a list and a pager for a category, or lists the saved
 * favourites for FAV. Favourite state lives in the "SHAYARI_APP" preferences, so within a test it
 * carries over between the screens that test opens.
 */
package com.dratador.haryanvistatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import interstitial.FullScreenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {
    /**
     * Builds a screen the way the home cards do, with a Type extra. It then checks the action-bar
     * title and that the banner received a load request, which the AdView in stubs keeps.
     */
    private static <T extends AppCompatActivity> T open(Class<T> screen, String type, String title) {
        T activity = Robolectric.buildActivity(screen, new Intent().putExtra("Type", type)).setup().get();
        assertEquals(title, activity.getSupportActionBar().getTitle());
        assertNotNull(((AdView) activity.findViewById(R.id.adView)).request);
        return activity;
    }

    /** Each row's text, and its favourite toggle's label where it has one. */
    private static List<String> rows(RecyclerView list) {
        // RecyclerView creates and binds its visible rows as children only during layout, so it is
        // measured and laid out in a 1000 by 2000 box first.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        List<String> rows = new ArrayList<>();
        for (int row = 0; row < list.getChildCount(); row++) {
            View view = list.getChildAt(row);
            // StatusAdapter rows have a toggle and come out as "text | label"; StatusListAdapter
            // rows are plain TextViews and are read directly.
            TextView toggle = view.findViewById(R.id.favourite);
            rows.add(toggle == null ? ((TextView) view).getText().toString()
                    : ((TextView) view.findViewById(R.id.text)).getText() + " | " + toggle.getText());
        }
        return rows;
    }

    @Test
    public void aCategoryListsItsAssetAndTogglesFavourites() {
        ActivityToday sad = open(ActivityToday.class, "Sad Shayari", "Sad Shayari");
        List<String> rows = rows(sad.recyclerView);
        // The Sad Shayari screen lists three entries, and the second one starts out not saved.
        assertEquals(List.of(3, "जिनतै आस थी, वे ए बदल गे। | Add favourite"), List.of(rows.size(), rows.get(1)));
        // Tapping the toggle saves that entry; a newly opened Favourite screen then lists only it,
        // labelled Remove favourite.
        sad.recyclerView.getChildAt(1).findViewById(R.id.favourite).performClick();
        ActivityToday favourites = open(ActivityToday.class, "Favourite", "Favourite");
        assertEquals(List.of("जिनतै आस थी, वे ए बदल गे। | Remove favourite"), rows(favourites.recyclerView));
        // After the removal, a fresh Favourite screen is opened to check it; that screen has no
        // rows and shows the empty-list toast.
        favourites.recyclerView.getChildAt(0).findViewById(R.id.favourite).performClick();
        assertEquals(List.of(), rows(open(ActivityToday.class, "Favourite", "Favourite").recyclerView));
        assertEquals("Favourite list is empty", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingTheCategoryListShowsALoadedInterstitial() {
        // Fills only the next load, which this screen makes while it opens, so adHelper holds an
        // ad once open returns.
        FullScreenAd.fillNextLoad();
        ActivityToday filled = open(ActivityToday.class, "Love Shayari", "Love Shayari");
        FullScreenAd ad = filled.adHelper;
        // Back shows the held ad and finishes the screen.
        filled.onBackPressed();
        assertTrue(ad.shown && filled.isFinishing());
        // This screen's load gets no fill, so Up finishes it with no ad to show.
        ActivityToday unfilled = open(ActivityToday.class, "Love Shayari", "Love Shayari");
        assertTrue(shadowOf(unfilled).clickMenuItem(android.R.id.home) && unfilled.isFinishing());
    }

    @Test
    public void aRowOpensThePagerAndBackReturns() {
        HaryanviActivity activity = open(HaryanviActivity.class, "Attitude", "Attitude");
        List<String> rows = rows(activity.recyclerView);
        assertEquals(List.of(3, "हरियाणे के छोरे सां, झुकणा कोनी सीख्या।"), List.of(rows.size(), rows.get(1)));
        // Tapping row 1 moves the pager to page 1 and swaps visibility: the pager is shown and the
        // list is hidden.
        activity.recyclerView.getChildAt(1).performClick();
        assertEquals(List.of(1, View.VISIBLE, View.GONE), List.of(activity.viewPager.getCurrentItem(),
                activity.viewPager.getVisibility(), activity.recyclerView.getVisibility()));
        // The first back only goes from the pager back to the list; the second back finishes the
        // screen.
        activity.onBackPressed();
        assertEquals(List.of(View.GONE, View.VISIBLE, false), List.of(activity.viewPager.getVisibility(),
                activity.recyclerView.getVisibility(), activity.isFinishing()));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void favListsTheSavedEntriesAndUpActsAsBack() {
        // commit writes at once, so the FAV screen built next reads this entry; that screen's
        // title is Favourite Shayari rather than its Type.
        RuntimeEnvironment.getApplication().getSharedPreferences("SHAYARI_APP", 0).edit()
                .putString("love2", "तू सै तो सब किमे सै मेरा।").commit();
        HaryanviActivity activity = open(HaryanviActivity.class, "FAV", "Favourite Shayari");
        assertEquals(List.of("तू सै तो सब किमे सै मेरा।"), rows(activity.recyclerView));
        // Up finishes this screen, as back would.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home) && activity.isFinishing());
    }
}
