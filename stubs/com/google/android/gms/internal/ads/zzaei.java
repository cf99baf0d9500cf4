/* Stand-in for the ads SDK (no ad service here): nothing is sent anywhere. */
package com.google.android.gms.internal.ads;

/** Parcel form of the native ad options; this stand-in has no use for them. */
public class zzaei {
    public zzaei(int version, boolean returnUrlsForImageAssets, int imageOrientation, int adChoicesPlacement,
                 boolean requestMultipleImages, zzaaz videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
