package app.ui.ads;

import android.util.Log;
import android.view.View;

import com.lorvozo.tajmahalphotoframes.fragment.PortraitFragment;

import i.d.b.a.a.m;

/**
 * Callback invoked when an Admob native ad fails to load for
 * {@link PortraitFragment}.
 *
 * <p>On failure, hides the native ad view.
 */
public class PortraitAdFailedListener extends i.d.b.a.a.c {
    public final PortraitFragment portraitFragment;

    public PortraitAdFailedListener(PortraitFragment portraitFragment) {
        this.portraitFragment = portraitFragment;
    }

    @Override
    public void onAdFailedToLoad(m loadAdError) {
        Log.d("TAG", "Native Ad Failed To Load");
        // GONE rather than INVISIBLE, so the failed ad slot takes no layout space.
        this.portraitFragment.adView.setVisibility(View.GONE);
    }
}
