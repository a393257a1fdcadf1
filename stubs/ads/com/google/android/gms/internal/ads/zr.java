// Stand-in for the ads SDK, which is not served: a plain replacement that lets the app run.
package com.google.android.gms.internal.ads;

import android.util.Log;

/** Logs for the ads SDK. */
public final class zr {
    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
