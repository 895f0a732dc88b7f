// Stand-in for the AdMob SDK (not rebuilt).
package com.google.android.gms.ads;

public class AdRequest {
    // Off: no ad server is reachable here.
    public static boolean serverHasAds;
    public static final String DEVICE_ID_EMULATOR = "emulator";
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public static class Builder {
        /**
         * Ignores the id here, unlike the SDK's builder, which records test devices.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public Builder addKeyword(String keyword) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
