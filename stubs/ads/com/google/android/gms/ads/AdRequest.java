// Stand-in for the ads SDK, which is not served: a plain replacement that lets the app run.
package com.google.android.gms.ads;

import android.os.Bundle;

/** An ad request; a holds its extras. */
public final class AdRequest {
    public final Bundle a = new Bundle();

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
