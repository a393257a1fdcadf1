// Stand-in for the ads SDK, which is not served: a plain replacement that lets the app run.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/** Carries a rewarded ad's load callback; the stand-in's loads report only through tu.a(). */
public final class tx {
    public tx(RewardedAdLoadCallback callback) {
    }
}
