package app.ui.ads;

import android.util.Log;
import android.view.View;

import com.lorvozo.tajmahalphotoframes.fragment.LandscapeFragment;

import i.d.b.a.a.m;

/**
 * Callback invoked when an Admob native ad fails to load for
 * {@link LandscapeFragment}.
 *
 * <p>On failure, hides the native ad view.
 */
public class LandscapeAdFailedListener extends i.d.b.a.a.c {
    public final LandscapeFragment landscapeFragment;

    public LandscapeAdFailedListener(LandscapeFragment landscapeFragment) {
        this.landscapeFragment = landscapeFragment;
    }

    @Override
    public void onAdFailedToLoad(m loadAdError) {
        Log.d("TAG", "Native Ad Failed To Load");
        // GONE rather than INVISIBLE, so the empty ad slot takes no layout space.
        this.landscapeFragment.templateView.setVisibility(View.GONE);
    }
}
