/*
 * Builds a loader for the unit id from R.string.native_advanced. It then, in this order, attaches
 * nativeAdListener, attaches adListener, sets options taken from a default b.a builder, builds the
 * loader, and sends one request built from a fresh cn2.
 */
package app.ui.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaaz;
import com.google.android.gms.internal.ads.zzaei;
import com.lorvozo.tajmahalphotoframes.R;

import g.a.b.b.g.j;

import i.d.b.a.a.c;
import i.d.b.a.a.e;
import i.d.b.a.a.f0.a;
import i.d.b.a.a.f0.b;
import i.d.b.a.a.o;
import i.d.b.a.e.a.cl2;
import i.d.b.a.e.a.cn2;
import i.d.b.a.e.a.je;
import i.d.b.a.e.a.lk2;
import i.d.b.a.e.a.nj2;
import i.d.b.a.e.a.pk2;
import i.d.b.a.e.a.tj2;
import i.d.b.a.e.a.xa;
import i.d.b.a.e.a.zm2;

/**
 * Requests one native ad for the native_advanced unit, as PortraitFragment does, for the screens
 * that show one. A failing step is logged and the remaining steps still run, but no request is
 * made when the loader could not be built.
 */
public class NativeAdRequest {

    public static void load(Context context, a.c nativeAdListener, c adListener) {
        String adUnitId = context.getResources().getString(R.string.native_advanced);
        o.checkNotNull(context, "context cannot be null");
        cl2 loaderBuilder = (cl2) new lk2(pk2.j.b, context, adUnitId, new xa()).zzd(context, false);
        try {
            loaderBuilder.zza(new je(nativeAdListener));
        } catch (RemoteException ex) {
            // j.zzd logs at warning level under the tag Ads; the build and load failures below go
            // through j.zzc, which logs at error level.
            j.zzd("Failed to add google native ad listener", ex);
        }
        try {
            loaderBuilder.zzb(new nj2(adListener));
        } catch (RemoteException ex) {
            j.zzd("Failed to set AdListener.", ex);
        }
        b options = new b.a().build();
        // This stays null if the build step below throws, and the final step checks it before
        // requesting.
        e adLoader = null;
        try {
            loaderBuilder.zza(new zzaei(4, options.a, -1, options.c, options.d,
                    options.e != null ? new zzaaz(options.e) : null, options.f, options.b));
        } catch (RemoteException ex) {
            j.zzd("Failed to specify native ad options", ex);
        }
        try {
            // zzrf runs inside the try, so its RemoteException leaves adLoader null instead of
            // escaping load.
            adLoader = new e(context, loaderBuilder.zzrf());
        } catch (RemoteException ex) {
            j.zzc("Failed to build AdLoader.", ex);
        }
        cn2 requestBuilder = new cn2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        try {
            // With no loader there is no request at all, and load makes a single attempt with no
            // retry.
            if (adLoader != null) {
                adLoader.b.zzb(tj2.zza(adLoader.a, new zm2(requestBuilder)));
            }
        } catch (RemoteException ex) {
            j.zzc("Failed to load ad.", ex);
        }
    }
}
