/* Stand-in for the ads SDK (no ad service here): nothing is sent anywhere. */
package i.d.b.a.e.a;

/** Holds the shared ad client factory. */
public class pk2 {
    public static final pk2 j = new pk2();
    public final ck2 b = new ck2();
}
