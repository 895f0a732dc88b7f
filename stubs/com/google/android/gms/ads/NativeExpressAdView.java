// Stand-in for the AdMob SDK (not rebuilt).
package com.google.android.gms.ads;

import android.content.Context;

public class NativeExpressAdView extends AdView {
    public NativeExpressAdView(Context context) {
        super(context, null);
    }
}
