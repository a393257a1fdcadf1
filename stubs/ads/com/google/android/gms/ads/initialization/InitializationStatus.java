// Stand-in for the ads SDK, which is not served: a plain replacement that lets the app run.
package com.google.android.gms.ads.initialization;

/** How initialisation went; the app reads nothing from it. */
public interface InitializationStatus {
}
