/* Stand-in for the ads SDK (no ad service here): nothing is sent anywhere. */
package i.d.b.a.a.h0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import i.d.b.a.a.k;
import i.d.b.a.a.m;
import i.d.b.a.e.a.zm2;

/**
 * An app-open ad. It loads as native ads do; having no screen, its show reports shown, then
 * dismissed once the main thread runs on.
 */
public class a {
    public final String a;
    public k b;

    public a(String adUnitId) {
        a = adUnitId;
    }

    public static void load(Context context, String adUnitId, zm2 request, b callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) callback.onAdFailedToLoad(new m(1, "Invalid ad unit id"));
            else callback.onAdLoaded(new a(adUnitId));
        });
    }

    public void setFullScreenContentCallback(k callback) {
        b = callback;
    }

    /**
     * Shows no screen and posts dismissal at once; the SDK shows a full-screen ad and reports
     * dismissal when it is closed.
     */
    public void show(Activity activity) {
        b.onAdShowedFullScreenContent();
        new Handler(Looper.getMainLooper()).post(b::onAdDismissedFullScreenContent);
    }

    public abstract static class b {
        public void onAdLoaded(a ad) {
        }

        public void onAdFailedToLoad(m error) {
        }
    }
}
