/* Stand-in for the ads SDK (no ad service here): nothing is sent anywhere. */
package i.d.b.a.e.a;

import android.content.Context;

/** Readies a request for the loader. */
public class tj2 {
    public static zm2 zza(Context context, zm2 request) {
        return request;
    }
}
