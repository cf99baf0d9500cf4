/* Stand-in for the ads SDK (no ad service here): nothing is sent anywhere. */
package i.d.b.a.e.a;

/** The mediation adapter creator; no adapters here. */
public class xa {
}
