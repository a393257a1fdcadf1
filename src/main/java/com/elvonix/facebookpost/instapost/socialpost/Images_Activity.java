/*
 * Screen with a banner ad, a horizontal row of categories fetched from the server, and a vertical
 * image list. The selected category id arrives as an intent extra. It is written to shared
 * preferences before the category request is sent, so the CategoryHorizontalAdapter built from the
 * response reads it and highlights that category. The request runs through a Volley queue made for
 * this screen; its callbacks run after onCreate returns and stop the queue. The back arrow and the
 * back key both start HomeActivity.
 */
package com.elvonix.facebookpost.instapost.socialpost;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.elvonix.facebookpost.instapost.socialpost.model.Category;
import com.elvonix.facebookpost.instapost.socialpost.model.ImageItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Images_Activity extends AppCompatActivity {
    RecyclerView categoryRecycler;
    List<Category> categoryList;
    CategoryHorizontalAdapter categoryAdapter;
    int selectedId;
    String url;
    RequestQueue categoryQueue;
    List<ImageItem> imageList;
    RecyclerView imagesRecycler;
    ImageAdapter imagesAdapter;
    ImageView backImage;
    TextView loading_text;
    AdView adView;
    @Override
    public void onBackPressed()
    {
        // super is not called here, so this activity is not finished; HomeActivity is started on
        // top of it.
        startActivity(new Intent(Images_Activity.this,HomeActivity.class));

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_images);

        backImage=findViewById(R.id.img_back);

        loading_text = findViewById(R.id.textadloading);

        // The completion callback is empty, and the ad request below is sent without waiting for
        // it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Only onAdLoaded is overridden, so when no ad loads, the loading text stays on screen and
        // the ad view keeps its layout visibility.
        adView.setAdListener(new AdListener() {


            @Override
            public void onAdLoaded() {
                // ad loaded: hide the loading text and show the ad
                loading_text.setVisibility(View.GONE);
                adView.setVisibility(View.VISIBLE);
            }


        });

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(),HomeActivity.class));
            }
        });
        categoryRecycler = findViewById(R.id.category_recycler);
        //initializing images
        imagesRecycler = findViewById(R.id.images_recycler);
        categoryList = new ArrayList<>();
        //fetching the selected category id from the intent
        selectedId = getIntent().getIntExtra(AppConstants.prefIdKey, 0);
        // The CategoryHorizontalAdapter constructor reads this preference, so storing the id here
        // makes it highlight the intent's category. With no extra, 0 is stored.
        SharedPreferences categoryPreference = getApplicationContext().getSharedPreferences(AppConstants.categoryKey, Context.MODE_PRIVATE);
        SharedPreferences.Editor spedit = categoryPreference.edit();
        spedit.putInt(AppConstants.prefIdKey, selectedId);
        spedit.apply();

        // The url resource, defaultCategoryApi and apps_id are joined with no separators added.
        url = getResources().getString(R.string.url)+AppConstants.defaultCategoryApi+getResources().getString(R.string.apps_id);
        // horizontal list
        LinearLayoutManager categoryManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        categoryRecycler.setLayoutManager(categoryManager);
        StringRequest categoryRequest = new StringRequest(url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The queue carries only this request, so it is stopped as soon as a response or
                // an error arrives.
                categoryQueue.stop();
                try {
                    // The response must be a JSON object with a "data" array whose items have an
                    // int "categoryid" and a string "category". A missing key throws, the items
                    // parsed so far stay in categoryList, no adapter is set, and a toast shows
                    // the error.
                    JSONObject obj = new JSONObject(response);
                    JSONArray jsonArray = obj.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        Category category = new Category(jsonObject.getInt("categoryid"), jsonObject.getString("category"));
                        categoryList.add(category);

                    }

                    // The adapter is created only after every item has been parsed. An empty data
                    // array gives an adapter with no rows.
                    categoryAdapter = new CategoryHorizontalAdapter(Images_Activity.this, categoryList, selectedId);
                    categoryRecycler.setAdapter(categoryAdapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                categoryQueue.stop();
                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        // The queue is assigned before the request is added. Volley delivers the callbacks later,
        // so the stop calls inside them find it set.
        categoryQueue = Volley.newRequestQueue(this);
        categoryQueue.add(categoryRequest);

        imageList = new ArrayList<ImageItem>();
        // The list's size does not depend on its contents, so RecyclerView can skip relayout when
        // items change.
        imagesRecycler.setHasFixedSize(true);

        // create an empty adapter and add it to the RecyclerView
        imagesRecycler.setLayoutManager(new LinearLayoutManager(this));
        imagesAdapter = new ImageAdapter(Images_Activity.this);
        imagesRecycler.setAdapter(imagesAdapter);
    }


}
