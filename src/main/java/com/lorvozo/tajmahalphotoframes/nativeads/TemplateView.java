/*
 * Creates a padded TextView as its only child at construction and writes the bound ad's headline
 * into it; the ad and the styles are kept in fields.
 */
package com.lorvozo.tajmahalphotoframes.nativeads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.model.style.NativeAdStyles;

import i.d.b.a.a.f0.a;

/**
 * Shows a bound native ad: its headline.
 */
public class TemplateView extends FrameLayout {

    public NativeAdStyles styles;
    public a nativeAd;
    public final TextView headlineView;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headlineView = new TextView(context);
        // These padding values are pixels, not dp, so the padding looks smaller on denser screens.
        headlineView.setPadding(24, 24, 24, 24);
        addView(headlineView);
    }

    public void setStyles(NativeAdStyles styles) {
        this.styles = styles;
    }

    public void setNativeAd(a nativeAd) {
        this.nativeAd = nativeAd;
        headlineView.setText(nativeAd.getHeadline());
    }
}
