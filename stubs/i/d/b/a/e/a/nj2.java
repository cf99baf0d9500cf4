/* Stand-in for the ads SDK (no ad service here): nothing is sent anywhere. */
package i.d.b.a.e.a;

import i.d.b.a.a.c;

/** Carries an AdListener to the loader. */
public class nj2 {
    public final c a;

    public nj2(c listener) {
        a = listener;
    }
}
