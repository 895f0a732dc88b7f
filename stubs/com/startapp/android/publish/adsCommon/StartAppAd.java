// Stand-in for the StartApp SDK (not rebuilt): a shown ad is logged.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class StartAppAd {
    // Off: no ad server is reachable here.
    public static boolean serverHasAds;
    private boolean loaded;

    public StartAppAd(Context context) {
    }

    public void loadAd() {
        // Makes no request; loaded copies serverHasAds when the posted task runs.
        new Handler(Looper.getMainLooper()).post(() -> loaded = serverHasAds);
    }

    public void showAd() {
        if (!loaded) return;
        Log.i("StartApp", "ad shown");
        loaded = false;
    }

    public static void onBackPressed(Context context) {
    }
}
