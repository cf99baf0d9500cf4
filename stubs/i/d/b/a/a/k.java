/* Stand-in for the ads SDK (no ad service here): nothing is sent anywhere. */
package i.d.b.a.a;

/** Callbacks of an ad shown full screen. */
public abstract class k {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(a adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
