/* Stand-in for the ads SDK (no ad service here): nothing is sent anywhere. */
package i.d.b.a.a;

/** An ad's video controller; these ads carry no video, so the callbacks are only kept. */
public class t {
    public a b;

    public void setVideoLifecycleCallbacks(a callbacks) {
        b = callbacks;
    }

    public abstract static class a {
        public void onVideoEnd() {
        }
    }
}
