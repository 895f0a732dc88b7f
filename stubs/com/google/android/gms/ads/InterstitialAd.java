// Stand-in for the AdMob SDK (not rebuilt): a shown ad is logged.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd extends AdView {
    public InterstitialAd(Context context) {
        super(context, null);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) return;
        // Logs instead of displaying, and onAdClosed fires at once.
        Log.i("AdMob", "interstitial shown");
        loaded = false;
        listener.onAdClosed();
    }
}
