package app.ui.ads;

import android.widget.Toast;

import com.lorvozo.tajmahalphotoframes.fragment.HomeFragment;

/**
 * Simple Admob native ad load listener that surfaces a toast on failure.
 */
public class HomeAdLoadListener extends i.d.b.a.a.c {
    public final HomeFragment homeFragment;

    public HomeAdLoadListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    /**
     * Every failed load shows the numeric error code to the user, unless the fragment has
     * already left its activity.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        if (this.homeFragment.getActivity() == null) {
            return;
        }
        Toast.makeText(this.homeFragment.getActivity(), "Failed to load native ad: " + errorCode, Toast.LENGTH_SHORT).show();
    }
}
