/* Stand-in for the ads SDK (no ad service here): nothing is sent anywhere. */
package i.d.b.a.a;

/** Ad listener: a failed load is told in both forms. */
public abstract class c {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdFailedToLoad(m error) {
    }
}
