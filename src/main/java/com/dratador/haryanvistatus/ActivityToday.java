/*
 * Builds a scrollable list of StatusItem entries for the category named by the "Type" intent extra
 * and shows it through a StatusAdapter, while also loading a banner ad and a full-screen ad.
 * onCreate sets up edge-to-edge insets, the ads and the toolbar title in that order. It then fills
 * items either from every entry in the "SHAYARI_APP" preferences, when the type is "Favourite", or
 * from a JSON array in an asset file named after the type. adHelper stays null until something
 * outside onCreate assigns it, so back presses show an ad only after that; the up button takes the
 * same path.
 */
package com.dratador.haryanvistatus;

import request.AdLoadRequest;

import insets.InsetsListener;

import interstitial.FullScreenAd;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import builder.AdRequestBuilder;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import compat.ActionBarImpl;
import compat.CompatActivity;

import status.MobileAdsListener;
import status.InterstitialCallback;
import status.StatusAdapter;
import status.StatusItem;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;

import toolbar.ToolbarWrapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityToday extends CompatActivity {
    public static final int VARIANT = 0;
    public String type;
    public String json;
    /**
     * Filled once in onCreate and handed by reference to StatusAdapter; it is a raw list holding
     * StatusItem objects.
     */
    public final ArrayList items = new ArrayList();
    public RecyclerView recyclerView;
    public FullScreenAd adHelper;

    @Override
    public final void onBackPressed() {
        // While no full-screen ad has been assigned, back falls straight through to the default
        // behaviour.
        FullScreenAd adHelper2 = this.adHelper;
        if (adHelper2 != null) {
            adHelper2.show(this);
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_today);
        if (getCompatActionBar() != null) {
            getCompatActionBar().setHomeAsUpEnabled(true);
            ActionBarImpl i = getCompatActionBar();
            ToolbarWrapper toolbarWrapper = (ToolbarWrapper) i.decorToolbar;
            // AND with -3 clears the bit with value 2 and OR with 2 sets it again, so that bit
            // ends up set and every other display option is kept.
            toolbarWrapper.setDisplayOptions((toolbarWrapper.displayOptions & -3) | 2);
        }
        InsetsListener requestInsetsListener = new InsetsListener( 8);
        View main = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(main, requestInsetsListener);
        MobileAds.a(this, new MobileAdsListener(2));
        AdRequestBuilder requestBuilder = new AdRequestBuilder(5);
        AdLoadRequest request = new AdLoadRequest(requestBuilder);
        AdView adView = findViewById(R.id.adView);
        // The same request object serves both the full-screen load and the banner on the next
        // line.
        FullScreenAd.load(this, getString(R.string.interstitial), request, new InterstitialCallback(this, 2));
        adView.a(request);
        // onCreate requires this extra, because the title code and the equals check below use it
        // directly.
        this.type = getIntent().getStringExtra("Type");
        // Show the type as the toolbar title
        ActionBarImpl actionBar = getCompatActionBar();
        String title = this.type;
        ToolbarWrapper toolbarWrapper = (ToolbarWrapper) actionBar.decorToolbar;
        // The title is stored on the wrapper first; the toolbar itself is updated only when bit 8
        // of the display options is set.
        toolbarWrapper.titleSet = true;
        toolbarWrapper.title = title;
        if ((8 & toolbarWrapper.displayOptions) != 0) {
            Toolbar toolbar = toolbarWrapper.toolbar;
            toolbar.setTitle(title);
            // titleSet was set to true just above, so whenever this branch runs the title also
            // becomes the accessibility pane title.
            if (toolbarWrapper.titleSet) {
                ViewCompat.setAccessibilityPaneTitle(toolbar.getRootView(), title);
            }
        }
        this.recyclerView = findViewById(R.id.RecycleView);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        if (this.type.equals("Favourite")) {
            // Every key in the private "SHAYARI_APP" preferences becomes an item id, with the
            // string form of its value as the text; each item is given the type "Favourite".
            Map<String, ?> all = getSharedPreferences("SHAYARI_APP", 0).getAll();
            // An empty store still reaches the adapter, just with no items.
            if (all.isEmpty())
                Toast.makeText(this, "Favourite list is empty", 1).show();
            for (Map.Entry mapData : all.entrySet()) {
                this.items.add(new StatusItem((String) mapData.getKey(), mapData.getValue().toString(), this.type));
            }
        } else {
            // Derives the asset name: a type of "Love Shayari" becomes "Love", so "love.json" is
            // opened. Each item gets this trimmed name, not the full type.
            String filename = this.type.replace(" Shayari", "");
            try {
                InputStream inputStream = getAssets().open(filename.toLowerCase() + ".json");
                // The buffer is sized from available() and filled by a single read call.
                byte[] bytes = new byte[inputStream.available()];
                inputStream.read(bytes);
                inputStream.close();
                this.json = new String(bytes, StandardCharsets.UTF_8);
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
            try {
                // Each element must be an object with string fields "id" and "haryanvi"; the first
                // malformed element ends the loop, and the items added before it are kept.
                JSONArray jsonArray = new JSONArray(this.json);
                for (int index = 0; index < jsonArray.length(); ++index) {
                    JSONObject jsonObject = jsonArray.getJSONObject(index);
                    this.items.add(new StatusItem(jsonObject.getString("id"), jsonObject.getString("haryanvi"), filename));
                }
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
        }
        // The adapter receives the unmodified type, while asset items carry the trimmed filename.
        this.recyclerView.setAdapter(new StatusAdapter(this, this.items, this.type));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation goes through onBackPressed, so the full-screen ad is shown there too.
        onBackPressed();
        return true;
    }
}
