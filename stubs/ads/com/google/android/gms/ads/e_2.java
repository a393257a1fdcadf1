// Stand-in for the ads SDK, which is not served: a plain replacement that lets the app run.
package com.google.android.gms.ads;

/** A banner request, made by its builder a_2. */
public final class e_2 {
    public static final class a_2 {
        public e_2 a() {
            return new e_2();
        }
    }
}
