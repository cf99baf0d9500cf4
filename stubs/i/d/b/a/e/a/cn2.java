/* Stand-in for the ads SDK (no ad service here): nothing is sent anywhere. */
package i.d.b.a.e.a;

import java.util.HashSet;

/** Ad request builder; d holds the test device ids. */
public class cn2 {
    public final HashSet<String> d = new HashSet<>();
}
