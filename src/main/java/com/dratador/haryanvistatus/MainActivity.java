/*
 * Home screen that sets up edge-to-edge insets, builds a fixed list of fifteen category labels and
 * wires five cards to CardClickListener with indexes 0 to 4. Back press asks for confirmation in a
 * dialog that cannot be cancelled. The options menu opens a privacy-policy page in whatever app
 * handles a view intent. askPermissions requests storage or media access through Dexter and hands
 * the index of the pressed button to StoragePermissionListener.
 */
package com.dratador.haryanvistatus;

import insets.InsetsListener;

import permissions.PermissionErrorHandler;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;

import com.karumi.dexter.Dexter;

import compat.CompatActivity;

import status.NegativeClickListener;
import status.CardClickListener;
import status.PositiveClickListener;
import status.StoragePermissionListener;

import java.util.ArrayList;

public class MainActivity extends CompatActivity {
    public static final int VARIANT = 0;
    /**
     * Built anew in each onCreate as a raw list of fifteen label strings; some labels keep
     * trailing spaces exactly as written.
     */
    public ArrayList statusList;
    public CardView cardFirst;
    public CardView cardSecond;
    public CardView cardFourth;
    public CardView cardFifth;
    public CardView cardThird;

    @Override
    public final void onBackPressed() {
        // Replaces the default back behaviour, so the activity is left only through the dialog's
        // buttons; setCancelable(false) stops back or an outside tap from dismissing the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.app_name);
        builder.setIcon(R.drawable.exit_icon);
        builder.setCancelable(false);
        builder.setMessage("Are you sure want to exit?...");
        // PositiveClickListener is given this activity, while NegativeClickListener is not.
        builder.setPositiveButton("Yes", new PositiveClickListener(this, 0));
        builder.setNegativeButton("No", new NegativeClickListener(1));
        builder.show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_main);
        InsetsListener requestInsetsListener = new InsetsListener( 9);
        View main = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(main, requestInsetsListener);
        this.statusList = new ArrayList();
        this.statusList.add("हरयाणवी स्टेटस 1");
        this.statusList.add("हरयाणवी स्टेटस 2");
        this.statusList.add("हरयाणवी स्टेटस 3");
        this.statusList.add("हरयाणवी स्टेटस 4");
        this.statusList.add("हरयाणवी शायरी 1");
        this.statusList.add("हरयाणवी शायरी 2");
        this.statusList.add("हरयाणवी सेड शायरी");
        this.statusList.add("हरयाणवी लव शायरी ");
        this.statusList.add("हरयाणवी दोस्ती स्टेटस ");
        this.statusList.add("हरयाणवी बदमाशी स्टेटस");
        this.statusList.add("हरयाणवी मोटिवेशनल स्टेटस ");
        this.statusList.add("हरयाणवी अलोन स्टेटस ");
        this.statusList.add("हरयाणवी आर्मी स्टेटस ");
        this.statusList.add("हरयाणवी ऐटिटूड स्टेटस ");
        this.statusList.add("हरयाणवी होली स्टेटस");
        this.cardFirst = findViewById(R.id.cardFirst);
        this.cardSecond = findViewById(R.id.cardSecond);
        this.cardFourth = findViewById(R.id.cardFourth);
        this.cardFifth = findViewById(R.id.cardFifth);
        this.cardThird = findViewById(R.id.cardThird);
        // Each card passes its own index; cardThird gets index 2 even though its field is declared
        // last.
        this.cardFirst.setOnClickListener(new CardClickListener(this, 0));
        this.cardSecond.setOnClickListener(new CardClickListener(this, 1));
        this.cardThird.setOnClickListener(new CardClickListener(this, 2));
        this.cardFourth.setOnClickListener(new CardClickListener(this, 3));
        this.cardFifth.setOnClickListener(new CardClickListener(this, 4));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.privacy) {
            // Opening the page needs an app that can view the URL; if none exists,
            // ActivityNotFoundException is caught and a long toast is shown instead.
            Uri webpage = Uri.parse("https://privacypolicy.example/2019/05/privacy-policy.html");
            Intent intent = new Intent("android.intent.action.VIEW", webpage);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException activityNotFoundException) {
                Toast.makeText(this, " unable to find market app", 1).show();
            }
            return true;
        }
        // Any other item goes to the superclass handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * whichButton is passed unchanged to StoragePermissionListener, so the listener receives which
     * card asked.
     */
    public final void askPermissions(int whichButton) {
        // From API level 33 on, only READ_MEDIA_IMAGES is requested; on SDK 32, for example, both
        // the external-storage write and read permissions are requested.
        String[] permission = Build.VERSION.SDK_INT >= 33 ?
                new String[]{"android.permission.READ_MEDIA_IMAGES"} :
                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        // onSameThread makes Dexter deliver listener callbacks on the calling thread; errors in
        // the request itself go to PermissionErrorHandler.
        Dexter.withContext(this).withPermissions(permission).withListener(new StoragePermissionListener(this, whichButton)).withErrorListener(
            new PermissionErrorHandler(this)
        ).onSameThread().check();
    }
}
