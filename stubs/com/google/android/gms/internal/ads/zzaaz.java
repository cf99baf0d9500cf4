/* Stand-in for the ads SDK (no ad service here): nothing is sent anywhere. */
package com.google.android.gms.internal.ads;

import i.d.b.a.a.u;

/** Parcel form of the video options. */
public class zzaaz {
    public zzaaz(u videoOptions) {
    }
}
