// Stand-in for the ads SDK, which is not served: a plain replacement that lets the app run.
package com.google.android.gms.ads;

/** An ad request, made by its builder. */
public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
