// Stand-in for the ads SDK, which is not served: a plain replacement that lets the app run.
package com.google.android.gms.ads;

import android.content.Context;

/** Initialises the ads SDK; the stand-in has nothing to set up. */
public final class n {
    public static void a(Context context, com.google.android.gms.ads.e.c listener) {
    }
}
