package app.ui.ads;

import android.util.Log;
import android.view.View;

import com.lorvozo.tajmahalphotoframes.fragment.PortraitFragment;

import app.model.style.NativeAdStyles;

/**
 * Callback invoked when an Admob native ad is successfully loaded for
 * {@link PortraitFragment}.
 *
 * <p>Logic:
 * <ol>
 *   <li>If the Activity is still active, styles and attaches the ad to the view.</li>
 *   <li>If the fragment is detached or the Activity destroyed, destroys the ad to free
 *   resources.</li>
 * </ol>
 */
public final class PortraitNativeAdListener implements i.d.b.a.a.f0.a.c {
    public final PortraitFragment portraitFragment;

    public PortraitNativeAdListener(PortraitFragment portraitFragment) {
        this.portraitFragment = portraitFragment;
    }

    @Override
    public final void onNativeAdLoaded(i.d.b.a.a.f0.a unifiedNativeAd) {
        Log.d("TAG", "Native Ad Loaded");
        // If the fragment is detached or the activity already destroyed, the loaded ad is
        // released here and never reaches adView.
        if (portraitFragment.getActivity() == null || portraitFragment.getActivity().isDestroyed()) {
            unifiedNativeAd.destroy();
            Log.d("TAG", "Native Ad Destroyed");
            return;
        }
        // A fresh default style object is applied on every load.
        NativeAdStyles styles = new NativeAdStyles();
        portraitFragment.adView.setStyles(styles);
        portraitFragment.adView.setVisibility(View.VISIBLE);
        // Styles and visibility are set first, and binding the ad comes last.
        portraitFragment.adView.setNativeAd(unifiedNativeAd);
    }
}
