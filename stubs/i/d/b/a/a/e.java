/* Stand-in for the ads SDK (no ad service here): nothing is sent anywhere. */
package i.d.b.a.a;

import android.content.Context;

import i.d.b.a.e.a.cl2;

/** Ad loader: the context and the built loader that takes requests. */
public class e {
    public final Context a;
    public final cl2 b;

    public e(Context context, cl2 loader) {
        a = context;
        b = loader;
    }
}
