/*
 * Shows the status entries for the category named by the "Type" extra. They appear as a scrolling
 * RecyclerView, and a ViewPager over the same entries shows them one at a time. For "FAV", the
 * entries come from every key and value in the SHAYARI_APP preferences; for any other type, they
 * come from a JSON asset named after the lowercased type. The list is filled in onCreate before
 * either adapter is built. showPage hides the list and shows the pager, and back or the up arrow
 * reverses that before leaving. A banner request is also sent to adView on creation.
 */
package com.dratador.haryanvistatus;

import compat.CompatActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.status.ui.StatusListAdapter;
import app.status.ui.StatusPagerAdapter;

import b.b.b.a.a.e;

import com.google.android.gms.ads.AdView;

import status.StatusItem;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HaryanviActivity extends CompatActivity {

    public RecyclerView recyclerView;
    public ViewPager viewPager;
    public String jsonText;
    public List<StatusItem> list;
    public AdView adView;
    /**
     * Counts page selections from onPageSelected and showPage. It resets to 0 on reaching 10, so
     * it always stays in the range 0 to 9.
     */
    public int slideCount = 0;
    @Override
    public void onBackPressed() {
        // While the pager is visible, back returns to the list instead of leaving, and a new
        // StatusListAdapter over the same list is attached each time.
        if (viewPager.getVisibility() == View.VISIBLE) {
            viewPager.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            StatusListAdapter staticAdapter = new StatusListAdapter(list, HaryanviActivity.this);
            recyclerView.setAdapter(staticAdapter);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status);
        this.adView = (AdView) this.findViewById(R.id.adView);
        e adRequest =
                new e.a().a();
        this.adView.a(adRequest);
        Intent intent = getIntent();
        // Callers must pass extras holding a "Type" string. Missing extras fail here with a
        // NullPointerException, and a missing "Type" fails at position.equals below.
        Bundle bundle = Objects.requireNonNull(intent.getExtras());
        String position = bundle.getString("Type");
        if (position.equals("FAV")){
            Objects.requireNonNull(getSupportActionBar()).setTitle("Favourite Shayari");
        } else {
            Objects.requireNonNull(getSupportActionBar()).setTitle(position);
        }
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView = (RecyclerView) findViewById(R.id.RecycleView);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        list = new ArrayList<>();

        if (position.equals("FAV")) {
            SharedPreferences sharedPreferences = getSharedPreferences("SHAYARI_APP", Context.MODE_PRIVATE);
            Map<String, ?> allKeys = sharedPreferences.getAll();
            // An empty preference file only triggers a toast; the activity still opens, with an
            // empty list.
            if (allKeys.isEmpty()){
                Toast.makeText(this, "Favourite list is empty", Toast.LENGTH_LONG).show();
            }
            //looping and extracting all key
            for(Map.Entry<String,?> entry : allKeys.entrySet()){
                // Each preference key becomes the item id and the value's toString() its text,
                // with "FAV" as the category. The order is whatever the returned map iterates in.
                list.add(new StatusItem(entry.getKey(),entry.getValue().toString(),position));
            }
        } else {
            String jsonFileUrl = position.replace("", "");
            // For example, a type of "Love" opens the asset "love.json".
            String jsonstring =  jsonFileUrl.toLowerCase() + ".json";
            try {
                //opening json file
                InputStream is = getAssets().open(jsonstring);
                //byte array sized to the available input
                byte[] buffer = new byte[is.available()];
                //read the input stream into the byte array
                is.read(buffer);
                //close input stream
                is.close();
                //convert byte array to string
                jsonText = new String(buffer, StandardCharsets.UTF_8);
            } catch (IOException ex) {
                // Read errors are only printed, and execution continues to the parsing step.
                ex.printStackTrace();
            }
            try {
                // Expects a top-level array of objects that each have "id" and "haryanvi" strings.
                // A JSONException on any element stops the loop but keeps the items already added.
                // Items take jsonFileUrl, not the lowercased name, as their category.
                JSONArray jsonArray = new JSONArray(jsonText);
                for (int i = 0;i < jsonArray.length(); i++){
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    list.add(new StatusItem(jsonObject.getString("id"), jsonObject.getString("haryanvi"), jsonFileUrl));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        viewPager = findViewById(R.id.pager);
        // The pager adapter and the list adapter receive the same list instance.
        StatusPagerAdapter pagerAdapter = new StatusPagerAdapter(this, list);
        viewPager.setAdapter(pagerAdapter);

        StatusListAdapter staticAdapter = new StatusListAdapter(list, HaryanviActivity.this);
        recyclerView.setAdapter(staticAdapter);

        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each selected page advances the counter, and reaching 10 wraps it to 0 (for
                // example, 9 goes to 10 and then to 0).
                slideCount = slideCount + 1;
                if (slideCount == 10) {
                    slideCount = 0;
                }
            }
        };
        // register the page change listener
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * Takes an index into list, advances slideCount the same way a swipe does, moves the pager to
     * that item, and then swaps the list out for the pager.
     */
    public void showPage(int position) {
        slideCount = slideCount + 1;
        if (slideCount == 10) {
            slideCount = 0;
        }
        viewPager.setCurrentItem(position);
        recyclerView.setVisibility(View.GONE);
        viewPager.setVisibility(View.VISIBLE);
    }
    @Override
    public boolean onSupportNavigateUp() {
        // Sends the toolbar up arrow through onBackPressed, so it also closes the pager first.
        // Returning true marks the event as handled.
        onBackPressed();
        return true;
    }
}
