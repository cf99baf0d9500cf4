/* Stand-in for the ads SDK (no ad service here): nothing is sent anywhere. */
package i.d.b.a.e.a;

import i.d.b.a.a.f0.a;

/** Carries a native-ad listener to the loader. */
public class je {
    public final a.c a;

    public je(a.c listener) {
        a = listener;
    }
}
