// Stand-in for the StartApp SDK (not rebuilt).
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    /**
     * Empty here: nothing is initialized.
     */
    public static void init(Context context, String appId, SDKAdPreferences preferences) {
    }
}
