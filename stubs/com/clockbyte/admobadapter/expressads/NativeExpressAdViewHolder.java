// Replacement for the ad-wrapper library, which no registry here serves.
package com.clockbyte.admobadapter.expressads;

import com.google.android.gms.ads.NativeExpressAdView;

public class NativeExpressAdViewHolder {
    private final NativeExpressAdView adView;

    NativeExpressAdViewHolder(NativeExpressAdView adView) {
        this.adView = adView;
    }

    public NativeExpressAdView getAdView() {
        return adView;
    }
}
