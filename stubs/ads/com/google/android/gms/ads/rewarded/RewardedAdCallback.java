// Stand-in for the ads SDK, which is not served: a plain replacement that lets the app run.
package com.google.android.gms.ads.rewarded;

/** Told by a shown rewarded ad when the viewer has earned the reward. */
public abstract class RewardedAdCallback {
    public abstract void onUserEarnedReward(RewardItem reward);
}
