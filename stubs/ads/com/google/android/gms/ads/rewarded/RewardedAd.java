// Stand-in for the ads SDK, which is not served: a plain replacement that lets the app run.
package com.google.android.gms.ads.rewarded;

import android.content.Context;

import com.google.android.gms.internal.ads.tu;

/** A rewarded ad for one ad unit; a does the work. */
public final class RewardedAd {
    public final tu a;

    public RewardedAd(Context context, String adUnitId) {
        a = new tu(context);
    }
}
