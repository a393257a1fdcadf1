// Stand-in for the ads SDK, which is not served: a plain replacement that lets the app run.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

/**
 * A rewarded ad for one ad unit: a load reports loaded on the main looper, and a loaded ad shows
 * once, its viewer earning the reward at once.
 */
public final class RewardedAd {
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loaded = true);
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        if (loaded) {
            loaded = false;
            callback.onUserEarnedReward(new RewardItem() {
            });
        }
    }
}
