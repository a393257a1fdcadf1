// Stand-in for the ads SDK, which is not served: a plain replacement that lets the app run.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Initialises the ads SDK; the stand-in has nothing to set up. */
public final class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
    }
}
