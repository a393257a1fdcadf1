// Stand-in for the ads SDK, which is not served: a plain replacement that lets the app run.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * A rewarded ad: a load reports loaded on the main looper, and a loaded ad shows once, its viewer
 * earning the reward at once.
 */
public final class tu {
    public final Service a = new Service();
    public final Context b;
    private boolean loaded;
    private tw callback;

    public tu(Context context) {
        b = context;
    }

    public boolean a() {
        return loaded;
    }

    public final class Service {
        public void a(efo request, tx loadCallback) throws RemoteException {
            new Handler(Looper.getMainLooper()).post(() -> loaded = true);
        }

        public void a(tw callback) throws RemoteException {
            tu.this.callback = callback;
        }

        public void a(IObjectWrapper activity) throws RemoteException {
            if (loaded) {
                loaded = false;
                if (callback != null) {
                    callback.a.a();
                }
            }
        }
    }
}
