// Stand-in for the ads SDK, which is not served: a plain replacement that lets the app run.
package com.google.android.gms.ads;

/** Listens to an interstitial: c() is called when the viewer closes it. */
public class AdListener {
    public void c() {
    }
}
