/* Stand-in for the ads SDK (no ad service here): nothing is sent anywhere. */
package i.d.b.a.a;

/** A failed ad load. */
public class m extends a {
    public m(int code, String message) {
        super(code, message);
    }
}
