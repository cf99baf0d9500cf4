/* Stand-in for the ads SDK (no ad service here): nothing is sent anywhere. */
package i.d.b.a.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaei;

import i.d.b.a.a.f0.a;
import i.d.b.a.a.m;

/**
 * Ad loader builder, and the loader it builds. A load for a non-empty ad unit id hands one ad to
 * the native-ad listener; an empty id fails with code 1 to the AdListener. Results come on the
 * main thread after the call.
 */
public class cl2 {
    public final String adUnitId;
    public je nativeAdListener;
    public nj2 adListener;

    public cl2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void zza(je listener) throws RemoteException {
        nativeAdListener = listener;
    }

    public void zzb(nj2 listener) throws RemoteException {
        adListener = listener;
    }

    public void zza(zzaei options) throws RemoteException {
    }

    public cl2 zzrf() throws RemoteException {
        return this;
    }

    /**
     * Sends no request: it posts a test ad named after the unit, or error 1 for an empty id, to
     * the main looper; the SDK fetches ads over the network.
     */
    public void zzb(zm2 request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                if (adListener != null) {
                    adListener.a.onAdFailedToLoad(1);
                    adListener.a.onAdFailedToLoad(new m(1, "Invalid ad unit id"));
                }
            } else if (nativeAdListener != null) {
                nativeAdListener.a.onNativeAdLoaded(new a("Test ad for " + adUnitId));
            }
        });
    }
}
