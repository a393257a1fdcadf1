/*
 * Shows a list of video thumbnails and places ads in front of opening each one. The constructor
 * reads a category id from shared preferences and starts an asynchronous request for that
 * category's videos. It also starts loading a rewarded ad and an interstitial ad. The parsed
 * entries fill the videos list, which stays empty until the response arrives. Tapping a row opens
 * Image_Detail with the full image URL. Items marked "Premium" require a watched rewarded ad
 * first, and other items open after an interstitial when one is loaded. The rewarded ad is
 * replaced and the interstitial reloaded after each use, so the next tap can show a fresh ad.
 */
package com.elvonix.facebookpost.instapost.socialpost;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;

import com.elvonix.facebookpost.instapost.socialpost.model.Video;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {
    Context context;
    List<Video> videos;
    RewardedAd rewardedAd;
    InterstitialAd interstitialAd;
    /**
     * Category id stored under prefIdKey in the preferences file named categoryKey, or 0 when
     * nothing is stored there.
     */
    int prefId;

    public ImageAdapter(Context context) {
        this.context = context;
        this.videos = new ArrayList<>();

        // Loading starts here so an ad may be ready by the first premium tap; the empty load
        // callback ignores the outcome, and readiness is checked later with isLoaded().
        rewardedAd = new RewardedAd(context, context.getResources().getString(R.string.reword_id));
        RewardedAdLoadCallback callbackForLoading = new RewardedAdLoadCallback() {};
        AdRequest request = new AdRequest.Builder().build();
        rewardedAd.loadAd(request, callbackForLoading);
        prefId = context.getApplicationContext().getSharedPreferences(AppConstants.categoryKey, Context.MODE_PRIVATE).getInt(AppConstants.prefIdKey,0);


        // For example, prefId 5 gives the base URL from resources followed by
        // "api-video.php?id=5".
        final String url = context.getResources().getString(R.string.url)+AppConstants.videoApi+prefId;

        // Get a RequestQueue
        final RequestQueue queue = Volley.newRequestQueue(context);
        // The dialog is not cancelable, so it stays up until the success or error listener
        // dismisses it.
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(false);
        progressDialog.create();
        progressDialog.show();

        StringRequest stringRequest = new StringRequest(url,
            new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    progressDialog.dismiss();
                    // The queue serves only this one request, so it is stopped once a reply of
                    // either kind arrives.
                    queue.stop();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // The response must be a JSON object holding a "data" array; otherwise
                        // JSONException is thrown and handled below.
                        JSONArray jsonArray  = jsonObject.getJSONArray("data");

                        // Each entry must have id, category, thumb and productAvailability. A
                        // missing key throws JSONException and ends the loop, entries added
                        // before it stay in the list, and a toast shows the error.
                        for (int jsonIndex = 0; jsonIndex < jsonArray.length(); jsonIndex++) {
                            JSONObject data = jsonArray.getJSONObject(jsonIndex);
                            int id = data.getInt("id");
                            int category = data.getInt("category");
                            String thumb = data.getString("thumb");
                            String productAvailability = data.getString("productAvailability");
                            Video video =  new Video(id,category,thumb,productAvailability);
                            videos.add(video);
                            notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            },
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progressDialog.dismiss();
                    queue.stop();
                    Toast.makeText(context, error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        queue.add(stringRequest);
        // add() only queues the request, so the list is still empty here; rows appear when
        // onResponse adds entries and notifies.
        notifyDataSetChanged();


        // Loaded once here and reloaded in onAdClosed after each showing.
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getResources().getString(R.string.intertial_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public final int getItemCount() {
        // Returns 0 until the network response has been parsed.
        return videos.size();
    }

    @Override
    public final ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.images_item, parent, false);

        return new ImageViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(ImageViewHolder holder, final int position) {
        int thumbCategory =videos.get(position).category;
        String thumbName = videos.get(position).thumb;
        int thumbId = videos.get(position).id;
        final String productAvailability = videos.get(position).productAvailability;

        // Full image URL passed to the detail screen. For example, category 2, id 7 and thumb
        // "a.jpg" give base + "thumbvideo/3/2/7/a.jpg". It is final so the click callbacks below
        // can read it.
        final StringBuffer buffer = new StringBuffer(context.getString(R.string.url))
                .append(AppConstants.thumbPath)
                .append("3/").append(thumbCategory).append("/").append(thumbId).append("/")
                .append(thumbName);

        // The check is an exact, case-sensitive match; any other value hides the badge with GONE,
        // so the badge takes no space.
        if (productAvailability.equals("Premium"))
        {
            holder.premiumBadge.setVisibility(View.VISIBLE);

        }
        else {
            holder.premiumBadge.setVisibility(View.GONE);

        }


        //image path
        String thumbPath = context.getString(R.string.url) + AppConstants.thumbPath + "3/" + thumbCategory + "/" + thumbId + "/" + thumbName;
        //load image into imageView using Glide
        Glide.with(context)
            .load(thumbPath)
            .centerCrop()
            .into(holder.thumbnail);

        // A new listener is set on every bind, so a recycled holder always acts on the item at its
        // current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productAvailability.equals("Premium")) {
                    // If no rewarded ad has loaded yet, the tap only shows a toast and nothing
                    // opens.
                    if (rewardedAd.isLoaded()) {

                        // The context given to the constructor must be an Activity here, because
                        // showing the ad needs one; any other context throws ClassCastException.
                        Activity activityContext = (Activity) context;
                        RewardedAdCallback adCallback = new RewardedAdCallback() {
                            @Override
                            public void onUserEarnedReward(RewardItem reward) {
                                // The detail screen opens only after the reward is earned, so
                                // closing the ad early opens nothing.
                                Intent intent = new Intent(context, Image_Detail.class);
                                intent.putExtra("IMAGES", buffer.toString());
                                context.startActivity(intent);
                            }

                        };
                        rewardedAd.show(activityContext, adCallback);
                        // A rewarded ad shows once, so the next premium click needs a new one.
                        rewardedAd = new RewardedAd(context, context.getResources().getString(R.string.reword_id));
                        rewardedAd.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadCallback() {});
                    } else {
                        Toast.makeText(context, "Please! wait", Toast.LENGTH_SHORT).show();

                    }
                } else {
                    // The listener is replaced on each non-premium tap, so closing the ad opens
                    // the item tapped last.
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            // Load the next interstitial.
                            interstitialAd.loadAd(new AdRequest.Builder().build());
                            Intent intent = new Intent(context, Image_Detail.class);
                            intent.putExtra("IMAGES", buffer.toString());
                            context.startActivity(intent);
                        }
                    });
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        // Without a loaded interstitial, the item opens directly with no ad shown.
                        Intent intent = new Intent(context, Image_Detail.class);
                        intent.putExtra("IMAGES", buffer.toString());
                        context.startActivity(intent);
                    }

                }
            }
        });
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        ImageView premiumBadge;

        public ImageViewHolder(View view) {

            super(view);

            thumbnail = view.findViewById(R.id.images);
            // Badge shown only on rows whose item is "Premium".
            premiumBadge = view.findViewById(R.id.images_premium);

        }
    }
}
