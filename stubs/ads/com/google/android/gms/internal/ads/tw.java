// Stand-in for the ads SDK, which is not served: a plain replacement that lets the app run.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.rewarded.RewardedAdCallback;

/** Carries a rewarded ad's callback. */
public final class tw {
    final RewardedAdCallback a;

    public tw(RewardedAdCallback callback) {
        a = callback;
    }
}
