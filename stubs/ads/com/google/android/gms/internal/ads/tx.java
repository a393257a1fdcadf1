// Stand-in for the ads SDK, which is not served: a plain replacement that lets the app run.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/** Carries a rewarded ad's load callback. */
public final class tx {
    final RewardedAdLoadCallback a;

    public tx(RewardedAdLoadCallback callback) {
        a = callback;
    }
}
