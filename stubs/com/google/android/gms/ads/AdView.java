// Stand-in for the AdMob SDK (not rebuilt): a plain view.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    AdListener listener;
    boolean loaded;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    // Answered after the call returns, as a server answers.
    public void loadAd(AdRequest request) {
        // Sends nothing, unlike the SDK: success is just serverHasAds, read when the posted task
        // runs.
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = AdRequest.serverHasAds;
            if (!loaded && listener != null) listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
        });
    }
}
