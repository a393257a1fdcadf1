// Stand-in for the ads SDK, which is not served: a plain replacement that lets the app run.
package com.google.android.gms.ads;

/** Listens to a banner: a() is called once it has loaded. */
public class c_2 {
    public void a() {
    }
}
