/* Stand-in for the ads SDK (no ad service here): nothing is sent anywhere. */
package i.d.b.a.e.a;

/** The ad client factory. */
public class ck2 {
}
