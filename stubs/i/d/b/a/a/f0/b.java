/* Stand-in for the ads SDK (no ad service here): nothing is sent anywhere. */
package i.d.b.a.a.f0;

import i.d.b.a.a.u;

/** Native ad options, all at their defaults. */
public class b {
    public final boolean a = false;
    public final int b = 1;
    public final int c = -1;
    public final boolean d = false;
    public final u e = null;
    public final boolean f = false;

    public static class a {
        public b build() {
            return new b();
        }
    }
}
