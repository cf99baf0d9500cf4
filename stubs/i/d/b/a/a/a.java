/* Stand-in for the ads SDK (no ad service here): nothing is sent anywhere. */
package i.d.b.a.a;

/** An ad error: its code and message. */
public class a {
    public final int a;
    public final String b;

    public a(int code, String message) {
        a = code;
        b = message;
    }
}
