// Stand-in for the ads SDK, which is not served: a plain replacement that lets the app run.
package com.google.android.gms.ads.rewarded;

/** Told how a rewarded ad's load went. */
public abstract class RewardedAdLoadCallback {
}
