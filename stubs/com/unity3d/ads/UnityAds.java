// Stand-in for the Unity Ads SDK (not rebuilt): a shown ad is logged.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class UnityAds {
    // Off: no ad server is reachable here.
    public static boolean serverHasAds;
    private static boolean ready;

    public enum FinishState {
    }

    public enum UnityAdsError {
        INITIALIZE_FAILED
    }

    public static void initialize(Context context, String gameId, IUnityAdsListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = serverHasAds;
            // Only failure is reported; onUnityAdsReady is never called here, unlike the SDK.
            if (!ready) listener.onUnityAdsError(UnityAdsError.INITIALIZE_FAILED, "network error");
        });
    }

    public static boolean isReady() {
        return ready;
    }

    public static void show(Activity activity) {
        if (!ready) return;
        Log.i("Unity", "ad shown");
        ready = false;
    }
}
