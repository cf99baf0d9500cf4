package app.ui.ads;

import android.util.Log;
import android.view.View;

import com.lorvozo.tajmahalphotoframes.fragment.LandscapeFragment;

import app.model.style.NativeAdStyles;

/**
 * Callback invoked when an Admob native ad is successfully loaded for
 * {@link LandscapeFragment}.
 *
 * <p>Logic:
 * <ol>
 *   <li>If the Activity is still active, styles and attaches the ad to the view.</li>
 *   <li>If the fragment is detached or the Activity destroyed, destroys the ad to free
 *   resources.</li>
 * </ol>
 */
public final class LandscapeNativeAdListener implements i.d.b.a.a.f0.a.c {
    public final LandscapeFragment landscapeFragment;

    public LandscapeNativeAdListener(LandscapeFragment landscapeFragment) {
        this.landscapeFragment = landscapeFragment;
    }

    @Override
    public final void onNativeAdLoaded(i.d.b.a.a.f0.a unifiedNativeAd) {
        Log.d("TAG", "Native Ad Loaded");
        // A detached fragment or a destroyed activity gets no ad: the loaded ad is destroyed at
        // once instead of being bound to a dead view.
        if (landscapeFragment.getActivity() == null || landscapeFragment.getActivity().isDestroyed()) {
            unifiedNativeAd.destroy();
            Log.d("TAG", "Native Ad Destroyed");
            return;
        }
        // A fresh default style object is applied on every load.
        NativeAdStyles styles = new NativeAdStyles();
        landscapeFragment.templateView.setStyles(styles);
        landscapeFragment.templateView.setVisibility(View.VISIBLE);
        // The view is styled and made visible before the ad is bound.
        landscapeFragment.templateView.setNativeAd(unifiedNativeAd);
    }
}
