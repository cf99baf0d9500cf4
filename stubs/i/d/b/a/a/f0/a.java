/* Stand-in for the ads SDK (no ad service here): nothing is sent anywhere. */
package i.d.b.a.a.f0;

import i.d.b.a.a.t;

/** A loaded native ad; its headline names the ad unit it came for. */
public class a {
    public final String headline;
    public final t videoController = new t();
    public boolean destroyed;

    public a(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public t getVideoController() {
        return videoController;
    }

    /**
     * Only marks the ad; the SDK's destroy releases the ad's resources.
     */
    public void destroy() {
        destroyed = true;
    }

    public interface c {
        void onNativeAdLoaded(a ad);
    }
}
