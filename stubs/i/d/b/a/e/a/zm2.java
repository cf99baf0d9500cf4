/* Stand-in for the ads SDK (no ad service here): nothing is sent anywhere. */
package i.d.b.a.e.a;

import java.util.Set;

/** An ad request. */
public class zm2 {
    public final Set<String> testDevices;

    public zm2(cn2 builder) {
        testDevices = builder.d;
    }
}
