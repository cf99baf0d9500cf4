package app.ui.ads;

import com.lorvozo.tajmahalphotoframes.fragment.HomeFragment;

import i.d.b.a.a.t;

/**
 * Video lifecycle callback for the home screen that does nothing when the video ends.
 */
public class HomeVideoCallback extends t.a {
    /**
     * The fragment argument is not kept, and video end is ignored.
     */
    public HomeVideoCallback(HomeFragment homeFragment) {
    }

    @Override
    public void onVideoEnd() {
    }
}
