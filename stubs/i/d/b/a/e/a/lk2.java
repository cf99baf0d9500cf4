/* Stand-in for the ads SDK (no ad service here): nothing is sent anywhere. */
package i.d.b.a.e.a;

import android.content.Context;

/** Makes an ad loader builder for one ad unit. */
public class lk2 {
    public final String adUnitId;

    public lk2(ck2 clientFactory, Context context, String adUnitId, xa adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object zzd(Context context, boolean remote) {
        return new cl2(adUnitId);
    }
}
