// Stand-in for the ads SDK, which is not served: a plain replacement that lets the app run.
package com.google.android.gms.ads.rewarded;

/** The reward that a viewer has earned; the app reads nothing from it. */
public interface RewardItem {
}
