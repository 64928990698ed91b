/*
 * Follows the app's start chain from the launcher intent. It builds each started activity in turn
 * and tears down the one before it, until a screen starts nothing more. It then prints that last
 * screen's class, its title and the text of every TextView in its content view. It asserts
 * nothing.
 */
package com.dratador.haryanvistatus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The README's start: runs the launcher activity until it hands over; prints the last screen. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityController<? extends Activity> screen = null;
        // Each pass takes the next intent from the screen just set up, so the loop ends at the
        // first screen that starts no activity during setup.
        for (; intent != null; intent = shadowOf(screen.get()).getNextStartedActivity()) {
            if (screen != null) {
                // The previous screen goes through pause, stop and destroy before the next one is
                // built.
                screen.pause().stop().destroy();
            }
            // The class is resolved by name from the intent's component, so any activity in the
            // chain can be built without being named here.
            screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup();
            System.out.println("started " + screen.get().getClass().getSimpleName());
        }
        System.out.println("screen " + screen.get().getClass().getSimpleName() + ", title: " + screen.get().getTitle());
        print(screen.get().findViewById(android.R.id.content));
    }

    /**
     * Walks the tree depth first, parents before children, and prints only TextViews, each
     * indented by two spaces.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        }
        for (int child = 0; view instanceof ViewGroup && child < ((ViewGroup) view).getChildCount(); child++) {
            print(((ViewGroup) view).getChildAt(child));
        }
    }
}
