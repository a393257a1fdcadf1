/*
 * Builds the home screen on top of MainActivity's layout, then queues two Volley requests on one
 * queue: one for adverts and one for the categories. Each response's "data" array is parsed into
 * model objects and handed to a new adapter. A request that fails only toasts its error message,
 * so its view is left with no adapter. Parsing stops at the first entry that lacks a key, and the
 * entries read before it still reach the adapter.
 */
package com.elvonix.facebookpost.instapost.socialpost;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.elvonix.facebookpost.instapost.socialpost.model.Advert;
import com.elvonix.facebookpost.instapost.socialpost.model.Category;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Home screen inside MainActivity's toolbar and drawer: the advert pager and the vertical category
 * list, both fetched from the server. Entries read before one that lacks a key are still shown.
 */
public class HomeActivity extends MainActivity {
    ViewPager advertPager;
    RecyclerView categoryRecycler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // There is no setContentView here, so these ids must be in the layout that MainActivity's
        // onCreate set; otherwise findViewById returns null and setLayoutManager below throws.
        advertPager = findViewById(R.id.advert_pager);
        categoryRecycler = findViewById(R.id.category_list);
        categoryRecycler.setLayoutManager(new LinearLayoutManager(this));
        String url = getResources().getString(R.string.url);
        Response.ErrorListener showError = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        };
        RequestQueue queue = Volley.newRequestQueue(this);
        queue.add(new StringRequest(url + AppConstants.advertiseApi, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                ArrayList<Advert> adverts = new ArrayList<>();
                try {
                    // getJSONArray, getInt and getString throw JSONException on a missing key,
                    // which ends the loop; for entries A, B (no "link"), C the pager gets only A.
                    JSONArray data = new JSONObject(response).getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject item = data.getJSONObject(i);
                        adverts.add(new Advert(item.getInt("id"), item.getString("image"), item.getString("link")));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This runs after the catch, so a partial or empty list still gets an adapter;
                // Volley calls this listener on the main thread, where views may be touched.
                advertPager.setAdapter(new AdvertisePagerAdapter(HomeActivity.this, adverts));
            }
        }, showError));
        // This request shares showError with the advert request, so a dead server gives two
        // toasts; apps_id is appended straight after the category path.
        queue.add(new StringRequest(url + AppConstants.categoryApi + getResources().getString(R.string.apps_id), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                ArrayList<Category> categories = new ArrayList<>();
                try {
                    JSONArray data = new JSONObject(response).getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject item = data.getJSONObject(i);
                        categories.add(new Category(item.getInt("categoryid"), item.getString("category")));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                categoryRecycler.setAdapter(new CategoryVerticalAdapter(HomeActivity.this, categories));
            }
        }, showError));
    }
}
