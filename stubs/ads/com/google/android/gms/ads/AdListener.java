// Stand-in for the ads SDK, which is not served: a plain replacement that lets the app run.
package com.google.android.gms.ads;

/**
 * Listens to an ad: onAdLoaded() once a banner has loaded, onAdClosed() when the viewer closes an
 * interstitial.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
