// Stand-in for the ads SDK, which is not served: a plain replacement that lets the app run.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

/** An ad request made ready for one context. */
public final class efo {
    public static efo a(Context context, Bundle request) {
        return new efo();
    }
}
